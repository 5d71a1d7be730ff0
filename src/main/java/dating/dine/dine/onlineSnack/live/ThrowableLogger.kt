package dating.dine.dine.onlineSnack.live

import logging.Logger2

internal object ThrowableLogger : (Throwable) -> Unit {
    /**
     * Records the error through Logger2.error only.
     */
    override fun invoke(p1: Throwable) = Logger2.error(p1)
}
