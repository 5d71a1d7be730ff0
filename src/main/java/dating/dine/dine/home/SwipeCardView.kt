package dating.dine.dine.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Base of the home screen's swipeable cards. cardSize is the number of cards when this one was
 * made; cardWidth the window width the card sizes its images to. A new card slides in from the
 * side given by animationDirection, showing its content; a decided card shows its skip layer, flies
 * out to the side it was swiped to and then reports through onSkipAnimationDone. Below the card,
 * its list layout holds one accent card per card left in the stack.
 */
abstract class SwipeCardView(
    val cardSize: Int,
    context: Context,
    val cardWidth: Int,
    animationDirection: SwipeDirection
) : FrameLayout(context) {

    enum class SwipeDirection { LEFT, RIGHT }

    private val slideInFrom = animationDirection

    private var resizeWidth = cardWidth
    private var resizeHeight = 0

    /** When the finger went down on the card, for telling a tap from a drag. */
    var touchDownTime = 0L

    /**
     * A dragged restaurant grows the photo pager once when it passes the like line and shrinks it
     * back once when it returns: each flag says that step may still run.
     */
    var scalable = true
    var resetScalable = false

    /** The card's content, hidden until the card slides in or is made visible by home's crossfade. */
    abstract fun getCardContentLayout(): View

    /** The layer shown over the content while the card flies out. */
    abstract fun getSkipContentLayout(): View?

    /** The list below the card that holds the accent cards of the stack. */
    abstract fun getCardListLayout(): LinearLayout?

    /** One accent card of the stack, made for the list layout. */
    open fun getAccentCardLayout(linearLayout: LinearLayout): View = View(context)

    /** Runs once the card has flown out. */
    abstract fun onSkipAnimationDone()

    /**
     * Cards later in the stack sit lower, so the top card casts the largest shadow.
     */
    fun setCardSizeView(size: Int) {
        elevation = (size.coerceAtMost(MAX_STACK)).toFloat()
        val list = getCardListLayout() ?: return
        list.removeAllViews()
        repeat(size.coerceAtMost(MAX_STACK)) { list.addView(getAccentCardLayout(list)) }
    }

    fun setResizingParams(width: Int, height: Int) {
        resizeWidth = width
        resizeHeight = height
    }

    open fun slideAnimation() {
        val sign = if (slideInFrom == SwipeDirection.RIGHT) -1f else 1f
        translationX = sign * cardWidth
        getCardContentLayout().visibility = View.VISIBLE
        animate().translationX(0f).setDuration(DURATION).setListener(null).start()
    }

    /**
     * A card that home crossfades in over the one before it is hidden while the old one fades and
     * shown when it is made visible: its content shows then, as after a slide.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE && isAttachedToWindow) getCardContentLayout().visibility = View.VISIBLE
    }

    fun skipAnimation(direction: SwipeDirection) {
        val sign = if (direction == SwipeDirection.RIGHT) 1f else -1f
        getSkipContentLayout()?.visibility = View.VISIBLE
        animate().translationX(sign * cardWidth * 1.5f).rotation(sign * 15f).alpha(0f)
            .setDuration(DURATION).setListener(null).withEndAction {
                visibility = View.GONE
                onSkipAnimationDone()
            }.start()
    }

    /** The image pager of a closed card is a square as wide as the card. */
    fun homeeImageSolution(pager: View, imageLayout: View, indicator: View) {
        setHeight(pager, resizeWidth)
        setHeight(imageLayout, resizeWidth)
        indicator.visibility = View.VISIBLE
    }

    fun View.tutorialImageSolution(profileLayout: View, indicator: View) = homeeImageSolution(this, profileLayout, indicator)

    /** An opened detail shows the images at the card's measured height. */
    fun solveUserDetailOnOpen(pager: View, indicator: View) {
        if (resizeHeight > 0) setHeight(pager, resizeHeight)
        indicator.visibility = View.VISIBLE
    }

    fun solverUserDetailClose(pager: View, indicator: View) {
        setHeight(pager, resizeWidth)
        indicator.visibility = View.VISIBLE
    }

    @JvmName("solverUserDetailCloseOf")
    fun View.solverUserDetailClose(indicator: View) = solverUserDetailClose(this, indicator)

    fun elevateAnimation(v: View) {
        v.animate().translationZ(ELEVATION).setDuration(DURATION / 2).setListener(null).start()
    }

    fun resetElevation(v: View) {
        v.animate().translationZ(0f).setDuration(DURATION / 2).setListener(null).start()
    }

    fun scaleAnimation(v: View) {
        scalable = false
        resetScalable = true
        v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION / 2).setListener(null).start()
    }

    fun resetScale(v: View) {
        resetScalable = false
        scalable = true
        v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION / 2).setListener(null).start()
    }

    @JvmName("scaleAnimationOf")
    fun View.scaleAnimation() = scaleAnimation(this)

    @JvmName("resetScaleOf")
    fun View.resetScale() = resetScale(this)

    private fun setHeight(v: View, height: Int) {
        if (height <= 0) return
        val params = v.layoutParams ?: return
        params.height = height
        v.layoutParams = params
    }

    /**
     * Grows the search icon from nothing to its measured size and left margin; the detail button
     * beside it is shown while it grows.
     */
    class SearchIconExpandAnimation(
        private val iconWidth: Int,
        private val iconHeight: Int,
        private val iconLeftMargin: Int,
        private val view: View,
        private val detailButton: View? = null
    ) : Animation() {
        init {
            duration = DURATION
            detailButton?.visibility = View.VISIBLE
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            resize(view, iconWidth, iconHeight, iconLeftMargin, interpolatedTime)
        }
    }

    /** The reverse of SearchIconExpandAnimation: the icon shrinks to nothing. */
    class SearchIconCollapseAnimation(
        private val iconWidth: Int,
        private val iconHeight: Int,
        private val iconLeftMargin: Int,
        private val view: View
    ) : Animation() {
        init {
            duration = DURATION
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            resize(view, iconWidth, iconHeight, iconLeftMargin, 1f - interpolatedTime)
        }
    }

    companion object {
        const val DURATION = 300L
        const val ELEVATION = 16f
        const val PRESSED_SCALE = 0.95f
        const val MAX_STACK = 8

        private fun resize(view: View, width: Int, height: Int, leftMargin: Int, fraction: Float) {
            val params = view.layoutParams ?: return
            params.width = (width * fraction).toInt()
            params.height = (height * fraction).toInt()
            (params as? ViewGroup.MarginLayoutParams)?.leftMargin = (leftMargin * fraction).toInt()
            view.layoutParams = params
        }
    }
}
