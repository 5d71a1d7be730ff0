/*
 * Success callback for sending a live question that only logs the returned comment at info level
 * through Timber.
 */
package dating.dine.dine.onlineSnack.live

import dating.dine.dine.data.onlinesnack.LiveQuestionResponse
import timber.log.Timber

internal object LiveQuestionLogger : (LiveQuestionResponse) -> Unit {
    fun logQuestionResponse(response: LiveQuestionResponse) {
        Timber.i("sendLiveQuestion response : ${response.comment}")
    }

    override fun invoke(response: LiveQuestionResponse) {
        logQuestionResponse(response)
    }
}
