/*
 * Callback that forwards each Int it receives to the view model's updateProsperityValue.
 */
package dating.dine.dine.onlineSnack.live

internal class ValueApplier(private val viewModel: SnackLiveViewModel) : (Int) -> Unit {
    fun applyValue(value: Int) = viewModel.updateProsperityValue(value)

    override fun invoke(value: Int) {
        applyValue(value)
    }
}
