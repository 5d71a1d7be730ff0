/*
 * Defines the two wallet calls the presenter makes. Each emits a CashResponse carrying the current
 * cash wallet.
 */
package dating.dine.dine.onlineSnack.cash.conversion

import dating.dine.dine.data.onlinesnack.CashResponse
import io.reactivex.Observable

interface OnlineSnackCashCoinConversionRepository {

    fun fetchCashWallet(): Observable<CashResponse>

    fun convertCoins(conversion: OnlineSnackCashCoinConversion): Observable<CashResponse>
}
