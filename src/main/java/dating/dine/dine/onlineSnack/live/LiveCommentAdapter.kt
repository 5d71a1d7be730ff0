/*
 * Renders live-stream chat entries in a RecyclerView, where each entry wraps a liveComment plus
 * optional listeners and an icon URL. onCreateViewHolder inflates a single data-bound card layout.
 * onBindViewHolder then colours the card by comment type, fills in the name and body, picks a
 * badge and name styling, and routes click and touch events back to that entry's own listeners.
 * Views are recycled, so every bind resets each colour and visibility it may change, and a row
 * never keeps styling from an earlier entry.
 */
package dating.dine.dine.onlineSnack.live

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackLiveCommentItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.getColorExt
import dating.dine.dine.common.views.setImageUrl
import androidx.core.content.ContextCompat

/**
 * itemList is read directly by position and size, so the adapter only reflects a change to it
 * after the owner notifies the adapter.
 */
class LiveCommentAdapter(
    val context: Context,
    val itemList: List<OnlineSnackLiveChatItemDataSource>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created once from the adapter's context and reused for every row inflation.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Compares the type string against each CommentType value in turn and returns a colour
     * resource id, which callers resolve with getColorExt. Null or an unrecognised type falls
     * through to the user colour, e.g. null gives bg_snack_live_comment_item_user.
     */
    fun getCommentColor(commentType: String?): Int {
        return when {
            commentType == CommentType.USER.value -> R.color.bg_snack_live_comment_item_user
            commentType == CommentType.ADMIN.value -> R.color.bg_snack_live_comment_item_admin
            commentType == CommentType.SYSTEM.value -> R.color.bg_snack_live_comment_item_system
            commentType == CommentType.ENTER.value -> R.color.bg_snack_live_comment_item_enter
            commentType == CommentType.GIFT.value -> R.color.bg_snack_live_comment_item_gift
            commentType == CommentType.OWNER.value -> R.color.bg_snack_live_comment_item_owner
            commentType == CommentType.FOLLOW.value -> R.color.bg_snack_live_comment_item_follow
            commentType == CommentType.QUESTION.value -> R.color.bg_snack_live_comment_item_question
            commentType == CommentType.SPEAKER.value -> R.color.bg_snack_live_comment_item_speaker
            else -> R.color.bg_snack_live_comment_item_user
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        // The cast holds because onCreateViewHolder only ever returns LiveCommentViewHolder.
        val viewHolder = holder as LiveCommentViewHolder

        val liveComment = item.liveComment
        viewHolder.rootView.setCardBackgroundColor(getColorExt(context, getCommentColor(
            liveComment.comment_type
        )))
        // Listeners are replaced on every bind so that a recycled card reports the entry it now
        // shows, not the entry it was first bound to.
        viewHolder.rootView.setOnClickListener {
            onItemClick(item, it)
        }
        viewHolder.rootView.setOnTouchListener { v, e ->
            onItemTouch(item, v, e)
        }
        viewHolder.userName.text = liveComment.user_name
        viewHolder.userComment.text = liveComment.body

        // Reset to white on each bind because the QUESTION branch darkens the comment text, and a
        // recycled card would otherwise keep that darker colour.
        viewHolder.userComment.setTextColor(getColorExt(context, R.color.white))

        // Fires the load callback at most once per entry; clearing it stops a later rebind of the
        // same entry, e.g. after scrolling back, from calling it again.
        item.onLoadListener?.invoke(item.liveComment)
        item.onLoadListener = null

        // Rookie takes precedence over ranker when both flags are set. The type branches below can
        // still change this icon: QUESTION and SPEAKER swap in their own icon, and ENTER hides it.
        if (liveComment.is_rookie) {
            viewHolder.statusIcon.visibility = View.VISIBLE
            viewHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_online_snack_live_comment_rookie))
        } else if (liveComment.is_ranker) {
            viewHolder.statusIcon.visibility = View.VISIBLE
            viewHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_online_snack_live_comment_king))
        } else {
            viewHolder.statusIcon.visibility = View.GONE
        }

        when {
            // Every branch sets the official and owner icon visibility and the name background and
            // colour, since each of these may differ from the entry previously bound to this card.
            liveComment.comment_type == CommentType.ADMIN.value -> {
                viewHolder.officialIcon.visibility = View.VISIBLE
                viewHolder.ownerIcon.visibility = View.GONE
                viewHolder.userNameCardView.setBackgroundResource(R.drawable.bg_snack_live_comment_name_official)
                viewHolder.userName.setTextColor(getColorExt(context, R.color.colorPrimaryDark))
            }

            liveComment.comment_type == CommentType.OWNER.value -> {
                viewHolder.officialIcon.visibility = View.GONE
                viewHolder.userNameCardView.setBackgroundResource(R.drawable.bg_snack_live_comment_name)
                viewHolder.userName.setTextColor(getColorExt(context, R.color.white))

                // The owner avatar appears only when the URL is neither null nor empty; otherwise
                // it is hidden, so a recycled card does not show a stale avatar.
                if (!item.userIconUrl.isNullOrEmpty()) {
                    viewHolder.ownerIcon.visibility = View.VISIBLE
                    viewHolder.ownerIcon.setImageUrl(item.userIconUrl)
                } else {
                    viewHolder.ownerIcon.visibility = View.GONE
                }
            }

            liveComment.comment_type == CommentType.QUESTION.value -> {
                viewHolder.officialIcon.visibility = View.GONE
                viewHolder.ownerIcon.visibility = View.GONE
                viewHolder.statusIcon.visibility = View.VISIBLE

                viewHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_online_snack_live_question))
                viewHolder.userNameCardView.setBackgroundResource(R.drawable.bg_snack_live_comment_name)
                viewHolder.userName.setTextColor(getColorExt(context, R.color.white))

                viewHolder.userComment.setTextColor(getColorExt(context, R.color.colorPrimaryDark))
            }

            liveComment.comment_type == CommentType.SPEAKER.value -> {
                viewHolder.officialIcon.visibility = View.GONE
                viewHolder.ownerIcon.visibility = View.GONE
                viewHolder.statusIcon.visibility = View.VISIBLE

                viewHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ic_online_snack_live_mic_seat))
                viewHolder.userNameCardView.setBackgroundResource(R.drawable.bg_snack_live_comment_name)
                viewHolder.userName.setTextColor(getColorExt(context, R.color.white))
            }

            // ENTER shows the entrant's avatar the same way OWNER does, but also hides the status
            // badge, so rookie and ranker marks never appear on entry notices.
            liveComment.comment_type == CommentType.ENTER.value -> {
                viewHolder.officialIcon.visibility = View.GONE
                viewHolder.statusIcon.visibility = View.GONE
                viewHolder.userNameCardView.setBackgroundResource(R.drawable.bg_snack_live_comment_name)
                viewHolder.userName.setTextColor(getColorExt(context, R.color.white))

                if (!item.userIconUrl.isNullOrEmpty()) {
                    viewHolder.ownerIcon.visibility = View.VISIBLE
                    viewHolder.ownerIcon.setImageUrl(item.userIconUrl)
                } else {
                    viewHolder.ownerIcon.visibility = View.GONE
                }
            }

            else -> {
                viewHolder.officialIcon.visibility = View.GONE
                viewHolder.ownerIcon.visibility = View.GONE
                viewHolder.userNameCardView.setBackgroundResource(R.drawable.bg_snack_live_comment_name)
                viewHolder.userName.setTextColor(getColorExt(context, R.color.white))
            }
        }
    }

    /**
     * Hands only the comment to the entry's click callback; nothing happens when no callback is
     * set.
     */
    private fun onItemClick(item: OnlineSnackLiveChatItemDataSource, v: View) {
        item.onClickListener?.invoke(item.liveComment)
    }

    /**
     * Tells the entry's touch callback whether the gesture is still in progress: true for every
     * action except ACTION_UP, so ACTION_DOWN, ACTION_MOVE and ACTION_CANCEL all report true.
     * Returning false leaves the event unconsumed, so the click listener still fires.
     */
    private fun onItemTouch(item: OnlineSnackLiveChatItemDataSource, v: View, e: MotionEvent): Boolean {
        // Stops the enclosing scroll container from stealing the gesture
        v.parent.parent.requestDisallowInterceptTouchEvent(true)
        item.onTouchListener?.invoke(e.action != MotionEvent.ACTION_UP)
        return false
    }

    /**
     * viewType is ignored because every row uses the same layout. attachToRoot is false because
     * RecyclerView adds the view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootBinding : OnlineSnackLiveCommentItemBinding = DataBindingUtil
                .inflate(inflater, R.layout.online_snack_live_comment_item, parent, false)

        return LiveCommentViewHolder(rootBinding)
    }
}
