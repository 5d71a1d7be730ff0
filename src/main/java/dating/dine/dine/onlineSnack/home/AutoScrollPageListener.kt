/*
 * Drives a looping banner carousel. Each selection of an inner page cancels any queued scroll and
 * posts a fresh AutoScrollAction on the scroller's handler five seconds later. Reaching the first
 * or last page instead sets a flag, and onPageScrollStateChanged acts on it once the pager is idle
 * by jumping without animation to the matching inner page.
 */
package dating.dine.dine.onlineSnack.home

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class AutoScrollPageListener(
    val holder: RecyclerView.ViewHolder,
    val items: OnlineSnackHomeItem,
    val scroller: BannerAutoScroller
) : ViewPager2.OnPageChangeCallback() {

    /**
     * These flags are set on reaching an edge page and cleared after the jump made once scrolling
     * settles.
     */
    private var pendingWrapToLast = false
    private var pendingWrapToFirst = false

    // Detect end to trigger wrap
    override fun onPageSelected(position: Int) {
        // A banner list of zero or one entries neither wraps nor auto-scrolls.
        if((items as EventBannerList).eventList.size <= 1) {
            return
        }

        // With five entries, position 0 flags a jump to 3, position 4 flags a jump to 1, and only
        // positions 1 to 3 restart the timer.
        if (position < 1) {
            pendingWrapToLast = true
            return
        }

        if (position > items.eventList.size - 2) {
            pendingWrapToFirst = true
            return
        }

        // Clearing every callback and message on the handler leaves just the one action posted
        // below in the queue.
        scroller.handler.removeCallbacks(scroller.action)
        scroller.handler.removeCallbacksAndMessages(null)

        // Recreate action cleanly
        scroller.action = AutoScrollAction(holder)

        scroller.handler.postDelayed(scroller.action, 5000)
    }

    // Perform wrapping after settling
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {

            when {
                // The silent jump selects an inner page, and that selection is what restarts the
                // auto-scroll timer after a wrap.
                pendingWrapToFirst -> {
                    (holder as EventBannerViewHolder).eventBannerViewPager.setCurrentItem(
                        1,
                        false
                    )
                    pendingWrapToFirst = false
                }

                pendingWrapToLast -> {
                    (holder as EventBannerViewHolder).eventBannerViewPager.setCurrentItem(
                        (items as EventBannerList).eventList.size - 2,
                        false
                    )
                    pendingWrapToLast = false
                }
            }
        }
    }
}
