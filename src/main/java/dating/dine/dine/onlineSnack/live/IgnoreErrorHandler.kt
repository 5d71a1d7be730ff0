/*
 * Error callback that swallows the throwable; nothing is logged or rethrown.
 */
package dating.dine.dine.onlineSnack.live

internal object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // do nothing
    }
}
