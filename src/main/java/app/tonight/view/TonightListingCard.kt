/*
 * Drives one swipeable card for a tonight listing: a draggable profile surface (gestureView) on
 * top, with an embedded UserDetailView below that opens and closes as a detail panel. Horizontal
 * drags go through onTouch, which moves the surface and grows the info or action badge. Releasing
 * past the profile card's width either fades in the skip-warning toolbar or skips at once,
 * depending on a stored preference flag, and skip results are reported to homeView. Likes come
 * from the view model's click callback or a restaurant-detail action, and after the like animation
 * they end in homeView.onTonightAccepted. The detailOpen and searchShown flags guard the paired
 * open/close and expand/collapse animations, while one-shot global layout listeners capture sizes
 * once the views are measured.
 */
package app.tonight.view

import android.animation.Animator
import android.content.Context
import android.content.SharedPreferences
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnKeyListener
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil

import app.databinding.TonightListingCardViewBinding

import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.EXTRA_INIT_SKIP_WARNING
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.fadeOutAnimation
import dating.dine.dine.common.views.SqueareLayout
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.TonightListing
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.HomeViewModel
import dating.dine.dine.home.SkipDialogViewModel
import dating.dine.dine.home.SwipeCardView
import dating.dine.dine.home.SwipeCardView.SearchIconCollapseAnimation
import dating.dine.dine.home.SwipeCardView.SearchIconExpandAnimation
import dating.dine.dine.home.SwipeCardView.SwipeDirection
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel.RestaurantDetailViewActionListener
import dating.dine.dine.user.detail.LockableScrollView.OverScrollListener
import dating.dine.dine.user.detail.OverScrollViewPager
import dating.dine.dine.user.detail.OverScrollViewPager.OverScrollPagerListener
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel
import dating.dine.dine.user.detail.UserDetailViewModel.ImageClickListener

import app.tonight.view.TonightListingItem.TonightListingView

import timber.log.Timber

import me.relex.circleindicator.CircleIndicator

class TonightListingCard(context: Context,
                         cardSize: Int,
                         val viewModel: TonightListingItem,
                         val homeView: HomeViewModel.HomeViewListener,
                         cardWidth: Int,
                         animationDirection: SwipeDirection,
                         val launcher: ActivityResultLauncher<StartActivityParam>?) :
        SwipeCardView(cardSize, context, cardWidth, animationDirection), TonightListingView, ImageClickListener,
        OnKeyListener, OverScrollListener, OverScrollPagerListener, SkipDialogViewModel.SkipDialogListener,
        RestaurantDetailViewActionListener {

    /**
     * Read by getSelfData during init and by the skip-warning checks, so it must be populated
     * before those reads; nothing in this class assigns it except through the inject call that
     * runs just before.
     */
    lateinit var preference: SharedPreferences

    /**
     * Inflated with attachToRoot true, so the card layout becomes this view's child; as a property
     * initializer it runs before the init blocks below, which rely on it.
     */
    val binding = DataBindingUtil.inflate<TonightListingCardViewBinding>(
            LayoutInflater.from(context), R.layout.tonight_listing_card_view,
            this, true)

    /**
     * Lets the card hold focus while in touch mode.
     */
    init {
        isFocusableInTouchMode = true
    }


    lateinit var userDetailView: UserDetailView

    /**
     * Set true at the start of openProfileDetail but cleared only when the close animation ends,
     * so the flag stays true during the 300 ms close.
     */
    private var detailOpen = false
    /**
     * Tracks whether the search text is expanded, so hideSearchText does nothing unless it is.
     */
    private var searchShown = false
    /**
     * Holds the laid-out size of searchTextView, recorded by captureSearchIconSize before the view
     * is shrunk to 0x0; the expand and collapse animations use these values as targets.
     */
    private var iconWidth = 0
    private var iconHeight = 0
    private var iconLeftMargin = 0
    /**
     * Raw X of the previous touch event; the ACTION_DOWN pass refreshes it, so the first move is
     * measured from the touch-down point.
     */
    var oldX = 0f
    var pointSkip: Int = 0

    /**
     * Last release direction; onSkipCancelled replays the skip in this direction after the warning
     * toolbar. Constructor code that uses the name animationDirection gets the constructor
     * parameter instead of this field.
     */
    private var animationDirection: SwipeDirection = SwipeDirection.RIGHT

    /**
     * Runs on the first global layout, once sizes are known, and then unregisters itself, so the
     * capture and resize happen only once; cardWidth is the captured constructor argument.
     */
    private val layoutListener = OnGlobalLayoutListener {
        captureSearchIconSize()
        setResizingParams(cardWidth, binding.root.height)
        removeListener()
    }

    /**
     * One-shot, like layoutListener: it waits until userDetailView is laid out before handing its
     * pager, square layout and indicator to homeeImageSolution.
     */
    private val userDetailLayoutListener = OnGlobalLayoutListener {
        val viewPager: OverScrollViewPager = userDetailView.binding.photoPager
        val squareImageView: SqueareLayout = userDetailView.binding.squareLayout
        val indicator: CircleIndicator = userDetailView.binding.pageIndicator
        homeeImageSolution(viewPager, squareImageView, indicator)
        removeUserDetailLisetner()
    }

    init {
        // Must come before the UserDetailView construction below, which reads preference through
        // getSelfData.
        DaggerDineAppComponent.builder().dineAppModule(DineAppModule(context)).build().inject(this)

        userDetailView = UserDetailView(context,
                viewModel.getUser(),
                viewModel.tonightListing.restaurant,
                this@TonightListingCard,
                UserDetailViewModel.UserDetailMode.TONIGHT,
                null,
                false, null,
                viewModel.tonightListing.restaurantArea, getSelfData(preference), launcher)
        setCardSizeView(cardSize)
        binding.bottomContainer.addView(userDetailView)
        // Gives the view model a reference back to this card, so its listing clicks arrive at
        // onTonightListingClick.
        viewModel.tonightListingView = this
        binding.viewModel = viewModel

        // Every touch on the profile surface goes to onTouch, which returns true and so keeps
        // receiving the whole gesture.
        binding.gestureView.setOnTouchListener { v, event -> onTouch(v, event) }
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        userDetailView.binding.scrollView.setOverScrollListener(this)
        userDetailView.binding.photoPager.setOverScrollListener(this)
        userDetailView.viewTreeObserver.addOnGlobalLayoutListener(userDetailLayoutListener)
        userDetailView.binding.scrollView.setOverScrollListener(this)
        // The toolbar's dialog model reports back to onSkipConfirmed and onSkipCancelled on this
        // card.
        binding.toolbar.viewModel = SkipDialogViewModel(this, context)
        // The profile surface starts hidden.
        binding.gestureView.visibility = View.INVISIBLE
    }

    override fun onUserDetailRequested() {
        openProfileDetail()
    }


    /**
     * Reverses openProfileDetail. Scrolling is turned off right away, while opening enables it
     * only after its animation ends.
     */
    fun closeProfileDetail() {
        if (!detailOpen) {
            return
        }

        homeView.onProfileDetailClosed()

        userDetailView.setScrollEnable(false)
        // A 56 dp offset converted to pixels; for example, density 2.0 gives 112f, which is how
        // far the bottom container slides down.
        val startY = 56 * context.resources.displayMetrics.density

        binding.bottomContainer.animate().translationY(startY).setDuration(300).setListener(null).start()
        binding.headerContainer.animate().translationY(0f).alpha(1f).setDuration(300).setListener(null).start()

        fadeInAnimation(userDetailView.binding.headerLayout)
        fadeInAnimation(binding.detailButton)

        if (searchShown) {
            hideSearchText()
        }
        // The close icon is hidden and detailOpen is cleared only when the surface is fully back
        // in place.
        binding.gestureView.animate().translationY(0f).alpha(1f).setDuration(300).setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                userDetailView.setCloseIconVisible(false)
                detailOpen = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        }).start()
        val viewPager: OverScrollViewPager = userDetailView.binding.photoPager
        val indicator: CircleIndicator = userDetailView.binding.pageIndicator
        solverUserDetailClose(viewPager, indicator)
    }

    /**
     * Fades the warning toolbar out and springs the card back to its resting X; no skip happens on
     * this path.
     */
    override fun onSkipConfirmed() {
        fadeOutAnimation(binding.toolbar.root)
        animateCardBack()
    }

    override fun onSkipCancelled() {
        // commit() writes synchronously and returns whether it succeeded. The skip runs only on
        // success, and from then on setAnimationDirection skips without showing the warning.
        val init = preference.edit().putBoolean(EXTRA_INIT_SKIP_WARNING, true).commit()
        if (init) {
            skipAnimation(animationDirection)
        }
    }

    /**
     * Shows the like animation, whose end leads to homeView.onTonightAccepted.
     */
    override fun onTonightListingClick(tonightListing: TonightListing) {
        showLikeAnimation(tonightListing)
    }

    override fun getAccentCardLayout(linearLayout: LinearLayout): View {
        // Inflated with attachToRoot false, so the caller decides where to add the view.
        return LayoutInflater.from(context).inflate(R.layout.card_number_view_tonight, linearLayout, false)
    }

    override fun getCardContentLayout(): View {
        return binding.gestureView
    }

    override fun getCardListLayout(): LinearLayout {
        // Returns a new, empty LinearLayout on each call.
        return LinearLayout(context)
    }

    override fun getSkipContentLayout(): View {
        return binding.skipContentLayout
    }

    fun animateCardBack() {
        // A ViewPropertyAnimator keeps its listener between animations, so setting the no-op
        // listener stops callbacks left by the open/close detail animations from firing here.
        binding.gestureView.animate().translationX(0f).setDuration(200).setListener(NoOpAnimatorListener()).start()

    }


    /**
     * Handles only the release of the back key while the detail is open and consumes it; every
     * other key event returns false and passes on.
     */
    override fun onKey(v: View?, key: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            if (key == KeyEvent.KEYCODE_BACK && detailOpen) {
                closeProfileDetail()
                return true
            }
        }
        return false
    }

    override fun onLimit() {
        closeProfileDetail()
    }

    override fun onOverScroll(deltaY: Int) {
        homeView.onOverScroll(deltaY)
    }

    override fun onOverScrollPager() {
        showSearchText()
    }

    /**
     * Passes this card as the listener, so an action taken in the restaurant detail comes back to
     * onRestaurantDetailAction.
     */
    override fun onRestaurantDetail(restaurant: Restaurant) {
        homeView.showRestaurantDetail(restaurant = restaurant, fRestaurants = listOf(restaurant),
                viewDetailAction = RestaurantDetailViewAction.TONIGHT_REQUEST,
                showActions = false,
                showRemove = false,
                listener = this)
    }

    /**
     * Ignores action and doLike. It requests the restaurant, then plays the like 400 ms later; the
     * like itself calls onTonightAccepted 400 ms after its animation ends.
     */
    override fun onRestaurantDetailAction(action: RestaurantDetailViewAction, restaurant: Restaurant, doLike: Boolean) {
        homeView.onRestaurantRequested(restaurant)
        postDelayed({ showLikeAnimation(viewModel.tonightListing) }, 400)
    }

    /**
     * Same single-restaurant detail as onRestaurantDetail, but without passing a listener
     * argument.
     */
    override fun onRestaurantItemSelected(restaurant: Restaurant, allRestaurants: List<Restaurant>?) {
        homeView.showRestaurantDetail(restaurant = restaurant, fRestaurants = listOf(restaurant),
                viewDetailAction = RestaurantDetailViewAction.TONIGHT_REQUEST,
                showActions = false,
                showRemove = false)
    }

    override fun onScrollBackPager() {
        hideSearchText()
    }

    /**
     * Reports the listing as declined once the skip animation has finished.
     */
    override fun onSkipAnimationDone() {
        homeView.onTonightDeclined(viewModel.tonightListing)
    }

    fun onTouch(v: View, event: MotionEvent): Boolean {

        val x = event.rawX
        // currentXDelta equals translationX plus (x minus oldX). For example, translation 20, oldX
        // 300 and x 320 give 40, so the surface follows the finger.
        val diff = oldX - x
        val currentXDelta = binding.gestureView.translationX - diff
        // Badge scale reaches 1 at 100 dp of drag; at density 2 that is 200 px, so a drag of -100
        // px gives infoLayout a scale of 0.5.
        val distanceThreshold = 100 * context.resources.displayMetrics.density
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pointSkip = binding.gestureView.right / 2
            }

            MotionEvent.ACTION_MOVE -> {
                binding.gestureView.translationX = currentXDelta
                // A leftward offset grows infoLayout and hides actionLayout; a rightward or zero
                // offset does the reverse. The hidden badge is reset to scale 1.
                if (currentXDelta < 0) {
                    val scale = Math.min(Math.abs(currentXDelta) / distanceThreshold, 1f)
                    binding.infoLayout.scaleX = scale
                    binding.infoLayout.scaleY = scale
                    binding.infoLayout.visibility = View.VISIBLE
                    binding.actionLayout.scaleX = 1f
                    binding.actionLayout.scaleY = 1f
                    binding.actionLayout.visibility = View.INVISIBLE

                } else {
                    binding.infoLayout.scaleX = 1f
                    binding.infoLayout.scaleY = 1f
                    binding.infoLayout.visibility = View.INVISIBLE
                    val scale = Math.min(Math.abs(currentXDelta) / distanceThreshold, 1f)
                    binding.actionLayout.scaleX = scale
                    binding.actionLayout.scaleY = scale
                    binding.actionLayout.visibility = View.VISIBLE
                }
            }

            MotionEvent.ACTION_UP -> {

                // The release threshold is the full profile card width rather than
                // distanceThreshold. A sign of the offset greater than 0 picks RIGHT; anything
                // else picks LEFT.
                if (Math.abs(binding.gestureView.translationX) > binding.profileCard.width) {
                    binding.toolbar.viewModel?.setSwipeEnabled(true)
                    binding.toolbar.viewModel?.notifyChange()
                    setAnimationDirection(if (binding.gestureView.translationX > 0f) SwipeDirection.RIGHT else SwipeDirection.LEFT)
                } else {
                    animateCardBack()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                animateCardBack()
            }
        }

        oldX = x
        return true
    }

    /**
     * Always skips to the RIGHT, whatever direction is stored.
     */
    override fun onUserBlockFinished(user: DineUser) {
        skipAnimation(SwipeDirection.RIGHT)
    }

    override fun onUserDetailCloseClicked() {
        closeProfileDetail()
    }

    override fun onUserImageItemClicked() {
        openProfileDetail()
    }

    override fun onUserMaskImageItemClicked(context: Context, user: DineUser?) {
        // The context and user arguments are not used; if no fragment is found, nothing happens.
        findAttachFragment()?.navigateToProfileEditPhoto()
    }

    override fun onUserReport(user: DineUser) {
        homeView.onReportUser(user)
    }

    // Shows the skip warning until it has been acknowledged once, then skips directly.
    fun setAnimationDirection(animationDirection: SwipeDirection) {
        // Stored before branching so onSkipCancelled can replay the same direction after the
        // warning.
        this.animationDirection = animationDirection
        if (!preference.getBoolean(EXTRA_INIT_SKIP_WARNING, false)) {
            fadeInAnimation((binding.toolbar.root))
        } else {
            skipAnimation(animationDirection)
        }
    }

    fun showSearchText() {
        // Repeated overscroll events while the text is visible return early and do not restart the
        // expansion.
        if (binding.searchTextView.visibility == View.VISIBLE) {
            return
        }
        binding.searchTextView.visibility = View.VISIBLE
        val searchIconExpandAnimation =
                SearchIconExpandAnimation(iconWidth, iconHeight, iconLeftMargin, binding.searchTextView, binding.detailButton)
        binding.searchTextView.startAnimation(searchIconExpandAnimation)
        searchShown = true
        // Shifts the button left by half its width; for example, a width of 120 gives -60f. It is
        // scaled to 1.1 and shown fully opaque.
        val startX = -(binding.detailButton.width / 2).toFloat()
        binding.detailButton.animate().translationX(startX).scaleX(1.1f).scaleY(1.1f).alpha(1f).setDuration(300).setListener(null).start()
    }


    /**
     * Uses the listing passed in, not viewModel.tonightListing. Acceptance is posted 400 ms after
     * the like animation ends and always reports RIGHT.
     */
    fun showLikeAnimation(tonightListing: TonightListing) {
        binding.shareImage.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(context, R.anim.like_anim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                postDelayed({ homeView.onTonightAccepted(tonightListing, SwipeDirection.RIGHT) }, 400)
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        binding.shareImage.startAnimation(animation)
    }

    fun removeListener() {
        // Called from inside layoutListener so the listener runs only once.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }


    fun removeUserDetailLisetner() {
        userDetailView.viewTreeObserver.removeOnGlobalLayoutListener(userDetailLayoutListener)
    }


    fun setReported(reported: Boolean) {
        userDetailView.setReported(true)
    }


    /**
     * Sets detailOpen immediately, so repeated calls during the animation return early.
     */
    fun openProfileDetail() {
        if (detailOpen) {
            return
        }

        homeView.onProfileDetailOpened()
        detailOpen = true
        // The header slides down by its own height while fading out, and the bottom container
        // rises from its offset to 0.
        binding.headerContainer.animate().translationY(binding.headerContainer.height.toFloat()).alpha(0f).setDuration(300).setListener(null).start()
        binding.bottomContainer.animate().translationY(0f).setDuration(300).setListener(null).start()

        fadeOutAnimation(userDetailView.binding.headerLayout)
        fadeOutAnimation(binding.detailButton)

        // The surface slides down by its height and fades. Scrolling and the close icon are
        // enabled only after it ends, so the panel cannot scroll in the middle of the animation.
        binding.gestureView.animate().translationY(binding.gestureView.height.toFloat()).alpha(0f)
                .setDuration(300).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        userDetailView.setScrollEnable(true)
                        userDetailView.setCloseIconVisible(true)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                }).start()
        val viewPager: OverScrollViewPager = userDetailView.binding.photoPager
        val indicator: CircleIndicator = userDetailView.binding.pageIndicator
        solveUserDetailOnOpen(viewPager, indicator)

    }


    /**
     * Must run after layout, which is why layoutListener calls it; before layout, width and height
     * read 0. The cast requires the view's parent to be a RelativeLayout.
     */
    fun captureSearchIconSize() {
        Timber.d("profileIcon = " + binding.searchTextView.width)
        iconWidth = binding.searchTextView.width
        iconHeight = binding.searchTextView.height
        val layoutParams = binding.searchTextView.layoutParams as RelativeLayout.LayoutParams
        iconLeftMargin = layoutParams.leftMargin
        // Leaves the text hidden at 0x0, so showSearchText can expand it back to the recorded
        // size.
        binding.searchTextView.visibility = View.GONE
        binding.searchTextView.layoutParams.width = 0
        binding.searchTextView.layoutParams.height = 0
    }

    fun hideSearchText() {
        if (!searchShown) {
            return
        }

        // Clears the flag before collapsing so that repeated calls return early. The button
        // returns to its rest position and scale 1 and fades to alpha 0.
        searchShown = false
        val confirmCollapse =
                SearchIconCollapseAnimation(iconWidth, iconHeight, iconLeftMargin, binding.searchTextView)
        binding.searchTextView.startAnimation(confirmCollapse)
        binding.detailButton.animate().translationX(0f).scaleX(1f).scaleY(1f)
                .alpha(0f).setDuration(300).setListener(null).start()

    }

}
