/*
 * Callback that empties the TextView when a LiveCommentResponse arrives and ignores the response;
 * a null view leaves nothing to change.
 */
package dating.dine.dine.onlineSnack.live

import android.widget.TextView
import dating.dine.dine.data.onlinesnack.LiveCommentResponse

internal class CommentClearer(private val view: TextView?) : (LiveCommentResponse) -> Unit {
    fun clearComment(res: LiveCommentResponse) {
        view?.text = ""
    }

    override fun invoke(res: LiveCommentResponse) {
        clearComment(res)
    }
}
