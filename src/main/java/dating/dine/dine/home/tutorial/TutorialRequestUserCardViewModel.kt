/*
 * Backs a home-feed tutorial card that shows a made-up partner with up to three nearby
 * restaurants, in a request or a skip variant chosen by key. Once the host calls setTuotiralView,
 * the model builds the dummy user and fills its restaurants. They come from a JSON list cached in
 * SharedPreferences or, when none is cached, from a location search run on the io scheduler. Each
 * ready user goes to TutorialRequestView.onPrepare. The getters and visibility functions spread
 * one to three restaurants over three card slots, and the click handlers pass the matching
 * restaurant to onRestaurantDetail.
 */
package dating.dine.dine.home.tutorial

import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import com.google.gson.Gson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dating.dine.dine.R
import dating.dine.dine.common.getHostURL
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.home.HomeComponent
import dating.dine.dine.home.HomeItem
import dating.dine.dine.restaurants.RestaurantResponse
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Type
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.gson.reflect.TypeToken
import app.injection.UserRepository
import io.reactivex.schedulers.Schedulers

class TutorialRequestUserCardViewModel(homeComponent: HomeComponent, val self: DineUser, val key: String) : BaseObservable(), HomeItem {
    @Inject lateinit var preference: SharedPreferences
    /**
     * Set by setTuotiralView and replaced by onRestaurantList; every getter, visibility and click
     * function reads it, so none of them may run before setTuotiralView.
     */
    lateinit var user: DineUser
    @Inject lateinit var userRepository: UserRepository
    private val tuturialDisposable = CompositeDisposable()
    private var cardSize: Int = 0
    /**
     * Assigned in setTuotiralView before any search starts, so the search callbacks always have a
     * view to report to.
     */
    private lateinit var tutorialRequestView: TutorialRequestView

    init {
        // Fills preference and userRepository, which createTutorialUser and the search both read.
        homeComponent.inject(this)
    }

    /**
     * Gson needs the full generic type to parse the cached JSON back into a List of Restaurant;
     * the anonymous TypeToken subclass keeps the element type that erasure would drop.
     */
    private fun createToken(): Type {
        return object : TypeToken<List<Restaurant>>() {}.type
    }

    /**
     * Picks the opposite-gender dummy from self's gender and the key; for example, a female self
     * with the skip key gets the male dummy keyed TUTORIAL_DUMMY_USER_7. The three placeholder
     * restaurants keep all slots filled until real ones replace them.
     */
    private fun createTutorialUser(user: DineUser, key: String): DineUser {
        val dummyUser = DineUser()
        dummyUser.restaurants = arrayOf(
            Restaurant().apply { image_url = ""; name = "" },
            Restaurant().apply { image_url = ""; name = "" },
            Restaurant().apply { image_url = ""; name = "" }
        ).asList()

        dummyUser.company = "Supperclub"
        var profileImage: ProfileImage? = null
        if (user.gender == "male" && key == "dating.dine.dine.common.REQUEST_TUTORIAL") {
            dummyUser.key = "TUTORIAL_DUMMY_USER_6"
            dummyUser.first_name = "Lisa"
            dummyUser.age = 22
            dummyUser.gender = "female"
            profileImage = ProfileImage(dummyUser.gender, getHostURL(preference) + "/static/tutorial/female-6.jpg")
        } else if (user.gender == "male" && key == "dating.dine.dine.common.SKIP_TUTORIAL") {
            dummyUser.key = "TUTORIAL_DUMMY_USER_7"
            dummyUser.first_name = "Anna"
            dummyUser.age = 27
            dummyUser.gender = "female"
            profileImage = ProfileImage(dummyUser.gender, getHostURL(preference) + "/static/tutorial/female-7.jpg")
        } else if (user.gender == "female" && key == "dating.dine.dine.common.REQUEST_TUTORIAL") {
            dummyUser.key = "TUTORIAL_DUMMY_USER_6"
            dummyUser.first_name = "Mike"
            dummyUser.age = 31
            dummyUser.gender = "male"
            profileImage = ProfileImage(dummyUser.gender, getHostURL(preference) + "/static/tutorial/male-6.jpg")
        } else if (user.gender == "female" && key == "dating.dine.dine.common.SKIP_TUTORIAL") {
            dummyUser.key = "TUTORIAL_DUMMY_USER_7"
            dummyUser.first_name = "Jack"
            dummyUser.age = 28
            dummyUser.gender = "male"
            profileImage = ProfileImage(dummyUser.gender, getHostURL(preference) + "/static/tutorial/male-7.jpg")
        } else {
            // Any other gender is logged to Crashlytics as a non-fatal exception and then handled
            // by the fallback below.
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("self.gender must not be null. user is ${user.key}."))
        }

        // Unknown gender: fall back to the female dummy users
        if (profileImage == null && key == "dating.dine.dine.common.REQUEST_TUTORIAL") {
            dummyUser.key = "TUTORIAL_DUMMY_USER_6"
            dummyUser.first_name = "Lisa"
            dummyUser.age = 22
            dummyUser.gender = "female"
            profileImage = ProfileImage(dummyUser.gender, getHostURL(preference) + "/static/tutorial/female-6.jpg")
        } else if (profileImage == null && key == "dating.dine.dine.common.SKIP_TUTORIAL") {
            dummyUser.key = "TUTORIAL_DUMMY_USER_7"
            dummyUser.first_name = "Anna"
            dummyUser.age = 27
            dummyUser.gender = "female"
            profileImage = ProfileImage(dummyUser.gender, getHostURL(preference) + "/static/tutorial/female-7.jpg")
        }

        // Only a key matching neither tutorial constant gets here without an image; the user is
        // then returned with profile_images left unset.
        if (profileImage == null) {
            return dummyUser
        }
        dummyUser.profile_images = listOf(profileImage)
        return dummyUser
    }


    /**
     * The search runs on the io scheduler and its result or error is delivered on the main thread,
     * where the view callbacks are made.
     */
    private fun getRestaurants(location: String) {
        tuturialDisposable.add(userRepository.searchRestaurants(location)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                onRestaurantList(it)
            }, {
                tutorialRequestView.onError(it)
            })
        )
    }

    private fun onRestaurantList(restaurants: RestaurantResponse) {
        // The view is prepared only after the first three are cached, so a later setTuotiralView
        // can read them instead of searching again; the card shows those three.
        if  (saveRestaurantJsonForTutorial(restaurants.businesses)) {
            // A fresh dummy user replaces the placeholder one from setTuotiralView, and
            // notifyChange makes data binding re-read every getter.
            user = createTutorialUser(self, key)
            user.restaurants = restaurants.businesses.take(3)
            tutorialRequestView.onPrepare(user)
            notifyChange()
        }
    }

    private fun saveRestaurantJsonForTutorial(restaurants: List<Restaurant>): Boolean {
        // Keeps at most the first three results: with five businesses size is 3, with two it is 2
        // and both are stored.
        val size = if (restaurants.size >= 3) 3 else restaurants.size
        val restaurantList = ArrayList<Restaurant>()
        for (index in 0 until size) {
            restaurantList.add(restaurants[index])
        }
        val json = Gson()
        // commit writes synchronously and returns false on failure, in which case onRestaurantList
        // leaves the card unchanged.
        return  preference.edit()
            .putString("dating.dine.dine.common.TUTORIAL_RESTAURANT_LIST_KEY", json.toJson(restaurantList))
            .commit()
    }

    /**
     * The card stands for no real user, so no user lookup ever matches it.
     */
    override fun containsUser(user: DineUser): Boolean = false

    fun getDescriptionImage(): Int {
        return if (isRequestTutorial()) {
            R.drawable.ic_home_tutorial_request
        } else {
            R.drawable.ic_home_tutorial_skip
        }
    }

    /**
     * Slot mapping shared by all six getters: one restaurant goes only into the second slot, two
     * fill the first and third slots, and three fill the slots in order. A null or empty list
     * gives no text in any slot.
     */
    fun getFirstRestaurantImage(): String {
        if (user.restaurants.isNullOrEmpty()) return ""
         return if (user.restaurants.size != 1) user.restaurants[0].image_url else ""
    }

    fun getFirstRestaurantName(): String {
        if (user.restaurants.isNullOrEmpty()) return ""
        return if (user.restaurants.size != 1) user.restaurants[0].name else ""
    }

    /**
     * With a single restaurant it moves into this middle slot; with two this slot stays empty.
     */
    fun getSecondRestaurantImage(): String {
        if (user.restaurants.isNullOrEmpty()) return ""
        return when (user.restaurants.size) {
            1 -> user.restaurants[0].image_url
            2 -> ""
            else -> user.restaurants[1].image_url
        }
    }
    fun getSecondRestaurantName(): String {
        if (user.restaurants.isNullOrEmpty()) return ""
        return when (user.restaurants.size) {
            1 -> user.restaurants[0].name
            2 -> ""
            else -> user.restaurants[1].name
        }
    }

    /**
     * Holds index 1 when there are two restaurants and index 2 when there are three.
     */
    fun getThirdRestaurantImage(): String {
        if (user.restaurants.isNullOrEmpty()) return ""
        return when (user.restaurants.size) {
            1 -> ""
            2 -> user.restaurants[1].image_url
            else -> user.restaurants[2].image_url
        }
    }
    fun getThirdRestaurantName(): String {
        if (user.restaurants.isNullOrEmpty()) return ""
        return when (user.restaurants.size) {
            1 -> ""
            2 -> user.restaurants[1].name
            else -> user.restaurants[2].name
        }
    }

    fun isRequestTutorial(): Boolean {
        return key == "dating.dine.dine.common.REQUEST_TUTORIAL"
    }

    override fun hasHigherPriorityThan(item: HomeItem): Boolean = false

    override fun hasSameTarget(item: HomeItem): Boolean = isSameItem(item)

    /**
     * Any instance of this class matches any other, so the feed treats all tutorial cards as one
     * item; hasSameTarget reuses this check.
     */
    override fun isSameItem(item: HomeItem): Boolean = item is TutorialRequestUserCardViewModel

    fun isSkipTutorial(): Boolean {
        return key == "dating.dine.dine.common.SKIP_TUTORIAL"
    }

    /**
     * Acts only when the first slot holds a restaurant, that is for two or three; a lone
     * restaurant sits in the second slot instead.
     */
    fun onFirstRestaurantClicked(v: View) {
        when (user.restaurants.size) {
            2, 3 -> {
                tutorialRequestView.onRestaurantDetail(user.restaurants[0])
            }
        }
    }
    /**
     * For one restaurant the second slot shows index 0 and for three it shows index 1; with two
     * the slot is hidden and the click does nothing.
     */
    fun onSecondRestaurantClicked(v: View) {
        when (user.restaurants.size) {
            1, 3 -> {
                val restaurant = if (user.restaurants.size == 1) user.restaurants[0] else user.restaurants[1]
                tutorialRequestView.onRestaurantDetail(restaurant)
            }
        }
    }
    fun onSkip(view: View) {
    }
    /**
     * Mirrors the third-slot getters: index 1 for two restaurants, index 2 for three.
     */
    fun onThirdRestaurantClicked(v: View) {
        when (user.restaurants.size) {
            2, 3 -> {
                val restaurant = if (user.restaurants.size == 2) user.restaurants[1] else user.restaurants[2]
                tutorialRequestView.onRestaurantDetail(restaurant)
            }
        }
    }

    /**
     * Must be called before binding reads the card, since it sets both the view and the user. A
     * non-empty cached list is used as is. Otherwise the view is first prepared with placeholder
     * restaurants, a search starts, and onRestaurantList prepares it again.
     */
    fun setTuotiralView(tutorialRequestView: TutorialRequestView) {
        this.tutorialRequestView = tutorialRequestView
        val list = preference.getString("dating.dine.dine.common.TUTORIAL_RESTAURANT_LIST_KEY", "")
        user = createTutorialUser(self, key)
        if (list != null && list.isNotEmpty()) {
            val gson = Gson()
            val restarantList = gson.fromJson<List<Restaurant>>(list, createToken())
            user.restaurants = restarantList
            tutorialRequestView.onPrepare(user)
        } else {
            tutorialRequestView.onPrepare(user)
            // A missing location is still searched, passed as an empty string.
            getRestaurants(self.location ?: "")
        }
    }

    fun setUp(cardSize: Int) {
        this.cardSize = cardSize
    }

    /**
     * Only a single restaurant hides the first card; with zero restaurants all three cards stay
     * visible.
     */
    fun visibilityFirstCard(): Int {
        return if (user.restaurants.size != 1) View.VISIBLE else View.GONE
    }

    /**
     * Only two restaurants hide the middle card, matching the getters that leave it empty in that
     * case.
     */
    fun visibilitySecondCard(): Int {
        return when (user.restaurants.size) {
            2 -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Same rule as the first card: with one restaurant, only the middle card shows.
     */
    fun visibilityThirdCard(): Int {
        return if (user.restaurants.size != 1) View.VISIBLE else View.GONE
    }

    /**
     * Host callbacks. When no list was cached, onPrepare arrives twice, first with placeholders
     * and then with the search results.
     */
    interface TutorialRequestView {
        fun onError(error: Throwable)
        fun onPrepare(user: DineUser)
        fun onRestaurantDetail(restaurant: Restaurant)
    }
}
