package dating.dine.dine.home

import logging.Logger2

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Logs at error level; the throwable is not rethrown.
        Logger2.error(throwable)
    }
}
