package dating.dine.dine.onlineSnack.cash.history

import api.OnlineSnackService
import dating.dine.dine.data.onlinesnack.CashHistoryResponse
import javax.inject.Inject
import mf.n

class CashHistoryRepositoryImpl @Inject constructor(private val onlineSnackService: OnlineSnackService) : CashHistoryRepository {
    override fun fetchCashHistory(): n<CashHistoryResponse> {
        // Non-2xx responses become error emissions through CashHistoryResponseMapper instead of
        // values.
        return onlineSnackService.getCashHistory().flatMap(CashHistoryResponseMapper)
    }
}
