/*
 * Fetches cash history from OnlineSnackService and, through CashHistoryResponseMapper, emits a
 * successful response's body or an error built from a failed response's error body.
 */
package dating.dine.dine.onlineSnack.cash.history

import api.OnlineSnackService
import dating.dine.dine.data.onlinesnack.CashHistoryResponse
import javax.inject.Inject
import io.reactivex.Observable

class CashHistoryRepositoryImpl @Inject constructor(private val onlineSnackService: OnlineSnackService) : CashHistoryRepository {
    override fun fetchCashHistory(): Observable<CashHistoryResponse> {
        return onlineSnackService.getCashHistory().flatMap(CashHistoryResponseMapper)
    }
}
