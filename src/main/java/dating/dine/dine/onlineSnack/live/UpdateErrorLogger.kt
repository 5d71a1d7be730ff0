package dating.dine.dine.onlineSnack.live

import timber.log.Timber

/**
 * Logs any update failure through Timber.e and does nothing else.
 */
internal object UpdateErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}
