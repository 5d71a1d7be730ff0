/*
 * Error callback that silently drops any throwable it receives.
 */
package dating.dine.dine.onlineSnack.live

internal object SilentErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // do nothing.
    }
}
