/*
 * Backs one suggested-schedule row with data-binding getters for its icon, background, text
 * colour, date label and time label. Lunch or dinner styling depends only on the hour of
 * startDate. A tap hands the row's startDate and laterRange to the listener, which the activity
 * sets to the screen's EditReservationScheduleViewModel.
 */
package dating.dine.dine.message.reservations

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class EditReservationScheduleItemViewModel(private val context: Context, val startDate: Date,
                                           val laterRange: Long, private val editReservationScheduleItemView: EditReservationScheduleItemView)
    : BaseObservable() {


    interface EditReservationScheduleItemView {
        fun onItemClick(startDate: Date, laterRange: Long)
    }

    val disposable = CompositeDisposable()

    /**
     * Same version split as the activity's getColorExt: Context.getColor from API 23,
     * Resources.getColor before it.
     */
    @Suppress("DEPRECATION")
    private fun getColor(id: Int): Int {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            context.getColor(id)
        } else {
            context.resources.getColor(id)
        }
    }

    private fun startDateCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        return calendar
    }

    /**
     * Uses the device's default time zone: 15:59 counts as lunch and 16:00 counts as dinner.
     */
    private fun isNight(): Boolean {
        val cal = startDateCalendar()
        return (cal.get(Calendar.HOUR_OF_DAY) >= 16)
    }

    fun getDateIconDrawable(): Drawable? {
        return context.getDrawable(if (isNight()) R.drawable.ic_inbox_dinner else R.drawable.ic_inbox_launch)
    }

    fun getDateBgDrawable(): Drawable? {
        return context.getDrawable(if (isNight()) R.drawable.ic_inbox_schedule_dinner else R.drawable.ic_inbox_schedule_lunch)
    }

    fun getDateTextColor(): Int {
        return getColor(if (isNight()) R.color.schedule_night else R.color.schedule_day)
    }

    /**
     * Formats with the default locale, so the weekday name in parentheses follows the device
     * language.
     */
    fun getScheduleDate(): String {
        val fmt = SimpleDateFormat("MM月dd日（E）")
        return fmt.format(startDate)

    }

    fun getScheduleTime(): String {
        val fmt = SimpleDateFormat("HH:mm〜")
        return fmt.format(startDate)

    }

    /**
     * The clicked View is ignored; only the row's own values are forwarded.
     */
    fun onItemClick(v: View) {
        editReservationScheduleItemView.onItemClick(startDate, laterRange)
    }
}
