package dating.dine.dine.home

import logging.Logger

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Logs at error level; the throwable is not rethrown.
        Logger.error(throwable)
    }
}
