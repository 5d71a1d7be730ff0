/*
 * A swipeable card for one offered user inflates a data-bound layout, puts a UserDetailView for
 * that user into its bottom frame, and turns horizontal drags on the gesture view into a swipe or
 * a snap back. Two global layout listeners each run once: they measure the search icon and size
 * the card and detail views after the first layout, then remove themselves. The flags detailOpened
 * and searchShown guard the open and close animations of the profile detail and the search text. A
 * drag released past the threshold goes through swipeCard, which shows the skip dialog until
 * EXTRA_INIT_SKIP_WARNING is saved, and otherwise calls skipAnimation, whose completion sends the
 * stored direction to the home listener.
 */
package me

import android.animation.Animator
import android.content.Context
import android.content.SharedPreferences
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import app.databinding.OfferedUserCardViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.EXTRA_INIT_SKIP_WARNING
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.fadeOutAnimation
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.HomeViewModel
import dating.dine.dine.home.SkipDialogViewModel
import dating.dine.dine.home.SwipeCardView
import dating.dine.dine.home.SwipeCardView.SwipeDirection
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.user.detail.LockableScrollView
import dating.dine.dine.user.detail.OverScrollViewPager
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel
import kotlin.math.abs
import kotlin.math.min
import timber.log.Timber

/**
 * The card passes itself as the listener to the detail view, the skip dialog view model and the
 * restaurant detail screen, so their callbacks all arrive in the overrides below.
 */
class OfferedUserCardView(
    context: Context,
    cardSize: Int,
    val viewModel: OfferedUserItem,
    val homeView: HomeViewModel.HomeViewListener,
    resizeValue: Int,
    animationDirection: SwipeDirection,
    val launcher: ActivityResultLauncher<StartActivityParam>?
) :
    SwipeCardView(cardSize, context, resizeValue, animationDirection), OfferedUserItem.OfferedUserListener,
    UserDetailViewModel.ImageClickListener,
    View.OnKeyListener, LockableScrollView.OverScrollListener, OverScrollViewPager.OverScrollPagerListener,
    SkipDialogViewModel.SkipDialogListener,
    RestaurantDetailViewModel.RestaurantDetailViewActionListener {



    /**
     * Inflated in init with attachToRoot true, so the layout's root is already a child of this
     * card.
     */
    val binding: OfferedUserCardViewBinding

    /**
     * Built in init only after injection, because its constructor reads getSelfData(preference).
     */
    lateinit var userDetailView: UserDetailView

    /**
     * Filled by component.inject(this) in init; any use before that call throws because the
     * property is lateinit.
     */
    lateinit var preference: SharedPreferences

    /**
     * Holds the direction of the last release past the threshold, so onSkipCancelled and
     * onSkipAnimationDone use it; it stays RIGHT until a swipe sets it.
     */
    private var swipeDirection = SwipeDirection.RIGHT

    /**
     * Kept as a field so removeListener can unregister the same instance that init registered.
     */
    private val cardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    private val detailLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.offered_user_card_view, this, true)
        // Runs on the first layout pass, after the search icon has a size. It removes itself
        // because measureProfileIcon sets that icon to zero size, and a second measurement would
        // read zeros.
        cardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            measureProfileIcon()
            setResizingParams(resizeValue, binding.root.height)
            removeListener()
        }
        // Runs once, after the detail view has been laid out, and then removes itself.
        detailLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            homeeImageSolution(
                userDetailView.binding.photoPager,
                userDetailView.binding.squareLayout,
                userDetailView.binding.pageIndicator
            )
            removeUserDetailLisetner()
        }
        isFocusableInTouchMode = true
        setCardSizeView(cardSize)
        // Gives the view model a back-reference before binding, so it can call this card.
        viewModel.offeredUserView = this
        binding.setViewModel(viewModel)

        // Injection must come before the UserDetailView constructor below, which reads preference.
        val component = DaggerDineAppComponent.builder()
            .dineAppModule(DineAppModule(context))
            .build()
        component.inject(this)

        userDetailView = UserDetailView(
            context,
            viewModel.user,
            viewModel.user.offered_restaurant,
            this,
            UserDetailViewModel.UserDetailMode.REQUEST_GET,
            null,
            false,
            null,
            viewModel.user.offered_restaurant_area,
            getSelfData(preference),
            launcher
        )
        binding.bottomFrame.addView(userDetailView)

        // Every touch on the gesture view goes to onTouch, which always consumes it.
        binding.gestureView.setOnTouchListener { view, event -> onTouch(view, event) }

        viewTreeObserver.addOnGlobalLayoutListener(cardLayoutListener)
        userDetailView.binding.scrollView.setOverScrollListener(this)
        userDetailView.binding.photoPager.setOverScrollListener(this)
        userDetailView.viewTreeObserver.addOnGlobalLayoutListener(detailLayoutListener)
        // Registers this card as the handler for over-scroll on the scroll view and on the photo
        // pager.
        userDetailView.binding.scrollView.setOverScrollListener(this)

        // With this card as SkipDialogListener, the dialog's buttons call onSkipConfirmed and
        // onSkipCancelled.
        binding.status.viewModel = SkipDialogViewModel(this, context)

        binding.gestureView.visibility = View.INVISIBLE
        binding.skipContentLayout.visibility = View.INVISIBLE
    }

    /**
     * Set true when the open animation starts and false only when the close animation ends.
     */
    private var detailOpened = false

    /**
     * This width and the next two values hold the search icon's measured size and left margin from
     * before it was collapsed. The expand and collapse animations restore and shrink it with these
     * values.
     */
    private var profileIconWidth = 0

    private var profileIconHeight = 0

    private var profileIconLeftMargin = 0

    /**
     * The raw X of the previous touch event; each event moves the card by its difference from this
     * value.
     */
    private var lastTouchX = 0f

    private var pivotX = 0

    /**
     * True while the search text is expanded. closeProfileDetail reads it to decide whether the
     * detail button comes back.
     */
    private var searchShown = false

    fun setReported(reported: Boolean) {
        userDetailView.setReported(true)
    }

    fun removeListener() {
        viewTreeObserver.removeOnGlobalLayoutListener(cardLayoutListener)
    }

    fun removeUserDetailLisetner() {
        userDetailView.viewTreeObserver.removeOnGlobalLayoutListener(detailLayoutListener)
    }

    /**
     * Reads the size first and only then collapses the view to GONE at 0x0. The cast requires the
     * icon's parent to be a RelativeLayout, or it throws ClassCastException.
     */
    fun measureProfileIcon() {
        Timber.d("profileIcon = " + binding.searchTextView.width)
        profileIconWidth = binding.searchTextView.width
        profileIconHeight = binding.searchTextView.height
        profileIconLeftMargin =
            (binding.searchTextView.layoutParams as RelativeLayout.LayoutParams).leftMargin
        binding.searchTextView.visibility = View.GONE
        binding.searchTextView.layoutParams.width = 0
        binding.searchTextView.layoutParams.height = 0
    }

    /**
     * Tonight takes precedence over special offer: if both are true, the result is TONIGHT_ACCEPT.
     */
    private fun getRestaurantDetailViewAction(): RestaurantDetailViewAction {
        return if (viewModel.isTonight) {
            RestaurantDetailViewAction.TONIGHT_ACCEPT
        } else if (viewModel.isSpecialOffer) {
            RestaurantDetailViewAction.SP_REQ_ACCEPT
        } else {
            RestaurantDetailViewAction.ACCEPT
        }
    }

    fun openProfileDetail() {
        // Repeated calls while the detail is open do nothing.
        if (detailOpened) return
        homeView.onProfileDetailOpened()
        detailOpened = true
        // Slides the card content down by its own height while it fades out. At the same time the
        // bottom frame rises to translation 0, so the detail takes the card's place.
        binding.container.animate().translationY(binding.container.height * 1f)
            .alpha(0f)
            .setDuration(300)
            .setListener(null).start()

        fadeOutAnimation(userDetailView.binding.headerLayout)
        fadeOutAnimation(binding.detailButton)
        binding.bottomFrame.animate().translationY(0f).setDuration(300)
            .setListener(null).start()

        binding.gestureView.animate().translationY(binding.gestureView.height * 1f).alpha(0f)
            .setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // The detail becomes scrollable and closable only after the 300 ms slide finishes,
                // not during it.
                override fun onAnimationEnd(animation: Animator) {
                    userDetailView.setScrollEnable(true)
                    userDetailView.setCloseIconVisible(true)
                    binding.detailButton.visibility = View.INVISIBLE
                    binding.searchTextView.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                }
            }).start()
        // Called as soon as the animations start, not when they end.
        solveUserDetailOnOpen(
            userDetailView.binding.photoPager,
            userDetailView.binding.pageIndicator
        )
    }

    fun closeProfileDetail() {
        if (detailOpened.not()) return
        homeView.onProfileDetailClosed()
        // Disables scrolling first, so the detail cannot scroll while it slides back down.
        userDetailView.setScrollEnable(false)
        // Moves the bottom frame back to 56dp below its open position; at density 3.0 that is 168
        // px.
        val startValueY = 56f * resources.displayMetrics.density
        binding.bottomFrame.animate().translationY(startValueY).setDuration(300)
            .setListener(null).start()

        binding.container.animate().translationY(0f)
            .alpha(1f).setDuration(300)
            .setListener(null).start()


        fadeInAnimation(userDetailView.binding.headerLayout)
        // The detail button fades back only if the search text was expanded before the detail
        // opened.
        if (searchShown) {
            binding.searchTextView.visibility = View.VISIBLE
            fadeInAnimation(binding.detailButton)
        }

        binding.gestureView.animate().translationY(0f)
            .alpha(1f).setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    userDetailView.setCloseIconVisible(false)
                    // The flag is cleared only here, after the 300 ms close animation.
                    detailOpened = false
                    if (searchShown) {
                        binding.detailButton.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                }
            }).start()

        solverUserDetailClose(
            userDetailView.binding.photoPager,
            userDetailView.binding.pageIndicator
        )
    }

    fun showSearchText() {
        // Does nothing if the text is already visible or the detail is open, so it cannot expand
        // twice or over the detail.
        if (binding.searchTextView.visibility == View.VISIBLE) return
        if (detailOpened) return
        binding.searchTextView.visibility = View.VISIBLE
        binding.detailButton.visibility = View.VISIBLE
        binding.searchTextView.startAnimation(
            SwipeCardView.SearchIconExpandAnimation(
                profileIconWidth,
                profileIconHeight,
                profileIconLeftMargin,
                binding.searchTextView,
                binding.detailButton
            )
        )
        searchShown = true //show search text animation

        // animations
        val toValue = (-binding.detailButton.width / 2).toFloat()
        binding.detailButton.animate().translationX(toValue).scaleX(1.1f).scaleY(1.1f).alpha(1f)
            .setDuration(300).setListener(null).start()
    }

    fun hideSearchText() {
        // The flag makes repeated calls do nothing, and it is cleared before the collapse starts.
        if (!searchShown) return
        searchShown = false
        binding.searchTextView.startAnimation(
            SwipeCardView.SearchIconCollapseAnimation(
                profileIconWidth,
                profileIconHeight,
                profileIconLeftMargin,
                binding.searchTextView
            )
        )

        // animations
        binding.detailButton.animate().translationX(0f).scaleX(1f).scaleY(1f).alpha(0f)
            .setDuration(300).setListener(null).start()
    }


    override fun onAccept(user: DineUser) {
        // Fills a missing key from user_key, so the user passed on to onOfferUser has a key.
        if (user.key == null) {
            user.key = user.user_key
        }
        playLikeAnimation(user)
    }

    fun playLikeAnimation(
        user: DineUser
    ) {
        binding.actionIcon.visibility = View.VISIBLE
        // The action icon is made visible before the like animation; the offer is sent 400 ms
        // after that animation ends.
        val likeAnimation = AnimationUtils.loadAnimation(context, R.anim.like_anim)
        likeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                postDelayed({ homeView.onOfferUser(user) }, 400)
            }

            override fun onAnimationStart(animation: Animation?) {

            }

        })
        binding.actionIcon.startAnimation(likeAnimation)
    }

    override fun onUserReport(user: DineUser) {
        homeView.onReportUser(user)
    }

    override fun onUserBlockFinished(user: DineUser) {
        // After a block, the card always leaves to the right, whatever the last drag was.
        skipAnimation(SwipeDirection.RIGHT)
    }

    override fun onUserImageItemClicked() {
        openProfileDetail()
    }

    override fun onUserDetailCloseClicked() {
        closeProfileDetail()
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of the back key is handled, and only while the detail is open; it
        // closes the detail and consumes the event. Any other key returns false.
        if (event.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (detailOpened) {
                    closeProfileDetail()
                    return true
                }
            }
        }
        return false
    }

    override fun onSkipAnimationDone() {
        // Reports the direction stored by the last swipeCard, not a direction taken from the
        // animation.
        homeView.onUserAction(viewModel.user, swipeDirection)
    }

    override fun onLimit() {
        closeProfileDetail()
    }

    override fun onOverScroll(dy: Int) {
        homeView.onOverScroll(dy)
    }

    override fun onUserMaskImageItemClicked(
        context: Context,
        user: DineUser?
    ) {
        // If no fragment is attached to this view, the click does nothing.
        val fragment = findAttachFragment(this)
        if (fragment != null) {
            fragment.navigateToProfileEditPhoto()
        }
    }

    fun onTouch(view: View, event: MotionEvent): Boolean {
        // The offset is the change in raw X since the previous event, added to the current
        // translation. At density 2.0 the threshold is 200 px.
        val touchX = event.rawX
        val shiftX = lastTouchX - touchX
        val translationX = binding.gestureView.translationX - shiftX
        val distanceThreshold =
            100f * context.resources.displayMetrics.density
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pivotX = binding.gestureView.right / 2
            }
            MotionEvent.ACTION_MOVE -> {
                binding.gestureView.translationX = translationX
                // The indicator grows with the drag distance and stops at full size: a translation
                // of -100 px at threshold 200 gives 0.5 on badgeRow, and 300 px gives 1.0 on
                // actionRow.
                val scale = min(abs(translationX) / distanceThreshold, 1f)
                // A left drag shows the badge row and hides the action row; a right drag does the
                // reverse. The hidden row is reset to scale 1.
                if (translationX < 0f) {
                    binding.badgeRow.scaleX = scale
                    binding.badgeRow.scaleY = scale
                    binding.badgeRow.visibility = View.VISIBLE
                    binding.actionRow.scaleX = 1f
                    binding.actionRow.scaleY = 1f
                    binding.actionRow.visibility = View.INVISIBLE
                } else {
                    binding.badgeRow.scaleX = 1f
                    binding.badgeRow.scaleY = 1f
                    binding.badgeRow.visibility = View.INVISIBLE
                    binding.actionRow.scaleX = scale
                    binding.actionRow.scaleY = scale
                    binding.actionRow.visibility = View.VISIBLE
                }
            }
            MotionEvent.ACTION_UP -> {
                // Only a release beyond the threshold swipes: a positive translation means RIGHT
                // and any other means LEFT. A shorter drag snaps back.
                if (abs(binding.gestureView.translationX) > distanceThreshold) {
                    // Swiping is enabled on the dialog's view model and it is notified before
                    // swipeCard can fade the dialog in.
                    binding.status.viewModel?.setSwipeEnabled(true)
                    binding.status.viewModel?.notifyChange()

                    swipeCard(if (binding.gestureView.translationX > 0) SwipeDirection.RIGHT else SwipeDirection.LEFT)
                } else {
                    resetCardPosition()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                resetCardPosition()
            }
        }
        // Updated after every action, so the first MOVE measures from the DOWN position.
        lastTouchX = touchX
        return true
    }

    fun resetCardPosition() {
        // Animates only translationX back to 0 over 200 ms; the scale and visibility of the badge
        // and action rows are left as they were.
        binding.gestureView.animate().translationX(0f)
            .setDuration(200)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            }).start()
    }

    override fun onRestaurantDetail(restaurant: Restaurant) {
        // The detail screen gets a list holding only this restaurant, and this card as its action
        // listener.
        homeView.showRestaurantDetail(
            restaurant,
            listOf(restaurant),
            getRestaurantDetailViewAction(),
            false,
            viewModel.user.will_treat,
            this
        )
    }

    override fun getCardListLayout(): LinearLayout {
        // Returns a new, empty LinearLayout on each call.
        return LinearLayout(context)
    }

    override fun onRestaurantDetailAction(
        action: RestaurantDetailViewAction,
        restaurant: Restaurant,
        willTreat: Boolean
    ) {
        // Records the request first, then accepts the user 400 ms later, which in turn starts the
        // like animation.
        homeView.onRestaurantRequested(restaurant)
        postDelayed({ onAccept(viewModel.user) }, 400)
    }

    override fun getCardContentLayout(): View {
        return binding.gestureView
    }

    override fun getAccentCardLayout(linearLayout: LinearLayout): View {
        // Uses the same precedence as getRestaurantDetailViewAction: tonight, then special offer,
        // then the plain offer layout.
        val layoutId =
            if (viewModel.isTonight) R.layout.card_number_view_tonight else if (viewModel.isSpecialOffer) R.layout.card_number_view_special else R.layout.card_number_view_offer
        return LayoutInflater.from(context).inflate(layoutId, linearLayout, false)
    }


    override fun getSkipContentLayout(): View {
        return binding.skipContentLayout
    }

    override fun onOverScrollPager() {
        showSearchText()
    }

    override fun onScrollBackPager() {
        hideSearchText()
    }

    override fun onUserDetail2() {
        openProfileDetail()
    }

    override fun onSkipConfirmed() {
        // Hides the dialog and snaps the card back, so the card stays in place.
        fadeOutAnimation(binding.status.root)
        resetCardPosition()
    }

    override fun onRestaurantItemSelected(restaurant: Restaurant, list: List<Restaurant>?) {
        homeView.showRestaurantDetail(
            restaurant,
            listOf(restaurant),
            getRestaurantDetailViewAction(),
            false,
            viewModel.user.will_treat,
            this
        )
    }

    override fun onSkipCancelled() {
        // commit writes synchronously and returns whether it succeeded; the card is skipped only
        // if the flag was saved. Later swipes then skip without the dialog.
        val saved = preference.edit().putBoolean(EXTRA_INIT_SKIP_WARNING, true)
            .commit()
        if (saved) {
            skipAnimation(swipeDirection)
        }
    }


    fun swipeCard(direction: SwipeDirection) {
        // Stored first, so a later dialog callback still knows which way the card was swiped.
        swipeDirection = direction
        val skipWarning =
            preference.getBoolean(EXTRA_INIT_SKIP_WARNING, false)
        // Until the skip warning has been acknowledged, show the skip dialog instead of skipping
        if (skipWarning.not()) {
            fadeInAnimation(binding.status.root)
        } else {
            skipAnimation(direction)
        }
    }
}
