package dating.dine.dine.onlineSnack.cash.history

import dating.dine.dine.data.onlinesnack.CashHistoryResponse
import mf.n

/**
 * Bound by HistoryModule to CashHistoryRepositoryImpl.
 */
interface CashHistoryRepository {
    fun fetchCashHistory(): n<CashHistoryResponse>
}
