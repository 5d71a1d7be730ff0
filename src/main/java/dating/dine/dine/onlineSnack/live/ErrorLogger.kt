package dating.dine.dine.onlineSnack.live

import timber.log.Timber

/**
 * Passes the throwable to Timber.e unchanged, with no message or rethrow.
 */
internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}
