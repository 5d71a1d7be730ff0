package dating.dine.dine.message.reservations.proposed

import logging.Logger2

/**
 * Failures here are only logged; nothing is shown to the user.
 */
private object FetchCandidateRestaurantsError : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger2.e(e)
    }

}
