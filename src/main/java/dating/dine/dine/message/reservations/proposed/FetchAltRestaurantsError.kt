/*
 * Stateless handler that logs the failure with Timber.e and does nothing else.
 */
package dating.dine.dine.message.reservations.proposed

import timber.log.Timber

private object FetchAltRestaurantsError : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e(e)
    }

}
