package dating.dine.dine.onlineSnack.cash.history

import android.view.View

/**
 * The header lookups in the form the cash history adapter writes them, handed to the sticky header
 * decoration through StickyHeaderListener.
 */
interface StickyHeaderAdapter : StickyHeaderListener {
    fun isHeader(position: Int): Boolean
    fun getHeaderLayoutId(position: Int): Int
    fun bindHeader(view: View?, position: Int)
    fun findHeaderPosition(position: Int): Int

    override fun isHeaderPosition(position: Int) = isHeader(position)
    override fun getHeaderLayout(headerPosition: Int) = getHeaderLayoutId(headerPosition)
    override fun bindHeaderData(header: View, headerPosition: Int) = bindHeader(header, headerPosition)
    override fun getHeaderPositionForItem(itemPosition: Int) = findHeaderPosition(itemPosition)
}
