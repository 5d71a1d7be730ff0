/*
 * Keeps the card, banner, store, description, host, live-score, sales-badge and detail-button
 * views of one snack row. They are taken from its data-binding layout once, so each bind can fill
 * them without lookups.
 */
package dating.dine.dine.onlineSnack.home

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SnackListOnlineItemBinding
import com.makeramen.roundedimageview.RoundedImageView

class OnlineSnackItemViewHolder(itemView: SnackListOnlineItemBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    val banner: ImageView = itemView.banner
    val storeName: TextView = itemView.storeName
    val description: TextView = itemView.description
    val userIcon: RoundedImageView = itemView.userIconView
    val userName: TextView = itemView.userName
    val openLiveIcon: LinearLayout = itemView.openLiveIcon
    val openLiveScore: TextView = itemView.openLiveScore
    val openSalesIcon: FrameLayout = itemView.openSalesIcon
    val openSalesIconText: TextView = itemView.openSalesIconText
    val detailButton: Button = itemView.detailButton
    val cardView: CardView = itemView.onlineSnackListItemCardView

}
