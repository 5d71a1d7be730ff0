/*
 * Caches the image, name, price and root views of one gift cell, so binding need not search the
 * layout again.
 */
package dating.dine.dine.onlineSnack.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackLiveGiftSelectItemBinding

class GiftViewHolder(itemView: OnlineSnackLiveGiftSelectItemBinding) : RecyclerView.ViewHolder(itemView.root) {
    val giftImage: ImageView = itemView.giftImage
    val nameView: TextView = itemView.giftName
    val priceView: TextView = itemView.giftPrice
    val rootView: View = itemView.root
}
