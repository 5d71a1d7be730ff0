/*
 * Runs the home screen's stack of swipeable cards and answers the callbacks of the home view
 * model, the request-done panel, the restaurant detail list and the restaurant adapter.
 * onCreateView picks one of four paths: the login screen, a full daily reload, normal card loading
 * with a deferred match or announcement, or the tutorial. After that, HomeViewModel calls back
 * here to show cards, dialogs and errors, and this fragment reports swipes, likes and offers back
 * to it. Cards are child views of frameContainer; index 0 is the top card, which receives back
 * presses and forwarded touches. Timers run between onResume and onPause, EventBus delivery runs
 * between onStart and onStop, and edit and report screens answer through one activity-result
 * launcher.
 */
package dating.dine.dine.home

import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import dating.dine.dine.R
import dating.dine.dine.common.RESULT_PROFILE_EDIT_DESC_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_DETAIL_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_FREE_SCHEDULE_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_PHOTO_ACTIVITY
import dating.dine.dine.common.RESULT_PROFILE_EDIT_STANDARD_ACTIVITY
import dating.dine.dine.common.RESULT_REPORT_USER
import dating.dine.dine.common.RESULT_USER_SELF_EDIT
import dating.dine.dine.common.RESULT_USER_SELF_RESTAURANT_EDIT
import dating.dine.dine.common.FirestoreService
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.USER_KEY
import dating.dine.dine.common.addSkipUser
import dating.dine.dine.common.setAutoScheduleEnable
import dating.dine.dine.common.checkWarning
import dating.dine.dine.common.clearTokens
import dating.dine.dine.common.getFirestoreToken
import dating.dine.dine.common.getLoginConstantsData
import dating.dine.dine.common.getOnlineSnackCloseUnixTime
import dating.dine.dine.common.getOnlineSnackOpenNotificationUnixTime
import dating.dine.dine.common.getOnlineSnackOpenUnixTime
import dating.dine.dine.common.getSavedLocations
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.getUserId
import dating.dine.dine.common.hasAnySNSToken
import dating.dine.dine.common.hasUserAccessToken
import dating.dine.dine.common.isDialogChecked
import dating.dine.dine.common.isOnlineSnackEnable
import dating.dine.dine.common.logout
import dating.dine.dine.common.navigateToLogin
import dating.dine.dine.common.navigateToMail
import dating.dine.dine.common.navigateToReportUser
import dating.dine.dine.common.navigateToStore
import dating.dine.dine.common.navigateToSuspended
import dating.dine.dine.common.navigateToTutorial
import dating.dine.dine.common.saveCheckedDialog
import dating.dine.dine.common.saveMatchNotifiedData
import dating.dine.dine.common.setOnlineSnackOpenNotificationUnixTime
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.utils.checkInternetConnection
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.getErrorResponse
import dating.dine.dine.common.utils.getStartOfTodayInUTCUnixtime
import dating.dine.dine.common.utils.getWindowWidth
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.postDelay
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.ErrorResponseBody
import dating.dine.dine.data.logins.LoginResponse
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.matches.ReservationHeadline
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberResult
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.TonightListing
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.data.users.UserWarning
import dating.dine.dine.data.users.VerificationResult
import dating.dine.dine.dinegold.DineGoldModule
import dating.dine.dine.dinegold.UnlockType
import dating.dine.dine.events.ActivityFinishEvent
import dating.dine.dine.events.ForceUpdateEvent
import dating.dine.dine.events.PurchaseCoinEvent
import dating.dine.dine.events.PurchaseSubscribeEvent
import dating.dine.dine.events.SelfUpdateEvent
import dating.dine.dine.home.nomorecard.RequestDoneViewModel
import dating.dine.dine.home.suggesteduser.SuggestedUserCardView
import dating.dine.dine.home.suggesteduser.SuggestedUserItem as SuggestedUserCardViewModel
import dating.dine.dine.home.tonight.DineTonightFragment
import dating.dine.dine.home.toppicks.TopPicksFragment
import dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel
import dating.dine.dine.home.tutorial.TutorialRequestView
import dating.dine.dine.login.LoginActivity
import dating.dine.dine.login.LoginModule
import dating.dine.dine.message.chat.MessageDetailFragment
import dating.dine.dine.message.inbox.MessageInboxFragment
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionModule
import dating.dine.dine.restaurants.ProfileRestaurantListAdapter
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.singleCertificate.SingleCertificateFragment
import dating.dine.dine.tonight.TonightModule
import dating.dine.dine.user.myprofile.IntentKeys
import dating.dine.dine.user.report.reportUserKey as EXTRA_REPORTED_USER

import app.databinding.FragmentHomeBinding
import app.injection.ApiModule

import feature.FeatureCardViewModel
import featurecard.FeatureCardView
import infocard.InfoCardView
import infocard.InfoCardViewModel
import timber.log.Timber
import app.schedule.HomeScheduleCardView as NoticeCardView
import app.schedule.ScheduleCardViewModel as NoticeCardViewModel
import storage.PreferenceStore
import app.tonight.view.TonightListingCard as TonightCardView
import app.tonight.view.TonightListingItem as TonightCardViewModel
import tracking.ScreenTracker
import me.OfferedUserCardView as UserCardView
import me.OfferedUserItem as UserCardViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.HttpException

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The view model is created with this fragment as its HomeViewListener, so most overrides below
 * are callbacks it drives. homeViewModel and homeComponent stay uninitialized when onCreateView
 * sends the user to login.
 */
class HomeFragment : Fragment(),
    HomeViewModel.HomeViewListener,
    RequestDoneViewModel.RequestDoneListener,
    RestaurantDetailViewModel.RestaurantDetailView,
    ProfileRestaurantListAdapter.ProfileRestaurantListener {

    /**
     * Set in onCreateView and cleared at the end of onDestroyView. requireBinding throws outside
     * that window, so onSaveInstanceState uses the nullable form instead.
     */
    private var binding: FragmentHomeBinding? = null
    /**
     * Taken from the hosting BaseActivity in onCreateView. Most stored-self, token and seen-dialog
     * lookups in this fragment read it.
     */
    lateinit var preference: SharedPreferences
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var homeComponent: HomeComponent
    private var isUsingDineGold = false

    /**
     * Kept outside the composite disposables so onResume can tell whether a ticker is still
     * running. A null or disposed value means a new subscription must be started.
     */
    private var secondSubscription: Disposable? = null
    private var eightSecondSubscription: Disposable? = null
    /**
     * A match passed in through arguments. It is opened as a message detail screen on the next
     * onLogin call, then cleared.
     */
    private var pendingMatch: Match? = null
    /**
     * Read from arguments in onCreateView. onLogin handles it before pendingMatch and returns, so
     * a match waits for a later onLogin.
     */
    private var pendingAnnouncementUrl: String? = null
    private var handler: Handler? = null
    /**
     * Stops the generic and server error dialogs from stacking. Both set it before showing, and
     * their dismiss and confirm handlers clear it.
     */
    private var isErrorDialogShowing = false

    /**
     * Direction of the last swipe or animation change. It is passed to each swipeable card that
     * showCard builds next.
     */
    private var animationDirection: SwipeCardView.SwipeDirection = SwipeCardView.SwipeDirection.RIGHT

    /**
     * Cold interval sources: each subscribe in onResume starts its own count from zero, and ticks
     * are observed on the main thread so handlers can touch views. Minute ticks reload cards,
     * second ticks advance the request-done countdown, and eight-second ticks check the tonight
     * headline.
     */
    private val minuteTicker = Observable.interval(1L, TimeUnit.MINUTES)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())
    private val secondTicker = Observable.interval(1L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())
    private val eightSecondTicker = Observable.interval(8L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())

    /**
     * A disposed CompositeDisposable cannot be reused; anything added to it later is disposed at
     * once. For that reason onResume and onLoadError replace a disposed one before adding to it.
     */
    private var minuteDisposables = CompositeDisposable()
    private var disposables = CompositeDisposable()

    /**
     * Added in onResume and removed in onPause, so it only intercepts back while this fragment is
     * resumed. Order of handling: close the restaurant detail list, let the top card consume the
     * key, then offer it to the bottom frame's visible children. Only if none of them handles it
     * does the activity finish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (requireBinding().restaurantDetailListView.visibility == View.VISIBLE) {
                onRestaurantDetailCancel()
                return
            }
            // A top card that is not a View.OnKeyListener is skipped. An empty container gives a
            // null child, and the cast then yields null, which also falls through.
            val upView = requireBinding().frameContainer.getChildAt(0)
            if ((upView as? View.OnKeyListener)?.onKey(upView, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) == true) {
                return
            }
            // Every visible key-listening child gets the back key; any of them may consume it
            val canHandleBack = requireBinding().bottomFrame
                .children
                .filter { it.visibility == View.VISIBLE }
                .filter { it is View.OnKeyListener }
                .map { it as View.OnKeyListener }
                .map {
                    it.onKey(it as View, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                }
                .reduceOrNull { handled, result -> handled || result }
            if (canHandleBack == true) {
                return
            }
            requireActivity().finish()
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires. Each block checks a distinct request code, so at most one
     * runs per result, and a return@ only ends this one delivery.
     */
    private val startActivityLauncher: ActivityResultLauncher<StartActivityParam> =
        registerForActivityResult(StartActivityForResultWithRequestCode()) { result ->
            val requestCode = result.requestCode
            val resultCode = result.resultCode
            val data = result.data
            val preference = (requireActivity() as BaseActivity).preference
            // Reported user: mark the current card as reported
            if (requestCode == RESULT_REPORT_USER && resultCode == Activity.RESULT_OK && data != null) {
                // The reported user goes to the view model. If the top card is a suggested or
                // offered user card, it is flagged so it shows as reported.
                val reportedUser = data.getParcelableExtra<UserSelfProfileData>(EXTRA_REPORTED_USER)
                if (reportedUser != null) {
                    homeViewModel.onUserReported(reportedUser.toDineUser())
                    if (requireBinding().frameContainer.childCount > 0) {
                        val cardView = requireBinding().frameContainer.getChildAt(0)
                        (cardView as? SuggestedUserCardView)?.setReported(true)
                        (cardView as? UserCardView)?.setReported(true)
                    }
                }
            }
            if (requestCode == RESULT_USER_SELF_EDIT && resultCode == Activity.RESULT_OK && data != null) {
                val profile = data.getParcelableExtra<UserSelfProfileData>(IntentKeys.argKey)
                    ?: return@registerForActivityResult
                // The returned profile is converted on top of the stored self data, saved back,
                // and posted as SelfUpdateEvent so subscribers see the edit.
                val user = profile.toDineUser(getSelfData(preference))
                setSelfData(user, preference)
                EventBus.getDefault().post(SelfUpdateEvent(user))
            }
            if (requestCode == RESULT_PROFILE_EDIT_DESC_ACTIVITY && resultCode == Activity.RESULT_OK) {
                // These edit results carry no data here. The stored self is re-read, saved again
                // and posted so subscribers refresh. If there is no stored self, the callback ends
                // and nothing is posted.
                val selfData = getSelfData(preference) ?: return@registerForActivityResult
                setSelfData(selfData, preference)
                EventBus.getDefault().post(SelfUpdateEvent(selfData))
            }
            if (requestCode == RESULT_PROFILE_EDIT_FREE_SCHEDULE_ACTIVITY && resultCode == Activity.RESULT_OK) {
                val selfData = getSelfData(preference) ?: return@registerForActivityResult
                setSelfData(selfData, preference)
                EventBus.getDefault().post(SelfUpdateEvent(selfData))
            }
            if (requestCode == RESULT_PROFILE_EDIT_PHOTO_ACTIVITY && resultCode == Activity.RESULT_OK) {
                val selfData = getSelfData(preference) ?: return@registerForActivityResult
                setSelfData(selfData, preference)
                EventBus.getDefault().post(SelfUpdateEvent(selfData))
            }
            if (requestCode == RESULT_USER_SELF_RESTAURANT_EDIT && resultCode == Activity.RESULT_OK) {
                val selfData = getSelfData(preference) ?: return@registerForActivityResult
                setSelfData(selfData, preference)
                EventBus.getDefault().post(SelfUpdateEvent(selfData))
                // Restaurant edits also refresh the detail list, so it stops showing the
                // restaurants from before the edit.
                requireBinding().restaurantDetailListView.updateRestaurants(selfData.restaurants)
            }
            if (requestCode == RESULT_PROFILE_EDIT_STANDARD_ACTIVITY && resultCode == Activity.RESULT_OK) {
                val selfData = getSelfData(preference) ?: return@registerForActivityResult
                setSelfData(selfData, preference)
                EventBus.getDefault().post(SelfUpdateEvent(selfData))
            }
            if (requestCode == RESULT_PROFILE_EDIT_DETAIL_ACTIVITY && resultCode == Activity.RESULT_OK) {
                val selfData = getSelfData(preference) ?: return@registerForActivityResult
                setSelfData(selfData, preference)
                EventBus.getDefault().post(SelfUpdateEvent(selfData))
            }
        }

    /**
     * Throws if called before onCreateView or after onDestroyView, so any callback that can arrive
     * in those windows fails here.
     */
    private fun requireBinding() = binding!!

    /**
     * Runs every eight seconds while resumed. The headline animations restart on each tick, but
     * tonight listings reload only when the headline view model reports its data as stale.
     */
    private fun checkTonightAutoRefresh() {
        requireBinding().reservationHeadlineView.restartAnimations()
        if (requireBinding().reservationHeadlineView.viewModel.isStale()) {
            homeViewModel.refreshTonight()
        }
    }

    /**
     * Runs every second while resumed to advance the request-done view's expiry countdown.
     */
    private fun refreshRequestDone() {
        requireBinding().requestDoneView.tickExpire()
    }

    /**
     * Runs every minute while resumed; each tick asks the view model to reload the card stack.
     */
    private fun refreshHome() {
        homeViewModel.refreshCards()
    }

    /**
     * Closes the tonight panel and the restaurant detail list before a card action goes on, so
     * neither stays over the next card. A negative translationY means the panel is slid up into
     * view.
     */
    private fun hideOverlays() {
        if (requireBinding().bottomLayout.translationY < 0f) {
            hideTonightPanel()
        }
        if (requireBinding().restaurantDetailListView.isVisible) {
            onRestaurantDetailCancel()
        }
    }

    /**
     * Slides the panel back to offset 0 over 300 ms, shows the activity's bottom sheet and the
     * middle message area again. The null listener drops any listener an earlier animation left on
     * this view's animator.
     */
    override fun hideTonightPanel() {
        (requireActivity() as HomeActivity).showBottomSheet()
        requireBinding().bottomLayout
            .animate()
            .translationY(0f)
            .setDuration(300L)
            .setListener(null)
            .start()
        requireBinding().middleMessageContainer.visibility = View.VISIBLE
    }

    /**
     * Moves the panel up by its full measured height; before the first layout the height is 0 and
     * nothing moves. The middle message area is hidden so it does not show through, and the
     * activity hides its bottom sheet.
     */
    override fun showTonightPanel() {
        val height = requireBinding().bottomLayout.height.toFloat()
        requireBinding().middleMessageContainer.visibility = View.GONE
        requireBinding().bottomLayout
            .animate()
            .translationY(-height)
            .setDuration(300L)
            .setListener(null)
            .start()
        (requireActivity() as HomeActivity).hideBottomSheet()
    }

    private fun hideTonightIfShown() {
        if (requireBinding().bottomLayout.translationY < 0f) {
            hideTonightPanel()
        }
    }

    /**
     * Sets the panel position directly, without animation, while the list over-scrolls. Example:
     * height 400 and offset -100 give (400 + -100) * -1 = -300.
     */
    fun translateTonightPanel(offset: Int) {
        Timber.d("height is ${requireBinding().bottomLayout.height}")
        val moveTop = (requireBinding().bottomLayout.height + offset) * -1f
        requireBinding().bottomLayout.translationY = moveTop
    }

    /**
     * Needs a HomeActivity host; any other activity makes the cast throw.
     */
    override fun setBottomNavVisible(show: Boolean) {
        (requireActivity() as HomeActivity).getBottomNavigation().isVisible = show
    }

    /**
     * An open profile takes the whole screen, so the tab bar goes while it is open.
     */
    override fun onProfileDetailOpened() = setBottomNavVisible(false)

    /**
     * Restores the tab bar that onProfileDetailOpened hid.
     */
    override fun onProfileDetailClosed() = setBottomNavVisible(true)

    /**
     * A restaurant requested from the detail list closes the list; the card then likes it.
     */
    override fun onRestaurantRequested(restaurant: Restaurant) = onRestaurantDetailCancel()

    /**
     * Switches the host activity to tab index 1, the same tab the online snack notice opens.
     */
    override fun onHelpRequested() {
        (requireActivity() as HomeActivity).selectTab(1)
    }

    /**
     * The no-more-cards panel's "pick more" offers the gold add view; next and skip move on to the
     * next card as a dismissal does.
     */
    override fun onPickMore() = onDismissed()

    /**
     * Advances the stack without recording any action on the current card.
     */
    override fun onNextPressed() = homeViewModel.nextCard()

    override fun onSkipped() = onDismissed()

    /**
     * Deactivates the request-done view, then opens the gold add view with the ticket count of the
     * self user. onDineGoldCanceled reactivates the request-done view, and onUseDineGold hides the
     * add view.
     */
    override fun onDismissed() {
        requireBinding().requestDoneView.viewModel.active = false
        requireBinding().dineGoldAddView.showAddListing()
        requireBinding().dineGoldAddView.viewModel.setDineGoldNumber(homeViewModel.getSelf().ticket_num.toString())
        requireBinding().dineGoldAddView.show()
    }

    /**
     * Reactivates the request-done view and copies the view model's listing-failed, expired and
     * tonight-enabled flags into it.
     */
    override fun onShowRequestDone() {
        requireBinding().requestDoneView.viewModel.active = true
        requireBinding().requestDoneView.setListingFailed(homeViewModel.isListingFailed)
        requireBinding().requestDoneView.setExpire(homeViewModel.isExpired)
        requireBinding().requestDoneView.setTonightEnabled(homeViewModel.isTonightEnabled)
    }

    /**
     * The card views fade out before removal, but refreshTonight starts at once instead of waiting
     * for the fade.
     */
    override fun onClearCards() {
        clearCards()
        homeViewModel.refreshTonight()
    }

    /**
     * With no card views, nothing happens and the view model's card items stay as they are.
     * Otherwise the views are removed and the items cleared only when the fade ends, and
     * notifyChange then updates the bound views.
     */
    private fun clearCards() {
        if (requireBinding().frameContainer.childCount > 0) {
            val animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_out)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    requireBinding().frameContainer.removeAllViews()
                    homeViewModel.clearCardItems()
                    homeViewModel.notifyChange()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            requireBinding().frameContainer.startAnimation(animation)
        }
    }

    /**
     * Replaces whatever fragment sits in this fragment's parent container, so the parent view must
     * have an id. The back stack entry lets back return to home with the reverse slide.
     */
    override fun onOpenMessageInbox() {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_from_right,  // enter
            R.anim.slide_out_to_left,  // exit
            R.anim.slide_in_from_left,  // popEnter
            R.anim.slide_out_to_right // popExit
        )
        val parent = (requireView().parent as ViewGroup)
        transaction.replace(parent.id, MessageInboxFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onOpenTonight() {
        openTonight()
    }

    /**
     * Public entry so the host can open tonight directly; the view model reaches the same screen
     * through onOpenTonight.
     */
    fun openTonight() {
        openTonightFragment()
    }

    /**
     * Same replace-and-back-stack pattern as onOpenMessageInbox, with the tonight screen.
     */
    private fun openTonightFragment() {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_from_right,  // enter
            R.anim.slide_out_to_left,  // exit
            R.anim.slide_in_from_left,  // popEnter
            R.anim.slide_out_to_right // popExit
        )
        val parent = (requireView().parent as ViewGroup)
        transaction.replace(parent.id, DineTonightFragment.create())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onOpenTopPicks() {
        openTopPicks()
    }

    fun openTopPicks() {
        openTopPicksFragment()
    }

    /**
     * Same replace-and-back-stack pattern, with the top picks screen.
     */
    private fun openTopPicksFragment() {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_from_right,  // enter
            R.anim.slide_out_to_left,  // exit
            R.anim.slide_in_from_left,  // popEnter
            R.anim.slide_out_to_right // popExit
        )
        val parent = (requireView().parent as ViewGroup)
        transaction.replace(parent.id, TopPicksFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Clears the gold-in-use flag, hides the add view and lets the view model perform the spend.
     */
    override fun onUseDineGold(numCoin: Int) {
        Timber.d("onUseDineGold")
        isUsingDineGold = false
        requireBinding().dineGoldAddView.hide()
        homeViewModel.onUseDineGold()
    }

    /**
     * Only reactivates the request-done view that onDismissed turned off.
     */
    override fun onDineGoldCanceled() {
        Timber.d("onDineGoldCoinCanceled")
        requireBinding().requestDoneView.viewModel.active = true
    }

    /**
     * Records the listing's sender as skipped with level 0 and marks the listing finished. It then
     * reports the swipe with the listing attached and advances past that user; the direction is
     * stored for the next card.
     */
    override fun onTonightAccepted(tonightListing: TonightListing, direction: SwipeCardView.SwipeDirection) {
        addSkipUser(tonightListing.fromUserKey, 0)
        tonightListing.isActionFinished = true
        homeViewModel.onCardSwiped(tonightListing.fromUser, tonightListing)
        animationDirection = direction
        homeViewModel.nextCard(tonightListing.fromUser)
    }

    /**
     * Closes overlays first, then declines through the view model and advances past the sender; no
     * skip record is written.
     */
    override fun onTonightDeclined(tonightListing: TonightListing) {
        hideOverlays()
        tonightListing.isActionFinished = true
        homeViewModel.declineTonight(tonightListing)
        homeViewModel.nextCard(tonightListing.fromUser)
    }

    /**
     * actionLevel() must be non-null here or the !! throws. That level goes into the skip record
     * before the swipe is reported and the stack advances.
     */
    override fun onUserAction(user: DineUser, direction: SwipeCardView.SwipeDirection) {
        val actionLevel = user.actionLevel()
        addSkipUser(user.key, actionLevel!!)
        homeViewModel.onCardSwiped(user)
        animationDirection = direction
        homeViewModel.nextCard(user)
    }

    /**
     * An offered user may carry only user_key. Copying it into key before addSkipUser keeps the
     * skip record keyed like swiped users. Accepted offers are recorded with level 2.
     */
    override fun onOfferUser(user: DineUser) {
        hideOverlays()
        homeViewModel.acceptOffer(user.offer_key)
        if (user.key == null) user.key = user.user_key
        addSkipUser(user.key, 2)
        homeViewModel.nextCard(user)
    }

    /**
     * Closes overlays, sends the like with the fromRequest flag, and advances past the user.
     */
    override fun onRestaurantLiked(user: DineUser, restaurantId: String, fromRequest: Boolean) {
        hideOverlays()
        homeViewModel.likeRestaurant(user.key, restaurantId, fromRequest)
        homeViewModel.nextCard(user)
    }

    /**
     * The report screen answers through startActivityLauncher, where a RESULT_REPORT_USER result
     * marks the card.
     */
    override fun onReportUser(user: DineUser) {
        navigateToReportUser(requireActivity(), user, launcher = startActivityLauncher)
    }

    /**
     * When isVisible is true, a HomeActivity host shows the self user with this match. Otherwise
     * the match is saved as notified and shown in the in-fragment success view.
     */
    override fun onMatchAccepted(match: DineUser, currentMatch: Match, isVisible: Boolean) {
        if (isVisible) {
            requireActivity()?.let {
                if (it is HomeActivity) {
                    it.showSelfAndMatches(homeViewModel.getSelf(), listOf(currentMatch))
                }
            }
        } else {
            saveMatchNotifiedData(match.match_key, true)
            requireBinding().acceptOfferSuccessView.bind(match, homeViewModel.getSelf())
        }
    }

    /**
     * Only a HomeActivity host shows the matches; with any other host the call does nothing.
     */
    override fun onMatchesLoaded(matches: List<Match>) {
        requireActivity()?.let {
            if (it is HomeActivity) {
                it.showSelfAndMatches(homeViewModel.getSelf(), matches)
            }
        }
    }

    override fun onRestaurantDismissed(restaurant: Restaurant) {
        onRestaurantDetailCancel()
    }

    override fun onUserSelected(user: DineUser) {
    }

    override fun onSuspended(url: String, reason: String?, hasSuspension: Boolean) {
        navigateToSuspended(requireActivity(), url, reason ?: "")
    }

    /**
     * The warning is passed to checkWarning with the preferences before the dialog is built.
     */
    override fun onUserWarning(warning: UserWarning) {
        checkWarning(warning, preference)
        showWarningDialog(warning)
    }

    /**
     * Shows the official-restaurant dialog once per dialogKey. If the shared unlock dialog is
     * already open, it returns without saving the key, so the dialog can still appear on a later
     * result.
     */
    override fun onOfficialRestaurantMember(result: OfficialRestaurantMemberResult) {
        val dialogKey = result.dialogKey
        if (isDialogChecked(dialogKey, preference)) {
            return
        }
        val dialog = requireBinding().dineGoldDialogUnlockOne
        if (!dialog.hidden) {
            return
        }
        dialog.title = getString(R.string.official_restaurant_dialog_title)
        dialog.message = getString(R.string.official_restaurant_dialog_message)
        dialog.setHeaderImageResource(R.drawable.img_snack_dine_welcome)
        dialog.show()
        saveCheckedDialog(dialogKey, preference)
    }

    /**
     * A reasonType of "married" gets fixed single-certificate texts and a detail button that opens
     * the certificate screen. Any other type shows the server's reason with close and
     * contact-support buttons. The positive button is detail in the first case and close in the
     * second.
     */
    private fun showWarningDialog(warning: UserWarning) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_warning, null)
        val reason = dialogView.findViewById<TextView>(R.id.warning_reason_text_view)
        val title = dialogView.findViewById<TextView>(R.id.dialog_warning_title)
        val description = dialogView.findViewById<TextView>(R.id.dialog_warning_description)
        val hint = dialogView.findViewById<TextView>(R.id.dialog_warning_hint)
        val dialogBuilder = if (warning.reasonType == "married") {
            title.text = getString(R.string.dialog_warning_title_single_certificate)
            description.text = getString(R.string.dialog_warning_description_single_certificate)
            reason.text = getString(R.string.dialog_warning_reason_single_certificate)
            hint.text = getString(R.string.dialog_warning_hint_single_certificate)
            AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogStyle)
                .setView(dialogView)
                .setPositiveButton(R.string.button_detail,
                    DialogInterface.OnClickListener { dialog, which ->
                        onWarningDetailClick(dialog, which)
                    })
                .setNegativeButton(R.string.button_close,
                    DialogInterface.OnClickListener { dialog, which ->
                        onWarningCloseClick(dialog, which)
                    })
        } else {
            reason.text = warning.reason
            AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogStyle)
                .setView(dialogView)
                .setPositiveButton(R.string.button_close,
                    DialogInterface.OnClickListener { dialog, which ->
                        onWarningOkClick(dialog, which)
                    })
                .setNegativeButton(R.string.button_contact_support,
                    DialogInterface.OnClickListener { dialog, which ->
                        onWarningContactClick(dialog, which)
                    })
        }
        dialogBuilder.show()
    }

    /**
     * Opens the single-certificate screen over home with the same slide animations and back stack
     * entry as the other screens.
     */
    private fun onWarningDetailClick(dialog: DialogInterface, which: Int) {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_from_right,  // enter
            R.anim.slide_out_to_left,  // exit
            R.anim.slide_in_from_left,  // popEnter
            R.anim.slide_out_to_right // popExit
        )
        val parent = (requireView().parent as ViewGroup)
        transaction.replace(parent.id, SingleCertificateFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * An AlertDialog dismisses itself when a button is pressed, so closing needs no code here.
     */
    private fun onWarningCloseClick(dialog: DialogInterface, which: Int) {

    }

    /**
     * Same as onWarningCloseClick: the button press alone dismisses the dialog.
     */
    private fun onWarningOkClick(dialog: DialogInterface, which: Int) {

    }

    /**
     * Hands off to navigateToMail with the fixed label "Warning".
     */
    private fun onWarningContactClick(dialog: DialogInterface, which: Int) {
        navigateToMail(requireActivity(), "Warning")
    }

    /**
     * Resets the posting flag and reactivates the request-done view, then checks connectivity. A
     * live connection shows the network error snackbar; no connection switches the view model to
     * OFFLINE. An error from the check itself is ignored.
     */
    override fun onLoadError(throwable: Throwable) {
        Timber.e(throwable)
        homeViewModel.setPosting(false)
        requireBinding().requestDoneView.viewModel.active = true
        homeViewModel.notifyChange()
        // onDestroyView disposes this composite, and adding to it then would dispose the check at
        // once, so a new one is made.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        disposables.add(checkInternetConnection()
            .subscribe({ isConnected ->
                if (isConnected) {
                    networkErrorSnack(requireBinding().root)
                } else {
                    homeViewModel.setState(HomeViewModel.State.OFFLINE)
                    homeViewModel.notifyChange()
                }
            }, {}))
    }

    /**
     * Stores the direction for the next card and advances the stack.
     */
    override fun onAnimationDirectionChanged(animationDirection: SwipeCardView.SwipeDirection) {
        this.animationDirection = animationDirection
        homeViewModel.nextCard()
    }

    /**
     * Finishes the host activity after starting the tutorial, so back does not return to home.
     */
    override fun onTutorialRequired(response: LoginResponse) {
        navigateToTutorial(requireActivity(), response)
        requireActivity().finish()
    }

    /**
     * Resets the same posting, request-done and add-view state as onServerError. Unlike
     * onServerError, it always shows the generic error dialog, whose OK button logs the user out.
     */
    override fun onRequestError(throwable: Throwable) {
        homeViewModel.setPosting(false)
        requireBinding().requestDoneView.viewModel.active = true
        homeViewModel.notifyChange()
        requireBinding().dineGoldAddView.setLoading(false)
        requireBinding().dineGoldAddView.hide()
        // data binding property id
        homeViewModel.notifyPropertyChanged(7)
        Timber.e(throwable)
        showErrorDialog(throwable)
    }

    /**
     * Signs in to Firestore with the stored token. A failure that carries an exception shows the
     * generic error dialog, whose OK logs out. The activity is told sign-in finished whether or
     * not it succeeded.
     */
    override fun onFirestoreSignIn() {
        val firestoreToken = getFirestoreToken(preference)
        FirestoreService.signIn(requireContext(), firestoreToken).addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                val exception = task.exception
                if (exception != null) {
                    showErrorDialog(exception)
                }
            }
            (requireActivity() as HomeActivity).onFirestoreSignedIn()
        }
    }

    /**
     * getDialogKey() must return non-null or the !! throws. The result view is shown once per key
     * and only while it is gone. The key is saved only when the view is actually shown, so a
     * result that arrives while the view is up can appear later.
     */
    override fun onVerificationResult(result: VerificationResult) {
        val key = result.getDialogKey()!!
        if (isDialogChecked(key, preference)) {
            return
        }

        if (requireBinding().verificationResult.visibility == View.GONE) {
            requireBinding().verificationResult.setResult(result)
            requireBinding().verificationResult.fadeIn()
            saveCheckedDialog(key, preference)
        }
    }

    /**
     * Refreshes the add view's count and the request-done view's user from the loaded self.
     * setHomeView repeats the call made in onCreateView.
     */
    override fun onSelfDataLoaded() {
        Timber.d("onSelfData")
        val self = homeViewModel.getSelf()
        requireBinding().dineGoldAddView.setNumber(self.ticket_num.toString())
        requireBinding().dineGoldAddView.setHomeView(this)
        homeViewModel.notifyChange()
        requireBinding().requestDoneView.setUser(self)
    }

    /**
     * The key is stored as true before the stack advances. Each of the two known keys fades in its
     * follow-up dialog; any other key only advances.
     */
    override fun onTutorialDone(key: String) {
        hideOverlays()
        preference.edit().putBoolean(key, true).apply()
        homeViewModel.nextCard()
        when (key) {
            "dating.dine.dine.common.REQUEST_TUTORIAL" -> {
                fadeInAnimation(requireBinding().requestDialogView)
            }
            "dating.dine.dine.common.SKIP_TUTORIAL" -> {
                fadeInAnimation(requireBinding().sampleDialogView)
            }
        }
    }

    override fun onReloadCards() {
        homeViewModel.nextCard()
    }

    /**
     * The update time is stored with the headlines. checkTonightAutoRefresh later asks the
     * headline view model whether they are stale.
     */
    override fun onReservationHeadlines(headlines: List<ReservationHeadline>, updatedUnixtime: Long) {
        requireBinding().reservationHeadlineView.setReservationHeadlines(headlines)
        requireBinding().reservationHeadlineView.setUpdatedUnixtime(updatedUnixtime)
    }

    /**
     * childCount is read before showCard adds the new view. If a card was already there, old index
     * 0 fades out over 500 ms and is removed, and the new card at index 1 starts invisible at
     * alpha 0.1. It becomes visible at 490 ms and fades in over 500 ms, so the two fades overlap
     * by 10 ms. With no earlier card, the new one at index 0 slides in instead.
     */
    override fun onCardShown(homeCardItemViewModel: HomeItem) {
        Timber.d("OnNextCard")
        hideTonightIfShown()
        val childCount = requireBinding().frameContainer.childCount
        showCard(homeCardItemViewModel)
        if (childCount > 0) {
            val firstChild = requireBinding().frameContainer.getChildAt(0)
            val secondChild = requireBinding().frameContainer.getChildAt(1)
            secondChild.alpha = 0.1f
            secondChild.visibility = View.INVISIBLE
            firstChild.animate().alpha(0f)
                    .setDuration(500L)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }
                        override fun onAnimationCancel(animation: Animator) {
                        }
                        override fun onAnimationStart(animation: Animator) {
                        }
                        override fun onAnimationEnd(animation: Animator) {
                            requireBinding().frameContainer.removeView(firstChild)
                        }
                    }).start()
            postDelay({
                secondChild.visibility = View.VISIBLE
            }, 490L)
            secondChild.animate().alpha(1f)
                    .setStartDelay(490L)
                    .setDuration(500L)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {
                        }
                        override fun onAnimationCancel(animation: Animator?) {
                        }
                        override fun onAnimationStart(animation: Animator?) {
                        }
                        override fun onAnimationEnd(animation: Animator?) {
                            secondChild.alpha = 1f
                        }
                    }).start()
        } else {
            (requireBinding().frameContainer.getChildAt(0) as SwipeCardView).alpha = 1f
            (requireBinding().frameContainer.getChildAt(0) as SwipeCardView).slideAnimation()
        }

        // Only user and tonight cards are reported to the view model. listing stays null except
        // for tonight cards, whose shown user is the listing's sender.
        var listing: TonightListing? = null
        val user = when (homeCardItemViewModel) {
            is SuggestedUserCardViewModel -> {
                homeCardItemViewModel.user
            }
            is UserCardViewModel -> {
                homeCardItemViewModel.user
            }
            is TonightCardViewModel -> {
                listing = homeCardItemViewModel.tonightListing
                homeCardItemViewModel.getUser()
            }
            else -> {
                null
            }
        }
        if (user != null) {
            homeViewModel.onCardShown(user, listing)
        }
    }

    /**
     * Builds the view for one card item and appends it to frameContainer, passing the current item
     * count and the last swipe direction. If no self user is available from the view model or from
     * storage, no card is added.
     */
    private fun showCard(homeCardItemViewModel: HomeItem) {
        val windowWidth = getWindowWidth(requireActivity())
        // Falls back to the stored self data when the view model is not ready yet
        val user = runCatching { homeViewModel.getSelf() }.getOrNull()
            ?: getSelfData(preference)
            ?: return
        // The tutorial card is not a SwipeCardView, so it is added before the typed branch below.
        if (homeCardItemViewModel is TutorialRequestUserCardViewModel) {
            val view = TutorialRequestView(requireActivity(), homeViewModel.cardItems.size, user,
                homeCardItemViewModel, this, windowWidth)
            requireBinding().frameContainer.addView(view)
            return
        }
        // Only the suggested, offered and tonight cards also receive startActivityLauncher. An
        // item of any other type adds nothing.
        val cardView: SwipeCardView = when (homeCardItemViewModel) {
            is SuggestedUserCardViewModel -> SuggestedUserCardView(requireActivity(), homeViewModel.cardItems.size,
                homeCardItemViewModel, this, windowWidth, animationDirection, startActivityLauncher)
            is UserCardViewModel -> UserCardView(requireActivity(), homeViewModel.cardItems.size,
                homeCardItemViewModel, this, windowWidth, animationDirection, startActivityLauncher)
            is TonightCardViewModel -> TonightCardView(requireActivity(), homeViewModel.cardItems.size,
                homeCardItemViewModel, this, windowWidth, animationDirection, startActivityLauncher)
            is InfoCardViewModel -> InfoCardView(requireActivity(), homeViewModel.cardItems.size,
                homeCardItemViewModel, this, windowWidth, animationDirection)
            is FeatureCardViewModel -> FeatureCardView(requireActivity(), homeViewModel.cardItems.size, user,
                homeCardItemViewModel, this, windowWidth, animationDirection)
            is NoticeCardViewModel -> NoticeCardView(requireActivity(), homeViewModel.cardItems.size, this,
                homeCardItemViewModel, windowWidth, animationDirection)
            else -> return
        }
        requireBinding().frameContainer.addView(cardView)
    }

    /**
     * Delivered on the main thread. The ticket count is overwritten with the event's coin total,
     * not added to, and only the add view's number is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseCoin(purchaseCoinEvent: PurchaseCoinEvent) {
        homeViewModel.getSelf().ticket_num = purchaseCoinEvent.coins
        requireBinding().dineGoldAddView.viewModel.setDineGoldNumber(homeViewModel.getSelf().ticket_num.toString())
    }

    /**
     * Replaces the self user's campaigns and notifies all bound properties.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseSubscription(purchaseSubscribeEvent: PurchaseSubscribeEvent) {
        homeViewModel.getSelf().campaigns = purchaseSubscribeEvent.campaigns
        homeViewModel.notifyChange()
    }

    /**
     * Needs the self user to have a non-null restaurant list; the clicked restaurant's index in
     * that list selects the page shown.
     */
    override fun onRestaurantClicked(restaurant: Restaurant) {
        val allRestaurants = homeViewModel.getSelf().restaurants
        requireBinding().restaurantDetailListView.updateRestaurants(allRestaurants!!)
        requireBinding().restaurantDetailListView.showRestaurant(allRestaurants
                .indexOf(restaurant), false)
    }

    override fun onRestaurantDetailCancel() {
        requireBinding().restaurantDetailListView.hide()
    }

    /**
     * Unlike onRestaurantClicked, the list, action, location flag and listener all come from the
     * caller.
     */
    override fun showRestaurantDetail(
        restaurant: Restaurant,
        allRestaurants: List<Restaurant>,
        viewAction: RestaurantDetailViewAction,
        isHere: Boolean,
        isShowScroll: Boolean,
        listener: RestaurantDetailViewModel.RestaurantDetailViewActionListener?
    ) {
        val index = allRestaurants.indexOf(restaurant)
        requireBinding().restaurantDetailListView.updateRestaurants(allRestaurants, viewAction, isHere, isShowScroll, listener)
        requireBinding().restaurantDetailListView.showRestaurant(index, false)
    }

    /**
     * Shows an in-app notice at most once per local day while the snack is open. Example: open
     * 1000, close 5000, now 3000, last notice before today's midnight and the user not registered
     * today gives a notice, and now becomes the notified time. A second call the same day then
     * fails startOfToday > notifiedUnixTime. Open or close times below 1 turn it off.
     */
    override fun onOnlineSnack(snack: Snacks) {
        if (!isOnlineSnackEnable(preference)) {
            return
        }
        val openUnixTime = getOnlineSnackOpenUnixTime(preference)
        val closeUnixTime = getOnlineSnackCloseUnixTime(preference)
        val calendar = Calendar.getInstance()
        // Resets hours, minutes and seconds to local midnight. Milliseconds are left as they were,
        // but the division by 1000 below drops them.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        val now = Date().time / 1000
        val startOfToday = calendar.time.time / 1000
        val self = getSelfData(preference)
        val notifiedUnixTime = getOnlineSnackOpenNotificationUnixTime(preference)
        // Notify once a day while the online snack is open
        if (openUnixTime >= 1L && closeUnixTime >= 1L && now >= openUnixTime && now < closeUnixTime
                && !(self != null && self.hasRegisteredToday()) && startOfToday > notifiedUnixTime) {
            setOnlineSnackOpenNotificationUnixTime(now, preference)
            val notificationView = requireBinding().notification
            // Tapping the action selects tab 1 on the host activity.
            notificationView.modifyInAppNotice(1000,
                    "オンラインスナックが営業を開始しています。遊びに行きましょう。",
                    snack.owner_digest?.image_url, 10000L, "あとで", null, "移動する",
                    { _ -> (requireActivity() as HomeActivity).selectTab(1) })
        }
    }

    /**
     * Resets the same state as onRequestError, but only an HttpException whose body parses shows a
     * dialog; any other error is only logged.
     */
    override fun onServerError(throwable: Throwable) {
        homeViewModel.setPosting(false)
        requireBinding().requestDoneView.viewModel.active = true
        homeViewModel.notifyChange()
        requireBinding().dineGoldAddView.setLoading(false)
        requireBinding().dineGoldAddView.hide()
        // data binding property id
        homeViewModel.notifyPropertyChanged(7)
        Timber.d("onServerError")
        Timber.e(throwable)
        if (throwable is HttpException) {
            Timber.d("onServerError")
            val errorBody = getErrorResponse(throwable)
            if (errorBody != null) {
                showServerErrorDialog(errorBody)
            }
        }
    }

    /**
     * Not cancelable, so OK is the only way to close it. An "store" action in the body opens the
     * store before it closes.
     */
    private fun showServerErrorDialog(errorBody: ErrorResponseBody) {
        if (isErrorDialogShowing) {
            return
        }
        isErrorDialogShowing = true
        AlertDialog.Builder(requireActivity())
                .setMessage(errorBody.message)
                .setPositiveButton(R.string.button_ok, DialogInterface.OnClickListener { dialog, which ->
                    onServerErrorConfirmed(errorBody, dialog, which)
                })
                .setOnDismissListener { dialog ->
                    onServerErrorDismissed(dialog)
                }
                .setCancelable(false)
                .create()
                .show()
    }

    /**
     * The message includes the throwable's text. OK is the only way out, and it logs the user out.
     */
    private fun showErrorDialog(throwable: Throwable) {
        if (isErrorDialogShowing) {
            return
        }
        isErrorDialogShowing = true
        AlertDialog.Builder(requireActivity())
            .setMessage("不明なエラーが発生しました。\nError:" + throwable.message)
            .setPositiveButton(R.string.button_ok, DialogInterface.OnClickListener { dialog, which ->
                onLogoutConfirmed(dialog, which)
            })
            .setOnDismissListener { dialog ->
                onErrorDialogDismissed(dialog)
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Tokens are cleared and logout runs before the login screen opens. ActivityFinishEvent is
     * posted so subscribed activities close.
     */
    private fun onLogoutConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        clearTokens(preference)
        logout(preference)
        navigateToLogin(requireActivity())
        EventBus.getDefault().post(ActivityFinishEvent())
    }

    private fun onErrorDialogDismissed(dialog: DialogInterface) {
        isErrorDialogShowing = false
    }

    /**
     * Only the "store" action does anything; other actions just close the dialog. The flag is
     * cleared here and again by the dismiss listener.
     */
    private fun onServerErrorConfirmed(errorBody: ErrorResponseBody, dialog: DialogInterface, which: Int) {
        if (errorBody.action != null) {
            when (errorBody.action!!) {
                "store" -> {
                    navigateToStore(requireActivity())
                }
            }
        }
        isErrorDialogShowing = false
        dialog.dismiss()
    }

    private fun onServerErrorDismissed(dialog: DialogInterface) {
        isErrorDialogShowing = false
    }

    companion object {
        /**
         * Packs the match and its user under the keys onCreateView reads. When present there, they
         * become pendingMatch, which onLogin opens.
         */
        fun newInstance(matchData: MatchData, matchUser: UserSelfProfileData) = HomeFragment().apply {
            arguments = Bundle().apply {
                putParcelable("dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_DATA", matchData)
                putParcelable("dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_USER", matchUser)
            }
        }
    }

    /**
     * preference must be set before needsLogin and before any stored-self read. Without tokens, it
     * starts login and finishes the activity, leaving homeViewModel uninitialized. Otherwise it
     * builds the component and view model, then either does a full load when a daily login is due,
     * loads cards and deferred navigation for a user who finished the tutorial, or redirects to
     * the tutorial. The tutorial path returns early and skips the touch and view setup below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        preference = (requireActivity() as BaseActivity).preference
        val appComponent = (requireActivity() as BaseActivity).appComponent
        requireBinding().restaurantDetailListView.prepare(preference, this)

        PreferenceStore.init(preference)

        handler = Handler(Looper.getMainLooper())

        if (needsLogin()) {
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
            requireActivity().finish()
        } else {
            homeComponent = DaggerHomeComponent.builder()
                    .dineAppComponent(appComponent)
                    .userModule(LoginModule())
                    .scopeModule(ApiModule())
                    .dineGoldModule(DineGoldModule())
                    .tonightModule(TonightModule())
                    .autoSuggestionModule(AutoSuggestionModule())
                    .build()

            homeViewModel = HomeViewModel(homeComponent, this)

            requireBinding().setViewModel(homeViewModel)

            // A due daily login reloads through loadInitial. Otherwise the stored self decides
            // between normal loading and the tutorial.
            if (isDailyLoginRequired()) {
                homeViewModel.loadInitial()
            } else {
                val self = getSelfData(preference)
                if (self?.hasFinishedTutorial() == true) {
                    homeViewModel.loadSelf()
                    homeViewModel.refreshCards()
                    arguments?.getParcelable<MatchData?>("dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_DATA")?.also { matchData ->
                        val matchUser = arguments?.getParcelable<UserSelfProfileData?>("dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_USER")
                        pendingMatch = matchData.toMatch()
                        pendingMatch?.user = matchUser?.toDineUser()
                    }
                    pendingAnnouncementUrl = arguments?.getString("dating.dine.dine.notifications.ARG_ANNOUNCEMENT_URL")
                } else {
                    // Rebuilds a login response from stored self data, constants and saved
                    // locations for the tutorial screen.
                    val response = LoginResponse()
                    response.user = self
                    response.constants = getLoginConstantsData(preference)
                    response.location_suggests = getSavedLocations(preference)
                    onTutorialRequired(response)
                    return requireBinding().root
                }
            }

            requireBinding().middleImageLayout.setViewModel(homeViewModel)

            // Only a non-empty stored id overwrites the shared USER_KEY.
            if (getUserId(preference).isNotEmpty()) {
                USER_KEY = getUserId(preference)
            }

            // Posted so it runs after layout, when bottomFrame has real bounds to compute the
            // exclusion rectangles from.
            requireBinding().bottomFrame.post {
                applyGestureExclusion()
            }

            // Touches on the middle message area are forwarded to the top card, so gestures that
            // start there reach it.
            requireBinding().middleMessageContainer.setOnTouchListener { v, event ->
                onCardAreaTouch(v, event)
            }
            requireBinding().requestDoneView.setView(this)

            val self = getSelfData(preference)
            // Fills a missing key on the loaded self object from USER_KEY.
            if (self?.key == null) {
                self?.key = USER_KEY
            }

            requireBinding().unlockView.initViewModel(UnlockType.TOP_PICK, requireActivity(), appComponent)

            requireBinding().dineGoldAddView.setHomeView(this)
        }

        // Runs on the login-redirect path as well, since it only needs binding.
        val defaultMargin = resources.getDimension(R.dimen.grid_1x)
        requireBinding().requestSubmittedContainer.elevation = defaultMargin

        return requireBinding().root
    }

    /**
     * Either a user access token or any SNS token is enough to skip the login screen.
     */
    private fun needsLogin(): Boolean {
        val hasToken = hasUserAccessToken(preference)
        val hasSNSToken = hasAnySNSToken(preference)
        return !hasToken && !hasSNSToken
    }

    /**
     * No stored self also counts as due. Example: start of today in UTC 1000 and last login 900
     * means due; 1000 or later means the cached state is used.
     */
    private fun isDailyLoginRequired(): Boolean {
        val self = getSelfData(preference) ?: return true
        val startOfToday = getStartOfTodayInUTCUnixtime()
        return self.last_login_unixtime < startOfToday
    }

    // Keeps the bottom corners free from the system back gesture
    private fun applyGestureExclusion() {
        // setSystemGestureExclusionRects exists only from API 29, so older versions skip the
        // exclusion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val leftRect = Rect()
            val rightRect = Rect()
            // 136 dp converted to pixels. At density 3 this is 408 px, so each corner square is
            // 408 px per side, measured up from bottomFrame's bottom. The left rectangle's right
            // edge is the width itself, which lines up with the frame when its left is 0.
            val exclusionWidth = (this.resources.displayMetrics.density * 136f).toInt()
            leftRect.set(requireBinding().bottomFrame.left, requireBinding().bottomFrame.bottom - exclusionWidth, exclusionWidth, requireBinding().bottomFrame.bottom)
            rightRect.set(requireBinding().bottomFrame.right - exclusionWidth, requireBinding().bottomFrame.bottom - exclusionWidth, requireBinding().bottomFrame.right, requireBinding().bottomFrame.bottom)
            val exclusionRects: MutableList<Rect> = ArrayList()
            exclusionRects.add(leftRect)
            exclusionRects.add(rightRect)
            requireBinding().bottomFrame.setSystemGestureExclusionRects(exclusionRects)
        }
    }


    /**
     * Returns true only for ACTION_DOWN that the top card took. Claiming the down makes this view
     * the target for the rest of the gesture, so later move and up events still arrive here and
     * are forwarded.
     */
    private fun onCardAreaTouch(v: View, event: MotionEvent): Boolean {
        if (requireBinding().frameContainer.childCount > 0) {
            if (dispatchCardTouch(v, event)) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Forwards the event to the top card: suggested and tutorial cards take it through
     * onTouchContentBg, the other card types through onTouch. Any other child returns false, and
     * the touch is not claimed.
     */
    private fun dispatchCardTouch(v: View, event: MotionEvent): Boolean {
        val borderItemView = requireBinding().frameContainer.getChildAt(0)
        return when (borderItemView) {
            is SuggestedUserCardView -> {
                borderItemView.onTouchContentBg(v, event)
                true
            }
            is TutorialRequestView -> {
                borderItemView.onTouchContentBg(v, event)
                true
            }
            is UserCardView -> {
                borderItemView.onTouch(v, event)
                true
            }
            is FeatureCardView -> {
                borderItemView.onTouch(v, event)
                true
            }
            is NoticeCardView -> {
                borderItemView.onTouch(v, event)
                true
            }
            is InfoCardView -> {
                borderItemView.onTouch(v, event)
                true
            }
            is TonightCardView -> {
                borderItemView.onTouch(v, event)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Stops the second and eight-second tickers and the load-error disposables. homeViewModel is
     * destroyed only when login was not needed, since otherwise it was never initialized. binding
     * is cleared last, after everything above has used it.
     */
    override fun onDestroyView() {
        requireBinding().restaurantDetailListView.onDestroy()
        if (secondSubscription?.isDisposed == false) {
            secondSubscription?.dispose()
            secondSubscription = null
        }
        if (eightSecondSubscription?.isDisposed == false) {
            eightSecondSubscription?.dispose()
            eightSecondSubscription = null
        }
        disposables.dispose()
        if (!needsLogin()) {
            homeViewModel.destroy()
        }
        super.onDestroyView()
        binding = null
    }

    /**
     * No threadMode is given, so EventBus runs this on the posting thread.
     */
    @Subscribe
    fun onForceUpdateEvent(forceUpdateEvent: ForceUpdateEvent) {
        Timber.d("onForceUpdateEvent")
        homeViewModel.refreshCards()
    }

    /**
     * An announcement url takes priority: it opens and returns, leaving any pending match for a
     * later onLogin. The match opens a message detail screen built from the self user, the match
     * data and the match's user, and is cleared so it opens only once.
     */
    override fun onLogin() {
        if (pendingAnnouncementUrl != null) {
            homeViewModel.openAnnouncement(pendingAnnouncementUrl!!)
            pendingAnnouncementUrl = null
            return
        }

        pendingMatch?.also { match ->
            val transaction = parentFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                    R.anim.slide_in_from_right,  // enter
                    R.anim.slide_out_to_left,  // exit
                    R.anim.slide_in_from_left,  // popEnter
                    R.anim.slide_out_to_right // popExit
            )
            val parent = (requireView().parent as ViewGroup)
            transaction.replace(parent.id, MessageDetailFragment.newInstance(UserSelfProfileData.fromDineUser(homeViewModel.getSelf()), match.toMatchData(), UserSelfProfileData.fromDineUser(match.user)))
            transaction.addToBackStack(null)
            transaction.commit()
            pendingMatch = null
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        requireBinding().restaurantDetailListView.onLowMemory()
    }

    /**
     * Stores the auto-schedule choice in the preferences.
     */
    override fun setAutoScheduleEnabled(enabled: Boolean) = setAutoScheduleEnable(enabled, preference)

    override fun onOverScroll(offset: Int) {
        Timber.d(offset.toString())
        translateTonightPanel(offset)
    }

    /**
     * Back handling and the three tickers stop while paused, and onResume restarts them. The
     * second and eight-second fields keep their disposed objects, which onResume treats like null.
     */
    override fun onPause() {
        backPressedCallback.remove()
        requireBinding().restaurantDetailListView.onPause()
        if (!minuteDisposables.isDisposed) {
            minuteDisposables.dispose()
        }
        if (secondSubscription?.isDisposed == false) {
            secondSubscription?.dispose()
        }
        if (eightSecondSubscription?.isDisposed == false) {
            eightSecondSubscription?.dispose()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        ScreenTracker.track(requireActivity())
        requireBinding().restaurantDetailListView.onResume()
        // isDisposed != false is true both for null and for a disposed subscription, so a ticker
        // starts only when none is running.
        if (secondSubscription?.isDisposed != false) {
            secondSubscription = secondTicker.subscribe { _ ->
                refreshRequestDone()
            }
        }
        if (eightSecondSubscription?.isDisposed != false) {
            eightSecondSubscription = eightSecondTicker.subscribe { _ ->
                checkTonightAutoRefresh()
            }
        }
        // minuteDisposables is recreated after onPause disposed it, since adding to a disposed
        // composite would dispose the new subscription at once. Errors from the minute ticker are
        // ignored.
        if (minuteDisposables.isDisposed) {
            minuteDisposables = CompositeDisposable()
        }
        minuteDisposables.add(minuteTicker.subscribe({ _ -> refreshHome() }, {}))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the nullable binding, since state can be saved after onDestroyView cleared it.
        binding?.restaurantDetailListView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // EventBus delivery is limited to the started state, so purchase and force-update events
        // posted while stopped do not reach this fragment.
        EventBus.getDefault().register(this)
        // The detail list receives the lifecycle calls forwarded here and in the other lifecycle
        // methods: start, resume, pause, stop, destroy, low memory and saved state.
        requireBinding().restaurantDetailListView.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
        requireBinding().restaurantDetailListView.onStop()
    }
}
