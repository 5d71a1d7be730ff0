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
import mf.n_2
import okhttp3.ResponseBody

/**
 * Each call returns an n_2 of the response type. The implementation forwards to ApiService,
 * reshaping some arguments first.
 */
interface UserRepository {

    fun signIn(authType: String, token: String, language: String?): n_2<UserResponse>

    /**
     * matchKey defaults to null, so callers may omit it.
     */
    fun skipRequest(targetUserKey: String, matchId: String?, matchKey: String? = null): n_2<ResponseBody>

    fun sendOffer(targetUserKey: String, restaurantKey: String, isPaired: Boolean): n_2<SendOfferResponse>

    fun getProfileValues(): n_2<ProfileValuesResponse>

    fun updateBasicInfo(firstName: String, birthday: String): n_2<UserResponse>

    fun getTutorials(): n_2<TutorialListResponse>

    fun deleteMatch(targetUserKey: String): n_2<ResponseBody>

    fun cancelOffer(targetUserKey: String, matchId: String?, matchKey: String?): n_2<ResponseBody>

    fun getTodayPicks(mode: String): n_2<TodayPicksResponse>

    /**
     * A null or empty reason is sent as an empty string.
     */
    fun withdraw(token: String?, reason: String?): n_2<WithdrawResponse>

    fun searchRestaurants(location: String): n_2<RestaurantResponse>

    /**
     * The keys are joined into a single string before sending.
     */
    fun getUsersByKeys(toUserKeys: List<String>): n_2<UserResponse>

    fun getUpdate(lastUpdateKey: String?): n_2<Update>

    /**
     * Takes at most ten restaurants. List order decides which slot each one fills.
     */
    fun setFavoriteRestaurants(restaurants: List<Restaurant>): n_2<UserResponse>

    /**
     * Unless city and bio are both non-null, this falls back to updateBasicInfo and sends neither.
     */
    fun updateBasicInfoExtended(firstName: String, birthday: String, city: String?, bio: String?): n_2<UserResponse>

    fun skipUser(): n_2<UserResponse>

    fun getCurrentUser(): n_2<UserResponse>

    /**
     * Sent as 1 or 0.
     */
    fun setVisibility(isVisible: Boolean) : n_2<UserResponse>

    fun getMatch(offerKey: String) : n_2<MatchItemResponse>

    fun updateField(key: String, value: String): n_2<UserResponse>

    fun uploadPicture(fileUri: Uri): n_2<UserResponse>

    fun setAutoSortingEnabled(isAutoSortingEnabled: Boolean): n_2<UserResponse>

    /**
     * Needs at least one image. Only the first six are sent.
     */
    fun updateProfileImages(userImages: ArrayList<ProfileImage>): n_2<UserResponse>

    fun updateProfile(user: EditUserProfile): n_2<UserResponse>

    fun deleteProfileImage(fileKey: String): n_2<UserResponse>
}
