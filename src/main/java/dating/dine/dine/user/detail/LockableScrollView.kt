/*
 * A ScrollView that lets the user drag past the top by a limited distance and reports onLimit to a
 * listener when a downward drag is released far enough, then locks itself. overScrollBy caps
 * vertical overscroll at overScrollDistance, and onOverScrolled records the resulting position and
 * forwards it to the listener. onTouchEvent compares that position with limitY on release or
 * cancel. Once locked, touches are not intercepted until setScrollingEnabled(true) is called.
 */
package dating.dine.dine.user.detail

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

class LockableScrollView(context: Context, attributeSet:AttributeSet) : ScrollView(context,attributeSet) {
    private var overScrollDistance = 0
    /**
     * The last vertical position seen in onOverScrolled; it is negative while the view is pulled
     * past the top.
     */
    private var scrollY = 0
    private var touchStartY = 0f
    private var scrollingEnabled = true
    private var limitY = 0

    private var overScrollListener :OverScrollListener ?= null

    interface OverScrollListener{
        fun onOverScroll(diff:Int)
        fun onLimit()
    }
    init {
        val scale = context.resources.displayMetrics.density
        // 56dp converted to pixels; for example, a density of 3.0 gives 168 px.
        overScrollDistance = (56 * scale).toInt() //56dp
        resetScrollState()
    }

    private fun resetScrollState(){
        overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        // The threshold is half the overscroll distance, negated because pulling past the top
        // gives a negative scrollY. For example, 168 px gives -84.
        limitY = (overScrollDistance/2)*-1
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While locked, the view never intercepts, so child views still receive touches.
        if(!scrollingEnabled) return false

        return super.onInterceptTouchEvent(ev)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        this.scrollY = scrollY
        if(overScrollListener!=null){
            if(scrollingEnabled)
                overScrollListener!!.onOverScroll(scrollY)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_DOWN -> {
                touchStartY = ev.y
                if(!scrollingEnabled) {
                    return false
                }
            }
            MotionEvent.ACTION_UP -> {
                // Only a downward drag counts, meaning the finger is released lower than where it
                // was pressed, and only past limitY. Returning true consumes the UP so that super
                // never handles it.
                if(scrollY <= limitY && overScrollListener!=null && touchStartY<ev.y){
                    scrollingEnabled = false
                    overScrollListener!!.onLimit()
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // Unlike UP, a cancel has no direction check; reaching the threshold alone is
                // enough.
                if(scrollY <= limitY && overScrollListener!=null){
                    overScrollListener!!.onLimit()
                    scrollingEnabled = false
                    return true
                }
            }
        }

        return super.onTouchEvent(ev)
    }

    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        // Only the vertical cap is replaced; the horizontal maximum is passed through unchanged.
        return super.overScrollBy(
            deltaX,
            deltaY,
            scrollX,
            scrollY,
            scrollRangeX,
            scrollRangeY,
            maxOverScrollX,
            overScrollDistance,
            isTouchEvent
        )
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun setOverScrollListener(overScrollListener: OverScrollListener) {
        this.overScrollListener = overScrollListener
    }

    fun setOverScrollMode(mode: UserDetailViewModel.UserDetailMode) {
        when(mode){
            UserDetailViewModel.UserDetailMode.SELF,
            UserDetailViewModel.UserDetailMode.VS_MATCH,
            UserDetailViewModel.UserDetailMode.ONLINE_SNACK,
            UserDetailViewModel.UserDetailMode.MATCHED -> {
                // These four modes remove the pull-past-top distance.
                overScrollDistance = 0
            }
            else -> {
            }
        }
        // Recomputes limitY from the current distance; with a distance of 0 it becomes 0, so a
        // downward release at the very top reaches the threshold.
        resetScrollState()
    }

    fun setScrollingEnabled(scrollingEnabled: Boolean) {
        this.scrollingEnabled = scrollingEnabled
    }
}
