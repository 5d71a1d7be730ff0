/*
 * Extends ScrollView so that each scroll-position change is passed to one optional
 * OnScrollChangedListener after the base class has handled it.
 */
package dating.dine.dine.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class ScrollViewWithListener : ScrollView {
    private var mOnScrollChangedListener: OnScrollChangedListener? = null
    
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // With no listener set, scrolling behaves like a plain ScrollView.
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener!!.onScrollChanged(l, t, oldl, oldt)
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnScrollListener(listenerOn: OnScrollChangedListener) {
        mOnScrollChangedListener = listenerOn
    }

    interface OnScrollChangedListener {
        fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int)
    }
}
