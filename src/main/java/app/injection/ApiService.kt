/*
 * Declares the backend's HTTP calls as a Retrofit interface. Each method's annotations give the
 * verb and path, and its parameters become form fields, query parameters, path segments, a raw
 * body or a multipart part, with an RxJava Observable of the response type returned. Every path
 * begins with a slash, so Retrofit resolves it against the host root of the base URL and drops any
 * path that URL carries. In the form-encoded calls a null field value is left out of the body
 * rather than sent empty, which makes the String? and Int? parameters optional. Several methods
 * post different field sets to the same profile path, so a caller can change a few profile fields
 * without sending the rest.
 */
package app.injection

import dating.dine.dine.data.matches.MatchItemResponse
import dating.dine.dine.data.users.ProfileValuesResponse
import dating.dine.dine.data.users.SendOfferResponse
import dating.dine.dine.data.users.TodayPicksResponse
import dating.dine.dine.data.users.TutorialListResponse
import dating.dine.dine.data.users.Update
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.data.users.WithdrawResponse
import dating.dine.dine.restaurants.RestaurantResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user API behind UserRepositoryImpl. Form fields carry the names of the DineUser JSON keys.
 */
interface ApiService {

    /**
     * When language is null the lang field is omitted, so the body holds only auth_type and token.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/self/authentications")
    fun signIn(@Field("auth_type") authType: String, @Field("token") token: String, @Field("lang") language: String?): Observable<UserResponse>

    /**
     * match_id and match_key are each sent only when non-null; the ResponseBody comes back raw,
     * with no converter applied, for the caller to read.
     */
    @FormUrlEncoded
    @POST("/api/v1/offers/skip")
    fun skipRequest(@Field("to_user_key") targetUserKey: String, @Field("match_id") matchId: String?, @Field("match_key") matchKey: String?): Observable<ResponseBody>

    /**
     * isPaired is written through toString, so the form carries true or false.
     */
    @FormUrlEncoded
    @POST("/api/v1/offers")
    fun sendOffer(@Field("to_user_key") targetUserKey: String, @Field("restaurant_key") restaurantKey: String, @Field("is_paired") isPaired: Boolean): Observable<SendOfferResponse>

    @GET("/api/v1/profile_values")
    fun getProfileValues(): Observable<ProfileValuesResponse>

    /**
     * Shares the profile path with updateBasicInfoExtended, which adds gender and email; both
     * fields here are non-null and always sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/self/profile")
    fun updateBasicInfo(@Field("first_name") firstName: String, @Field("birthday") birthday: String): Observable<UserResponse>

    @FormUrlEncoded
    @POST("/api/v1/users/self/profile")
    fun updateBasicInfoExtended(@Field("first_name") firstName: String, @Field("birthday") birthday: String,
                                @Field("gender") gender: String, @Field("email") email: String): Observable<UserResponse>

    @GET("/api/v1/tutorials")
    fun getTutorials(): Observable<TutorialListResponse>

    @FormUrlEncoded
    @POST("/api/v1/matches/delete")
    fun deleteMatch(@Field("to_user_key") targetUserKey: String): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("/api/v1/offers/cancel")
    fun cancelOffer(@Field("to_user_key") targetUserKey: String, @Field("match_id") matchId: String?, @Field("match_key") matchKey: String?): Observable<ResponseBody>

    /**
     * mode is appended to the URL as a query parameter, URL-encoded by Retrofit.
     */
    @GET("/api/v1/today_picks")
    fun getTodayPicks(@Query("mode") mode: String): Observable<TodayPicksResponse>

    /**
     * A null token drops the token field, while reason is always sent.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/self/withdraw")
    fun withdraw(@Field("token") token: String?, @Field("reason") reason: String): Observable<WithdrawResponse>

    @GET("/api/v1/restaurants")
    fun searchRestaurants(@Query("location") location: String): Observable<RestaurantResponse>

    /**
     * All target keys travel in the one to_user_keys field, so the caller joins them into a single
     * string first.
     */
    @FormUrlEncoded
    @POST("/api/v1/offers/multi")
    fun getUsersByKeys(@Field("to_user_keys") toUserKeys: String): Observable<UserResponse>

    @GET("/api/v1/updates")
    fun getUpdate(@Query("last_update_key") lastUpdateKey: String): Observable<Update>

    /**
     * Each non-null argument adds its own ids pair in parameter order and each null one is
     * skipped, so three ids followed by seven nulls send exactly three ids fields; ten is the most
     * one call can carry.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/self/restaurants")
    fun setFavoriteRestaurants(@Field("ids") id0: String?, @Field("ids") id1: String?, @Field("ids") id2: String?, @Field("ids") id3: String?,
                               @Field("ids") id4: String?, @Field("ids") id5: String?, @Field("ids") id6: String?, @Field("ids") id7: String?,
                               @Field("ids") id8: String?, @Field("ids") id9: String?): Observable<UserResponse>

    @POST("/api/v1/users/self/skip")
    fun skipUser(): Observable<UserResponse>

    @GET("/api/v1/users/self")
    fun getSelf(): Observable<UserResponse>

    /**
     * The Int is sent as its decimal text, e.g. 1 becomes visible=1.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/self/profile")
    fun setVisibility(@Field("visible") visible: Int): Observable<UserResponse>

    /**
     * offerKey replaces {offer_key} in the path after Retrofit URL-encodes it.
     */
    @GET("/api/v1/offers/{offer_key}/match")
    fun getMatch(@Path("offer_key") offerKey: String): Observable<MatchItemResponse>

    /**
     * Not form-encoded: the RequestBody goes out as given, with the content type the caller set,
     * so the caller decides which profile fields it contains.
     */
    @POST("/api/v1/users/self/profile")
    fun updateField(@Body body: RequestBody): Observable<UserResponse>

    /**
     * The caller's MultipartBody.Part supplies its own headers and content and is sent as the only
     * part of the multipart body.
     */
    @Multipart
    @POST("/api/v1/users/self/profile_images")
    fun uploadPicture(@Part file: MultipartBody.Part): Observable<UserResponse>

    /**
     * The Int goes into the email_enabled field of the profile form.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/self/profile")
    fun setAutoSortingEnabled(@Field("email_enabled") enabled: Int): Observable<UserResponse>

    /**
     * key1 is required and the other five are dropped when null, so the form lists one to six
     * image_keys in argument order; three keys and three nulls send three pairs.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/self/profile_images/order")
    fun updateProfileImages(@Field("image_keys") key1: String, @Field("image_keys") key2: String?, @Field("image_keys") key3: String?,
                            @Field("image_keys") key4: String?, @Field("image_keys") key5: String?, @Field("image_keys") key6: String?): Observable<UserResponse>

    /**
     * A POST with no body; only the path, with fileKey in place of {image_key}, identifies the
     * image.
     */
    @POST("/api/v1/users/self/profile_images/{image_key}/delete")
    fun deleteProfileImage(@Path("image_key") fileKey: String): Observable<UserResponse>

    @POST("/api/v1/users/{user_key}/block")
    fun blockUser(@Path("user_key") userKey: String): Observable<UserResponse>

    /**
     * Sends the editable profile in one form: the five non-null Strings (holidays,
     * available_times, drinking_types, smoking_types, languages) and every Boolean and non-null
     * Int flag are always present, as true or false or as a decimal number, while a null String?
     * or a null autoSorting is left out, so the server gets no value for it.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/self/profile")
    fun updateProfile(@Field("profile_text") profileText: String?, @Field("will_treat_flg") willTreat: Boolean, @Field("with_friend_flg") withFriend: Boolean,
                      @Field("auto_profile_image_sorting") autoSorting: Int?, @Field("job") job: String?, @Field("hide_company") hideCompany: Int,
                      @Field("hide_education") hideEducation: Int, @Field("block_facebook") hideFB: Int, @Field("company") company: String?,
                      @Field("education") education: String?, @Field("height") height: String?, @Field("religion") religion: String?,
                      @Field("ethnicity") ethnicity: String?, @Field("relationship") relationship: String?, @Field("children") children: String?,
                      @Field("future_children") futureChildren: String?, @Field("block_listing") blockListing: Int, @Field("income") income: String?,
                      @Field("education_type") educationType: String?, @Field("body_shape") bodyShape: String?, @Field("blood_type") bloodType: String?,
                      @Field("sibling") sibling: String?, @Field("roommate") roommate: String?, @Field("marriage") marriage: String?,
                      @Field("holidays") holidays: String, @Field("available_times") availableTimes: String, @Field("drinking") drinking: String?,
                      @Field("drinking_types") drinkingTypes: String, @Field("smoking") smoking: String?, @Field("smoking_types") smokingTypes: String,
                      @Field("languages") languages: String, @Field("nationality") nationality: String?, @Field("residence_location") residenceLocation: String?,
                      @Field("work_location") workLocation: String?, @Field("hometown") hometown: String?, @Field("asset") asset: String?,
                      @Field("residence") residence: String?, @Field("car") car: String?, @Field("last_break_up") lastBreakUp: String?,
                      @Field("dates_before_lover") datesBeforeLover: String?, @Field("contact_frequency") contactFrequency: String?,
                      @Field("date_frequency") dateFrequency: String?, @Field("alone_time") aloneTime: String?, @Field("wedding") wedding: String?,
                      @Field("work_after_marriage") workAfterMarriage: String?, @Field("future_transference") futureTransference: String?,
                      @Field("housework_after_marriage") houseworkAfterMarriage: String?, @Field("cooking") cooking: String?,
                      @Field("cleaning") cleaning: String?, @Field("money_management") moneyManagement: String?,
                      @Field("surname_after_marriage") surnameAfterMarriage: String?, @Field("common_law_marriage") commonLawMarriage: String?,
                      @Field("roommate_after_marriage") roommateAfterMarriage: String?): Observable<UserResponse>
}
