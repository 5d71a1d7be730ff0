/*
 * Holds the chosen reservation slot and drives the edit screen through
 * EditReservationScheduleView. The date and time are kept apart: startDate supplies the day and is
 * changed by the spinner date picker, while startTime supplies the hour and minute and is changed
 * by the separate time screen. onDone merges the two. Suggested schedules are fetched from
 * ReservationRepository at construction and added as rows, and a tapped row replaces day, time and
 * laterRange together. Each change calls notifyChange, so every bound getter is read again.
 */
package dating.dine.dine.message.reservations

import android.app.Activity
import android.view.View
import androidx.databinding.BaseObservable
import androidx.preference.PreferenceManager
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import dating.dine.dine.common.getFAQSupportedSchedulePath
import dating.dine.dine.common.getHostURL
import dating.dine.dine.common.navigateToCustomeTab
import dating.dine.dine.common.navigateToEditReservationTimeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class EditReservationScheduleViewModel(reservationComponent: ReservationComponent,
                                       // 候補日時の開始時間のミリ秒
                                       var startDate: Long, var laterRange: Long,
                                       // マッチキー
                                       val matchKey: String,
                                       private val editReservationScheduleView: EditReservationScheduleView)
    : BaseObservable(), EditReservationScheduleItemViewModel.EditReservationScheduleItemView {


    interface EditReservationScheduleView {
        val activity: Activity

        fun onBack()
        fun onDone(startDate: Long, laterRange: Long)

        fun onClickCandidateDateView(startDate: Long, laterRange: Long)
        fun onError(error: Throwable)
        fun addCandidateDateView(startUnixtime: Long, laterRange: Long)
    }

    val disposable = CompositeDisposable()


    @Inject
    lateinit var reservationRepository: ReservationRepository

    // 候補の日
    var startTime = Date(startDate)

    /**
     * inject must run first, because reservationRepository is lateinit and reading it earlier
     * throws; results are delivered on the main thread, so the view callbacks can touch views.
     */
    init {
        reservationComponent.inject(this)
        val disposable = reservationRepository.suggestedSchedules(matchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The local val shadows the field, so this.disposable is needed to store the subscription
        // in the CompositeDisposable.
        this.disposable.add(disposable.subscribe({ result ->
            result.suggestedSchedules.forEach { data -> editReservationScheduleView.addCandidateDateView(data.startUnixtime, data.laterRange) }
        }, { error ->
            editReservationScheduleView.onError(error)
        }))
    }



    fun onBack(v: View) {
        editReservationScheduleView.onBack()
    }

    /**
     * Takes year, month and day from startDate and hour, minute and second from startTime; for
     * example, a picked day of 5 March 00:00 with startTime 2 March 19:30 yields 5 March 19:30.
     */
    fun onDone(v: View) {
        val calendarStart = Calendar.getInstance()
        calendarStart.time = Date(startDate)
        val year = calendarStart.get(Calendar.YEAR)
        val month = calendarStart.get(Calendar.MONTH)
        val day = calendarStart.get(Calendar.DAY_OF_MONTH)

        val calendarStartTime = Calendar.getInstance()
        calendarStartTime.time = startTime
        // This set call leaves the millisecond field alone, so the result keeps startTime's
        // milliseconds.
        calendarStartTime.set(year, month, day, calendarStartTime.get(Calendar.HOUR_OF_DAY),
                calendarStartTime.get(Calendar.MINUTE), calendarStartTime.get(Calendar.SECOND))

        editReservationScheduleView.onDone(calendarStartTime.timeInMillis, laterRange)
    }

    /**
     * Builds the URL from the host and the FAQ path, both read from the default shared
     * preferences, and hands it to navigateToCustomeTab.
     */
    fun onHelpClick(view: View) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(view.context)
        val context = view.context
        val url = getHostURL(preferences) + getFAQSupportedSchedulePath(preferences)
        navigateToCustomeTab(context, url)
    }


    /**
     * The picker allows dates from today through 30 days ahead and opens on the currently selected
     * day.
     */
    fun onScheduleEditClick(v: View) {
        val cal = Calendar.getInstance()
        cal.time = Date(startDate)
        // 選択中の日付の年月日
        val startYear = cal.get(Calendar.YEAR)
        val startMonth = cal.get(Calendar.MONTH)
        val startDay = cal.get(Calendar.DAY_OF_MONTH)
        // 今日の年月日
        cal.time = Date()
        val fromYear = cal.get(Calendar.YEAR)
        val fromMonth = cal.get(Calendar.MONTH)
        val fromDay = cal.get(Calendar.DAY_OF_MONTH)
        // 30日後の年月日
        cal.add(Calendar.DAY_OF_MONTH, 30)
        val toYear = cal.get(Calendar.YEAR)
        val toMonth = cal.get(Calendar.MONTH)
        val toDay = cal.get(Calendar.DAY_OF_MONTH)
        SpinnerDatePickerDialogBuilder()
                .context(editReservationScheduleView.activity)
                .showTitle(true)
                .minDate(fromYear, fromMonth, fromDay)
                .maxDate(toYear, toMonth, toDay)
                .defaultDate(startYear, startMonth, startDay)
                .callback { view, year, monthOfYear, dayOfMonth ->
                    val calendar = Calendar.getInstance()
                    // The chosen day is stored as local midnight, and startTime is left alone, so
                    // onDone keeps the earlier time of day; set does not clear milliseconds, so
                    // the current millisecond stays in startDate.
                    calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
                    startDate = calendar.timeInMillis
                    notifyChange()
                }
                .build().show()
    }

    /**
     * The chosen time returns through the activity's onActivityResult, which calls setStartTime.
     */
    fun onScheduleTimeEditClick(v: View) {
        navigateToEditReservationTimeView(editReservationScheduleView.activity, startTime, laterRange)
    }

    /**
     * A suggestion's Date sets both the day and the time at once, which a manual edit changes
     * separately.
     */
    override fun onItemClick(startDate: Date, laterRange: Long) {
        this.startDate = startDate.time
        this.startTime = startDate
        this.laterRange = laterRange
        editReservationScheduleView.onClickCandidateDateView(startDate.time, laterRange)
        notifyChange()
    }

    fun getScheduleTime(): String {
        val fmt = SimpleDateFormat("HH:mm〜")
        return fmt.format(startTime)
    }

    fun getScheduleDate(): String {
        val fmt = SimpleDateFormat("MM月dd日（E）")
        val date = Date(startDate)
        return fmt.format(date)

    }

    /**
     * The latest-time line is hidden when laterRange is 0 or negative.
     */
    val scheduleLaterRangeVisible: Int
        get() = if (laterRange > 0) View.VISIBLE else View.GONE


    /**
     * laterRange is added in seconds: a start of 19:00 with 1800 shows 最遅19:30〜, and a range that
     * is not positive gives an empty string.
     */
    fun getScheduleLaterRange(): String {
        val fmt = SimpleDateFormat("最遅HH:mm〜")
        val laterTime = Date(startTime.time + laterRange * 1000)
        return fmt.let {
            if (laterRange > 0) {
                it.format(laterTime)
            } else { "" }
        }
    }

    /**
     * Only the time of day from dayStartUnixtime is used in onDone, because the day there still
     * comes from startDate.
     */
    fun setStartTime(dayStartUnixtime: Long, laterRange: Long) {
        this.startTime = Date(dayStartUnixtime)
        this.laterRange = laterRange
        notifyChange()
    }

}
