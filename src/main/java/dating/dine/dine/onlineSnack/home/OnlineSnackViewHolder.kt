/*
 * Holds the views of one online snack card, read once from the binding so that bind code can set
 * the store, user, live and sales details without repeated lookups.
 */
package dating.dine.dine.onlineSnack.home

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import app.databinding.SnackListOnlineItemBinding

class OnlineSnackViewHolder(itemView: SnackListOnlineItemBinding) : RecyclerView.ViewHolder(itemView.root) {
    val bannerImage: ImageView = itemView.banner
    val storeName: TextView = itemView.storeName
    val description: TextView = itemView.description
    val userIcon: RoundedImageView = itemView.userIconView
    val userName: TextView = itemView.userName
    /**
     * The live and sales badges are containers; their text sits in the separate openLiveScore and
     * openSalesIconText views.
     */
    val openLiveIcon: LinearLayout = itemView.openLiveIcon
    val openLiveScore: TextView = itemView.openLiveScore
    val openSalesIcon: FrameLayout = itemView.openSalesIcon
    val openSalesIconText: TextView = itemView.openSalesIconText
    val detailButton: Button = itemView.detailButton
    val cardView: CardView = itemView.onlineSnackListItemCardView
}
