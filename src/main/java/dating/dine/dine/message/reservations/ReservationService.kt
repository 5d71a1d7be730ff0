/*
 * Declares the Retrofit endpoints for restaurant candidates, schedule proposals, reservation
 * changes, auto schedule decisions and the user's extra profile. GET calls carry keys in the path
 * or query, POST calls with @FormUrlEncoded send their arguments as form fields, and every call is
 * returned as an RxJava Observable. Paths begin with a slash, so Retrofit resolves them from the
 * host root of the base URL and drops any path the base URL itself has.
 */
package dating.dine.dine.message.reservations

import dating.dine.dine.data.matches.ReservationHeadlineResponse
import dating.dine.dine.data.matches.ReservationResponse
import dating.dine.dine.data.matches.SuggestedSchedulesResponse
import dating.dine.dine.data.restaurants.RestaurantsResponse
import dating.dine.dine.data.users.UserMoreResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReservationService {
    @GET("/api/v1/candidate_restaurants")
    fun candidateRestaurants(@Query("area_key") areaKey: String, @Query("start_unixtime") startUnixtime: Long? = null): Observable<RestaurantsResponse>

    /**
     * The restaurant key fills the path segment; start_unixtime is optional in the same way.
     */
    @GET("/api/v1/restaurants/{restaurant_key}/alt_restaurants")
    fun getReservationAltRestaurants(@Path("restaurant_key") restaurantKey: String, @Query("start_unixtime") startUnixtime: Long? = null): Observable<RestaurantsResponse>

    /**
     * Retrofit skips form fields whose value is null, so an absent note leaves its note_N field
     * out of the body rather than sending an empty one.
     */
    @FormUrlEncoded
    @POST("/api/v1/schedules")
    fun proposeReservation(@Field("match_key") matchKey: String,
                           @Field("restaurant_keys") restaurantKeys: String,
                           @Field("start_unixtime") startUnixtime: Long,
                           @Field("earlier_range") earlierRange: Long,
                           @Field("later_range") laterRange: Long,
                           @Field("number_of_people") numberOfPeople: Long,
                           @Field("note_1") note1: String?,
                           @Field("note_2") note2: String?,
                           @Field("note_3") note3: String?): Observable<ReservationResponse>

    /**
     * Unlike a first proposal, reproposal has no earlier_range and carries a source field; the
     * match key goes in the path.
     */
    @FormUrlEncoded
    @POST("/api/v1/auto_schedules/{match_key_str}/repropose")
    fun reproposeAutoReservation(@Path("match_key_str") matchKey: String,
                                 @Field("restaurant_keys") restaurantKeys: String,
                                 @Field("start_unixtime") startUnixtime: Long,
                                 @Field("later_range") laterRange: Long,
                                 @Field("number_of_people") numberOfPeople: Long,
                                 @Field("source") source: String,
                                 @Field("note_1") note1: String?,
                                 @Field("note_2") note2: String?,
                                 @Field("note_3") note3: String?): Observable<ResponseBody>

    /**
     * Takes the same form fields as a new proposal, addressed to one existing reservation through
     * the two path keys.
     */
    @FormUrlEncoded
    @POST("/api/v1/matches/{match_key_str}/reservations/{reservation_key}/modify")
    fun modifyReservation(@Path("match_key_str") matchKey: String,
                          @Path("reservation_key") reservationKey: String,
                          @Field("restaurant_keys") restaurantKeys: String,
                          @Field("start_unixtime") startUnixtime: Long,
                          @Field("earlier_range") earlierRange: Long,
                          @Field("later_range") laterRange: Long,
                          @Field("number_of_people") numberOfPeople: Long,
                          @Field("note_1") note1: String?,
                          @Field("note_2") note2: String?,
                          @Field("note_3") note3: String?): Observable<ReservationResponse>

    /**
     * payment_share carries all_mine or default, as chosen by
     * ReservationRepositoryImpl.cancelReservation.
     */
    @FormUrlEncoded
    @POST("/api/v1/matches/{match_key_str}/reservations/{reservation_key}/cancel")
    fun cancelReservation(@Path("match_key_str") matchKey: String, @Path("reservation_key") reservationKey: String, @Field("payment_share") paymentShare: String): Observable<ReservationResponse>

    @POST("/api/v1/matches/{match_key_str}/reservations/{reservation_key}/confirm_cancel")
    fun confirmCancelReservation(@Path("match_key_str") matchKey: String, @Path("reservation_key") reservationKey: String): Observable<ReservationResponse>

    @GET("/api/v1/matches/{match_key_str}/suggested_schedules")
    fun suggestedSchedules(@Path("match_key_str") matchKey: String): Observable<SuggestedSchedulesResponse>

    @GET("/api/v1/reservation_headlines")
    fun getReservationHeadlines(): Observable<ReservationHeadlineResponse>

    /**
     * All five fields are non-null Strings, so each is always present in the form body.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/self/more")
    fun setUserMoreInfo(@Field("family_name") familyName: String,
                        @Field("given_name") givenName: String,
                        @Field("tel") tel: String,
                        @Field("dislike_food") dislikeFood: String,
                        @Field("allergy") allergy: String): Observable<ResponseBody>
    /**
     * Reads from the same path that setUserMoreInfo posts to.
     */
    @GET("/api/v1/users/self/more")
    fun getUserMoreInfo(): Observable<UserMoreResponse>

    @FormUrlEncoded
    @POST("/api/v1/auto_schedules/{match_key_str}/approve")
    fun approveAutoReservation(@Path("match_key_str") matchKey: String, @Field("source") source: String): Observable<ResponseBody>

    @POST("/api/v1/auto_schedules/{match_key_str}/reject")
    fun rejectAutoReservation(@Path("match_key_str") matchKey: String): Observable<ResponseBody>

    /**
     * match_keys is a single comma-joined string built by the repository, letting one request
     * cover several matches.
     */
    @FormUrlEncoded
    @POST("/api/v1/auto_schedules/multi/remand")
    fun remandAutoReservation(@Field("match_keys") matchKeys: String): Observable<ResponseBody>

    /**
     * approve and confirm, like confirm_cancel, send no form fields.
     */
    @POST("/api/v1/matches/{match_key_str}/reservations/{reservation_key}/approve")
    fun approveReservation(@Path("match_key_str") matchKey: String, @Path("reservation_key") reservationKey: String): Observable<ReservationResponse>

    @POST("/api/v1/matches/{match_key_str}/reservations/{reservation_key}/confirm")
    fun confirmReservation(@Path("match_key_str") matchKey: String, @Path("reservation_key") reservationKey: String): Observable<ReservationResponse>
}
