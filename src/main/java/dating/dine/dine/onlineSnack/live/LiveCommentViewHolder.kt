/*
 * Holds the views of one live comment row, read once from the generated binding at construction so
 * an adapter can fill them without repeated lookups.
 */
package dating.dine.dine.onlineSnack.live

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import app.databinding.OnlineSnackLiveCommentItemBinding

/**
 * The binding's root becomes the item view; the binding itself is not kept, only the fields below.
 */
class LiveCommentViewHolder(itemView: OnlineSnackLiveCommentItemBinding) : RecyclerView.ViewHolder(itemView.root) {

    val rootView: CardView = itemView.liveCommentItemRootView
    val statusIcon: ImageView = itemView.liveCommentItemStatusIcon
    val userName: TextView = itemView.liveCommentItemUserName
    val userComment: TextView = itemView.liveCommentItemUserComment
    val ownerIcon: RoundedImageView = itemView.liveCommentItemOwnerIcon
    val officialIcon: ImageView = itemView.liveCommentItemOfficialIcon
    val userNameCardView: LinearLayout = itemView.liveCommentItemUserNameCardView
}
