/*
 * Retrofit interface for the auto schedule POST calls. Approve, reject and repropose name one
 * match by the id placed in the URL path, while the bulk remand sends match keys as a form field.
 * Each call returns a Single of the raw response body, so callers parse the reply themselves.
 */
package dating.dine.dine.message.inbox.suggestion

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The FormUrlEncoded methods send their Field parameters as a form body; the three repropose notes
 * default to null, and Retrofit leaves null fields out of the form.
 */
interface AutoScheduleService {
    /**
     * オートスケ予定の承認
     */
    @POST("/api/v1/auto_schedules/{match_id}/approve")
    fun approveAutoSchedule(
        @Path("match_id") match_id: String
    ): Single<ResponseBody>

    /**
     * オートスケ予定の却下
     */
    @POST("/api/v1/auto_schedules/{match_id}/reject")
    fun rejectAutoSchedule(
        @Path("match_id") match_id: String
    ): Single<ResponseBody>

    /**
     * オートスケ一括差し戻し
     */
    @FormUrlEncoded
    @POST("/api/v1/auto_schedules/multi/remand")
    fun remandAutoSchedule(
        @Field("match_keys") match_keys: String
    ): Single<ResponseBody>

    /**
     * オートスケ差し戻し再提案
     */
    @FormUrlEncoded
    @POST("/api/v1/auto_schedules/{match_id}/repropose")
    fun reproposeAutoSchedule(
        @Path("match_id") match_id: String,
        @Field("restaurant_keys") restaurant_keys: String,
        @Field("start_unixtime") start_unixtime: Long,
        @Field("later_range") later_range: Int,
        @Field("number_of_people") number_of_people: Int,
        @Field("source") source: String,
        @Field("note_1") note_1: String? = null,
        @Field("note_2") note_2: String? = null,
        @Field("note_3") note_3: String? = null
    ): Single<ResponseBody>
}
