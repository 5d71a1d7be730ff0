/*
 * Shows one suggested user as a swipeable card. It inflates the card layout, embeds a
 * UserDetailView with the user's profile, and passes touch, key and callback events on to
 * HomeViewModel.HomeViewListener. Dragging one of the three restaurant rows upward past half the
 * content background's height likes that restaurant, unless a dialog about the self user's
 * image_reported or restaurant_unavailable flag stops it. Swiping the background sideways past
 * 100dp skips the user. detailOpen, searchVisible, touchedView and the touch-down coordinates are
 * shared across the handlers, and two one-shot layout listeners record sizes after the first
 * layout and then remove themselves.
 */
package dating.dine.dine.home.suggesteduser

import android.animation.Animator
import android.app.AlertDialog
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil

import app.databinding.SuggestedUserCardViewBinding

import dating.dine.dine.R
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.navigateToUserSelfRestaurantEdit
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.fadeOutAnimation
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.HomeViewModel
import dating.dine.dine.home.MyTreatView
import dating.dine.dine.home.SwipeCardView
import dating.dine.dine.home.SwipeCardView.SearchIconCollapseAnimation
import dating.dine.dine.home.SwipeCardView.SearchIconExpandAnimation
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

import androidx.preference.PreferenceManager

/**
 * One object acts as the listener for the scroll view, the photo pager, key events, the item and
 * restaurant detail actions. position goes both to the superclass and to viewModel.setUp, and
 * launcher is passed on to the embedded UserDetailView.
 */
class SuggestedUserCardView(
    context: Context,
    position: Int,
    private val viewModel: SuggestedUserItem,
    private val homeView: HomeViewModel.HomeViewListener,
    sizeParam2: Int,
    animationDirection: SwipeDirection,
    val launcher: ActivityResultLauncher<StartActivityParam>?
) : SwipeCardView(position, context, sizeParam2, animationDirection),
    LockableScrollView.OverScrollListener, OverScrollViewPager.OverScrollPagerListener,
    View.OnKeyListener,
    UserDetailViewModel.ImageClickListener,
    SuggestedUserItem.SuggestedUserCardListener, RestaurantDetailViewModel.RestaurantDetailViewActionListener {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * card. Kotlin runs property initializers and init blocks in textual order, so binding already
     * exists when the init block below uses it.
     */
    private val binding = DataBindingUtil.inflate<SuggestedUserCardViewBinding>(LayoutInflater.from(context), R.layout.suggested_user_card_view, this, true)
    /**
     * getSelfData reads from these preferences each time a check runs, so the like checks see the
     * currently stored self user rather than a copy taken at construction.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The first global layout is the first point where searchTextView has a measured size. The
     * listener removes itself because hideProfileIcon shrinks that view to 0×0, and running again
     * would record zeros as the icon size.
     */
    private val cardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        hideProfileIcon()
        setResizingParams(sizeParam2, binding.root.height)
        removeListener()
    }

    /**
     * Also runs only once, after the embedded detail view's first layout, handing its photo pager,
     * square layout and page indicator to homeeImageSolution.
     */
    private val detailLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        homeeImageSolution(
            userDetailView.binding.photoPager,
            userDetailView.binding.squareLayout,
            userDetailView.binding.pageIndicator
        )
        removeUserDetailLisetner()
    }

    /**
     * Becomes true at the start of openProfileDetail and false only when the close animation ends.
     */
    private var detailOpen = false
    /**
     * Set by showSearchIcon and cleared by resetDetailButton. openProfileDetail leaves it set, so
     * closeProfileDetail can bring the search icon back.
     */
    private var searchVisible = false
    /**
     * The last restaurant row touched, which the report dialog's buttons animate back into place.
     */
    private var touchedView: View? = null

    lateinit var userDetailView: UserDetailView
    var iconWidth = 0
    var iconHeight = 0
    var iconLeftMargin = 0
    /**
     * Written by both touch handlers, and onTouch resets it to 0 on ACTION_UP.
     */
    var touchDownX = 0F
    var touchDownY = 0F
    /**
     * Only skip() writes this, and onSkipAnimationDone reports it, so it is RIGHT until a sideways
     * swipe stores a direction.
     */
    private var skipDirection = SwipeDirection.RIGHT

    init {
        // Without focusability in touch mode, requestFocus below would fail and onKey would never
        // receive the back key.
        isFocusableInTouchMode = true
        // The self user is read once here for the detail view; the like checks read it again each
        // time.
        userDetailView = UserDetailView(
            context,
            viewModel.user,
            null,
            this,
            UserDetailViewModel.UserDetailMode.SUGGESTED,
            null,
            selfUser = getSelfData(preferences),
            activityResultLauncher = launcher,
        )
        requestFocus()
        setOnKeyListener(this)

        binding.userDetailContainer.addView(userDetailView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewModel.setCardListener(this)
        viewModel.setUp(position)
        binding.viewModel = viewModel
        setTouchListeners()
        setCardSizeView(cardSize)
        userDetailView.binding.scrollView.setOverScrollListener(this)
        userDetailView.binding.photoPager.setOverScrollListener(this)
        // Both one-shot listeners are registered last, after the views they measure have been
        // added.
        userDetailView.viewTreeObserver.addOnGlobalLayoutListener(detailLayoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(cardLayoutListener)

        binding.cardContentLayout.visibility = View.INVISIBLE
        binding.skipContentLayout.visibility = View.INVISIBLE
        binding.myTreatView.reset()

        // The cast throws ClassCastException unless the indicator's parent gives it
        // RelativeLayout.LayoutParams. Reassigning layoutParams requests a layout so the new
        // margin takes effect; at density 2.0 the 4dp margin becomes 8px.
        userDetailView.binding.pageIndicator.layoutParams.let {
            (it as RelativeLayout.LayoutParams).bottomMargin = dpToPx(4)
            userDetailView.binding.pageIndicator.layoutParams = it
        }
    }

    /**
     * Saves the measured width, height and left margin so that SearchIconExpandAnimation and
     * SearchIconCollapseAnimation can grow the view back to them, then hides the view by making it
     * GONE with zero size.
     */
    private fun hideProfileIcon() {
        Timber.d("profileIcon = ${binding.searchTextView.width}")
        iconWidth = binding.searchTextView.width
        iconHeight = binding.searchTextView.height
        iconLeftMargin = (binding.searchTextView.layoutParams as RelativeLayout.LayoutParams).leftMargin
        binding.searchTextView.visibility = View.GONE
        binding.searchTextView.layoutParams.width = 0
        binding.searchTextView.layoutParams.height = 0
    }

    private fun setTouchListeners() {
        // All three restaurant rows share onTouch, and a touch on the card background goes to
        // onTouchContentBg instead. Each handler returns true, so it consumes the whole gesture.
        binding.firstCard.setOnTouchListener { v, event ->
            onTouch(v, event)
        }
        binding.secondCard.setOnTouchListener { v, event ->
            onTouch(v, event)
        }
        binding.thirdCard.setOnTouchListener { v, event ->
            onTouch(v, event)
        }
        binding.contentBgLayout.setOnTouchListener { v, event ->
            onTouchContentBg(v, event)
        }
    }

    /**
     * Returns true when it shows the dialog so that likeRestaurant stops there. The positive
     * button navigates to photo editing through the attached fragment and does nothing if no
     * fragment is found.
     */
    private fun showImageReportedIfNeeded(): Boolean {
        val selfUser = getSelfData(preferences)
        if (selfUser != null && selfUser.image_reported == true) {
            showReportDialog(
                selfUser,
                R.string.image_reported_title,
                R.string.image_reported_description
            ) { _, _ ->
                findAttachFragment()?.navigateToProfileEditPhoto()
            }
            return true
        }
        return false
    }

    /**
     * setCancelable(false) means only the two buttons can dismiss the dialog, and both animate the
     * dragged row back to its place. The callers' actions ignore both arguments they receive.
     */
    private fun showReportDialog(user: DineUser, titleId: Int, messageId: Int, action: (Context, DineUser?) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(titleId)
            .setMessage(messageId)
            .setPositiveButton(R.string.image_reported_edit) { di, w ->
                di.dismiss()
                action(context, user)
                touchedView?.let { resetTranslation(it) }
            }
            .setNegativeButton(R.string.button_cancel) { di, w ->
                di.dismiss()
                touchedView?.let { resetTranslation(it) }
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Same pattern as the image check. Because likeRestaurant runs the image check first, only the
     * image dialog appears when both flags are set.
     */
    private fun showRestaurantUnavailableIfNeeded(): Boolean {
        val selfUser = getSelfData(preferences)
        if (selfUser != null && selfUser.restaurant_unavailable == true) {
            showReportDialog(
                selfUser,
                R.string.restaurant_unavailable_title,
                R.string.restaurant_unavailable_description
            ) { _, _ ->
                findAttachFragment()?.navigateToUserSelfRestaurantEdit(true)
            }
            return true
        }
        return false
    }

    /**
     * Does nothing unless showSearchIcon ran. Otherwise it collapses the icon and undoes the
     * detail button's left shift and 1.2 scale over 300 ms, ending fully transparent.
     */
    private fun resetDetailButton() {
        if (!searchVisible) return
        searchVisible = false
        binding.searchTextView.startAnimation(SearchIconCollapseAnimation(iconWidth, iconHeight, iconLeftMargin, binding.searchTextView))
        binding.detailButton.animate().translationX(0F).scaleX(1.0F).scaleY(1.0F).alpha(0f).setDuration(300).setListener(null).start()
    }

    override fun onOverScroll(scrollPosition: Int) {
        homeView.onOverScroll(scrollPosition)
    }

    /**
     * The pager overscroll shows the search icon, and scrolling back hides it again.
     */
    override fun onOverScrollPager() {
        showSearchIcon()
    }

    override fun onScrollBackPager() {
        Timber.d("onScrollBackPager")
        resetDetailButton()
    }

    /**
     * Passing this as the action listener brings the chosen action back to
     * onRestaurantDetailAction. The offered list is always the user's own restaurants.
     */
    override fun onRestaurantDetail(restaurant: Restaurant) {
        homeView.showRestaurantDetail(restaurant, viewModel.user.restaurants, RestaurantDetailViewAction.REQUEST,
            false, false, this)
    }

    override fun onRestaurantItemSelected(restaurant: Restaurant, results: List<Restaurant>?) {
        homeView.showRestaurantDetail(restaurant, viewModel.user.restaurants, RestaurantDetailViewAction.REQUEST, false, false, this)
    }

    /**
     * Only REQUEST is handled. homeView hears of the request at once, before the like checks run,
     * and the like flow starts 400 ms later with likeIconView as the view to fade.
     */
    override fun onRestaurantDetailAction(action: RestaurantDetailViewAction, restaurant: Restaurant, isOnMyTreat: Boolean) {
        if (action != RestaurantDetailViewAction.REQUEST) return
        homeView.onRestaurantRequested(restaurant)
        postDelayed(
            {
                likeRestaurant(binding.likeIconView, viewModel.user, restaurant.id, isOnMyTreat)
            }, 400)
    }

    override fun onLimit() {
        closeProfileDetail()
    }

    // Dragging a restaurant item up past half the content background height likes the restaurant
    private fun onTouch(v: View, event: MotionEvent): Boolean {
        // radius is half the background's height. For example, with a 300px background, a row
        // dragged 200px up has translationY -200, and 200 > 150 triggers the pager scale. At
        // exactly 150 neither branch runs.
        touchedView = v
        val x = event.rawX
        val y = event.rawY
        val radius = binding.contentBgLayout.height / 2
        when (event.action) {
            // Returning true on DOWN makes this view receive the rest of the gesture. The down
            // time also decides later whether the gesture was a tap.
            MotionEvent.ACTION_DOWN -> {
                touchDownX = x
                touchDownY = y
                touchDownTime = System.currentTimeMillis()
                elevateAnimation(v)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val timeDiff = System.currentTimeMillis() - touchDownTime
                // The row follows the finger only after a 200 ms hold, and its translation is the
                // raw distance from the touch-down point.
                if (timeDiff > 200) {
                    val gx = (x - touchDownX)
                    val gy = (y - touchDownY)
                    v.translationX = gx
                    v.translationY = gy
                    if (-v.translationY > radius) {
                        if (scalable) {
                            val pager = userDetailView.binding.photoPager
                            scaleAnimation(pager)
                        }
                    } else if (-v.translationY < radius) {
                        if (resetScalable) {
                            val pager = userDetailView.binding.photoPager
                            resetScale(pager)
                        }
                    }
                }
                // The My Treat overlap is checked on every move whether or not the row follows the
                // finger. While it is ON, the early return skips hideTooltip at the end of the
                // method, so the tooltip stays shown.
                val state = binding.myTreatView.getOverlapState(v)
                binding.myTreatView.setState(state)
                if (state == MyTreatView.ViewState.ON) {
                    val frame = Rect()
                    binding.myTreatTargetLayout.getGlobalVisibleRect(frame)
                    binding.myTreatView.positionTooltip(v, frame.left, frame.top)
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                val dt = System.currentTimeMillis() - touchDownTime
                // A tap needs less than 200 ms and movement under half the row height on both
                // axes, so a 120px row allows up to 60px.
                val isPressTime = dt < 200
                val isPressPosition =
                    abs(x - touchDownX) < v.height / 2 && abs(y - touchDownY) < v.height / 2
                touchDownX = 0F
                touchDownY = 0F
                if (isPressTime && isPressPosition) {
                    v.performClick()
                    resetTranslation(v)
                } else {
                    // isOnMyTreat is read before the state is reset to NONE below. A liked row
                    // stays where it was dropped while likeRestaurant fades it, and if a dialog
                    // blocks the like, the dialog's buttons reset the row.
                    if (-v.translationY > radius) {
                        val isOnMyTreat = binding.myTreatView.getOverlapState(v) == MyTreatView.ViewState.ON
                        likeRestaurant(v, viewModel.user, viewModel.getClickedRestaurantId(v), isOnMyTreat)
                    } else
                        resetTranslation(v)
                }
                binding.myTreatView.setState(MyTreatView.ViewState.NONE)
            }
            // Returns before hideTooltip, unlike UP.
            MotionEvent.ACTION_CANCEL -> {
                resetTranslation(v)
                binding.myTreatView.setState(MyTreatView.ViewState.NONE)
                return true
            }
            else -> return true
        }
        binding.myTreatView.hideTooltip()
        return true
    }

    /**
     * Animates the view back to its origin over 200 ms, and resetElevation undoes elevateAnimation
     * from ACTION_DOWN.
     */
    private fun resetTranslation(v: View) {
        v.animate().translationY(0F).translationX(0F).setDuration(200).setListener(null).start()
        resetElevation(v)
    }

    /**
     * In dp. onTouchContentBg multiplies it by density, so at density 3 the threshold is 300px.
     */
    private val touchThreshold = 100

    // Swiping the card background sideways past the threshold skips the user
    fun onTouchContentBg(v: View, event: MotionEvent): Boolean {
        val contentLayout = binding.cardContentLayout
        val x = event.rawX
        val threshold = touchThreshold * resources.displayMetrics.density
        // Only the background's content layout moves. The skip decision on UP uses that layout's
        // translation rather than the finger's final position.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = x
                touchDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                val delta = System.currentTimeMillis() - touchDownTime
                val gx = abs(contentLayout.translationX)
                // The press must have lasted at least 100 ms and the translation must exceed the
                // threshold. The sign picks the direction, so translationX +320 with a 300px
                // threshold skips RIGHT.
                if (delta >= 100 && gx > threshold) {
                    val action = if (contentLayout.translationX > 0) SwipeDirection.RIGHT else SwipeDirection.LEFT
                    skip(action)
                    return true
                } else {
                    resetTranslation(contentLayout)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                resetTranslation(contentLayout)
            }
            MotionEvent.ACTION_MOVE -> {
                val gx = (x - touchDownX)
                // Moves during the first 100 ms are ignored, matching the same minimum on UP.
                if (System.currentTimeMillis() - touchDownTime > 100) {
                    contentLayout.translationX = gx
                    // The icon for the current side scales linearly with the drag and stops at 1.
                    // With a 300px threshold, a 150px drag left scales the left icon to 0.5, and
                    // the other icon is reset to full scale and hidden.
                    val alpha = min(abs(gx) / threshold, 1.0F)
                    if (gx < 0) {
                        binding.skipLeftIcon.scaleX = alpha
                        binding.skipLeftIcon.scaleY = alpha
                        binding.skipLeftIcon.visibility = View.VISIBLE
                        binding.skipRightIcon.scaleX = 1F
                        binding.skipRightIcon.scaleY = 1F
                        binding.skipRightIcon.visibility = View.INVISIBLE
                    } else {
                        binding.skipLeftIcon.scaleX = 1F
                        binding.skipLeftIcon.scaleY = 1F
                        binding.skipLeftIcon.visibility = View.INVISIBLE
                        binding.skipRightIcon.scaleX = alpha
                        binding.skipRightIcon.scaleY = alpha
                        binding.skipRightIcon.visibility = View.VISIBLE
                    }
                }
            }
        }
        return true
    }

    override fun onSkipAnimationDone() {
        // Reports the direction last stored by skip(), or RIGHT if none was stored.
        homeView.onUserAction(viewModel.user, skipDirection)
    }

    override fun onKey(view: View?, code: Int, event: KeyEvent): Boolean {
        // Acts only on the key's release, and consumes the back key only while the detail is open.
        // Otherwise it returns false so that other handlers can act on back.
        if (event.action == KeyEvent.ACTION_UP && code == KeyEvent.KEYCODE_BACK) {
            if (detailOpen) {
                closeProfileDetail()
                return true
            }
        }
        return false
    }

    override fun onUserDetailCloseClicked() {
        closeProfileDetail()
    }

    override fun onProfileClicked() {
        openProfileDetail()
    }

    override fun onUserBlockFinished(user: DineUser) {
        // The block is asked from the open detail, which goes with the card: the navigation comes back.
        homeView.onProfileDetailClosed()
        skipAnimation(SwipeDirection.RIGHT)
    }

    override fun onUserReport(user: DineUser) {
        homeView.onReportUser(user)
    }

    override fun onUserMaskImageItemClicked(context: Context, user: DineUser?) {
        // When the detail is closed, the first tap on a masked image opens it. Once open, a tap
        // goes to photo editing.
        if (!detailOpen) { openProfileDetail() }
        else {
            findAttachFragment()?.navigateToProfileEditPhoto()
        }
    }

    override fun onUserImageItemClicked() {
        if (!detailOpen) {
            openProfileDetail()
        }
    }

    private fun removeListener() {
        viewTreeObserver.removeOnGlobalLayoutListener(cardLayoutListener)
    }

    private fun removeUserDetailLisetner() {
        userDetailView.viewTreeObserver.removeOnGlobalLayoutListener(detailLayoutListener)
    }

    private fun dpToPx(dp: Int): Int {
        // The cast truncates, so 4dp at density 2.625 gives 10.5, which becomes 10px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    fun setReported(reported: Boolean) {
        userDetailView.setReported(reported = true)
    }

    override fun getCardContentLayout(): View {
        return binding.cardContentLayout
    }

    override fun getCardListLayout(): LinearLayout {
        return LinearLayout(context)
    }

    override fun getSkipContentLayout(): View {
        return binding.skipContentLayout
    }

    private fun skip(direction: SwipeDirection) {
        // The direction must be stored before the animation starts, because onSkipAnimationDone
        // reads it when the animation ends.
        skipDirection = direction
        skipAnimation(direction)
    }

    private fun showSearchIcon() {
        // Skipped if the icon is already showing or the detail is open. hideProfileIcon left the
        // icon GONE, so the first overscroll passes this check.
        if (binding.searchTextView.visibility == View.VISIBLE) return
        if (detailOpen) return
        binding.searchTextView.visibility = View.VISIBLE
        binding.detailButton.visibility = View.VISIBLE
        binding.searchTextView.startAnimation(SearchIconExpandAnimation(iconWidth, iconHeight, iconLeftMargin, binding.searchTextView, binding.detailButton))
        searchVisible = true
        val radius = binding.detailButton.width / 2
        // The button moves left by half its width while growing, so a 48px button shifts 24px.
        // resetDetailButton reverses this.
        binding.detailButton.animate().translationX(-radius.toFloat()).scaleX(1.2F).scaleY(1.2F).alpha(1f).setDuration(300).setListener(null).start()
    }

    /**
     * Stops at the first dialog shown. Otherwise it fades the row, plays like_anim on the like
     * icon, and reports the like 400 ms after the animation ends, using the user, id and flag
     * captured at the call.
     */
    private fun likeRestaurant(v: View, user: DineUser, restaurantId: String, onMyTreat: Boolean) {
        if (showImageReportedIfNeeded()) {
            return
        }
        if (showRestaurantUnavailableIfNeeded()) {
            return
        }
        v.animate().alpha(0F).setDuration(300).setListener(null).start()
        binding.likeIconView.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(context, R.anim.like_anim)
        animation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) { }
            override fun onAnimationRepeat(animation: Animation?) { }
            override fun onAnimationEnd(animation: Animation?) {
                postDelayed( { homeView.onRestaurantLiked(user, restaurantId, onMyTreat)}, 400)
            } })
        binding.likeIconView.startAnimation(animation)
    }

    private fun openProfileDetail() {
        // detailOpen is set at once, so any further call returns here while the open animation
        // runs. homeView is told before any animation starts.
        if (detailOpen) return
        homeView.onProfileDetailOpened()
        detailOpen = true
        binding.contentBgLayout.animate().translationY(binding.contentBgLayout.height.toFloat()).alpha(0F).setDuration(300).setListener(null).start()
        fadeOutAnimation(userDetailView.binding.headerLayout)
        fadeOutAnimation(binding.detailButton)
        binding.userDetailContainer.animate().translationY(0F).setDuration(300).setListener(null).start()
        // The background and content slide down by the background's height and fade out. Scrolling
        // and the close icon are enabled only when this animation ends.
        binding.cardContentLayout.animate().translationY(binding.contentBgLayout.height.toFloat()).alpha(0F).setDuration(300).setListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) { }
            override fun onAnimationEnd(animation: Animator) {
                userDetailView.setScrollEnable(true)
                userDetailView.setCloseIconVisible(visible = true)
                binding.detailButton.visibility = View.INVISIBLE
                binding.searchTextView.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationRepeat(animation: Animator) { }
        }).start()
        // translationYBy is relative, so each open must be paired with a close, which moves the
        // indicator back up by the same 10dp.
        userDetailView.binding.pageIndicator.animate().translationYBy(dpToPx(10).toFloat()).setDuration(300).setListener(null).start()
        val pager = userDetailView.binding.photoPager
        val bullets = userDetailView.binding.pageIndicator
        solveUserDetailOnOpen(pager, bullets)
    }

    private fun closeProfileDetail() {
        // detailOpen stays true until the content animation below ends, so this check passes again
        // during those 300 ms.
        if (!detailOpen) return
        homeView.onProfileDetailClosed()
        userDetailView.setScrollEnable(false)
        // Parks the detail container 56dp below its open position; at density 2 that is 112px.
        val translationY = 56 * context.resources.displayMetrics.density
        binding.userDetailContainer.animate().translationY(translationY).setDuration(300).setListener(null).start()
        binding.contentBgLayout.animate().translationY(0F).alpha(1F).setDuration(300).setListener(null).start()
        fadeInAnimation(userDetailView.binding.headerLayout)
        // openProfileDetail hid the search icon and detail button but left searchVisible set, so
        // they come back only if they were showing before the detail opened.
        if (searchVisible) {
            binding.searchTextView.visibility = View.VISIBLE
            fadeInAnimation(binding.detailButton)
        }
        binding.cardContentLayout.animate().translationY(0F).alpha(1F).setDuration(300).setListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) { }
            override fun onAnimationEnd(animation: Animator) {
                userDetailView.setCloseIconVisible(visible = false)
                detailOpen = false
                if (searchVisible) binding.detailButton.visibility = View.VISIBLE
            }
            override fun onAnimationCancel(animation: Animator) { }
            override fun onAnimationRepeat(animation: Animator) { }
        }).start()
        userDetailView.binding.pageIndicator.animate().translationYBy(-dpToPx(10).toFloat()).setDuration(300).setListener(null).start()
        val pager = userDetailView.binding.photoPager
        val bullets = userDetailView.binding.pageIndicator
        solverUserDetailClose(pager, bullets)
    }
}
