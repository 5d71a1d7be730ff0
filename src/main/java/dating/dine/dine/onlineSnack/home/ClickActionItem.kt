/*
 * Home list entry carrying an optional, replaceable click callback.
 */
package dating.dine.dine.onlineSnack.home

class ClickActionItem(
    var onClickAction: (() -> Unit)? = null
) : OnlineSnackHomeItem()
