package dating.dine.dine.home

import logging.Logger2

object ThrowableWarnLoggerAlt : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Logs at warn level; the throwable is not rethrown.
        Logger2.warn(throwable)
    }
}
