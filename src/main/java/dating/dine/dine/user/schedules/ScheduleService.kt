/*
 * Declares the Retrofit endpoints for matches, date proposals, date confirmation and holidays.
 * Every call returns an RxJava Single. Path parameters and form fields carry match keys and date
 * strings as given, and the POST calls send form-encoded bodies.
 */
package dating.dine.dine.user.schedules

import dating.dine.dine.data.matches.MatchResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ScheduleService {

    @GET("/api/v1/matches")
    fun getMatches(@Query("type") type: String, @Query("cursor") cursor: String): Single<MatchResponse>

    @POST("/api/v1/matches/{match_key_str}/proposed_dates")
    @FormUrlEncoded
    fun proposeDates(
        @Path("match_key_str") matchKey: String,
        @Field("proposed_dates") dates: String
                    ): Single<ResponseBody>

    /**
     * The chosen date goes in the "confirmed_date" form field for the match key in the path.
     */
    @POST("/api/v1/matches/{match_key_str}/confirmed_date")
    @FormUrlEncoded
    fun confirmDate(
        @Path("match_key_str") matchKey: String,
        @Field("confirmed_date") confirmedDate: String
                   ): Single<ResponseBody>

    /**
     * Asks for holidays between the two Unix times sent as query parameters.
     */
    @GET("/api/v1/holidays")
    fun fetchHolidays(
        @Query("start_unixtime") startUnixtime: Long,
        @Query("end_unixtime") endUnixTime: Long
                     ): Single<HolidayListResponse>

    /**
     * Sends several match keys in one form field, so a single request proposes the same dates for
     * every listed match.
     */
    @POST("/api/v1/matches/multi/proposed_dates")
    @FormUrlEncoded
    fun proposeMultiMatchDates(
        @Field("match_keys") matchKeys: String,
        @Field("proposed_dates") dates: String
                              ): Single<ResponseBody>
}
