/*
 * A FrameLayout that inflates a layout and moves four children (overlay, scale view, slide view
 * and drop target) between three looks: NONE hides the overlay and drop target and slides the
 * slide view off to the left, OFF brings the slide view in and shows the drop target, and ON shows
 * the overlay and enlarges the scale view. setState picks the animation set, and getOverlapState
 * tells a caller which state a dragged view's position calls for. reset snaps everything back
 * without animation and stores the tooltip's resting global rect in anchorRect. positionTooltip
 * needs that stored rect to place the tooltip.
 */
package dating.dine.dine.home

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import dating.dine.dine.R
import app.databinding.MyTreatViewBinding

class MyTreatView(context: Context, attributeSet: AttributeSet) : FrameLayout(context,attributeSet) {

    enum class ViewState {
        NONE,
        OFF,
        ON;
    }

    val binding: MyTreatViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.my_treat_view, this, true);
    private var state: ViewState = ViewState.NONE
    /**
     * Milliseconds; every animation here uses this same length.
     */
    val duration: Long = 150.toLong()
    val anchorRect: Rect = Rect()

    fun animateToNone() {
        binding.overlayView
            .animate()
            .setDuration(duration)
            .alpha(0f)
            .start()
        binding.scaleView
            .animate()
            .setDuration(duration)
            .scaleX(1f)
            .scaleY(1f)
            .start()
        // density turns dp into pixels, so with density 2 the slide view ends 192 px to the left.
        val scale = context.resources.displayMetrics.density
        binding.slideView
            .animate()
            .setDuration(duration)
            .translationX(-96 * scale)
            .start()
        binding.dropTarget
            .animate()
            .setDuration(duration)
            .alpha(0f)
            .start()
    }

    fun animateToOff() {
        binding.overlayView
            .animate()
            .setDuration(duration)
            .alpha(0f)
            .start()
        binding.scaleView
            .animate()
            .setDuration(duration)
            .scaleX(1f)
            .scaleY(1f)
            .start()
        binding.slideView
            .animate()
            .setDuration(duration)
            .translationX(0f)
            .start()
        binding.dropTarget
            .animate()
            .setDuration(duration)
            .alpha(1f)
            .start()
    }

    fun animateToOn() {
        binding.overlayView
            .animate()
            .setDuration(duration)
            .alpha(1f)
            .start()
        // The scale is twice this view's width over the slide view's width, capped at 2: a 360 px
        // view over a 240 px slide view gives 3, which is capped to 2, while a 480 px slide view
        // gives 1.5.
        val maxScale = minOf(width.toFloat() / binding.slideView.width.toFloat() * 2f, 2f)
        binding.scaleView
                .animate()
                .setDuration(duration)
                .scaleX(maxScale)
                .scaleY(maxScale)
                .start()
        binding.slideView
                .animate()
                .setDuration(duration)
                .translationX(0f)
                .start()
        binding.dropTarget
            .animate()
            .setDuration(duration)
            .alpha(0f)
            .start()
    }

    fun getOverlapState(view: View): ViewState {
        val rectA = android.graphics.Rect()
        view.getGlobalVisibleRect(rectA)
        val rectB = android.graphics.Rect()
        binding.dropTarget.getGlobalVisibleRect(rectB);
        // Rect.intersect returns whether the two rects share any area, so a single pixel of
        // overlap yields ON.
        val overlap = rectA.intersect(rectB)
        return if (overlap) ViewState.ON else ViewState.OFF
    }

    fun hideTooltip() {
        if (binding.tooltip.visibility == View.GONE) return
        binding.tooltip.translationX = 0f
        binding.tooltip.translationY = 0f
        binding.tooltip.visibility = View.GONE
    }

    fun reset() {
        state = ViewState.NONE
        binding.overlayView.alpha = 0f
        binding.scaleView.scaleX = 1f
        binding.scaleView.scaleY = 1f
        val scale = context.resources.displayMetrics.density
        // reset parks the slide view at -192dp without animating, which is farther left than the
        // -96dp that animateToNone targets.
        binding.slideView.translationX = (-192 * scale)
        binding.dropTarget.alpha = 0f
        hideTooltip()
        // Stored after hideTooltip so that positionTooltip can measure from the tooltip's resting
        // position; hideTooltip clears the translation only when the tooltip was not already GONE.
        binding.tooltip.getGlobalVisibleRect(anchorRect)
    }

    fun positionTooltip(card: View, parentX: Int, parentY: Int) {
        val rect = android.graphics.Rect()
        card.getGlobalVisibleRect(rect)
        // This gives the card's offset from the anchor in parent coordinates. With the card left
        // at 300, parentX 0 and anchor left 100, labelX is 200; at density 2 the tooltip then
        // moves to 180, which is 10dp left of the card and 4dp plus its own height above it.
        val labelX = (rect.left - parentX) - anchorRect.left
        val labelY = (rect.top - parentY) - anchorRect.top
        val scale = context.resources.displayMetrics.density
        binding.tooltip.translationX = labelX - 10 * scale
        binding.tooltip.translationY = labelY - binding.tooltip.height - 4 * scale
        binding.tooltip.visibility = View.VISIBLE
    }

    fun setState(state: ViewState) {
        // Repeating the current state does nothing, so frequent calls with the same value do not
        // restart the animations.
        if (this.state == state) return
        this.state = state
        when(this.state) {
            ViewState.NONE -> animateToNone()
            ViewState.OFF -> animateToOff()
            ViewState.ON -> animateToOn()
        }
    }



}
