package dating.dine.dine.onlineSnack.cash.top

import dating.dine.dine.data.onlinesnack.CashConversionRequestResponse
import dating.dine.dine.data.onlinesnack.CashResponse
import mf.n_2

/**
 * Each call emits the response body, or fails with TitledException when the server reports success
 * as false.
 */
interface OnlineSnackCashRepository {
    fun fetchCashConversionRequest(): n_2<CashConversionRequestResponse>
    fun fetchCash(): n_2<CashResponse>
}
