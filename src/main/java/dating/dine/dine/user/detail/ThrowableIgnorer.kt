/*
 * An error handler that accepts any Throwable and does nothing, for places that need a (Throwable)
 * -> Unit.
 */
package dating.dine.dine.user.detail

object ThrowableIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {

    }

}
