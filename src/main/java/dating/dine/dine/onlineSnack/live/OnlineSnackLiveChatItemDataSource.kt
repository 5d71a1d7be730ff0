/*
 * One comment plus its icon URL and optional callbacks; only onLoadListener can be reassigned
 * after construction.
 */
package dating.dine.dine.onlineSnack.live

import dating.dine.dine.data.onlinesnack.LiveComment

data class OnlineSnackLiveChatItemDataSource(
    val liveComment: LiveComment,
    val userIconUrl: String?,
    val onClickListener: ((LiveComment) -> Unit)?,
    val onTouchListener: ((Boolean) -> Unit)?,
    var onLoadListener: ((LiveComment) -> Unit)?
)
