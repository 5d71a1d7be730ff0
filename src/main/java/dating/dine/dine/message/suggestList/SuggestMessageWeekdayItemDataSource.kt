/*
 * Carries one weekday cell's state, with day and night schedules held in separate mutable lists.
 */
package dating.dine.dine.message.suggestList

import dating.dine.dine.data.availableSchedule.AutoScheduleData

/**
 * Every default is empty, zero or false, and the listener defaults to a no-op lambda rather than
 * null.
 */
data class SuggestMessageWeekdayItemDataSource(
    val weekdayLabel: String = "",
    val isToday: Boolean = false,
    val day: Long = 0,
    val dayScheduleList: MutableList<AutoScheduleData> = ArrayList(),
    val nightScheduleList: MutableList<AutoScheduleData> = ArrayList(),
    val onWeekdayClickListener: ((List<AutoScheduleData>) -> Unit)? = {},
    val isSettings: Boolean = false,
    val isHoliday: Boolean = false
)
