package dating.dine.dine.onlineSnack.live

import logging.Logger2

/**
 * Logs any update failure through Logger2.error and does nothing else.
 */
internal object UpdateErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Logger2.error(p1)
    }
}
