package dating.dine.dine.common.utils

import android.view.View
import android.view.ViewTreeObserver

object ViewTreeObserverUtils {
    /**
     * Runs the action once, at the view's next layout pass, and then stops listening.
     */
    fun addOnetimeOnGlobalLayoutListener(view: View, action: () -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                action()
            }
        })
    }
}
