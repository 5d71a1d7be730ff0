/*
 * Represents one selectable slot, a calendar day plus a "day" or "night" period, that can be built
 * from a calendar, a calendar and period, or a "yyyyMMdd:period" key. toKey produces that key for
 * sending to the server. Two schedules match only when both the calendar day and the period string
 * agree.
 */
package dating.dine.dine.user.schedules

import dating.dine.dine.common.utils.getCalendar
import dating.dine.dine.common.utils.getStartOfDateInTimeZoneCalendar
import java.util.Calendar
import timber.log.Timber

class Schedule {
    var calendar: Calendar
    var period: String

    constructor(calendar: Calendar, timeString: String) {
        this.calendar = calendar
        this.period = timeString
    }

    // Parses a "date:period" key such as the one built by toKey()
    constructor(scheduleString: String) {
        // An input without ":" makes components[1] throw IndexOutOfBoundsException; any period
        // other than "day" becomes "night".
        val components = scheduleString.split(":")
        calendar = getCalendar(components[0])
        period = if (components[1] == "day") "day" else "night"
    }

    constructor(calendar: Calendar) {
        // Hour 17 or later counts as night, so 16:59 gives "day" and 17:00 gives "night".
        val period = if (calendar.get(Calendar.HOUR_OF_DAY) >= 17) "night" else "day"
        // The time is passed in seconds, and the stored calendar is moved to the start of that day
        // in the source calendar's time zone.
        this.calendar = getStartOfDateInTimeZoneCalendar(calendar.timeInMillis / 1000L, calendar.timeZone)
        this.period = period
    }

    fun matches(schedule: Schedule): Boolean {
        return matchesDateAndPeriod(schedule.calendar, schedule.period)
    }

    fun toKey(): String {
        val year = calendar[Calendar.YEAR].toString()
        // Calendar.MONTH is zero-based, so index 2 becomes "03", which gives keys such as
        // "20240305:day".
        val month = String.format("%02d", calendar[Calendar.MONTH] + 1)
        val date = String.format("%02d", calendar[Calendar.DATE])
        Timber.d("$year$month$date:$period,")
        return "$year$month$date:$period"

    }

    /**
     * Compares the year and day-of-year fields only. Each calendar uses its own time zone for
     * these fields.
     */
    fun isSameDay(calendar: Calendar): Boolean {
        if (calendar[Calendar.YEAR] != this@Schedule.calendar[Calendar.YEAR]) return false
        return calendar[Calendar.DAY_OF_YEAR] == this@Schedule.calendar[Calendar.DAY_OF_YEAR]
    }

    fun matchesDateAndPeriod(calendar: Calendar, timeString: String): Boolean {
        if (!isSameDay(calendar)) {
            return false
        }
        if (timeString != this.period) {
            return false
        }
        return true
    }

    companion object
}
