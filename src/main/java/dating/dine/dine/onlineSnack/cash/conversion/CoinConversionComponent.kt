/*
 * Activity-scoped injector that fills the conversion presenter's @Inject fields.
 */
package dating.dine.dine.onlineSnack.cash.conversion

import dating.dine.dine.common.PerActivity

@PerActivity
interface CoinConversionComponent {

    fun inject(presenter: OnlineSnackCashCoinConversionPresenter)
}
