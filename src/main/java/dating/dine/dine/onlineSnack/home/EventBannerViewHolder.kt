package dating.dine.dine.onlineSnack.home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ViewPagerBinding2

/**
 * Row holding the banner pager; AutoScrollAction and AutoScrollPageListener cast holders to this
 * type.
 */
class EventBannerViewHolder(itemView: ViewPagerBinding2) : RecyclerView.ViewHolder(itemView.root) {
    val eventBannerViewPager: ViewPager2 = itemView.eventBannerViewPager
}
