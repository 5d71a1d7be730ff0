package dating.dine.dine.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewWithListener : RecyclerView {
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

        mOnScrollChangedListener?.onScrollChanged(l, t, oldl, oldt)

    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        mOnScrollChangedListener?.onScrollStateChanged(state)
    }

    /**
     * onScrollTop gets true when the list cannot scroll further up (canScrollVertically(-1) is
     * false), and onScrollEnd gets true when it cannot scroll further down. Both fire on every
     * scroll step, so listeners receive repeated values.
     */
    override fun onScrolled(dx: Int, dy: Int) {
        mOnScrollChangedListener?.onScrollTop(!canScrollVertically(-1))
        mOnScrollChangedListener?.onScrollEnd(!canScrollVertically(1))
    }

    /**
     * Holds one listener at a time; passing null removes it.
     */
    fun setOnScrollListener(listenerOn: OnScrollChangedListener?) {
        mOnScrollChangedListener = listenerOn
    }

    /**
     * Empty default bodies let implementers override only the callbacks they need.
     */
    interface OnScrollChangedListener {
        fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {}
        fun onScrollTop(top: Boolean) {}

        fun onScrollEnd(end: Boolean) {}

        fun onScrollStateChanged(newState: Int) {}
    }
}
