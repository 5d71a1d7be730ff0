/*
 * A ViewPager that can refuse drags in one direction. Both touch entry points run the same check
 * and report the event as unhandled when it fails. The check is skipped entirely while
 * enabledRightSwipe is true.
 */
package dating.dine.dine.message.review

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SurveyViewPager(
    context: Context,
    attrs: AttributeSet
) : ViewPager(context, attrs) {
    var enabledRightSwipe: Boolean = false

    private var initialXValue = 0f

    private fun isSwipeAllowed(event: MotionEvent): Boolean {
        if (this.enabledRightSwipe) {
            return true
        }

        when {
            // The down position is kept as the reference for later moves in the same gesture.
            // Actions other than down and move always pass.
            event.action == MotionEvent.ACTION_DOWN -> {
                this.initialXValue = event.x
                return true
            }
            // Disable right swipe
            event.action == MotionEvent.ACTION_MOVE -> {
                try {
                    val diffX = event.x - this.initialXValue
                    // Right swipe
                    if (diffX < 0 && !enabledRightSwipe) {
                        return false
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
        return true
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeAllowed(event)) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeAllowed(event)) {
            super.onTouchEvent(event)
        } else false
    }
}
