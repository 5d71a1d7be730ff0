package dating.dine.dine.onlineSnack.live

import logging.Logger2

internal object LoggingErrorHandler : (Throwable) -> Unit {
    /**
     * Logs and returns Unit, with no recovery.
     */
    override fun invoke(p1: Throwable) = Logger2.error(p1)
}
