/*
 * Fills a fixed grid of six profile photo slots. Slots below the image count show a photo with a
 * popularity badge, and the rest show an empty placeholder. Rows are inflated by view type and
 * filled in onBindViewHolder, and taps go back through ProfileEditCallback.
 */
package dating.dine.dine.user.editprofile

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import androidx.core.content.ContextCompat
import app.databinding.UserProfileImageItemViewBinding
import app.databinding.UserProfileImageEmptyItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.bindImageUrl
import dating.dine.dine.common.bindVector
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.user.myprofile.ProfileEditCallback
import java.io.File

class ProfileImageAdapter(private var userImages: ArrayList<ProfileImage>,
                          private val gender: String?,
                          private val userImageItemView: ProfileEditCallback,
                          private val picasso: Picasso,
                          private val preferences: SharedPreferences) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type ids are what getItemViewType returns and what onCreateViewHolder switches on
     * to pick a layout.
     */
    private var imageViewType = 0
    private val emptyViewType = 1

    /**
     * There are always six slots whatever the image count, so images beyond the sixth are never
     * shown.
     */
    override fun getItemCount(): Int {
        return 6
    }

    /**
     * With three images, positions 0 to 2 are image rows and positions 3 to 5 are empty slots.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < userImages.size) imageViewType else emptyViewType
    }

    fun getImageCount(): Int {
        return userImages.size
    }

    /**
     * A visible photo at or above this percentage counts as popular: 50 for "male", and 65 for any
     * other or null gender.
     */
    fun getHighThreshold(): Int {
        return if (isMale()) 50 else 65
    }

    /**
     * The middle band starts at 25 for "male" and 35 otherwise, so a female photo at 40% lands in
     * the middle band.
     */
    fun getMidThreshold(): Int {
        return if (isMale()) 25 else 35
    }

    /**
     * Returns the adapter's own list, so changes made through it are seen by the adapter.
     */
    fun getImages(): ArrayList<ProfileImage> {
        return userImages
    }

    fun isMale(): Boolean {
        return gender == "male"
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptyViewHolder) {
            holder.binding.root
                    .setOnClickListener { userImageItemView.onDismissed() }
        } else if (holder is ImageViewHolder) {
            val image = userImages[position]
            image.userGender = gender
            // When photoUri is set, the photo is loaded as a local file, fitted and
            // centre-cropped; otherwise it is bound from the image's URL.
            if (image.photoUri != null) {
                val file = File(image.photoUri!!)
                picasso.load(file)
                        .fit()
                        .centerCrop()
                        .into(holder.binding.avatarImage)
            } else {
                bindImageUrl(holder.binding.avatarImage, image)
            }
            // adapterPosition is read at click time, so the callback gets the row's current
            // position even if the row moved after binding.
            holder.binding.avatarImage.setOnClickListener { userImageItemView.onTabSelected(holder.adapterPosition) }

            // Zero or negative percentages show "--" instead of a number.
            if (image.percentage > 0) {
                holder.binding.labelText.text = image.percentage.toString() + "%"
            } else {
                holder.binding.labelText.text = "--"
            }
            // Hidden photos get the invisible icon, the unpopular colour and a visible divider,
            // whatever their percentage.
            if (!image.visible) {
                bindVector(holder.binding.iconImage, R.drawable.ic_profile_invisible)
                val color = ContextCompat.getColor(holder.binding.root.context, R.color.profile_unpopular)
                holder.binding.labelText.setTextColor(color)
                holder.binding.divider.visibility = View.VISIBLE
            } else {
                // The bands are checked from the top down. A visible male photo at 30% is below 50
                // but at least 25, so it gets the not-bad icon and colour. Below the middle band,
                // the unpopular look applies only when percentage_visible is set; otherwise the
                // not-set icon and sub text colour are used.
                val color: Int
                if (image.percentage >= getHighThreshold()) {
                    bindVector(holder.binding.iconImage, R.drawable.ic_profile_popular)
                    color = ContextCompat.getColor(holder.binding.root.context, R.color.profile_popular)
                } else if (image.percentage >= getMidThreshold()) {
                    bindVector(holder.binding.iconImage, R.drawable.ic_profile_not_bad)
                    color = ContextCompat.getColor(holder.binding.root.context, R.color.profile_not_bad)
                } else if (image.percentage_visible) {
                    bindVector(holder.binding.iconImage, R.drawable.ic_profile_unpopular)
                    color = ContextCompat.getColor(holder.binding.root.context, R.color.profile_unpopular)
                } else {
                    bindVector(holder.binding.iconImage, R.drawable.ic_profile_not_set)
                    color = ContextCompat.getColor(holder.binding.root.context, R.color.text_sub)
                }
                holder.binding.labelText.setTextColor(color)
                holder.binding.divider.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == emptyViewType) {
            return EmptyViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.user_profile_image_empty_item, parent, false))
        } else {
            return ImageViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.user_profile_image_item_view, parent, false))
        }
    }

    /**
     * Only replaces the list reference; the rows redraw once the caller notifies the adapter.
     */
    fun setImages(images: ArrayList<ProfileImage>) {
        this.userImages = images
    }

    class EmptyViewHolder(val binding: UserProfileImageEmptyItemBinding): RecyclerView.ViewHolder(binding.root)
    class ImageViewHolder(val binding: UserProfileImageItemViewBinding): RecyclerView.ViewHolder(binding.root)
}
