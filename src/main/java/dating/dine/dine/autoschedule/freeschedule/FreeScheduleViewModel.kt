/*
 * Backs the free-schedule screen: it loads the current user and saves their available day and
 * night schedule. Each call takes the first emitted user, or fails if none arrives, and stores
 * that user in the shared preferences before handing it on. Saving turns weekday lists into a
 * comma-separated string and "HH:mm" times into seconds since 09:00, then re-reads the user from
 * the user repository. The nested factory lets ViewModelProvider build the model with its three
 * dependencies.
 */
package dating.dine.dine.autoschedule.freeschedule

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.injection.UserRepository
import dating.dine.dine.autoschedule.view.AutoScheduleSelectRepository
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.common.setSelfData
import dating.dine.dine.data.availableSchedule.SetAvailableScheduleData
import dating.dine.dine.data.users.DineUser
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FreeScheduleViewModel(
    private val userRepository: UserRepository,
    private val scheduleSelectRepository: AutoScheduleSelectRepository,
    private val preference: SharedPreferences): ViewModel() {

    class FreeScheduleViewModelFactory(
        private val userRepository: UserRepository,
        private val scheduleSelectRepository: AutoScheduleSelectRepository,
        private val preference: SharedPreferences)
        : ViewModelProvider.Factory
    {
        // Builds a FreeScheduleViewModel whatever modelClass is asked for; the unchecked cast
        // holds only when this factory is used for that class.
        override fun <T : ViewModel> create(modelClass: Class<T>): T
                = FreeScheduleViewModel(userRepository, scheduleSelectRepository, preference) as T
    }

    /**
     * Work runs on the io scheduler and the map runs on the main thread, so setSelfData is called
     * on the main thread.
     */
    fun loadSelf(): Single<DineUser> {
        return scheduleSelectRepository.getSelf()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                setSelfData(it.user, preference)
                it.user
            }.firstOrError()
    }

    // Seconds elapsed since 09:00 for an "HH:mm" time; earlier or malformed times give 0
    fun parseTimeToSeconds(time: String): Int {
        if (time.isEmpty()) {
            return 0
        }

        val parts = time.split(":")
        // A value such as "9" or "9:00:00" splits into one or three parts and gives 0.
        if (parts.size != 2) {
            return 0
        }

        // Example: "10:30" gives hours 1 and minutes 30, so 3600 + 1800 = 5400; "08:45" gives
        // hours -1 and returns 0. A non-numeric part throws NumberFormatException from toInt.
        val hours = parts[0].toInt() - 9
        val minutes = parts[1].toInt()

        if (hours < 0) {
            return 0
        }

        return hours * 60 * 60 + minutes * 60
    }

    fun saveAvailableSchedule(calendar: AvailableSchedule): Single<DineUser> {
        // Weekdays are sent as a comma separated list, e.g. "1, 3, 5"
        val day = calendar.dayWeekday
            .map { it.toString() }
            .reduce { an, x -> an + ", " + x }

        // reduce throws on an empty list, so both the day and the night list need at least one
        // weekday.
        val night = calendar.nightWeekday
            .map { it.toString() }
            .reduce { an, x -> an + ", " + x }

        val saveSelfDataSingle = scheduleSelectRepository.saveSchedule(SetAvailableScheduleData(
            dayWeekday = day,
            dayMinStartTime = parseTimeToSeconds(calendar.dayMinStartTime),
            dayMaxStartTime = parseTimeToSeconds(calendar.dayMaxStartTime),
            nightWeekday = night,
            nightMinStartTime = parseTimeToSeconds(calendar.nightMinStartTime),
            nightMaxStartTime = parseTimeToSeconds(calendar.nightMaxStartTime)))

        // The user is re-read from the user repository after the save instead of being taken from
        // the save response; no schedulers are set here, so threading follows the repositories.
        return saveSelfDataSingle.flatMap {
            return@flatMap userRepository.getCurrentUser().map {
                saveSelfData(it.user, preference)
                it.user
            }
        }.firstOrError()
    }

    /**
     * Form values as the screen holds them, with weekday numbers and "HH:mm" strings, converted by
     * saveAvailableSchedule before sending.
     */
    data class AvailableSchedule(
        val dayWeekday: List<Int>,
        val dayMinStartTime: String,
        val dayMaxStartTime: String,
        val nightWeekday: List<Int>,
        val nightMinStartTime: String,
        val nightMaxStartTime: String
    )
}
