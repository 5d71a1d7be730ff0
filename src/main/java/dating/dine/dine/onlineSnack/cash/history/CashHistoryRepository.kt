/*
 * Abstracts the cash history request as an Observable of the server's response.
 */
package dating.dine.dine.onlineSnack.cash.history

import dating.dine.dine.data.onlinesnack.CashHistoryResponse
import io.reactivex.Observable

interface CashHistoryRepository {
    fun fetchCashHistory(): Observable<CashHistoryResponse>
}
