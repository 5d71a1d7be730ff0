/*
 * Backs one day cell of the schedule calendar through data binding, exposing its label text, its
 * colour and the selected and fixed state of its day and night slots. Clicks never change the
 * flags held here. They only report the cell's calendar and slot to the SelectionListener, and new
 * state arrives later through update. After calling update, the caller has to call notifyChange so
 * the bound views re-read the getters.
 */
package dating.dine.dine.user.schedules

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import java.util.Calendar

class DayViewModel(
        private val selectionItemView: SelectionListener,
        private var calendar: Calendar,
        private var selectedDay: Boolean = false,
        private var selectedNight: Boolean = false,
        private var fixedDay: Boolean = false,
        private var fixedNight: Boolean = false,
        private var holiday: Boolean = false)
    : BaseObservable() {
    var today = false
    fun isToday() = today // ScheduleItemViewBindingImpl reads it so
    private val weekDayNames = arrayOf(
            "（日）", "（月）", "（火）", "（水）", "（木）", "（金）", "（土）"
    )

    init {
        // Today is computed once at construction so that day and getWeekDay are right on the first
        // bind; setCalendar recomputes it whenever the date changes.
        refreshToday()
    }

    fun update(
        calendar: Calendar,
        selectedDay: Boolean,
        selectedNight: Boolean,
        fixedDay: Boolean,
        fixedNight: Boolean,
        holiday: Boolean
    ) {
        setCalendar(calendar)
        this.selectedDay = selectedDay
        this.selectedNight = selectedNight
        this.fixedDay = fixedDay
        this.fixedNight = fixedNight
        this.holiday = holiday
    }

    fun onDayClick(view: View) {
        // Acts as a toggle: a selected slot asks for deselection, otherwise for selection. The
        // slot tag must match the strings the adapter passes to isSelected and isFixed.
        if (selectedDay) selectionItemView.onDeselect(calendar, "day") else selectionItemView.onSelect(calendar, "day")
    }

    fun onNightClick(view: View) {
        if (selectedNight) selectionItemView.onDeselect(calendar, "night") else selectionItemView.onSelect(calendar, "night")
    }

    fun onMoreClick(view: View) {
        selectionItemView.onMoreClick()
    }

    fun refreshToday() {
        val today = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        // A date counts as today when its year and day-of-year match the current ones, whatever
        // the time of day.
        this.today = (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR))
    }

    val isSelectedDay get() = selectedDay
    val isSelectedNight get() = selectedNight
    val isFixedDay get() = fixedDay
    val isFixedNight get() = fixedNight
    fun setCalendar(newCalendar: Calendar) {
        calendar = newCalendar
        refreshToday()
    }

    val dayColor: Int get() {
        return if (holiday) R.color.holiday
        else when(calendar.get(Calendar.DAY_OF_WEEK)) {
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and a holiday overrides
            // both colours.
            1 -> R.color.sunday
            7 -> R.color.saturday
            else -> R.color.dine_label_secondary
        }
    }

    val day: String get() {
        return if (today) "今日" else calendar.get(Calendar.DAY_OF_MONTH).toString()
    }

    /**
     * Subtracting one maps DAY_OF_WEEK 1–7 onto the 0–6 array, so Saturday (7) gives index 6.
     * Today's cell shows no weekday.
     */
    fun getWeekDay() = if(!today) weekDayNames.get(calendar.get(Calendar.DAY_OF_WEEK) - 1) else ""

    interface SelectionListener {
        fun onSelect(calendar: Calendar, slot: String)
        fun onDeselect(calendar: Calendar, slot: String)
        fun onMoreClick()
    }
}
