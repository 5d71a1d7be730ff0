package dating.dine.dine.onlineSnack.live

import timber.log.Timber

internal object ThrowableLogger : (Throwable) -> Unit {
    /**
     * Records the error through Timber.e only.
     */
    override fun invoke(p1: Throwable) = Timber.e(p1)
}
