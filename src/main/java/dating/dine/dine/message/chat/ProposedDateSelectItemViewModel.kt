/*
 * Data-binding view model for one proposed-date row. It reads everything from `date`, a string
 * made of a day part and a slot part separated by a colon. A slot of exactly "day" selects the
 * lunch colours, label and icons, and any other slot selects the night ones. The row's select
 * handler passes the raw string to the ProposedDateItemView listener.
 */
package dating.dine.dine.message.chat

import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.utils.getCalendar
import java.util.Locale

class ProposedDateSelectItemViewModel(
    var date: String,
    private val proposedDateItemView: ProposedDateItemView,
    val preferences: SharedPreferences
) : BaseObservable() {

    fun getDay(): String {
        // The month is taken from characters 4–5 of the day part and the day from characters 6–7,
        // with leading zeros kept. A day part shorter than eight characters makes substring throw.
        val dateStr = date.split(":")[0]
        val month = dateStr.substring(4, 6)
        val day = dateStr.substring(6, 8)
        return month+ "月" + day + "日"
    }

    fun getWeekDay(): String {
        val calendar = getCalendar(date.split(":")[0])
        // When the stored country is "JP", the abbreviated weekday comes from `%ta` in the default
        // locale, wrapped in parentheses. Otherwise it is the US-English abbreviation with no
        // parentheses.
        return if (preferences.getString("dating.dine.dine.common.getCOUNTRY_KEY", "") == "JP") {
            String.format("(%1\$ta)", calendar)
        } else {
            String.format(Locale.US, "%1\$ta", calendar)
        }
    }

    fun getDayBKColor(): Int {
        // This and the other slot getters read index 1 without checking, so a date with no colon
        // throws here.
        return if (date.split(":")[1] == "day") {
            R.color.dine_inbox_ic_launch
        } else {
            R.color.dine_inbox_ic_dinner
        }
    }

    fun getDayTextColor(): Int {
        return if (date.split(":")[1] == "day") {
            R.color.dine_inbox_ic_launch_text
        } else {
            R.color.dine_inbox_ic_dinner_text
        }
    }

    fun getDayText(): Int {
        return if (date.split(":")[1] == "day") {
            R.string.auto_date_setting_launch_label
        } else {
            R.string.auto_date_setting_night_label
        }
    }

    fun isDayTime(): Boolean {
        return date.split(":")[1] == "day"
    }

    fun getIconRes(): Int {
        return if (date.split(":")[1] == "day") {
            R.drawable.ic_inbox_launch
        } else {
            R.drawable.ic_inbox_dinner
        }
    }

    fun getIconResPassed(): Int {
        return if (date.split(":")[1] == "day") {
            R.drawable.ic_day_disable
        } else {
            R.drawable.ic_night_disable
        }
    }

    fun isNight(): Boolean {
        // This is the only slot check that first makes sure a slot part exists. An empty date or a
        // date with no colon returns false instead of throwing.
        if (date.split(":").size > 1) {
            return date.split(":")[1] != "day"
        }

        return false
    }

    fun onItemSelected(view: View) {
        // The whole string, slot part included, is handed to the listener.
        proposedDateItemView.onProposedDateItemSelected(date)
    }

    interface ProposedDateItemView {
        fun onProposedDateItemSelected(time: String)

        fun onOtherSelected()
    }
}
