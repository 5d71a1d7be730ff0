/*
 * Failure callback for sending a comment: it puts message back into the TextView, if one is
 * present, and shows a toast through the view model's toastHelper.
 */
package dating.dine.dine.onlineSnack.live

import android.widget.TextView

internal class CommentSendFailureHandler(
    private val view: TextView?,
    private val message: String,
    private val viewModel: SnackLiveViewModel,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        view?.text = message
        viewModel.toastHelper.showToast("コメント送信に失敗しました", 3000L)
    }
}
