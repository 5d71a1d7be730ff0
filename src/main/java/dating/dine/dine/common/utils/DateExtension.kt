/*
 * Date helpers that work in the device's default time zone through Calendar. isToday, isTomorrow
 * and the startOfToday functions read the clock from DateGenerator, so a fixed provider there
 * makes them repeatable. Both startOfToday functions ignore their receiver.
 */
package dating.dine.dine.common.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Date.isNight(calendar: Calendar? = null): Boolean {
    val cal = calendar ?: this.toCalender()
    // Hours 16 through 23 count as night. A calendar that is passed in is used as is, even if it
    // holds a different time than this date.
    return cal.get(Calendar.HOUR_OF_DAY) >= 16
}

fun Date.isToday(): Boolean {
    val deltaMillisecond = this.time - this.startOfTodayInLocalTime().time
    // This is a half-open window from local midnight today, inclusive, to 24 hours later,
    // exclusive. A date before midnight gives a negative delta, so the result is false.
    return (0 * 24 * 60 * 60 * 1000) <= deltaMillisecond && deltaMillisecond < (1 * 24 * 60 * 60 * 1000)
}

fun Date.isTomorrow(): Boolean {
    val deltaMillisecond = this.time - this.startOfTodayInLocalTime().time
    return (1 * 24 * 60 * 60 * 1000) <= deltaMillisecond && deltaMillisecond < (2 * 24 * 60 * 60 * 1000)
}

/**
 * Moves forward to the next multiple of minutes within the hour, and always moves forward. For
 * example, with 15 at 10:07:30, allSeconds is 450 and divMinutes is 7, so need is 8 minutes and
 * needSeconds is 450, giving 10:15:00. Milliseconds are kept, and a minutes value of 0 throws
 * ArithmeticException.
 */
fun Date.minutesCeiled(minutes: Int, calendar: Calendar? = null): Date {
    val cal = calendar ?: this.toCalender()
    val allSeconds: Int = cal.get(Calendar.MINUTE) * 60 + cal.get(Calendar.SECOND)
    val seconds = allSeconds % 60
    val divMinutes = allSeconds / 60 % minutes
    val needMinutesDouble = Math.ceil(divMinutes.toDouble() / minutes.toDouble()) * minutes - divMinutes
    // When the time is already on a boundary, need is 0 and is replaced by a full step. For
    // example, 10:00:20 moves ahead 880 seconds to 10:15:00.
    val needMinutes = if (needMinutesDouble != 0.0) needMinutesDouble else minutes.toDouble()
    val needSeconds = (needMinutes * 60 - seconds).toLong()
    return Date(this.time + needSeconds * 1_000)
}

private fun startOfDate(date: Date, zone: TimeZone?): Date {
    val calendar = Calendar.getInstance()
    // The zone is set before the time is assigned, so the fields below are zeroed in that zone.
    zone?.let {
        calendar.timeZone = it
    }
    calendar.time = date
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

fun Date.startOfDateInLocalTime(): Date {
    return startOfDate(this, null)
}

fun Date.startOfDateInUTC(): Date {
    return startOfDate(this, TimeZone.getTimeZone("UTC"))
}

fun Date.startOfTodayInLocalTime(): Date {
    return DateGenerator.now().startOfDateInLocalTime()
}

fun Date.startOfTodayInUTC(): Date {
    return DateGenerator.now().startOfDateInUTC()
}

fun Date.toCalender(): Calendar {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}
