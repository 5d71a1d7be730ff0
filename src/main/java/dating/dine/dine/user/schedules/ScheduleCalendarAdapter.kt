/*
 * Lists consecutive days from startCalendar in a RecyclerView, followed by a single "more" row
 * until maxCount days are shown. On each bind, the adapter looks up the day's holiday, selected
 * and fixed state from its lists and pushes them into a reused DayViewModel. Selection changes
 * come in through addSelectedSchedule and removeSelectedSchedule, which redraw just the affected
 * day. updateFixedSchedules and updateHolidays swap their lists without notifying any view.
 * expandDates turns the more row into the remaining days.
 */
package dating.dine.dine.user.schedules

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScheduleMoreItemViewBinding
import app.databinding.ScheduleItemViewBinding
import dating.dine.dine.R
import timber.log.Timber
import java.util.Calendar

class ScheduleCalendarAdapter(
        val selectionItemView: DayViewModel.SelectionListener,
        val startCalendar: Calendar,
        val todayIndex: Int,
        val maxCount: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds calendars set to the start of each day, and each index equals the adapter position.
     */
    var dates = listOf<Calendar>()
    var selectedSchedules = mutableListOf<Schedule>()
    var fixedSchedules = listOf<Schedule>()
    var holidays = listOf<Holiday>()

    init  {
        buildDates()
    }

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_MORE = 1
    }

    /**
     * The range is inclusive, so a todayIndex of 6 yields 7 dates. Each date is a clone, which
     * leaves startCalendar untouched. Its time is cleared to midnight so that holiday lookups in
     * seconds and same-day checks line up.
     */
    fun buildDates(todayIndex: Int = this.todayIndex): Unit {
        val dates = mutableListOf<Calendar>()
        (0..todayIndex).forEach { days ->
            val date = startCalendar.clone() as Calendar
            date.add(Calendar.DAY_OF_YEAR, days)
            date.set(Calendar.HOUR_OF_DAY, 0)
            date.set(Calendar.MINUTE, 0)
            date.set(Calendar.SECOND, 0)
            date.set(Calendar.MILLISECOND, 0)
            dates.add(date)
        }
        this.dates = dates
    }

    fun expandDates(): Unit {
        // Once maxCount dates exist there is no more row and nothing left to expand.
        if (this.dates.size >= this.maxCount) return
        val oldSize = this.dates.size
        // Rebuilds from day 0 through maxCount - 1 rather than appending to the existing list.
        buildDates(todayIndex = this.maxCount - 1)
        // The old more row at oldSize now shows a date, and the remaining days are inserted after
        // it. With oldSize 7 and maxCount 30, position 7 changes, 22 rows are inserted at position
        // 8, and getItemCount becomes 30 with no more row.
        notifyItemChanged(oldSize)
        notifyItemRangeInserted(oldSize + 1, maxCount - oldSize - 1)
    }

    fun updateFixedSchedules(schedules: List<Schedule>) {
        // Replaces the list without notifying any view, so cells that are already bound keep their
        // old fixed flags until they are rebound.
        fixedSchedules = schedules
    }

    fun updateHolidays(holidays: List<Holiday>) {
        this.holidays = holidays
    }

    fun isSelected(calendar: Calendar, timeString: String): Boolean {
        val ret = selectedSchedules.firstOrNull { it.matchesDateAndPeriod(calendar, timeString) } != null
        Timber.d("selected, calendar: ${calendar.get(Calendar.DAY_OF_MONTH)}, time: $timeString, ret: ${ret}")
        return ret
    }

    fun isFixed(calendar: Calendar, timeString: String): Boolean {
        val ret = fixedSchedules.firstOrNull { it.matchesDateAndPeriod(calendar, timeString) } != null
        Timber.d("fixed, calendar: ${calendar.get(Calendar.DAY_OF_MONTH)}, time: $timeString, ret: ${ret}")
        return ret
    }

    fun isHoliday(calendar: Calendar): Boolean {
        // holidays are compared in unix seconds
        val time = calendar.timeInMillis / 1000
        return holidays.firstOrNull { it.holidayUnixtime == time } != null
    }

    fun addSelectedSchedule(schedule: Schedule) {
        // Ignores a schedule that already matches one in the list, so each slot is stored at most
        // once.
        if (selectedSchedules.firstOrNull { s -> s.matches(schedule) } != null) return
        selectedSchedules.add(schedule)
        notifyScheduleChanged(schedule)
    }

    fun removeSelectedSchedule(schedule: Schedule) {
        val target = selectedSchedules.firstOrNull { s -> s.matches(schedule) } ?: return
        selectedSchedules.remove(target)
        notifyScheduleChanged(schedule)
    }

    fun notifyScheduleChanged(schedule: Schedule) {
        // Redraws only the row whose date falls on the schedule's day.
        val targetDate = dates.firstOrNull { date -> schedule.isSameDay(date) }
        notifyItemChanged(dates.indexOfFirst { it == targetDate })
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the last date belong to the trailing more row.
        if (dates.size <= position) return VIEW_TYPE_MORE
        return VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // The extra position is the more row, which is shown only while fewer than maxCount dates
        // exist.
        if (dates.size >= maxCount) return dates.size
        return dates.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CalendarViewHolder)?.let {
            val date = dates.getOrNull(position)
            // The more row has no date, so it gets the current time and every flag is false.
            val targetCalendar = date ?: Calendar.getInstance()
            val holiday = if (date != null) isHoliday(targetCalendar) else false
            val dayIsSelected = if (date != null) isSelected(targetCalendar, "day") else false
            val nightIsSelected = if (date != null) isSelected(targetCalendar, "night") else false
            val dayIsFixed = if (date != null) isFixed(targetCalendar, "day") else false
            val nightIsFixed = if (date != null) isFixed(targetCalendar, "night") else false
            it.bind(calendar = targetCalendar,
                selectedDay = dayIsSelected,
                selectedNight = nightIsSelected,
                fixedDay = dayIsFixed,
                fixedNight = nightIsFixed,
                holiday = holiday)
        }
    }

    class CalendarViewHolder(private val binding: ViewDataBinding,
                             private val selectedItemView: DayViewModel.SelectionListener)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(calendar: Calendar,
                 selectedDay: Boolean,
                 selectedNight: Boolean,
                 fixedDay: Boolean,
                 fixedNight: Boolean,
                 holiday: Boolean) {
            when (binding) {
                is ScheduleMoreItemViewBinding -> {
                    // The more cell's view model is created only once; later binds just call
                    // notifyChange.
                    if (binding.schedule == null) binding.schedule = DayViewModel(selectionItemView = selectedItemView, calendar = calendar)
                    binding.schedule?.notifyChange()
                }

                is ScheduleItemViewBinding -> {
                    // Recycled holders keep their view model and overwrite its state through
                    // update instead of allocating a new one.
                    if (binding.viewModel == null) binding.viewModel = DayViewModel(
                            selectionItemView = selectedItemView,
                            calendar = calendar,
                            selectedDay = selectedDay,
                            selectedNight = selectedNight,
                            fixedDay = fixedDay,
                            fixedNight = fixedNight,
                            holiday = holiday)
                    else binding.viewModel?.update(
                            calendar,
                            selectedDay,
                            selectedNight,
                            fixedDay,
                            fixedNight,
                            holiday)

                    // update raises no change event itself, so this call makes the binding re-read
                    // every getter.
                    binding.viewModel?.notifyChange()
                }

                else -> return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both kinds of row share CalendarViewHolder, and bind branches on the binding type.
        return when (viewType) {
            VIEW_TYPE_MORE -> {
                val binding = DataBindingUtil.inflate<ScheduleMoreItemViewBinding>(
                        LayoutInflater.from(parent.context), R.layout.schedule_more_item_view, parent, false)
                CalendarViewHolder(binding, selectionItemView)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ScheduleItemViewBinding>(
                        LayoutInflater.from(parent.context), R.layout.schedule_item_view, parent, false)
                CalendarViewHolder(binding, selectionItemView)
            }
        }
    }
}
