/*
 * Describes one day cell. A null autoScheduleList shows no dots and leaves the cell unclickable;
 * otherwise a click passes that list to onWeekdayClickListener.
 */
package dating.dine.dine.message.inbox.suggestion

import dating.dine.dine.data.availableSchedule.AutoScheduleData

data class AutoSuggestionWeekdayDataSource(
    val weekdayLabel: String,
    val isToday: Boolean,
    val day: Int,
    val autoScheduleList: List<AutoScheduleData>?,
    val onWeekdayClickListener: (List<AutoScheduleData>) -> Unit,
)
