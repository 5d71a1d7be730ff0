/*
 * A callback that does nothing, shared through the single NO_OP instance.
 */
package dating.dine.dine.onlineSnack.home

class NoOpAction : () -> Unit {

    companion object {
        val NO_OP = NoOpAction()
    }

    override fun invoke() = Unit
}
