/*
 * Drives a screen where the user picks dates, within a minimum and maximum count, to propose or
 * confirm for one match or several. The constructor has Dagger inject the repository, preferences
 * and Picasso. loadMatches and loadHolidays fetch data and pass it to the view callbacks.
 * addSchedule and removeSchedule edit selectedSchedules and call notifyChange so bound views
 * refresh. onSubmit checks the count, lets the view veto, and routes the comma-joined date keys to
 * one of three repository calls. Every subscription goes into one CompositeDisposable, which
 * clearDisposables empties when the screen is done.
 */
package dating.dine.dine.user.schedules

import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import com.squareup.picasso.Picasso
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.isJP
import dating.dine.dine.common.utils.getStartOfTodayIntimeZoneCalendar
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.users.DineUser
import timber.log.Timber
import okhttp3.ResponseBody
import java.util.TimeZone
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ScheduleSelectionViewModel : BaseObservable {

    companion object

    /**
     * Results reach these callbacks on the Android main thread, because every chain uses
     * observeOn(mainThread). If onScheduleSend returns false, the submission is dropped.
     */
    interface ScheduleSelectionView2 {
        fun onFixedScheduleLoad(fixedSchedules: List<Schedule>)
        fun onScheduleHolidayLoad(holidays: List<Holiday>)
        fun onScheduleSend() : Boolean
        fun onScheduleSelectComplete()
        fun onScheduleSelectCancel()
        fun onScheduleError(error: Throwable)
    }

    @Inject
    lateinit var scheduleRepository: ScheduleRepository
    @Inject
    lateinit var preference: SharedPreferences

    @Inject
    lateinit var picasso: Picasso
    private val view: ScheduleSelectionView2

    /**
     * Each constructor sets either matchKeys or matchKey and leaves the other empty; a null
     * matchedUser marks the multi-match mode.
     */
    val matchKeys: String
    val matchKey: String
    val matchedUser: DineUser?
    var minSelected = 0
    var maxSelected = 0
    var proposedDates = ""
    var selectedSchedules: MutableList<Schedule> = emptyList<Schedule>().toMutableList()

    private val disposables = CompositeDisposable()

    val selectedCount get() = selectedSchedules.size

    /**
     * The range is inclusive at both ends: with minSelected 1 and maxSelected 3, zero dates is
     * invalid and three is valid.
     */
    val isSelectionValid: Boolean get() = selectedSchedules.size in minSelected..maxSelected

    /**
     * This constructor leaves matchedUser null, so submitDates sends proposals to every match in
     * matchKeys.
     */
    constructor(scheduleScheduleSelectionView: ScheduleSelectionView2,
                appComponent: DineAppComponent,
                matchKeys: String,
                minSelected: Int,
                maxSelected: Int) {
        // Injection runs first because the lateinit fields throw if they are read before being
        // set.
        DaggerScheduleComponent.builder()
                .appComponent(appComponent)
                .module(ScheduleModule())
                .build()
                .injectViewModel(this)
        this.view = scheduleScheduleSelectionView
        this.matchKeys = matchKeys
        this.minSelected = minSelected
        this.maxSelected = maxSelected
        this.matchedUser = null
        this.matchKey = ""
    }

    constructor(scheduleSeduleSelectionView: ScheduleSelectionView2,
                appComponent: DineAppComponent,
                matchKey: String,
                matchedUser: DineUser, minSelected: Int, maxSelected: Int) {
        this.view = scheduleSeduleSelectionView
        DaggerScheduleComponent.builder()
                .appComponent(appComponent)
                .module(ScheduleModule())
                .build()
                .injectViewModel(this)

        this.matchKey = matchKey
        this.matchedUser = matchedUser
        this.minSelected = minSelected
        this.maxSelected = maxSelected
        this.matchKeys = ""
    }

    fun loadFixedSchedules(matches: List<Match>) {
        val now = getStartOfTodayIntimeZoneCalendar(getTimeZone())

        // Keeps only matches whose fixed date is strictly after the start of today; a match with
        // no fixed date is dropped, and so is one fixed at exactly midnight today.
        val fixedSchedules = matches.filter {
            it.fixedDateCalendar()?.compareTo(now)?.run { this > 0 } ?: false
        }.map {
            Schedule(it.fixedDateCalendar()!!)
        }

        view.onFixedScheduleLoad(fixedSchedules)
    }


    fun handleHolidays(holidays: List<Holiday>) {
        Timber.d("onHolidayDataGet")
        view.onScheduleHolidayLoad(holidays)
    }

    fun onSubmit(view: View) {
        if (!isSelectionValid) return
        // The view gets a chance to stop the send, such as while it asks the user to confirm.
        if (!this.view.onScheduleSend()) return
        // The keys follow selection order, so two picks give "k1,k2".
        val dates = selectedSchedules.map { it.toKey() }.joinToString(",")
        submitDates(dates)
    }

    fun handleSelectResponse(apiResponse: ResponseBody) {
        // string() reads and closes the body, so the response can be read only once, here for
        // logging.
        Timber.d(apiResponse.string())
        view.onScheduleSelectComplete()
    }

    fun handleSelectComplete(response: String) {
        view.onScheduleSelectComplete()
    }


    fun submitSelection(dates: String) {
        // minSelected of 1 is treated as confirming a single date; any other minimum sends a
        // proposal.
        if (minSelected == 1) {
            submitMatchSelection(dates)
        } else {
            requestSelection(dates)
        }
    }

    fun requestSelection(dates: String) {
        // subscribeOn still applies to the upstream work even though it comes after observeOn, so
        // the request runs on the computation scheduler.
        disposables.add(
                scheduleRepository.proposeDates(matchKey, dates)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .subscribe({ handleSelectResponse(it) }, { view.onScheduleError(it) })
        )
    }

    fun proposeDateToMultiple(dates: String) {
        Timber.d("proposedDateToMultipleUsers $matchKeys")
        disposables.add(
                scheduleRepository.proposeMultiDates(matchKeys, dates)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ handleSelectComplete(dates) }, { view.onScheduleError(it) })
        )

    }

    fun submitDates(datesString: String) {
        if (matchedUser == null) {
            proposeDateToMultiple(datesString)
        } else {
            submitSelection(datesString)
        }
    }

    fun getTimeZone(): TimeZone {
        // The Japan preference pins "today" to Tokyo time, so date cut-offs do not depend on the
        // device zone.
        return if (isJP(preference)) {
            TimeZone.getTimeZone("Asia/Tokyo")
        } else {
            TimeZone.getDefault()
        }

    }

    fun isSelectable(): Boolean {
        // This is a strict comparison, so selection stops once maxSelected is reached. addSchedule
        // itself does not enforce this limit, so callers must check it.
        return selectedSchedules.size < maxSelected
    }

    fun onCancel(view: View) {
        // A new empty list replaces the old one, and notifyChange resets every bound property.
        selectedSchedules = emptyList<Schedule>().toMutableList()
        notifyChange()

        this.view.onScheduleSelectCancel()
    }

    fun addSchedule(schedule: Schedule) {
        // Duplicates are found with matches(), not equals(), so two different Schedule objects for
        // the same slot count as one.
        if (selectedSchedules.any { it.matches(schedule) }) return

        selectedSchedules.add(schedule)
        notifyChange()
    }


    fun removeSchedule(schedule: Schedule) {
        // The stored instance found by matches() is removed, because the argument may be a
        // different object.
        val matchedSchedule = selectedSchedules.firstOrNull { it.matches(schedule) } ?: return

        selectedSchedules.remove(matchedSchedule)
        notifyChange()
    }

    fun submitMatchSelection(dates: String) {

        disposables.add(
                scheduleRepository.confirmDate(matchKey, dates)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ handleSelectResponse(it) }, {
                            view.onScheduleError(it)
                        })
        )
    }

    fun clearDisposables() {
        // clear() disposes the running requests but keeps the composite usable for later calls.
        disposables.clear()
    }

    fun loadMatches() {
        disposables.add(
                scheduleRepository
                        .getDateFixedMatches()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response ->
                            loadFixedSchedules(response.matches)
                        }, {
                            view.onScheduleError(it)
                        }))
    }

    fun loadHolidays() {
        Timber.d("getHoliday")
        // Times are sent in epoch seconds. The end is 86400 × 29 = 2,505,600 seconds after the
        // start of today.
        val startTime = getStartOfTodayIntimeZoneCalendar(getTimeZone()).timeInMillis / 1000
        val endTime = startTime + (86400 * 29) // about 1 month
        disposables.add(
                scheduleRepository.getHolidays(startTime, endTime)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            handleHolidays(response.holidays)
                        }, {
                            view.onScheduleError(it)
                        }))
    }
}
