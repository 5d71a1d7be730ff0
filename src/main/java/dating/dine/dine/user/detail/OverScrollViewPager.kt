/*
 * A ViewPager that reports over-scroll gestures past its end to a listener. Touches go through
 * onTouch to a gesture detector. Its onScroll fires onOverScrollPager when the user drags left on
 * the last page, and its onFling handles pagers with zero or one page by direction.
 * isOverScrolling records that state. The page-change listener clears the flag and fires
 * onScrollBackPager once the offset starts falling.
 */
package dating.dine.dine.user.detail

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat
import androidx.viewpager.widget.ViewPager

import timber.log.Timber

class OverScrollViewPager(context: Context,attributeSet: AttributeSet?) :
    ViewPager(context, attributeSet), View.OnTouchListener, GestureDetector.OnGestureListener {
    private val gestureDetector: GestureDetectorCompat

    private var lastOffset = 0f

    private var isOverScrolling = false

    interface OverScrollPagerListener{
        fun onOverScrollPager()
        fun onScrollBackPager()
    }

    private var overScrollListener:OverScrollPagerListener ?= null

    init {
        gestureDetector= GestureDetectorCompat(context,this)
        setOnTouchListener(this)
        addPageListener()
    }

    private fun addPageListener() {
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Timber.d("position=$position, offset = $positionOffset, oldOffset = $lastOffset")
                // Scroll-back is detected here only for multi-page adapters; single pages rely on
                // onFling instead.
                if((adapter?.count?:0)>1) {
                    // A falling offset while over-scrolling, for example 0.3 after 0.5, is read as
                    // the user dragging back.
                    if (positionOffset<1f && overScrollListener != null && isOverScrolling && lastOffset>positionOffset) {
                        isOverScrolling = false
                        overScrollListener!!.onScrollBackPager()
                    }
                }
                // Updated on every callback so that the next comparison uses the latest offset.
                lastOffset = positionOffset
            }

            override fun onPageSelected(position: Int) {

            }

        })
    }

    override fun onDown(e: MotionEvent?): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        Timber.d("onFling = $velocityX")
        // Multi-page pagers skip fling handling. With zero or one page, a left fling (negative
        // velocityX) over-scrolls, and any other fling scrolls back.
        if((adapter?.count?:0)>1)
            return false

        if(overScrollListener != null){
            if(velocityX<0){
                overScrollListener?.onOverScrollPager()
                isOverScrolling = true
            }else{
                isOverScrolling = false
                overScrollListener?.onScrollBackPager()
            }
        }

        return false
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        Timber.d("over scroll distanceX = $distanceX")
        Timber.d("currentItem = $currentItem")
        val pagerCount = (adapter?.count?:0)
        // A single page is left to onFling.
        if(pagerCount==1) return false

        // A positive distanceX means the finger moved left, toward where a page past the last one
        // would be.
        if (overScrollListener != null && currentItem==pagerCount-1 && distanceX>0) {
            overScrollListener?.onOverScrollPager()
            isOverScrolling = true
            return true
        }

        return false
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The detector's result is ignored; super.onTouchEvent still drives the paging, so swiping
        // between pages works as usual.
        gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    fun setOverScrollListener(overScrollListener: OverScrollPagerListener) {
        this.overScrollListener = overScrollListener
    }

}
