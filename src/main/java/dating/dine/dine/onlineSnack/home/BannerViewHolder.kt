package dating.dine.dine.onlineSnack.home

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOnlyBinding5

/**
 * Holds the event banner image view for BannerAdapter rows.
 */
class BannerViewHolder(itemView: ImageOnlyBinding5) :
    RecyclerView.ViewHolder(itemView.root) {

    val bannerImage: ImageView = itemView.eventBannerImageView

}
