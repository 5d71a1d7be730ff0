package dating.dine.dine.home

import timber.log.Timber

object ThrowableWarnLoggerAlt : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Logs at warn level; the throwable is not rethrown.
        Timber.w(throwable)
    }
}
