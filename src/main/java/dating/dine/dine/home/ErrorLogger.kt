/*
 * Error callback that logs any throwable at error level through Timber.
 */
package dating.dine.dine.home

import timber.log.Timber

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
