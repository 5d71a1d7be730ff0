/*
 * One row of the cash history list: itemType selects heading or data and which nullable field the
 * adapter reads. equals and hashCode compare all four fields, so equal items hash alike.
 */
package dating.dine.dine.onlineSnack.cash.history

import dating.dine.dine.data.onlinesnack.CashHistory
import dating.dine.dine.data.onlinesnack.ExpiringBalance

class HistoryItem(val itemType: Int, val title: String?, val expiringBalance: ExpiringBalance?, val cashHistory: CashHistory?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryItem) return false
        if (itemType != other.itemType) return false
        if (title != other.title) return false
        if (expiringBalance != other.expiringBalance) return false
        if (cashHistory != other.cashHistory) return false
        return true
    }

    /**
     * A 31-multiplier fold; itemType 1 with every field null gives 1, then 31, 961 and 29791.
     */
    override fun hashCode(): Int {
        var result = itemType
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (expiringBalance?.hashCode() ?: 0)
        result = 31 * result + (cashHistory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "OnlineSnackCashHistoryDataSource(itemType=$itemType, title=$title, expiringBalance=$expiringBalance, cashHistory=$cashHistory)"

}
