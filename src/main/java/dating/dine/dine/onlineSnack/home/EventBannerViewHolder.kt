/*
 * Exposes the banner ViewPager2 from its binding; AutoScrollAction and AutoScrollPageListener cast
 * their holder to this type to reach it.
 */
package dating.dine.dine.onlineSnack.home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.SnackListBannerPagerBinding

class EventBannerViewHolder(itemView: SnackListBannerPagerBinding) : RecyclerView.ViewHolder(itemView.root) {
    val eventBannerViewPager: ViewPager2 = itemView.eventBannerViewPager
}
