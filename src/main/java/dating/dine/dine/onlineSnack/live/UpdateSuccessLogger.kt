package dating.dine.dine.onlineSnack.live

import logging.Logger2

/**
 * Logs the same "update_success" entry whether the flag is true or false.
 */
internal object UpdateSuccessLogger : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Logger2.info("update_success")
    }
}
