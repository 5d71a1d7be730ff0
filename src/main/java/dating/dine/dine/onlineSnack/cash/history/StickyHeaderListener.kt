/*
 * Lets StickyHeaderItemDecoration find, inflate and bind the header that governs any adapter
 * position.
 */
package dating.dine.dine.onlineSnack.cash.history

import android.view.View

interface StickyHeaderListener {
    fun isHeaderPosition(position: Int): Boolean
    fun getHeaderLayout(headerPosition: Int): Int
    fun bindHeaderData(header: View, headerPosition: Int)
    fun getHeaderPositionForItem(itemPosition: Int): Int
}
