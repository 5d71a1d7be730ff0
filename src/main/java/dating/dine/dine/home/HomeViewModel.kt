package dating.dine.dine.home

import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.tonight.view.TonightListingItem
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.REQUEST_TUTORIAL
import dating.dine.dine.common.SKIP_TUTORIAL
import dating.dine.dine.common.isMatchNotified
import dating.dine.dine.common.isRequestTutorialDone
import dating.dine.dine.common.isSkipTutorialDone
import dating.dine.dine.common.navigateToAnnouncementActivity
import dating.dine.dine.common.setFirestoreToken
import dating.dine.dine.common.setLoginConstantsData
import dating.dine.dine.common.setOnlineSnackCloseUnixTime
import dating.dine.dine.common.setOnlineSnackEnable
import dating.dine.dine.common.setOnlineSnackOpenUnixTime
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.setTonightEnabled
import dating.dine.dine.common.setUserAccessToken
import dating.dine.dine.common.setUserId
import dating.dine.dine.data.logins.LoginResponse
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.ReservationHeadline
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberResult
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.TonightListing
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.TodayPicksResponse
import dating.dine.dine.data.users.Update
import dating.dine.dine.data.users.UserWarning
import dating.dine.dine.data.users.VerificationResult
import dating.dine.dine.home.suggesteduser.SuggestedUserItem
import dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel
import dating.dine.dine.login.LoginRequestFactory
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReposiroty
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import me.OfferedUserItem
import javax.inject.Inject

/**
 * The home tab's state: the self user, the stack of cards (home's tutorial cards, received
 * offers, suggested users, tonight listings) from today's picks, and the actions taken on them.
 * The first card of cardItems is the one on screen; HomeViewListener (the fragment) draws what
 * this decides.
 */
class HomeViewModel(private val homeComponent: HomeComponent, private val listener: HomeViewListener) : BaseObservable() {
    @Inject lateinit var preference: SharedPreferences
    @Inject lateinit var autoSuggestionRepository: AutoSuggestionReposiroty

    /** The home component's repositories, injected the same way as the activity's. */
    private val repositories = HomeActivityViewModel(homeComponent)
    private val disposables = CompositeDisposable()
    private lateinit var self: DineUser

    val cardItems = ArrayList<HomeItem>()
    var isListingFailed = false
    /** Seconds until the next listing, counted down by the request-done view. */
    var isExpired = 0L
    var isTonightEnabled = false
    private var state = State.LOADING
    private var posting = false

    enum class State { LOADING, CARDS, NO_MORE_CARD, OFFLINE }

    init {
        homeComponent.inject(this)
    }

    fun getSelf(): DineUser = self

    fun listener() = listener

    fun setState(state: State) {
        this.state = state
    }

    fun setPosting(posting: Boolean) {
        this.posting = posting
    }

    @Bindable fun isLoading() = state == State.LOADING
    @Bindable fun isNoMoreCard() = state == State.NO_MORE_CARD
    @Bindable fun isOffline() = state == State.OFFLINE
    @Bindable fun isPosting() = posting
    @Bindable fun isFrameContainerVisible() = state == State.CARDS

    fun onReloadClick(view: View) {
        setState(State.LOADING)
        notifyChange()
        refreshCards()
    }

    fun onImageClick(view: View) = onReloadClick(view)

    /**
     * The daily login: logs in again with the stored token, saves what the server returns, and
     * then goes on as a fresh start (or to the tutorial for a user without restaurants).
     */
    fun loadInitial() {
        val context = repositories.context
        val adId = preference.getString("dating.dine.dine.common.EXTRA_GOOGLE_AD_ID", "") ?: ""
        disposables.add(Observable.fromCallable { LoginRequestFactory.buildAuthRequest(context, adId) }
            .flatMap { repositories.loginRepository.login(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoginResponse(it) }, { listener.onLoadError(it) }))
    }

    private fun onLoginResponse(response: LoginResponse) {
        setUserAccessToken(response.access_token, preference)
        setUserId(response.user_key, preference)
        setFirestoreToken(response.firestore_token, preference)
        response.user.key = response.user_key
        setSelfData(response.user, preference)
        response.constants?.let { setLoginConstantsData(it, preference) }
        if (response.suspended_by_device) {
            listener.onSuspended(response.alt_home_url.orEmpty(), response.alt_home_title, true)
            return
        }
        setTonightEnabled(preference, response.dine_tonight_enabled)
        if (!response.user.hasFinishedTutorial()) {
            listener.onTutorialRequired(response)
            return
        }
        response.warning?.let { listener.onUserWarning(it) }
        loadSelf()
        refreshCards()
        listener.onFirestoreSignIn()
    }

    fun loadSelf() {
        self = getSelfData(preference) ?: return
        listener.onSelfDataLoaded()
        refreshTonight()
        checkUpdates()
    }

    /**
     * The server's news for this user, each handed to the screen: a suspension, the tonight switch,
     * a verification result, the official restaurant membership, matches not yet shown and the
     * online snack's hours with its newest live snack; then onLogin, on the daily login's path and
     * on the cached one alike, which opens what a tapped notification left pending.
     */
    fun checkUpdates() {
        disposables.add(repositories.userRepository.getUpdate(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onUpdate(it) }, ThrowableWarnLogger))
    }

    private fun onUpdate(update: Update) {
        if (update.suspended_by_device) {
            listener.onSuspended(update.alt_home_url.orEmpty(), update.alt_home_title, true)
            return
        }
        isTonightEnabled = update.dine_tonight_enabled
        setTonightEnabled(preference, isTonightEnabled)
        update.verification_result?.let { listener.onVerificationResult(it) }
        update.official_restaurant_member_result?.let { listener.onOfficialRestaurantMember(it) }
        val matches = update.matches.orEmpty().filter { it.match_key != null && !it.isMatchAnimationChecked && !isMatchNotified(it.match_key) }
            .map { user -> Match(user, user.match_restaurant, user.match_restaurant_area).apply { key = user.match_key } }
        if (matches.isNotEmpty()) listener.onMatchesLoaded(matches)
        setOnlineSnackEnable(update.online_snack_enabled, preference)
        setOnlineSnackOpenUnixTime(update.online_snack_open_unixtime, preference)
        setOnlineSnackCloseUnixTime(update.online_snack_close_unixtime, preference)
        if (update.online_snack_enabled) {
            disposables.add(repositories.onlineSnackHomeRepository.getLatestSnack()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener.onOnlineSnack(it) }, ThrowableWarnLogger))
        }
        listener.onLogin()
    }

    /**
     * Loads today's picks and adds the cards not yet in the stack: a tutorial card not yet done
     * first, received offers next, then suggested users and tonight listings, leaving out users
     * already skipped or requested.
     */
    fun refreshCards() {
        // The server's updates come with each refresh; AutoScheduleUpdater hands on their auto schedule flag.
        disposables.add(repositories.userRepository.getUpdate(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ AutoScheduleUpdater(this, it).invoke() }, ThrowableWarnLogger))
        if (posting) return
        disposables.add(repositories.userRepository.getTodayPicks("default")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onTodayPicks(it) }, { listener.onLoadError(it) }))
    }

    private fun onTodayPicks(response: TodayPicksResponse) {
        isListingFailed = !response.success
        isExpired = response.seconds_to_next_listing.toLong()
        val items = ArrayList<HomeItem>()
        tutorialCard()?.let { items.add(it) }
        response.received_offers.orEmpty().onEach(UserKeyFallback).filter(RemoteActionPendingFilter)
            .mapTo(items) { OfferedUserItem(it) }
        response.listed_users.orEmpty().onEach(UserKeyFallback).filter(SkipUserFilter).filter(RequestUserFilter)
            .mapTo(items) { SuggestedUserItem(it) }
        response.tonight_listings.orEmpty().filter { !it.isActionFinished }.mapTo(items) { TonightListingItem(it) }
        val wasEmpty = cardItems.isEmpty()
        items.filter { item -> cardItems.none { it.isSameItem(item) } }.forEach { cardItems.add(it) }
        if (cardItems.isEmpty()) {
            showNoMoreCard()
        } else {
            state = State.CARDS
            notifyChange()
            if (wasEmpty) listener.onCardShown(cardItems[0])
        }
    }

    /**
     * Drops the card of the given user (or, with none, the card on screen) and shows the next.
     */
    fun nextCard(user: DineUser? = null) {
        if (user != null) cardItems.removeAll { it.containsUser(user) } else if (cardItems.isNotEmpty()) cardItems.removeAt(0)
        tutorialCard()?.let { cardItems.add(0, it) }
        if (cardItems.isEmpty()) {
            showNoMoreCard()
        } else {
            listener.onCardShown(cardItems[0])
        }
    }

    /**
     * The tutorial card not yet done, the request tutorial before the skip one, unless one is in the
     * stack already: a dummy user's card, whose actions never reach the server.
     */
    private fun tutorialCard(): HomeItem? {
        val key = if (!isRequestTutorialDone(preference)) REQUEST_TUTORIAL else if (!isSkipTutorialDone(preference)) SKIP_TUTORIAL else return null
        if (!::self.isInitialized || cardItems.any { it is TutorialRequestUserCardViewModel }) return null
        return TutorialRequestUserCardViewModel(homeComponent, self, key)
    }

    private fun showNoMoreCard() {
        state = State.NO_MORE_CARD
        notifyChange()
        listener.onShowRequestDone()
    }

    fun clearCardItems() {
        cardItems.clear()
    }

    fun onCardShown(user: DineUser, listing: TonightListing?) {
        if (listing?.isActionFinished == true) nextCard(user)
    }

    /**
     * A swiped card's user is skipped on the server; a tonight listing whose skip fails can be
     * acted on again.
     */
    fun onCardSwiped(user: DineUser, listing: TonightListing? = null) {
        disposables.add(repositories.userRepository.skipRequest(user.key, null, user.match_key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseBodyLogger, if (listing != null) ActionFinishedResetter(listing) else ErrorLogger))
    }

    fun declineTonight(listing: TonightListing) {
        disposables.add(repositories.userRepository.skipRequest(listing.fromUserKey, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseBodyLogger, ActionFinishedResetter(listing)))
    }

    /** Accepting a received offer makes a match, which is shown at once. */
    fun acceptOffer(offerKey: String?) {
        offerKey ?: return
        posting = true
        disposables.add(repositories.userRepository.getMatch(offerKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                posting = false
                notifyChange()
                listener.onMatchAccepted(it.user, it.match, true)
            }, { listener.onRequestError(it) }))
    }

    fun likeRestaurant(userKey: String, restaurantId: String, fromRequest: Boolean) {
        disposables.add(repositories.userRepository.sendOffer(userKey, restaurantId, fromRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SendOfferResponseIgnorer) { listener.onServerError(it) })
    }

    /** A reported user's other cards leave the stack; the card on screen stays until swiped. */
    fun onUserReported(user: DineUser) {
        val shown = cardItems.firstOrNull()
        cardItems.removeAll { it !== shown && it.containsUser(user) }
    }

    /** Spends Dine Gold on more picks, then loads them. */
    fun onUseDineGold() {
        posting = true
        notifyChange()
        disposables.add(repositories.dineGoldRepository.addMorePicks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                self.ticket_num--
                posting = false
                refreshCards()
            }, { listener.onServerError(it) }))
    }

    fun refreshTonight() {
        disposables.add(repositories.reservationRepository.getReservationHeadlines()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onReservationHeadlines(it.reservationHeadlines, it.updatedUnixtime) }, ThrowableWarnLogger))
    }

    fun openAnnouncement(url: String) {
        navigateToAnnouncementActivity(repositories.context, url)
    }

    fun destroy() {
        disposables.dispose()
    }

    /**
     * What the home screen does with the view model's results and the cards' actions.
     */
    interface HomeViewListener {
        fun hideTonightPanel()
        fun showTonightPanel()
        fun setBottomNavVisible(show: Boolean)
        fun onHelpRequested()
        fun onDismissed()
        fun onShowRequestDone()
        fun onClearCards()
        fun onOpenMessageInbox()
        fun onOpenTonight()
        fun onOpenTopPicks()
        fun onUseDineGold(numCoin: Int)
        fun onDineGoldCanceled()
        fun onTonightAccepted(tonightListing: TonightListing, direction: SwipeCardView.SwipeDirection)
        fun onTonightDeclined(tonightListing: TonightListing)
        fun onUserAction(user: DineUser, direction: SwipeCardView.SwipeDirection)
        fun onOfferUser(user: DineUser)
        fun onRestaurantLiked(user: DineUser, restaurantId: String, fromRequest: Boolean)
        fun onReportUser(user: DineUser)
        fun onMatchAccepted(match: DineUser, currentMatch: Match, isVisible: Boolean)
        fun onMatchesLoaded(matches: List<Match>)
        fun onRestaurantDismissed(restaurant: Restaurant)
        fun onUserSelected(user: DineUser)
        fun onSuspended(url: String, reason: String?, hasSuspension: Boolean)
        fun onUserWarning(warning: UserWarning)
        fun onOfficialRestaurantMember(result: OfficialRestaurantMemberResult)
        fun onLoadError(throwable: Throwable)
        fun onAnimationDirectionChanged(animationDirection: SwipeCardView.SwipeDirection)
        fun onTutorialRequired(response: LoginResponse)
        fun onRequestError(throwable: Throwable)
        fun onFirestoreSignIn()
        fun onVerificationResult(result: VerificationResult)
        fun onSelfDataLoaded()
        fun onTutorialDone(key: String)
        fun onReloadCards()
        fun onReservationHeadlines(headlines: List<ReservationHeadline>, updatedUnixtime: Long)
        fun onCardShown(homeCardItemViewModel: HomeItem)
        fun onProfileDetailOpened()
        fun onProfileDetailClosed()
        fun onRestaurantRequested(restaurant: Restaurant)
        fun showRestaurantDetail(
            restaurant: Restaurant,
            fRestaurants: List<Restaurant>,
            viewDetailAction: RestaurantDetailViewAction,
            showActions: Boolean = false,
            showRemove: Boolean = false,
            listener: RestaurantDetailViewModel.RestaurantDetailViewActionListener? = null
        )
        fun onOnlineSnack(snack: Snacks)
        fun onServerError(throwable: Throwable)
        fun onLogin()
        fun onOverScroll(offset: Int)
        fun setAutoScheduleEnabled(enabled: Boolean)
    }
}
