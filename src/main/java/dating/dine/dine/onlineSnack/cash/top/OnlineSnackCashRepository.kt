/*
 * Fetches the cash conversion request and cash data from the backend, each as an Observable.
 */
package dating.dine.dine.onlineSnack.cash.top

import dating.dine.dine.data.onlinesnack.CashConversionRequestResponse
import dating.dine.dine.data.onlinesnack.CashResponse
import io.reactivex.Observable

interface OnlineSnackCashRepository {
    fun fetchCashConversionRequest(): Observable<CashConversionRequestResponse>
    fun fetchCash(): Observable<CashResponse>
}
