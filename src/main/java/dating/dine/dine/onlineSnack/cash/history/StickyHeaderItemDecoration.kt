/*
 * Draws a pinned section header over a RecyclerView, asking a StickyHeaderListener which adapter
 * position heads the first visible row and how to inflate and bind that header. On each draw pass
 * it inflates a fresh header, measures and lays it out against the parent's width, then finds the
 * child crossing the header's bottom edge. If that child is itself a header, the pinned one is
 * shifted up by the overlap; otherwise it is drawn at the top. The headerView field holds the most
 * recently built header.
 */
package dating.dine.dine.onlineSnack.cash.history

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderItemDecoration(private val stickyHeaderListener: StickyHeaderListener): RecyclerView.ItemDecoration() {
    private var headerView: View? = null

    // Draws the header of the topmost item; the next header pushes it up when they touch.
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Child 0 is the topmost attached view and may be partly scrolled off; an empty list
        // returns early.
        val topChild: View? = parent.getChildAt(0)
        if(topChild == null) return
        val topChildPosition: Int = parent.getChildAdapterPosition(topChild)
        if(topChildPosition == RecyclerView.NO_POSITION) return
        val headerPosition: Int = stickyHeaderListener.getHeaderPositionForItem(topChildPosition)
        if(headerPosition == RecyclerView.NO_POSITION) return
        // A new view is inflated and bound on every draw call.
        val currentHeader: View = getHeaderView(topChildPosition, parent)
        headerView = currentHeader
        measureAndLayout(parent, currentHeader)
        // If no child spans the header's bottom edge, nothing is drawn for this frame.
        val childInContact: View = findHeaderAtTop(parent, currentHeader.bottom)?: return
        if(stickyHeaderListener.isHeaderPosition(parent.getChildAdapterPosition(childInContact))) {
            drawStickyHeader(c, currentHeader, childInContact)
        } else {
            drawHeader(c, currentHeader)
        }
    }

    private fun findHeaderAtTop(rv: RecyclerView, height: Int): View? {
        for(i in 0 until rv.childCount) {
            val child: View = rv.getChildAt(i)
            // Takes the first child whose span contains the given y, with the top inclusive and
            // the bottom exclusive.
            if(child.bottom > height && child.top <= height) return child
        }
        return null
    }

    private fun drawStickyHeader(c: Canvas, header: View, childInContact: View?) {
        c.save()
        // Moves the header so its bottom meets the incoming header's top: with a 48px header and
        // the next top at 30, dy is -18 and the header slides 18px up.
        val dy: Float = (childInContact!!.top - header.height).toFloat()
        c.translate(0f, dy)
        header.draw(c)
        c.restore()
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun getHeaderView(pos: Int, rv: RecyclerView): View {
        val headerPosition: Int = stickyHeaderListener.getHeaderPositionForItem(pos)
        // The layout is chosen from the header's own position, so every item under that header
        // gets the same header layout.
        val layout: Int = stickyHeaderListener.getHeaderLayout(headerPosition)
        val header: View = LayoutInflater.from(rv.context).inflate(layout, rv, false)
        stickyHeaderListener.bindHeaderData(header, headerPosition)
        return header
    }

    private fun measureAndLayout(parent: ViewGroup, header: View) {
        // Width is forced to the parent's width while height is left unconstrained, so the header
        // takes its natural height after getChildMeasureSpec removes the parent's padding.
        val width = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(width, parent.paddingLeft + parent.paddingRight, header.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(height, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)
        header.measure(childWidth, childHeight)
        // Laid out at (0,0), so header.bottom equals its measured height, which onDrawOver uses as
        // the contact line.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }
}
