/*
 * Resets a daily counter kept in SharedPreferences as a string holding a day key and a count.
 */
package prefs

import android.content.SharedPreferences
import dating.dine.dine.common.EXTRA_VSMATCH_COUNT
import java.util.Calendar

class VsMatchCounter(
    val preferences: SharedPreferences
) {

    fun getTodayKey() : String {

        val calendar = Calendar.getInstance()

        calendar.timeInMillis = System.currentTimeMillis()

        val year = calendar[Calendar.YEAR]

        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        val month = calendar[Calendar.MONTH] + 1

        val day = calendar[Calendar.DATE]

        // Month 3 and day 7 become 0307 after the year, giving an eight-character key for
        // four-digit years.
        return year.toString() +
                String.format("%02d", month) +
                String.format("%02d", day)

    }

    fun resetVsMatchCount() {

        val date = getTodayKey()

        // Stores "<day key>:0", a zero count for today.
        val newValue = "${date}:0"

        preferences.edit()
            .putString(EXTRA_VSMATCH_COUNT, newValue)
            .apply()

    }

}
