/*
 * Adds 8 dp of space below every RecyclerView item except the last, converting dp to pixels with
 * the screen density.
 */
package dating.dine.dine.onlineSnack.live

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        val isItemNotLastItem = position != itemCount - 1

        if (isItemNotLastItem) {
            outRect.bottom = dpToPx(8, view)
        }
    }

    /**
     * For example, 8 dp at density 2.0 gives 16 px, and toInt drops any fractional pixel.
     */
    fun dpToPx(dp: Int, view: View): Int = (dp * view.resources.displayMetrics.density).toInt()
}
