/*
 * Logs a failed alternative-restaurant fetch at debug level through Timber, without showing
 * anything.
 */
package dating.dine.dine.message.reservations

import timber.log.Timber

internal object FetchAltRestaurantsErrorAction: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.d(throwable)
    }
}
