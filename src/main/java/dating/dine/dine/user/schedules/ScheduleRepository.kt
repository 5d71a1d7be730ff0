/*
 * Abstracts the schedule server calls as RxJava Singles: fixed-match listing, date proposals for
 * one or several matches, date confirmation and holiday lookup.
 */
package dating.dine.dine.user.schedules

import dating.dine.dine.data.matches.MatchResponse
import io.reactivex.Single
import okhttp3.ResponseBody

interface ScheduleRepository {
    /**
     * A null cursor, the default, requests the first page.
     */
    fun getDateFixedMatches(cursor: String? = null): Single<MatchResponse>

    fun proposeDates(
        matchKey: String,
        dates: String
                    ): Single<ResponseBody>

    fun confirmDate(
        matchKey: String,
        dates: String
                   ): Single<ResponseBody>

    fun getHolidays(
        startUnixtime: Long,
        endUnixtime: Long
                   ): Single<HolidayListResponse>

    fun proposeMultiDates(
        keys: String,
        dates: String
                         ): Single<ResponseBody>
}
