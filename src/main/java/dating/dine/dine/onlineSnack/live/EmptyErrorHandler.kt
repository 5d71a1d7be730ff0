/*
 * Error callback that discards every throwable without logging or rethrowing.
 */
package dating.dine.dine.onlineSnack.live

internal object EmptyErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // do nothing
    }
}
