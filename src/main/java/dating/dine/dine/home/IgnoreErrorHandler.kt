/*
 * Error callback with an empty body, so any throwable passed in is dropped without logging.
 */
package dating.dine.dine.home

object IgnoreErrorHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) { }
}
