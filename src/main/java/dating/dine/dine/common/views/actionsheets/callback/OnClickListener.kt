/*
 * Listener that receives a possibly null item text and its position.
 */
package dating.dine.dine.common.views.actionsheets.callback

interface OnClickListener {
    fun onclick(s: String?, position: Int)
}
