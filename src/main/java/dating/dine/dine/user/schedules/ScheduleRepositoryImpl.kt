/*
 * Delegates each repository call straight to the Retrofit ScheduleService without caching or
 * transforming results, so errors surface in the returned Single.
 */
package dating.dine.dine.user.schedules

import dating.dine.dine.data.matches.MatchResponse
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

class ScheduleRepositoryImpl @Inject constructor(private val scheduleService: ScheduleService) :
    ScheduleRepository {
    override fun getHolidays(startUnixtime: Long, endUnixtime: Long): Single<HolidayListResponse> {
        return scheduleService.fetchHolidays(startUnixtime,endUnixtime)
    }

    override fun confirmDate(matchKey: String, dates: String): Single<ResponseBody> {
        return scheduleService.confirmDate(matchKey, dates)
    }

    override fun proposeDates(matchKey: String, dates: String): Single<ResponseBody> {
        return scheduleService.proposeDates(matchKey, dates)
    }

    override fun getDateFixedMatches(cursor: String?): Single<MatchResponse> {
        // Always requests the "fixed" match type. A null cursor is sent as an empty string because
        // the service's cursor query parameter is non-null.
        return scheduleService.getMatches("fixed", cursor ?: "")
    }

    /**
     * The parameter names differ from the interface's (keys/dates). Kotlin callers using named
     * arguments through ScheduleRepository must use the interface's names.
     */
    override fun proposeMultiDates(matchKeys: String, date: String): Single<ResponseBody> {
        return scheduleService.proposeMultiMatchDates(matchKeys, date)
    }
}
