/*
 * Formats one CoinHistory for a row layout: both dates go through formatDateString with the
 * preferences, and the amount is converted to text. history is mutable so holders can rebind.
 * After assigning it, notifyChange must be called, because the getters are recomputed only when
 * the binding reads them again.
 */
package dating.dine.dine.dinegold.coins

import android.content.SharedPreferences
import androidx.databinding.BaseObservable
import dating.dine.dine.common.utils.formatDateString
import dating.dine.dine.data.unlocks.CoinHistory
import java.util.Calendar

class CoinHistoryItemViewModel(
        var history: CoinHistory,
        private val preferences: SharedPreferences
) : BaseObservable() {
    fun getCreatedDate(): String {
        val calendar: Calendar = history.createdDateCalendar()
        return calendar.formatDateString(preferences)
    }

    fun getExpireDate(): String {
        val calendar: Calendar = history.expireDateCalendar()
        return calendar.formatDateString(preferences)
    }

    fun getAmount() = history.amount.toString()

    fun getName(): String = history.name
}
