package dating.dine.dine.onlineSnack.live

import logging.Logger2

/**
 * Passes the throwable to Logger2.error unchanged, with no message or rethrow.
 */
internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Logger2.error(p1)
    }
}
