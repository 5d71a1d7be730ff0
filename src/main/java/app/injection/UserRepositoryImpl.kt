/*
 * Implements UserRepository by handing every call to the injected ApiService and returning the
 * service's Observable as is. Most methods pass their arguments straight through. The rest reshape
 * them first: they turn booleans into 1/0 integers, spread lists into fixed numbered slots, join
 * keys into one string, replace null strings with empty ones, or wrap a single field in a
 * hand-built form body. The class holds no state beyond the service.
 */
package app.injection

import android.net.Uri
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.utils.prepareFilePart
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
import java.net.URLEncoder
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * One instance per activity scope, shared by everything injected from the same component.
 */
@PerActivity
class UserRepositoryImpl @Inject constructor(private val userService: ApiService) : UserRepository {

    override fun signIn(authType: String, token: String, language: String?): Observable<UserResponse> {
        return userService.signIn(authType, token, language)
    }

    override fun skipRequest(targetUserKey: String, matchId: String?, matchKey: String?): Observable<ResponseBody> {
        return userService.skipRequest(targetUserKey, matchId, matchKey)
    }

    override fun sendOffer(targetUserKey: String, restaurantKey: String, isPaired: Boolean): Observable<SendOfferResponse> {
        return userService.sendOffer(targetUserKey, restaurantKey, isPaired)
    }

    override fun getProfileValues(): Observable<ProfileValuesResponse> {
        return userService.getProfileValues()
    }

    override fun updateBasicInfo(firstName: String, birthday: String): Observable<UserResponse> {
        return userService.updateBasicInfo(firstName, birthday)
    }

    override fun getTutorials(): Observable<TutorialListResponse> {
        return userService.getTutorials()
    }

    override fun deleteMatch(targetUserKey: String): Observable<ResponseBody> {
        return userService.deleteMatch(targetUserKey)
    }

    override fun cancelOffer(targetUserKey: String, matchId: String?, matchKey: String?): Observable<ResponseBody> {
        return userService.cancelOffer(targetUserKey, matchId, matchKey)
    }

    override fun getTodayPicks(mode: String): Observable<TodayPicksResponse> {
        return userService.getTodayPicks(mode)
    }

    override fun withdraw(token: String?, reason: String?): Observable<WithdrawResponse> {
        // Null and empty reasons both become an empty string, so the service never receives a null
        // reason; the token may still be null.
        val aReason = if(reason != null && reason.isNotEmpty()) reason else ""
        return userService.withdraw(token, aReason)
    }

    override fun searchRestaurants(location: String): Observable<RestaurantResponse> {
        return userService.searchRestaurants(location)
    }

    override fun getUsersByKeys(toUserKeys: List<String>): Observable<UserResponse> {
        // joinToString uses ", " as its separator, so keys [a, b, c] go out as "a, b, c" with the
        // spaces included.
        return userService.getUsersByKeys(toUserKeys.joinToString())
    }

    override fun getUpdate(lastUpdateKey: String?): Observable<Update> {
        // A null key is sent as an empty string rather than null.
        return userService.getUpdate(lastUpdateKey ?: "")
    }

    override fun setFavoriteRestaurants(restaurants: List<Restaurant>): Observable<UserResponse> {
        // Ten fixed slots; slots without a restaurant are sent as null.
        var restaurantIds: MutableList<String?> = MutableList(10) { null }
        // Pairs each restaurant with its index and writes its id into that slot. For example, ids
        // r1 and r2 fill slots 0 and 1 and leave slots 2 to 9 null. An eleventh restaurant would
        // index past slot 9 and throw IndexOutOfBoundsException.
        restaurants.zip(restaurants.indices).forEach {
            restaurantIds[it.second] = it.first.id
        }
        // Slots are passed by position, so the slot order matches the restaurant order in the
        // list.
        return userService.setFavoriteRestaurants(restaurantIds[0], restaurantIds[1], restaurantIds[2], restaurantIds[3], restaurantIds[4], restaurantIds[5], restaurantIds[6], restaurantIds[7], restaurantIds[8], restaurantIds[9])
    }

    override fun updateBasicInfoExtended(firstName: String, birthday: String, gender: String?, email: String?): Observable<UserResponse> {
        // The extended call is made only when both gender and email are non-null. If either is null,
        // neither is sent and only name and birthday are updated.
        if (gender != null && email != null) {
            return userService.updateBasicInfoExtended(firstName, birthday, gender, email)
        } else {
            return userService.updateBasicInfo(firstName, birthday)
        }
    }

    override fun skipUser(): Observable<UserResponse> {
        return userService.skipUser()
    }

    override fun getCurrentUser(): Observable<UserResponse> {
        return userService.getSelf()
    }

    override fun setVisibility(isVisible: Boolean): Observable<UserResponse> {
        // The service takes the flag as an integer: 1 for visible and 0 for hidden.
        return userService.setVisibility(if(isVisible) 1 else 0)
    }

    override fun getMatch(offerKey: String): Observable<MatchItemResponse> {
        return userService.getMatch(offerKey)
    }

    override fun updateField(key: String, value: String): Observable<UserResponse> {
        // Builds a raw form body by hand. Only the value is URL-encoded as UTF-8 and the key is
        // sent as given, so the value "a b&c" becomes "a+b%26c".
        val requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "$key=${URLEncoder.encode(value, "UTF-8")}")
        return userService.updateField(requestBody!!)
    }

    override fun uploadPicture(fileUri: Uri): Observable<UserResponse> {
        // Logs the URI at debug level through Timber, then builds the upload part from the URI
        // under the name "file".
        Timber.d("uploadPicture $fileUri")
        val filePart = prepareFilePart("file", fileUri)
        return userService.uploadPicture(filePart)
    }

    override fun setAutoSortingEnabled(isAutoSortingEnabled: Boolean): Observable<UserResponse> {
        // Uses the same 1/0 flag encoding as setVisibility.
        return userService.setAutoSortingEnabled(if(isAutoSortingEnabled) 1 else 0)
    }

    override fun updateProfileImages(userImages: ArrayList<ProfileImage>): Observable<UserResponse> {
        // first() throws NoSuchElementException on an empty list, so at least one image is
        // required.
        val imageKey1 = userImages.first().image_key
        // Positions 2 to 6 fall back to null when the list is shorter, and entries past the sixth
        // are dropped: three images send keys 1 to 3 and null for 4 to 6.
        val imageKey2 = if (userImages.size > 1) userImages[1].image_key else null
        val imageKey3 = if (userImages.size > 2) userImages[2].image_key else null
        val imageKey4 = if (userImages.size > 3) userImages[3].image_key else null
        val imageKey5 = if (userImages.size > 4) userImages[4].image_key else null
        val imageKey6 = if (userImages.size > 5) userImages[5].image_key else null
        return userService.updateProfileImages(imageKey1, imageKey2, imageKey3, imageKey4, imageKey5, imageKey6)
    }

    override fun updateProfile(user: EditUserProfile): Observable<UserResponse> {
        // Enabled sorting is sent as 1, but disabled is sent as null rather than 0, unlike the
        // hide and block flags below.
        val autoSorting = if (user.auto_profile_image_sorting) 1 else null
        // The flag string is parsed with toBoolean, so only "true" in any letter case gives true;
        // any other text, or null, gives false.
        val willTreat = if (user.will_treat_flg != null) {
            user.will_treat_flg!!.toBoolean()
        } else false
        // Each hide and block flag goes out as 1 or 0.
        val hideFB = if (user.hideFB) 1 else 0
        val hideCompany = if (user.hideCompany) 1 else 0
        val hideEducation = if (user.hideEducation) 1 else 0
        val blockListing = if (user.blockListing) 1 else 0
        // Arguments are positional and must stay in the order of ApiService.updateProfile's
        // parameters; several values come from EditUserProfile's get...String helpers rather than
        // raw fields.
        return userService.updateProfile(user.profile_text, willTreat, user.with_friend_flg, autoSorting, user.job, hideCompany, hideEducation, hideFB,
                user.company, user.education, user.height, user.religion, user.ethnicity, user.relationship,
                user.children, user.future_children, blockListing, user.income, user.educationType, user.bodyShape,
                user.bloodType, user.sibling, user.roommate, user.marriage, user.getHolidaysString(),
                user.getAvailableTimesString(), user.drinking, user.getDrinkingTypesString(), user.smoking,
                user.getSmokingTypesString(), user.getLanguagesString(), user.nationality, user.residence_location,
                user.work_location, user.hometown, user.asset, user.residence, user.car, user.last_break_up,
                user.dates_before_lover, user.contact_frequency, user.date_frequency, user.alone_time,
                user.wedding, user.work_after_marriage, user.future_transference, user.housework_after_marriage,
                user.cooking, user.cleaning, user.money_management, user.surname_after_marriage, user.common_law_marriage,
                user.roommate_after_marriage)
    }

    /**
     * Both forward straight to the service with the key as given.
     */
    override fun deleteProfileImage(fileKey: String): Observable<UserResponse> = userService.deleteProfileImage(fileKey)
    override fun blockUser(userKey: String): Observable<UserResponse> = userService.blockUser(userKey)

}
