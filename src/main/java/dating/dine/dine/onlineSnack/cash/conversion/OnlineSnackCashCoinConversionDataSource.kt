/*
 * Binds one conversion option to the callback that is invoked with it when its row is tapped.
 */
package dating.dine.dine.onlineSnack.cash.conversion

data class OnlineSnackCashCoinConversionDataSource(
    val coinConversion: OnlineSnackCashCoinConversion,
    val onClickListener: (coinConversion: OnlineSnackCashCoinConversion) -> Unit
)
