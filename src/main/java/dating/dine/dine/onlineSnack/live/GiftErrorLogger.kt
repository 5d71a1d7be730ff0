package dating.dine.dine.onlineSnack.live

import timber.log.Timber

/**
 * Logs gift loading failures through Timber.e.
 */
internal object GiftErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}
