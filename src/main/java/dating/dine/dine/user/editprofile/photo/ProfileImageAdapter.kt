/*
 * Backs a six-slot photo grid in which the first slots show the user's images and the rest show
 * add cells. Each photo cell loads a local file through Picasso when photoUri is set, and
 * otherwise binds the image URL. The cell is then labelled with its percentage and gets a
 * popularity icon and colour chosen by gender-dependent thresholds. Taps on both cell types pass
 * one shared one-second debounce before they reach the ProfileEditCallback.
 */
package dating.dine.dine.user.editprofile.photo

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserProfileImageItemViewBinding
import app.databinding.UserProfileImageEmptyItemBinding
import com.squareup.picasso.Picasso
import dating.dine.dine.R
import dating.dine.dine.common.bindImageUrl
import dating.dine.dine.common.bindVector
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.user.myprofile.ProfileEditCallback
import androidx.core.content.ContextCompat
import java.io.File
import java.util.ArrayList

/**
 * userImages is read on every bind, and its items are changed in place; gender feeds both the
 * thresholds and each item's userGender.
 */
class ProfileImageAdapter(
    var userImages: ArrayList<ProfileImage>,
    private val gender: String?,
    private val userImageItemView: ProfileEditCallback,
    private val picasso: Picasso,
    private val preferences: SharedPreferences
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Clicks arriving within this interval of the previous one are ignored
    private val clickDebounceMillis: Long = 1_000L
    /**
     * One timestamp is shared by add and photo taps, so a tap on either kind blocks both for the
     * debounce interval.
     */
    private var lastClickTime: Long = 0
    val userImageCount: Int
        get()  {
            return userImages.size
        }

    /**
     * A percentage at or above this value counts as popular: 50 for male, 65 otherwise, including
     * a null or unmatched gender.
     */
    fun getPopularThreshold(): Int {
        return if (isMale)
            50
        else
            65
    }

    /**
     * This is the lower bound of the not-bad tier: 25 for male, 35 otherwise. It is always below
     * the popular threshold, so the tiers never overlap.
     */
    fun getNotBadThreshold(): Int {
        return if (isMale)
            25
        else
        35
    }

    val isMale: Boolean
        get() = gender == "male"

    class ImageViewHolder(val binding: UserProfileImageItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(val binding: UserProfileImageEmptyItemBinding) : RecyclerView.ViewHolder(binding.root)

    private fun onAddClicked(view: View?) {
        /**
         * Example: a tap 400 ms after the last accepted one returns here and leaves lastClickTime
         * unchanged, so the window runs from the last accepted tap.
         */
        if (System.currentTimeMillis() - lastClickTime < clickDebounceMillis) return
        lastClickTime = System.currentTimeMillis()

        /**
         * Add-cell taps reach the callback as onDismissed, with no position.
         */
        userImageItemView.onDismissed()
    }

    private fun onImageClicked(position: Int, view: View?) {
        if (System.currentTimeMillis() - lastClickTime < clickDebounceMillis) return
        lastClickTime = System.currentTimeMillis()

        userImageItemView.onTabSelected(position)
    }

    // Always shows a fixed number of slots; slots without an image are empty items
    override fun getItemCount(): Int {
        return 6
    }

    /**
     * Type 0 is a photo and type 1 an add cell. With 4 images, positions 0 to 3 are photos and 4
     * and 5 are add cells; images past the sixth are never shown.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < userImages.size) {
            0
        } else
            1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is EmptyViewHolder -> holder.binding.root.setOnClickListener { onAddClicked(it) }
            holder is ImageViewHolder -> {
                // Writes the gender into the shared list item before binding, so bindImageUrl sees
                // it on the ProfileImage it receives.
                userImages[position].userGender = gender
                // A local photoUri takes precedence over the remote image and is loaded as a file,
                // cropped to fill the view.
                userImages[position].photoUri?.let {
                    picasso
                        .load(File(it))
                        .fit()
                        .centerCrop()
                        .into((holder).binding.userImage)
                } ?: kotlin.run {
                    holder.binding.userImage.bindImageUrl(userImages[position])
                }

                holder.binding.userImage.setOnClickListener {
                    onImageClicked(position, it)
                }
                // Zero or negative percentages show a placeholder instead of 0%.
                holder.binding.labelText.text = if (userImages[position].percentage > 0)
                    "${userImages[position].percentage}%"
                else
                    "--"

                // Hidden photos skip the tiers: they get the invisible icon, the unpopular colour
                // and a visible divider, and the return then ends the bind.
                if (!userImages[position].visible) {
                    holder.binding.popularityIconView.bindVector(R.drawable.ic_profile_invisible)
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.profile_unpopular
                    ).let { holder.binding.labelText.setTextColor(it) }
                    holder.binding.divider.visibility = View.VISIBLE
                    return
                }

                with(holder.binding.root.context) {
                    
                    var colorRes = 0
                    // Tiers are checked top down. A 40% photo is not bad for both genders (male 25
                    // to 50, otherwise 35 to 65). Below the not-bad bound a photo is unpopular
                    // only when percentage_visible is set, and not set otherwise.
                    if (userImages[position].percentage >= getPopularThreshold()) {
                        holder.binding.popularityIconView.bindVector(R.drawable.ic_profile_popular)
                        colorRes = R.color.profile_popular
                    } else if (userImages[position].percentage >= getNotBadThreshold()) {
                        holder.binding.popularityIconView.bindVector(R.drawable.ic_profile_not_bad)
                        colorRes = R.color.profile_not_bad
                    } else if (userImages[position].percentage_visible) {
                        holder.binding.popularityIconView.bindVector(R.drawable.ic_profile_unpopular)
                        colorRes = R.color.profile_unpopular
                    } else {
                        holder.binding.popularityIconView.bindVector(R.drawable.ic_profile_not_set)
                        colorRes = R.color.text_sub
                    }



                    holder.binding.labelText.setTextColor(
                        ContextCompat.getColor(
                            this,
                            colorRes
                        )
                    )
                    // Holders are recycled, so the divider that a hidden photo turned on must be
                    // turned off here.
                    holder.binding.divider.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Matches getItemViewType: type 1 inflates the add cell, and any other type inflates the
        // photo cell.
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<UserProfileImageEmptyItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.user_profile_image_empty_item,
                parent, false
            )!!
            EmptyViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<UserProfileImageItemViewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.user_profile_image_item_view,
                parent, false
            )!!
            ImageViewHolder(binding)
        }
    }
}

/** The number of photos, without the add cell. */
fun ProfileImageAdapter.getUserImageCount() = userImages.size

/** The binding helpers in the receiver form the adapter calls them in. */
private fun android.widget.ImageView.bindImageUrl(image: ProfileImage?) = bindImageUrl(this, image)

private fun android.widget.ImageView.bindVector(resId: Int) = bindVector(this, resId)
