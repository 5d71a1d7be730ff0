/*
 * Per-activity injection entry that supplies CashExchangeViewModel with its dependencies.
 */
package dating.dine.dine.onlineSnack.cash.exchange

import dating.dine.dine.common.PerActivity

@PerActivity
interface OnlineSnackCashExchangeComponent {
    fun inject(viewModel: CashExchangeViewModel)
}
