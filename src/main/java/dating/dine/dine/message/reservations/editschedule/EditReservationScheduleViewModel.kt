/*
 * Backs the schedule-editing screen for one match. It holds the chosen date and time, formats them
 * for data binding, and reports edits to its EditReservationScheduleView host. On creation it is
 * injected, then fetches suggested schedules for matchKey off the main thread and hands each one
 * back as a candidate view. The date picker changes only startDate, while time edits and candidate
 * picks also replace startTime. onDone then merges startDate's day with startTime's clock time,
 * and every mutator calls notifyChange so all bound labels refresh.
 */
package dating.dine.dine.message.reservations.editschedule

import android.app.Activity
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.common.getFAQSupportedSchedulePath
import dating.dine.dine.common.getHostURL
import dating.dine.dine.common.navigateToCustomeTab
import dating.dine.dine.message.reservations.ReservationComponent
import dating.dine.dine.message.reservations.ReservationRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import androidx.preference.PreferenceManager
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder

class EditReservationScheduleViewModel(
    reservationComponent: ReservationComponent,
    var startDate: Long,
    var laterRange: Long,
    val matchKey:String,
    private val editReservationScheduleView: EditReservationScheduleView
): BaseObservable(), EditReservationScheduleItemViewModel.EditReservationScheduleItemView {

    /**
     * Callbacks the hosting screen implements; nowActivity must be a live Activity because the
     * date picker dialog is built on it.
     */
    interface EditReservationScheduleView {

        val nowActivity: Activity

        fun onDone(startUnixTime: Long, laterRange: Long)
        fun onBack()
        fun onScheduleTimeEditClick(startTime: Date, laterRange: Long)
        fun addCandidateDateView(startUnixTime: Long, laterRange:Long)
        fun onError(throwable: Throwable)
        fun onClickCandidateDateView(startUnixTime: Long, laterRange:Long)
    }

    @Inject lateinit var reservationRepository: ReservationRepository

    private val startDateCalendar: Calendar
        get() {
            val date = Date(startDate)
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar
        }

    /**
     * Carries the time of day that is shown and submitted; after a date-only pick it can sit on a
     * different day from startDate.
     */
    private var startTime = Date(startDate)

    /**
     * True from 16:00 onward in the default time zone, e.g. 16:00 counts as night and 15:59 does
     * not.
     */
    val isNight: Boolean
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = startTime

            return calendar.get(Calendar.HOUR_OF_DAY) >= 16
        }

    val scheduleTime: String
        get() = SimpleDateFormat("HH:mm〜").format(startTime)

    /**
     * Formats startDate, not startTime, so the date label follows the picker while scheduleTime
     * follows startTime.
     */
    val scheduleDate: String
        get() {
            val date = Date(startDate)
            return SimpleDateFormat("MM月dd日（E）").format(date)
        }

    val scheduleLaterRange: String
        get()  {
            // laterRange is given in seconds
            val sChange = Date(startTime.time + laterRange * 1000)

            // Latest start is startTime plus laterRange, e.g. 19:00 with 1800 gives 19:30; a zero
            // or negative range yields an empty label.
            val format = SimpleDateFormat("最遅HH:mm〜")
            return if (laterRange > 0) format.format(sChange) else ""
        }

    /**
     * Hides the latest-start row under the same laterRange > 0 rule that blanks
     * scheduleLaterRange.
     */
    val scheduleLaterRangeVisible: Int
        get() {
            return if (laterRange > 0) View.VISIBLE else View.GONE
        }

    val disposable: CompositeDisposable

    /**
     * disposable must exist before the subscription is added, and inject must run first because
     * reservationRepository is lateinit and would throw if read earlier.
     */
    init {
        disposable = CompositeDisposable()
        reservationComponent.inject(this)
        disposable.add(
            reservationRepository.suggestedSchedules(matchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        response.suggestedSchedules.forEach { it -> editReservationScheduleView.addCandidateDateView(it.startUnixtime.toLong(), it.laterRange.toLong())}
                    },
                    {e -> editReservationScheduleView.onError(e)}
                )
        )
    }

    fun onBack(view: View) {
        editReservationScheduleView.onBack()
    }

    /**
     * Takes year, month and day from startDate, then hour, minute and second from startTime, with
     * milliseconds kept from startTime. E.g. a picked 5th at midnight with startTime 19:30 on the
     * 2nd reports the 5th at 19:30.
     */
    fun onDone(view: View) {
        val date = Date(startDate)
        val calendar_ = Calendar.getInstance()
        calendar_.time = date

        val year = calendar_.get(Calendar.YEAR)
        val month = calendar_.get(Calendar.MONTH)
        val day = calendar_.get(Calendar.DAY_OF_MONTH)

        calendar_.time = startTime


        calendar_.set(year, month, day, calendar_.get(Calendar.HOUR_OF_DAY), calendar_.get(Calendar.MINUTE), calendar_.get(Calendar.SECOND))

        editReservationScheduleView.onDone(
            calendar_.timeInMillis,
            laterRange
        )
    }

    fun onHelpClick(view: View) {
        val preference = PreferenceManager.getDefaultSharedPreferences(view.context)
        navigateToCustomeTab(view.context, getHostURL(preference) + getFAQSupportedSchedulePath(preference))
    }

    /**
     * Opens a spinner date picker preset to startDate and bounded from today to 30 days ahead;
     * Calendar.add rolls month and year, so Jan 20 gives a maximum of Feb 19. Calendar's
     * zero-based month goes to the builder, and the callback's month goes back into Calendar.set
     * unchanged.
     */
    fun onScheduleEditClick(view: View) {

        val calendar = Calendar.getInstance()
        calendar.time = Date(startDate)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val nowCalendar = Calendar.getInstance()
        nowCalendar.time = Date()

        val minYear = nowCalendar.get(Calendar.YEAR)
        val minMonth = nowCalendar.get(Calendar.MONTH)
        val minDay = nowCalendar.get(Calendar.DAY_OF_MONTH)


        nowCalendar.add(Calendar.DAY_OF_MONTH, 30)

        val maxYear = nowCalendar.get(Calendar.YEAR)
        val maxMonth = nowCalendar.get(Calendar.MONTH)
        val maxDay = nowCalendar.get(Calendar.DAY_OF_MONTH)

        // date picker limited to today .. today + 30 days
        val dialog = SpinnerDatePickerDialogBuilder()
            .context(editReservationScheduleView.nowActivity)
            .showTitle(true)
            .minDate(minYear, minMonth, minDay)
            .maxDate(maxYear, maxMonth, maxDay)
            .defaultDate(year, month, day)
            .callback { _, year_, monthOfYear, dayOfMonth ->
                val pickedCalendar = Calendar.getInstance()
                // Keeps the picked day with hour, minute and second zeroed; startTime is left
                // alone so the chosen clock time survives.
                pickedCalendar.set(year_, monthOfYear, dayOfMonth, 0, 0, 0)
                this.startDate = pickedCalendar.timeInMillis
                notifyChange()
            }
            .build()

        dialog.show()
    }

    fun onScheduleTimeEditClick(view: View) {
        editReservationScheduleView.onScheduleTimeEditClick(startTime, laterRange)
    }

    /**
     * Both startTime and startDate take the new instant, so this also moves the date to that
     * instant's day.
     */
    fun setStartTime(startDate: Long, laterRange: Long) {
        this.startTime = Date(startDate)
        this.startDate = startDate
        this.laterRange = laterRange
        notifyChange()
    }

    /**
     * A candidate replaces date, time and range together, and the host is told before the bound
     * labels refresh.
     */
    override fun onItemClick(startDate: Date, laterRange: Long) {

        this.startDate = startDate.time
        this.startTime = startDate
        this.laterRange = laterRange

        editReservationScheduleView.onClickCandidateDateView(startDate.time, laterRange)

        notifyChange()
    }
}
