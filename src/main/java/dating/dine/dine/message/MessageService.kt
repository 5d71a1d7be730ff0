/*
 * Describes in Retrofit the REST endpoints for messaging. They cover the signed-in user,
 * cursor-paged match lists, per-match messages and incremental updates, archive and delete,
 * sending messages and reviews, read and check markers, reports, sent offers, special offers and
 * ad events. MessageModule creates the implementation. Every path starts with "/", so it replaces
 * any path part of the base URL and keeps only its host. Each call runs when subscribed to, on the
 * subscribing thread, because the adapter comes from RxJava2CallAdapterFactory.create(). A non-2xx
 * status arrives as an error.
 */
package dating.dine.dine.message

import dating.dine.dine.data.matches.MatchItemResponse
import dating.dine.dine.data.matches.MatchResponse
import dating.dine.dine.data.matches.MessageDetailResponse
import dating.dine.dine.data.matches.MessageItemResponse
import dating.dine.dine.data.matches.ReviewDateResponse
import dating.dine.dine.data.reports.ReportReasonResponse
import dating.dine.dine.data.users.SendOfferResponse
import dating.dine.dine.data.users.SentUsers
import dating.dine.dine.data.users.UserResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageService {


    @GET("/api/v1/users/self")
    fun getSelf()  : Observable<UserResponse>

    /**
     * The cursor default of "" is not null, so the query still sends "cursor=" with an empty
     * value.
     */
    @GET("/api/v1/matches")
    fun getMatches(@Query("type") type : String,
                   @Query("cursor") cursor : String = ""): Observable<MatchResponse>

    @GET("/api/v1/matches/{match_id}/messages")
    fun getMessageDetail(@Path("match_id") matchId: String) : Observable<MessageDetailResponse>

    /**
     * With the default of 0, the call sends last_update_unixtime=0.
     */
    @GET("/api/v1/matches/{match_id}")
    fun getMatchUpdates(@Path("match_id") matchId: String ,
                        @Query("last_update_unixtime") lastUpdateUnixtime: Long = 0) : Observable<MessageDetailResponse>


    /**
     * A plain POST with no form fields, so the request sends an empty body.
     */
    @POST("/api/v1/matches/{match_id}/archive")
    fun archiveMatch(@Path("match_id") matchId: String) : Observable<MatchItemResponse>

    @POST("/api/v1/matches/{match_id}/delete")
    fun deleteMatch(@Path("match_id") matchId: String) : Observable<MatchItemResponse>

    @FormUrlEncoded
    @POST("/api/v1/matches/{match_id}/messages")
    fun sendMssage(@Path("match_id") id: String, @Field("message") message: String) : Observable<MessageItemResponse>

    /**
     * Each map entry becomes one more form field beside date and comment, with the Int value sent
     * as its decimal text. A map key named "date" or "comment" would send that field twice.
     */
    @FormUrlEncoded
    @POST("/api/v1/matches/{match_key}/reviews")
    fun sendReview(@Path("match_key") matchKey: String,
                   @Field("date") date: Int,
                   @FieldMap reviewQuestion: Map<String, Int>,
                   @Field("comment") reviewComment: String) : Observable<ReviewDateResponse>

    /**
     * Like check below, this is a bodiless POST that is identified only by the match key in the
     * path.
     */
    @POST("/api/v1/matches/{match_key}/mark_read")
    fun sendMarkRead(@Path("match_key") matchKey: String) : Observable<ResponseBody>

    @POST("/api/v1/matches/{match_key}/check")
    fun sendCheck(@Path("match_key") matchKey: String) : Observable<ResponseBody>

    /**
     * A null context is left out of the query string, so the request then carries only user_key.
     */
    @GET("/api/v1/report_reasons")
    fun getReportReasons(@Query("user_key") userKey: String,@Query("context") context: String? = null): Observable<ReportReasonResponse>

    @FormUrlEncoded
    @POST("/api/v1/reports")
    fun report(@Field("user_key") userKey: String,
               @Field("reasons") reasons: String,
               @Field("description") description: String) : Observable<ResponseBody>

    @GET("/api/v1/sent_offers")
    fun getSentUsers(): Observable<SentUsers>

    @FormUrlEncoded
    @POST("/api/v1/user/send_special_offer")
    fun sendSpecialOffer(@Field("message") message: String,
                         @Field("offer_key") offerKey: String) : Observable<SendOfferResponse>

    /**
     * Unlike the repository method of the same name, the second field here is sent as user_key.
     */
    @FormUrlEncoded
    @POST("/api/v1/ads/event")
    fun sendTieupEvent(@Field("campaign_id") campaignId: String,
                 @Field("user_key") userKey: String,
                 @Field("event") event: String) : Observable<ResponseBody>

}
