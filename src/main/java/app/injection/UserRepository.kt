/*
 * Declares the server operations on users, matches, offers, tutorials and restaurants, each
 * returned as an RxJava Observable; ApiModule binds it to UserRepositoryImpl within the
 * per-activity scope.
 */
package app.injection

import android.net.Uri
import dating.dine.dine.data.matches.MatchItemResponse
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.EditUserProfile
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.data.users.ProfileValuesResponse
import dating.dine.dine.data.users.SendOfferResponse
import dating.dine.dine.data.users.TodayPicksResponse
import dating.dine.dine.data.users.TutorialListResponse
import dating.dine.dine.data.users.Update
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.data.users.WithdrawResponse
import dating.dine.dine.restaurants.RestaurantResponse
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * Each call returns an Observable of the response type. The implementation forwards to ApiService,
 * reshaping some arguments first.
 */
interface UserRepository {

    fun signIn(authType: String, token: String, language: String?): Observable<UserResponse>

    /**
     * matchKey defaults to null, so callers may pass only the target key and the match id.
     */
    fun skipRequest(targetUserKey: String, matchId: String?, matchKey: String? = null): Observable<ResponseBody>

    fun sendOffer(targetUserKey: String, restaurantKey: String, isPaired: Boolean): Observable<SendOfferResponse>

    fun getProfileValues(): Observable<ProfileValuesResponse>

    fun updateBasicInfo(firstName: String, birthday: String): Observable<UserResponse>

    fun getTutorials(): Observable<TutorialListResponse>

    fun deleteMatch(targetUserKey: String): Observable<ResponseBody>

    fun cancelOffer(targetUserKey: String, matchId: String?, matchKey: String?): Observable<ResponseBody>

    fun getTodayPicks(mode: String): Observable<TodayPicksResponse>

    /**
     * UserRepositoryImpl sends a null or empty reason as an empty string, and passes token as
     * given.
     */
    fun withdraw(token: String?, reason: String?): Observable<WithdrawResponse>

    fun searchRestaurants(location: String): Observable<RestaurantResponse>

    /**
     * The keys are joined with ", " into one string before sending.
     */
    fun getUsersByKeys(toUserKeys: List<String>): Observable<UserResponse>

    /**
     * UserRepositoryImpl sends a null key as an empty string.
     */
    fun getUpdate(lastUpdateKey: String?): Observable<Update>

    /**
     * Takes at most ten restaurants; their ids fill numbered slots in list order, and unused slots
     * are sent as null.
     */
    fun setFavoriteRestaurants(restaurants: List<Restaurant>): Observable<UserResponse>

    /**
     * Unless gender and email are both non-null, this falls back to updateBasicInfo and sends neither.
     */
    fun updateBasicInfoExtended(firstName: String, birthday: String, gender: String?, email: String?): Observable<UserResponse>

    fun skipUser(): Observable<UserResponse>

    fun getCurrentUser(): Observable<UserResponse>

    /**
     * Sent to the server as 1 or 0.
     */
    fun setVisibility(isVisible: Boolean) : Observable<UserResponse>

    fun getMatch(offerKey: String) : Observable<MatchItemResponse>

    /**
     * Sends one key=value pair as a form-encoded body, with only the value URL-encoded.
     */
    fun updateField(key: String, value: String): Observable<UserResponse>

    fun uploadPicture(fileUri: Uri): Observable<UserResponse>

    fun setAutoSortingEnabled(isAutoSortingEnabled: Boolean): Observable<UserResponse>

    /**
     * The list must be non-empty; only its first six image keys are sent, and missing positions
     * are sent as null.
     */
    fun updateProfileImages(userImages: ArrayList<ProfileImage>): Observable<UserResponse>

    fun updateProfile(user: EditUserProfile): Observable<UserResponse>

    fun deleteProfileImage(fileKey: String): Observable<UserResponse>

    fun blockUser(userKey: String): Observable<UserResponse>
}
