package dating.dine.dine.onlineSnack.live

import dating.dine.dine.data.onlinesnack.LiveQuestionResponse
import logging.Logger2

internal object LiveQuestionLogger : (LiveQuestionResponse) -> Unit {
    fun logQuestionResponse(response: LiveQuestionResponse) {
        // Logs only the response's comment field, not the whole response.
        Logger2.info("sendLiveQuestion response : ${response.comment}")
    }

    override fun invoke(response: LiveQuestionResponse) {
        logQuestionResponse(response)
    }
}
