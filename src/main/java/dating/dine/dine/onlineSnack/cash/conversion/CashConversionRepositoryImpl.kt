/*
 * Implements the coin-conversion repository on OnlineSnackService: each call's Retrofit Response
 * goes through a mapper via flatMap, so subscribers get either the body or an error.
 */
package dating.dine.dine.onlineSnack.cash.conversion

import api.OnlineSnackService
import dating.dine.dine.data.onlinesnack.CashResponse
import io.reactivex.Observable

class CashConversionRepositoryImpl(val onlineSnackService: OnlineSnackService):OnlineSnackCashCoinConversionRepository {

    override fun fetchCashWallet(): Observable<CashResponse> {
        return onlineSnackService.getCash().flatMap {
            CashResponseMapper(it)
        }
    }

    override fun convertCoins(coinConversion: OnlineSnackCashCoinConversion): Observable<CashResponse> {
        // The conversion id is sent in its string form.
        return onlineSnackService.convertCoins(coinConversion.id.toString()).flatMap {
            CoinConversionResponseMapper(it)
        }
    }
}
