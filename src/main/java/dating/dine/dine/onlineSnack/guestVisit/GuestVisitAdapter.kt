/*
 * Renders a flat list of GuestVisitItem rows as section headers, audience seats or a loading row.
 * getItemViewType takes the type from each item's dataType, and onCreateViewHolder inflates the
 * matching binding and holder. onBindViewHolder casts the holder back by the same dataType, so
 * these mappings must stay in step or the cast fails. Each bind sets the visibility and listener
 * of each view it touches, because holders are recycled. Taps are forwarded to the item's own
 * onClick callback with its audience.
 */
package dating.dine.dine.onlineSnack.guestVisit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackLiveGuestVisitLoadingItemBinding
import app.databinding.OnlineSnackLiveGuestVisitSelectItemBinding
import app.databinding.OnlineSnackLiveGuestVisitTitleItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.getColorExt
import dating.dine.dine.common.views.setImageUrl

class GuestVisitAdapter(
    val context: Context,
    val itemList: List<GuestVisitItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int): Int = itemList[position].dataType.viewType()

    /**
     * Header and data rows are filled from the item. Any other row type only calls the item's
     * onLoading, so that callback runs each time a loading row is bound, re-binds included.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        when (item.dataType) {
            GuestVisitRowType.SECTION_HEADER -> {
                // set header data
                val header = holder as TitleViewHolder
                header.rootView.visibility = View.VISIBLE
                header.titleView.text = item.title
                // A null description hides the view, so a recycled header never shows an earlier
                // description.
                item.description?.let { description ->
                    header.descriptionView.text = description
                    header.descriptionView.visibility = View.VISIBLE
                } ?: run {
                    header.descriptionView.visibility = View.GONE
                }
            }
            GuestVisitRowType.NORMAL_DATA -> {
                val audienceHold = holder as AudienceViewHolder
                // A non-null audience means the seat is taken; null goes to the empty-seat branch
                // below.
                item.audience?.let { audience ->
                    // 有说明有人坐在麦上 bind data
                    audienceHold.followArea.visibility = View.VISIBLE
                    audienceHold.snackNameView.text = audience.user_digest.first_name
                    // A null prosperity sets the text to null, which clears the count.
                    audienceHold.followCountView.text = audience.prosperity?.toString()
                    // set icon
                    if (audience.user_digest.image_url.isNullOrEmpty()) {
                        // 没有头像
                        audienceHold.userImageView.setImageResource(R.drawable.ic_mic_seat)
                    } else {
                        // 有头像
                        audienceHold.userImageView.setImageUrl(audience.user_digest.image_url)
                    }
                    // set audience status line mic off
                    audience.speaker?.let {
                        // With no speaker record, the muted icon is hidden.
                        audienceHold.micOffIcon.visibility = if (it.is_muted) View.VISIBLE else View.GONE
                    } ?: kotlin.run { audienceHold.micOffIcon.visibility = View.GONE }
                    audienceHold.voiceSpeakIcon.visibility = View.GONE
                    // set audience status line invite icon or plus mic icon
                    val plusClickListener: View.OnClickListener?
                    if (audience.hasInvitation) {
                        // 用户已经被邀请，只显示邀请中的 Icon
                        audienceHold.speakerInvitationIcon.visibility = View.VISIBLE
                        audienceHold.plusMicIcon.visibility = View.GONE
                        plusClickListener = null
                    } else {
                        // 未被邀请，看是否有麦权限
                        audienceHold.speakerInvitationIcon.visibility = View.GONE
                        // Only MIC_REQUEST groups offer the plus-mic action. For example, an
                        // audience in any other group who has no invitation shows neither the
                        // invitation icon nor the plus icon.
                        if (item.groupType == GuestVisitGroupType.MIC_REQUEST) {
                            // 有麦权限，能加麦
                            audienceHold.plusMicIcon.visibility = View.VISIBLE
                            // This calls the same onClick callback as a whole-row tap, with the
                            // item's audience.
                            plusClickListener = View.OnClickListener { onMicRequestClick(item, it) }
                        } else {
                            // 没麦权限，都不显示
                            audienceHold.plusMicIcon.visibility = View.GONE
                            plusClickListener = null
                        }
                    }
                    // Passing null removes any listener that a recycled holder kept from an
                    // earlier bind.
                    audienceHold.plusMicIcon.setOnClickListener(plusClickListener)
                    audienceHold.rootView.setOnClickListener { view ->
                        onItemClick(item, view)
                    }
                } ?: kotlin.run {
                    // 没人坐在麦上
                    audienceHold.snackNameView.text = "空席"
                    // The empty-seat label is drawn in the tertiary label colour.
                    audienceHold.snackNameView.setTextColor(context.getColorExt(R.color.dine_label_tertiary))
                    audienceHold.userImageView.setImageResource(R.drawable.ic_mic_seat)
                    audienceHold.micOffIcon.visibility = View.GONE
                    audienceHold.voiceSpeakIcon.visibility = View.GONE
                    audienceHold.speakerInvitationIcon.visibility = View.GONE
                    audienceHold.plusMicIcon.visibility = View.GONE
                    // The occupied branch sets the follow area visible again when this holder is
                    // rebound to an occupied seat.
                    audienceHold.followArea.visibility = View.GONE
                    audienceHold.rootView.setOnClickListener { view ->
                        onEmptyClick(view)
                    }
                }
            }
            else -> item.onLoading?.invoke()
        }
    }

    /**
     * Any view type other than the header or data type gets the loading layout. The !! asserts
     * that inflate returned a binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == GuestVisitRowType.SECTION_HEADER.viewType()) {
            val binding: OnlineSnackLiveGuestVisitTitleItemBinding = DataBindingUtil.inflate<OnlineSnackLiveGuestVisitTitleItemBinding>(inflater,
                R.layout.online_snack_live_guest_visit_title_item, parent, false)!!
            TitleViewHolder(binding)
        } else if (viewType == GuestVisitRowType.NORMAL_DATA.viewType()) {
            val binding: OnlineSnackLiveGuestVisitSelectItemBinding =
                DataBindingUtil.inflate<OnlineSnackLiveGuestVisitSelectItemBinding>(
                    inflater,
                    R.layout.online_snack_live_guest_visit_select_item,
                    parent,
                    false
                )!!
            AudienceViewHolder(binding)
        } else {
            val binding: OnlineSnackLiveGuestVisitLoadingItemBinding =
                DataBindingUtil.inflate<OnlineSnackLiveGuestVisitLoadingItemBinding>(
                    inflater,
                    R.layout.online_snack_live_guest_visit_loading_item,
                    parent,
                    false
                )!!
            LoadingViewHolder(binding)
        }
    }

    /**
     * The view is ignored, and the item's audience goes to its onClick. A null onClick makes the
     * tap do nothing.
     */
    private fun onMicRequestClick(dataSource: GuestVisitItem, view: View?) {
        dataSource.onClick?.invoke(dataSource.audience)
    }

    private fun onItemClick(dataSource: GuestVisitItem, view: View?) {
        dataSource.onClick?.invoke(dataSource.audience)
    }


    private fun onEmptyClick(view: View?) {}

}
