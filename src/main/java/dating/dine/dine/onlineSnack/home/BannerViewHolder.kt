/*
 * Keeps the banner image view from its data-binding layout so the adapter can set the image and
 * the click.
 */
package dating.dine.dine.onlineSnack.home

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SnackListBannerItemBinding

class BannerViewHolder(itemView: SnackListBannerItemBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    val bannerImage: ImageView = itemView.eventBannerImageView

}
