/*
 * Error callback that logs each throwable through Timber.e and does nothing else.
 */
package dating.dine.dine.onlineSnack.live

import timber.log.Timber

internal object LoggingErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Timber.e(p1)
}
