/*
 * Error callback that ignores the throwable entirely, with no logging and no rethrow.
 */
package dating.dine.dine.onlineSnack.live

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // do nothing.
    }
}
