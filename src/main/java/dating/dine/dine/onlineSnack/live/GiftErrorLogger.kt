package dating.dine.dine.onlineSnack.live

import logging.Logger2

/**
 * Logs gift loading failures through Logger2.error.
 */
internal object GiftErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Logger2.error(p1)
    }
}
