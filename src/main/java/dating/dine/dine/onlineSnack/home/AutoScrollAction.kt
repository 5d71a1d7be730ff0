/*
 * Moves the banner pager forward one page, animated, when invoked; the cast throws unless the
 * holder is an EventBannerViewHolder.
 */
package dating.dine.dine.onlineSnack.home

import androidx.recyclerview.widget.RecyclerView

class AutoScrollAction(
    private val holder: RecyclerView.ViewHolder
) : () -> Unit {

    override fun invoke() {
        (holder as EventBannerViewHolder).eventBannerViewPager.setCurrentItem(
            holder.eventBannerViewPager.currentItem + 1,
            true
        )
    }
}
