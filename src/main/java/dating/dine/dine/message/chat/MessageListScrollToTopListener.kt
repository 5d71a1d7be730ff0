/*
 * Watches a RecyclerView's scroll events and calls the optional ScrollToTopListener whenever the
 * first item is visible with its top flush against the list's top edge, which can happen on
 * several scroll events in a row.
 */
package dating.dine.dine.message.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MessageListScrollToTopListener(val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    companion object {
        private const val FIRST_POSITION = 0
    }

    private var scrollToTopListener: ScrollToTopListener? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Position 0 alone is not enough: a first item that is only partly scrolled into view has
        // a negative top and does not trigger the callback.
        if (layoutManager.findFirstVisibleItemPosition() == FIRST_POSITION && recyclerView.getChildAt(0).top == 0) {
            scrollToTopListener?.onScrollToTop()
        }
    }

    fun setScrollToTopListener(listener: ScrollToTopListener) {
        scrollToTopListener = listener
    }

    interface ScrollToTopListener {
        fun onScrollToTop()
    }
}
