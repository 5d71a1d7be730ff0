/*
 * A Retrofit interface that posts the six schedule settings as a form-encoded body. Because the
 * path starts with "/", it replaces any path that the base URL carries.
 */
package dating.dine.dine.autoschedule.view

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AvailableScheduleService {
    @FormUrlEncoded
    @POST("/api/v1/users/self/available_schedule")
    fun setAvailableSchedule(
        @Field("day_weekday") dayWeekday: String,
        @Field("day_min_start_time") dayMinStartTime: Int,
        @Field("day_max_start_time") dayMaxStartTime: Int,
        @Field("night_weekday") nightWeekday: String,
        @Field("night_min_start_time") nightMinStartTime: Int,
        @Field("night_max_start_time") nightMaxStartTime: Int
    ): Observable<ResponseBody>
}
