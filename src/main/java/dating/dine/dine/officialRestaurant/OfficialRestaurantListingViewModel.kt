/*
 * Backs a paged list of users who each have a restaurant, and sends offers to them or fetches
 * matches. The constructor builds the Dagger components, injects the repositories and starts
 * loading the first page at once. Each page response replaces the cursor and the more flag. It
 * also drops users without restaurants and copies offer and match keys into flat fields before
 * passing the list to the host. Offer and match calls run on the computation scheduler and return
 * on the main thread. They record the user through addRequestUser or addSkipUser, then the host
 * gets the result callback followed by onActionComplete. Every subscription is held in one
 * CompositeDisposable.
 */
package dating.dine.dine.officialRestaurant

import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.BaseObservable
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.addRequestUser
import dating.dine.dine.common.addSkipUser
import dating.dine.dine.data.matches.MatchItemResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantListingUsersResponse
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.SendOfferResponse
import app.injection.ApiModule
import app.injection.UserRepository
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The context argument is used only to build the Dagger component.
 */
class OfficialRestaurantListingViewModel(self: DineUser, context: Context, val officialRestaurantListingUserView: OfficialRestaurantListingView) : BaseObservable() {
    var self = self
    /**
     * The setter calls notifyChange, so bindings refresh whenever the shown user changes.
     */
    var user: DineUser? = null
        set(value) {
            field = value
            notifyChange()
        }

    private var restaurant: Restaurant? = null
    private var nextCursor: String? = null
    private var hasMore: Boolean = false

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var officialRestaurantRepository: OfficialRestaurantRepository

    @Inject
    lateinit var userRepository: UserRepository

    interface OfficialRestaurantListingView {
        fun onNextPageLoaded(users:List<DineUser>)
        fun onFirstPageLoaded(users:List<DineUser>)
        fun onOfferSent(response: SendOfferResponse)
        fun onLoadError(error: Throwable)
        fun onMatched(response: MatchItemResponse)
        fun onActionComplete()
    }

    /**
     * Returns null without a user; otherwise returns restaurant if set, else the user's first
     * restaurant. first() would throw on an empty list, but listed users are filtered to have one.
     */
    fun getRestaurant() : Restaurant? {
        if (user == null) {
            return null
        } else {
            return restaurant ?: user!!.restaurants.first()
        }
    }

    /**
     * Requires user to be set, or the !! throws.
     */
    fun getKey(): String {
        return user!!.key
    }

    init {
        val dineAppComponent: DineAppComponent = DaggerDineAppComponent.builder()
                .dineAppModule(DineAppModule(context))
                .build()
        val officialRestaurantComponent = DaggerOfficialRestaurantComponent.builder().dineAppComponent(dineAppComponent).officialRestaurantModule(OfficialRestaurantModule()).dataModule(ApiModule()).build()
        // Injection must come before loadFirstPage, which uses officialRestaurantRepository.
        officialRestaurantComponent.injectFragment(this)

        loadFirstPage()
    }

    fun canLoadMore(): Boolean {
        // Both are needed: a null cursor or a false more flag stops paging.
        return nextCursor != null && hasMore
    }

    fun loadNextPage() {
        // When paging is finished the call does nothing, and the host gets no callback.
        if (canLoadMore()) {
            disposables.add(officialRestaurantRepository.getListingUsers(nextCursor).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.computation()).
                    subscribe({ handleNextPage(it) },
                            { handlePageError(it) }))
        }
    }

    fun loadFirstPage() {
        // A null cursor asks for the first page.
        disposables.add(officialRestaurantRepository.getListingUsers(null).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.computation()).
                subscribe({ handleFirstPage(it) },
                        { handlePageError(it) }))
    }

    private fun handleFirstPage(response: OfficialRestaurantListingUsersResponse) {
        // The cursor and the flag are stored before filtering, so paging goes on even if every
        // user on a page is dropped.
        nextCursor = response.nextCursor
        hasMore = response.more

        // only users with at least one restaurant are listed
        val users = response.users
                .filter {
                    // For example, 5 users where 2 have no restaurants give a list of 3.
                    it.restaurants.isNotEmpty() }
                .map { populateOfferFields(it) }

        officialRestaurantListingUserView.onFirstPageLoaded(users)
    }

    private fun handlePageError(e: Throwable) {
        officialRestaurantListingUserView.onLoadError(e)
    }

    private fun handleNextPage(response: OfficialRestaurantListingUsersResponse) {
        nextCursor = response.nextCursor
        hasMore = response.more

        val users = response.users
                .filter({ it.restaurants.isNotEmpty() })
                .map { populateOfferFields(it) }
        // Same handling as the first page, but sent to onNextPageLoaded so the host can append.
        officialRestaurantListingUserView.onNextPageLoaded(users)
    }

    /**
     * Changes and returns the same instance, and a missing sent_offer or match leaves the copied
     * fields null.
     */
    private fun populateOfferFields(user: DineUser): DineUser {
        user.offer_key = user.sent_offer?.key
        user.offered_restaurant = user.sent_offer?.offered_restaurant
        user.special_offer_unixtime = user.sent_offer?.special_offer_unixtime
        user.match_key = user.match?.key
        return user
    }

    fun onError(throwable: Throwable) {

    }

    fun sendOffer(targetUser: DineUser, restaurantId: String, isSpecial: Boolean) {
        disposables.add(
                userRepository.sendOffer(targetUser.key, restaurantId, isSpecial).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.computation()).
                        subscribe({ handleOfferSent(it, targetUser) }, { ignoreFirstPageError(it) }) )

    }

    private fun ignoreFirstPageError(e: Throwable) {
    }

    private fun handleOfferSent(response: SendOfferResponse, user:DineUser) {
        // Records the recipient key taken from the response, then notifies the host: first with
        // the result, then that the action is done.
        addRequestUser( response.offer.to_user_key )
        officialRestaurantListingUserView.onOfferSent(response)
        officialRestaurantListingUserView.onActionComplete()
    }

    fun  requestOffer(offerKey: String, user: DineUser, self: DineUser) {
        // The self argument is only passed on to handleMatch.
        disposables.add(userRepository.getMatch(offerKey).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.computation()).
                subscribe({ handleMatch(it, offerKey, user, self) },
                        { handleOfferError(it, offerKey) }))
    }

    private fun handleOfferError(t: Throwable, offerKey: String) {
        // Logs the error with the offer key, then hands it to onError.
        Timber.e(t, "offerKey: ${offerKey}")
        onError(t)
    }

    private fun handleMatch(response: MatchItemResponse, offerKey: String, user: DineUser, self:DineUser) {
        val match = response.match
        // Stores the match key on the listed user. match.user is filled only when the response
        // leaves it null, so a value from the server is kept.
        user.match_key = match.key
        if (match.user == null) {
            match.user = user
        }

        // Records the user through addSkipUser before the host is notified.
        addSkipUser(user.key, 2)

        officialRestaurantListingUserView.onMatched(response)
        officialRestaurantListingUserView.onActionComplete()
    }

}
