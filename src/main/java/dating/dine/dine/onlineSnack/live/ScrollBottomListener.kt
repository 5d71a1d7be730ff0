/*
 * Scroll listener that reports, after each scroll event, whether the item at adapter position 0 is
 * the first visible one.
 */
package dating.dine.dine.onlineSnack.live

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ScrollBottomListener(private val onScrollBottom: (Boolean) -> Unit) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Layout managers other than grid or linear skip the callback; with an empty adapter the
        // first visible position is -1, so the flag is false.
        val isOnTop = when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition() == 0
            }
            is LinearLayoutManager -> {
                layoutManager.findFirstVisibleItemPosition() == 0
            }
            else -> return
        }
        onScrollBottom(isOnTop)
    }
}
