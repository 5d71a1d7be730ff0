package dating.dine.dine.optimizes

import dating.dine.dine.data.users.UserResponse
import timber.log.Timber

class OptimizeViewModel {
    /**
     * No-op callbacks for places that need a Function1 but ignore its result.
     */
    object IgnoreUserResponse : Function1<UserResponse,Unit> {
        override fun invoke(response: UserResponse) {}
    }

    object IgnoreError : Function1<Throwable, Unit> {
        override fun invoke(e: Throwable) {}
    }

    object ErrorLogger : Function1<Throwable, Unit> {
        /**
         * Unlike IgnoreError, this passes the error on instead of dropping it.
         */
        override fun invoke(error: Throwable) {
            Timber.e(error)
        }
    }
}
