package dating.dine.dine.onlineSnack.home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import databinding.EventBannerItemBinding

/**
 * Row holding the banner pager; AutoScrollAction and AutoScrollPageListener cast holders to this
 * type.
 */
class EventBannerViewHolder(itemView: EventBannerItemBinding) : RecyclerView.ViewHolder(itemView.root) {
    val eventBannerViewPager: ViewPager2 = itemView.eventBannerViewPager
}
