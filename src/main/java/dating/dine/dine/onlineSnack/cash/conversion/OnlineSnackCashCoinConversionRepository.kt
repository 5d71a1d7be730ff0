package dating.dine.dine.onlineSnack.cash.conversion

import dating.dine.dine.data.onlinesnack.CashResponse
import mf.n_2

/**
 * Both calls yield a CashResponse, from which the presenter reads cash_wallet.total_balance.
 */
interface OnlineSnackCashCoinConversionRepository {

    fun fetchCashWallet(): n_2<CashResponse>

    fun convertCoins(conversion: OnlineSnackCashCoinConversion): n_2<CashResponse>
}
