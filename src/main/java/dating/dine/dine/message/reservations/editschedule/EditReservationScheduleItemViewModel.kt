/*
 * Supplies the bindable values for one candidate date row. Each getter recomputes from startDate
 * when read: it picks dinner or lunch drawables and colors by the hour, or formats the date and
 * time. A row click forwards startDate and laterRange to the listener.
 */
package dating.dine.dine.message.reservations.editschedule

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class EditReservationScheduleItemViewModel(
    private val context: Context,
    val startDate: Date,
    val laterRange: Long,
    private val editReservationScheduleItemView: EditReservationScheduleItemView
) : BaseObservable() {
    /**
     * Before API 23 the deprecated Resources.getColor is used instead.
     */
    private fun getColor(resId: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColor(resId)
        } else {
            @Suppress("DEPRECATION")
            context.resources.getColor(resId)
        }
    }

    private val isNight: Boolean
        get() {
            // The hour is taken in the device's default time zone; 15:59 counts as day, while
            // 16:00 and later count as night.
            val calendar = startDateCalendar()
            return calendar[Calendar.HOUR_OF_DAY] >= 16
        }

    private fun startDateCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        return calendar
    }

    val dateBgDrawable: Drawable?
        get() {
            val bgRes = if (isNight) {
                R.drawable.ic_inbox_schedule_dinner
            } else {
                R.drawable.ic_inbox_schedule_lunch
            }
            return context.getDrawable(bgRes)
        }

    val dateIconDrawable: Drawable?
        get() {
            val iconRes = if (isNight) {
                R.drawable.ic_inbox_dinner
            } else {
                R.drawable.ic_inbox_launch
            }
            return context.getDrawable(iconRes)
        }

    val dateTextColor: Int
        get() {
            // The choice between schedule_night and schedule_day follows the same 16:00 split as
            // the drawables.
            val color = if (isNight) R.color.schedule_night else R.color.schedule_day
            return getColor(color)
        }

    val scheduleDate: String
        get() {
            // A new formatter is made on each read, and the day of week (E) follows the device's
            // default locale.
            val sdf = SimpleDateFormat("MM月dd日（E）")
            return sdf.format(startDate)
        }

    val scheduleTime: String
        get() {
            val sdf = SimpleDateFormat("HH:mm〜")
            return sdf.format(startDate)
        }

    fun onItemClick(view: View) {
        // Passes this row's own values so the listener knows which candidate was tapped.
        editReservationScheduleItemView.onItemClick(startDate, laterRange)
    }

    interface EditReservationScheduleItemView {
        fun onItemClick(startDate: Date, laterRange: Long)
    }

    val disposable = CompositeDisposable()
}
