/*
 * Callback that recomputes the view model's daily and monthly prosperity from captured base
 * values, then calls notifyChange.
 */
package dating.dine.dine.onlineSnack.live

internal class ProsperityUpdater(
    private val viewModel: SnackLiveViewModel,
    private val nowDailyProsperity: Int,
    private val incValue: Int,
    private val nowMonthlyProsperity: Int,
) : (Int) -> Unit {
    fun updateProsperity(p1: Int) {
        // With a base of 100, incValue 5 and p1 3, the result is 115; each call recomputes from
        // the base instead of adding to the previous result.
        viewModel.dailyProsperity = nowDailyProsperity + (p1 * incValue)
        viewModel.monthlyProsperity = nowMonthlyProsperity + (p1 * incValue)
        viewModel.notifyChange()
    }

    override fun invoke(p1: Int) {
        updateProsperity(p1)
    }
}
