/*
 * Declares the Retrofit endpoints of the Online Snack API, covering cash and its conversion, bank
 * accounts and bank lookups, rankings, snacks and follows, lives with their comments, gifts and
 * likes, and audiences. Retrofit builds the implementation at runtime from these annotations, and
 * each method returns an RxJava stream whose request runs on subscription. Because it extends
 * OnlineSnackApi, one created instance also serves that interface's two calls. The wrapper type
 * decides failure handling: a Response value carries any status to onNext, while a bare body type
 * turns a non-2xx status into an error.
 */
package api

import dating.dine.dine.data.onlinesnack.AudienceResponse
import dating.dine.dine.data.onlinesnack.BankAccountResponse
import dating.dine.dine.data.onlinesnack.BankBody
import dating.dine.dine.data.onlinesnack.CashConversionRequestResponse
import dating.dine.dine.data.onlinesnack.CashHistoryResponse
import dating.dine.dine.data.onlinesnack.CashResponse
import dating.dine.dine.data.onlinesnack.CheckBlockResponse
import dating.dine.dine.data.onlinesnack.FinishLiveResponse
import dating.dine.dine.data.onlinesnack.FollowResponse
import dating.dine.dine.data.onlinesnack.GuestUserResponse
import dating.dine.dine.data.onlinesnack.LiveBgmsResponse
import dating.dine.dine.data.onlinesnack.LiveCommentResponse
import dating.dine.dine.data.onlinesnack.LiveConfirmResponse
import dating.dine.dine.data.onlinesnack.LiveEnterResponse
import dating.dine.dine.data.onlinesnack.LiveExitResponse
import dating.dine.dine.data.onlinesnack.LiveGiftsResponse
import dating.dine.dine.data.onlinesnack.LiveQuestionResponse
import dating.dine.dine.data.onlinesnack.RankingEventsResponse
import dating.dine.dine.data.onlinesnack.RegistSnackResponse
import dating.dine.dine.data.onlinesnack.SnackRankingListResponse
import dating.dine.dine.data.onlinesnack.SnackRankingResponse
import dating.dine.dine.data.onlinesnack.StartLiveResponse
import dating.dine.dine.data.onlinesnack.UserRankingResponse
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Online Snack API: cash and bank account, rankings, snacks, lives and their audiences, with
 * the snack home's two calls of OnlineSnackApi. Calls whose callers read the error body return
 * Response.
 */
interface OnlineSnackService : OnlineSnackApi {

    /**
     * A non-2xx status still arrives as a value here, so the subscriber must check isSuccessful
     * before reading body.
     */
    @GET("/api/v1/cash")
    fun getCash(): Observable<Response<CashResponse>>

    /**
     * Sends the same GET as getCash and yields the same type.
     */
    @GET("/api/v1/cash")
    fun fetchCash(): Observable<Response<CashResponse>>

    @GET("/api/v1/cash/conversion_request")
    fun getCashConversionRequest(): Observable<Response<CashConversionRequestResponse>>

    @GET("/api/v1/cash/histories")
    fun getCashHistory(): Observable<Response<CashHistoryResponse>>

    @FormUrlEncoded
    @POST("/api/v1/cash/convert")
    fun convertCoins(@Field("id") id: String): Observable<Response<CashResponse>>

    @GET("/api/v1/cash/bank_account")
    fun getBankAccount(): Observable<Response<BankAccountResponse>>

    /**
     * The five values travel as one form body, and the reply is kept as a raw ResponseBody with no
     * parsing.
     */
    @FormUrlEncoded
    @POST("/api/v1/cash/bank_account")
    fun registerBankAccount(@Field("bank_code") bankCode: String, @Field("branch_code") branchCode: String,
                            @Field("account_type") accountType: String, @Field("account_number") accountNumber: String,
                            @Field("account_holder_name") accountHolderName: String): Observable<Response<ResponseBody>>

    /**
     * The Int is written as its decimal text; for example, 3000 is sent as cash_amount=3000.
     */
    @FormUrlEncoded
    @POST("/api/v1/cash/conversion_request")
    fun requestCashConversion(@Field("payment_type") paymentType: String, @Field("cash_amount") amount: Int): Observable<Response<CashConversionRequestResponse>>

    @GET
    fun getBanks(@Url url: String): Single<Map<String, BankBody>>

    /**
     * Same shape as getBanks; only the URL given by the caller differs.
     */
    @GET
    fun getBranches(@Url url: String): Single<Map<String, BankBody>>

    /**
     * With no Response wrapper, a non-2xx status ends the stream with an error instead of
     * emitting.
     */
    @GET("/api/v1/snack_rankings")
    fun getSnackRankingList(@Query("start_unixtime") startUnixTime: Int, @Query("offset") offset: Int): Observable<SnackRankingListResponse>

    /**
     * Retrofit leaves out any query whose value is null, so passing null for all three requests
     * only the bare user_rankings path.
     */
    @GET("/api/v1/snacks/{snack_key}/user_rankings")
    fun getUserRanking(@Path("snack_key") snackKey: String, @Query("start_unixtime") startUnixTime: Int?, @Query("offset") offset: Int?,
                       @Query("limit") limit: Int?): Observable<UserRankingResponse>

    @GET("/api/v1/snacks/{snack_key}/ranking")
    fun getSnackRanking(@Path("snack_key") snackKey: String): Observable<SnackRankingResponse>

    @GET("/api/v1/ranking_events")
    fun getRankingEvents(): Observable<RankingEventsResponse>

    /**
     * Same request as OnlineSnackApi.getGuestUser under another name.
     */
    @GET("/api/v1/snack_users/{user_key}")
    fun fetchGuestUser(@Path("user_key") userKey: String, @Query("upticket") upticket: Int): Observable<Response<GuestUserResponse>>

    /**
     * Sends a body-less POST to the snack's unfollow path.
     */
    @POST("/api/v1/snacks/{snack_key}/unfollow")
    fun getFollowing(@Path("snack_key") snackKey: String): Observable<FollowResponse>

    /**
     * Sends a body-less POST to the snack's follow path.
     */
    @POST("/api/v1/snacks/{snack_key}/follow")
    fun getFollowers(@Path("snack_key") snackKey: String): Observable<FollowResponse>

    /**
     * Same request as OnlineSnackApi.checkBlock.
     */
    @GET("/api/v1/snack_users/{user_key}/block")
    fun checkBlocked(@Path("user_key") userKey: String): Observable<Response<CheckBlockResponse>>

    /**
     * A Single emits one parsed result or one error.
     */
    @FormUrlEncoded
    @POST("/api/v1/snacks")
    fun registerSnack(@Field("name") name: String, @Field("description") description: String): Single<RegistSnackResponse>

    @FormUrlEncoded
    @POST("/api/v1/snacks/self")
    fun registSnack(@Field("allow_request") accepted: Int): Observable<RegistSnackResponse>

    @POST("/api/v1/snack_lives/{live_key}/confirm")
    fun confirmLive(@Path("live_key") liveKey: String): Observable<Response<LiveConfirmResponse>>

    @POST("/api/v1/snack_lives/{live_key}/enter")
    fun enterLive(@Path("live_key") liveKey: String): Observable<Response<LiveEnterResponse>>

    @POST("/api/v1/snack_lives/{live_key}/exit")
    fun exitLive(@Path("live_key") liveKey: String): Observable<LiveExitResponse>

    @POST("/api/v1/snacks/{snack_key}/start_live")
    fun startLive(@Path("snack_key") snackKey: String): Observable<Response<StartLiveResponse>>

    @POST("/api/v1/snacks/{snack_key}/finish_live")
    fun finishLive(@Path("snack_key") snackKey: String): Observable<Response<FinishLiveResponse>>

    /**
     * The comment text goes in the form field body.
     */
    @FormUrlEncoded
    @POST("/api/v1/snack_lives/{live_key}/comments")
    fun postComment(@Path("live_key") liveKey: String, @Field("body") body: String): Observable<LiveCommentResponse>

    /**
     * Sent as a POST with no body.
     */
    @POST("/api/v1/snack_lives/{live_key}/questions")
    fun fetchQuestions(@Path("live_key") liveKey: String): Observable<LiveQuestionResponse>

    @FormUrlEncoded
    @POST("/api/v1/snack_lives/{live_key}/gifts")
    fun fetchGifts(@Path("live_key") liveKey: String, @Field("gift_item_key") giftItemKey: String): Observable<Response<LiveGiftsResponse>>

    @GET("/api/v1/snack_bgms")
    fun fetchBgms(): Observable<LiveBgmsResponse>

    @GET("/api/v1/resources/{key}")
    fun downloadResource(@Path("key") key: String): Observable<ResponseBody>

    /**
     * This method and the next three send the same GET and parse the same type.
     */
    @GET("/api/v1/audiences/{key}")
    fun fetchAudience(@Path("key") audienceKey: String): Observable<AudienceResponse>

    @GET("/api/v1/audiences/{key}")
    fun fetchAudienceList(@Path("key") key: String): Observable<AudienceResponse>

    @GET("/api/v1/audiences/{key}")
    fun fetchAudienceRecords(@Path("key") key: String): Observable<AudienceResponse>

    @GET("/api/v1/audiences/{key}")
    fun fetchAudienceDetail(@Path("key") key: String): Observable<AudienceResponse>

    /**
     * Adds index as a query; for example, index 2 requests /api/v1/audiences/{key}?index=2.
     */
    @GET("/api/v1/audiences/{key}")
    fun fetchAudienceAt(@Path("key") key: String, @Query("index") index: Int): Observable<AudienceResponse>

    @POST("/api/v1/audiences/{key}/remove")
    fun removeAudience(@Path("key") audienceKey: String): Observable<AudienceResponse>

    @POST("/api/v1/audiences/{key}/promote")
    fun promoteAudience(@Path("key") audienceKey: String): Observable<AudienceResponse>

    @POST("/api/v1/audiences/{key}/invite")
    fun inviteAudience(@Path("key") audienceKey: String): Observable<AudienceResponse>

    /**
     * The Int is sent as the form field request.
     */
    @FormUrlEncoded
    @POST("/api/v1/audiences/{key}/request")
    fun requestSpeaker(@Path("key") audienceKey: String, @Field("request") request: Int): Observable<AudienceResponse>

    /**
     * The reply is parsed as LiveCommentResponse, the same type postComment uses.
     */
    @POST("/api/v1/snack_lives/{live_key}/likes")
    fun sendLike(@Path("live_key") liveKey: String): Observable<LiveCommentResponse>
}
