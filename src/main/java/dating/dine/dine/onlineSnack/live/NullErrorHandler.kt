/*
 * Error callback with an empty body, so any throwable it receives is dropped.
 */
package dating.dine.dine.onlineSnack.live

internal object NullErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // nop
    }
}
