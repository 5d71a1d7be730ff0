/*
 * RecyclerView that never draws a fading edge at its bottom; its performClick override only calls
 * the parent.
 */
package dating.dine.dine.onlineSnack.live

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class OnlineSnackLiveChatRecyclerView(context: Context, attributeSet: AttributeSet?) : RecyclerView(context, attributeSet) {
    override fun getBottomFadingEdgeStrength(): Float = 0f
    override fun performClick(): Boolean {
        return super.performClick()
    }
}
