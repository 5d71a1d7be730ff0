/*
 * A tutorial card teaches the two home-screen gestures: dragging one of three cards upward past a
 * third of its height plays a like animation and reports the request tutorial as done, while
 * dragging the avatar frame sideways beyond 100dp swipes the card away and reports the skip
 * tutorial as done. Construction registers the view with its view model, which later calls
 * onPrepare; that binds the model, embeds a UserDetailView in the second frame and only then
 * installs the touch listeners. Both drag handlers share oldX and oldY as the previous pointer
 * position and move a view by the delta since the last event. The model's isRequestTutorial and
 * isSkipTutorial flags decide which gesture completes; the other one shows a warning dialog and
 * snaps back.
 */
package dating.dine.dine.home.tutorial

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil

import dating.dine.dine.R
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.home.HomeViewModel
import dating.dine.dine.home.SwipeCardView
import dating.dine.dine.home.SwipeCardView.SwipeDirection
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.user.detail.LockableScrollView
import dating.dine.dine.user.detail.OverScrollViewPager
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel

import app.databinding.RequestTurorialViewBinding

import kotlin.math.abs
import kotlin.math.min

import io.reactivex.disposables.CompositeDisposable

/**
 * Implements the view model, detail view, scroll view and pager callback interfaces so this card
 * receives their events directly, and passes RIGHT as the base card's swipe direction.
 */
class TutorialRequestView(context: Context, cardSize: Int, val self: DineUser, val viewModel: TutorialRequestUserCardViewModel, val homeView: HomeViewModel.HomeViewListener, cardWidth: Int, val launcher: ActivityResultLauncher<StartActivityParam>? = null) : SwipeCardView(cardSize,context,cardWidth,SwipeDirection.RIGHT),TutorialRequestUserCardViewModel.TutorialRequestView, UserDetailViewModel.ImageClickListener,View.OnKeyListener, LockableScrollView.OverScrollListener,OverScrollViewPager.OverScrollPagerListener{




    /**
     * Inflated with attachToRoot true, so the tutorial layout becomes a child of this view; the
     * non-null assertion throws if inflation returns null.
     */
    private val binding = DataBindingUtil.inflate<RequestTurorialViewBinding>(LayoutInflater.from(context), R.layout.request_turorial_view,this,true)!!

    /**
     * Cleared whenever the view becomes GONE.
     */
    private val tuturialDisposable = CompositeDisposable()

    /**
     * Assigned only in setUserDetailView, called from onPrepare, so anything reading it before
     * onPrepare would throw an uninitialized-property exception.
     */
    private lateinit var userDetailView : UserDetailView

    private var skipDirection = SwipeCardView.SwipeDirection.RIGHT

    /**
     * Raw pointer position from the previous touch event; resetTranslation sets both to zero, and
     * because the DOWN event never moves a view, that zero is not applied as a jump.
     */
    private var oldX = 0F
    private var oldY = 0F

    /**
     * Checked by closeProfileDetail and the back key; cleared only when the close animation ends.
     */
    private var isOpenProfile = false

    /**
     * Runs once after the first layout, when the root has a measured height, sizes images to the
     * card width by that height, and then unregisters so later layouts do not resize again.
     */
    private val proileIconLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {

            val imageWidth = cardWidth
            val imageHeight = binding.root.height
            setResizingParams(imageWidth, imageHeight)

            removeListener()
        }

    }

    /**
     * One-shot listener: after the detail view lays out, lets the photo pager fit its image
     * against the square layout and page indicator, then removes itself.
     */
    private val userDetailGlobalListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val pager = userDetailView.binding.photoPager
                val profileLayout = userDetailView.binding.squareLayout
                val pageIndicator = userDetailView.binding.pageIndicator
                pager.tutorialImageSolution(profileLayout,pageIndicator)
                removeUserDetailLisetner()
            }

        }

    init {


        isFocusableInTouchMode = true


        setCardSizeView(cardSize)


        // The view is registered before setUp so that any callback setUp produces reaches this
        // view.
        viewModel.setTuotiralView(this)
        viewModel.setUp(cardSize)

        viewTreeObserver.addOnGlobalLayoutListener(proileIconLayoutListener)

        // The badge frame is the skip content returned to the base card, and it stays hidden until
        // that card shows it.
        binding.badgeFrame.visibility = View.INVISIBLE


    }

    /**
     * Does nothing unless the profile is open; otherwise it reverses the open state in parallel
     * 300ms animations.
     */
    private fun closeProfileDetail(){
        if (!isOpenProfile){
            return
        }
        homeView.onProfileDetailClosed()
        userDetailView.setScrollEnable(false)
        // 56dp in pixels, e.g. 168px at density 3; the detail frame slides down by that while the
        // avatar frame and card content return to offset zero and full opacity.
        val translate = 56 *context.resources.displayMetrics.density
        binding.secondFrame.animate()
            .translationY(translate)
            .setDuration(300L)
            .setListener(null)
            .start()

        binding.avatarFrame.animate()
            .translationY(0F)
            .alpha(1F)
            .setDuration(300L)
            .setListener(null)
            .start()

        val profileInfoView = userDetailView.binding.headerLayout
        fadeInAnimation(profileInfoView)


        // The open flag and close icon change only when this animation ends, so a back press
        // during the animation still sees the profile as open and closes it again.
        binding.cardContentLayout.animate()
            .translationY(0F)
            .alpha(1F)
            .setDuration(300L)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    userDetailView.setCloseIconVisible(false)
                    isOpenProfile = false

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
            .start()


        val pager = userDetailView.binding.photoPager
        val pageIndicator = userDetailView.binding.pageIndicator

        pager.solverUserDetailClose(pageIndicator)

    }


    /**
     * Fades the dragged card out over 400ms and plays the like animation on the status image.
     */
    private fun likeAnimation(view: View) {

        view.animate()
            .alpha(0F)
            .setDuration(400L)
            .setListener(null)
            .start()

        binding.statusImage.visibility = View.VISIBLE

        val recordScaleDown = AnimationUtils.loadAnimation(context, R.anim.like_anim)
        recordScaleDown.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Waits 400ms after the like animation ends before reporting the request tutorial
                // as finished.
                postDelayed({
                    homeView.onTutorialDone("dating.dine.dine.common.REQUEST_TUTORIAL")
                },400L)
            }

            override fun onAnimationStart(animation: Animation?) {

            }

        })
        binding.statusImage.startAnimation(recordScaleDown)


    }

    override fun onError(throwable: Throwable) {

    }

    /**
     * The detail view is created before the touch listeners are set because onTouch reads
     * userDetailView.
     */
    override fun onPrepare(user: DineUser) {
        binding.viewModel = viewModel
        viewModel.notifyChange()
        setUserDetailView(user)
        setTouch()
    }

    /**
     * Returns a new, empty layout on every call.
     */
    override fun getCardListLayout(): LinearLayout? {
        return LinearLayout(context)
    }

    override fun getCardContentLayout(): View {
        return binding.cardContentLayout
    }

    override fun getSkipContentLayout(): View? {
        return binding.badgeFrame
    }

    override fun onSkipAnimationDone() {

    }

    /**
     * Opens restaurant detail with the shown user's own restaurant list.
     */
    override fun onRestaurantDetail(restaurant: Restaurant) {

        val list = viewModel.user.restaurants
        homeView.showRestaurantDetail(restaurant,list,RestaurantDetailViewAction.NONE)

    }

    /**
     * Ignores the restaurants argument and uses the user's list, the same as onRestaurantDetail.
     */
    override fun onRestaurantItemSelected(restaurant: Restaurant, restaurants: List<Restaurant>?) {
        val list = viewModel.user.restaurants
        homeView.showRestaurantDetail(restaurant,list,RestaurantDetailViewAction.NONE)

    }

    override fun onRestaurantItemDeselected(restaurant: Restaurant) {
        homeView.onRestaurantDismissed(restaurant)
    }

    /**
     * Consumes only the release of back while the profile is open; any other key or state returns
     * false so the event continues elsewhere.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (isOpenProfile) {
                        closeProfileDetail()
                        return true
                    }
                }
            }
        }
        return false
    }



    /**
     * Reaching the scroll limit closes the profile detail.
     */
    override fun onLimit() {

        closeProfileDetail()
    }

    override fun onOverScroll(distance: Int) {
        homeView.onOverScroll(distance)
    }

    override fun onScrollBackPager() {

    }

    override fun onOverScrollPager() {

    }

    // Horizontal drag of the content background; far enough left or right skips the tutorial.
    fun onTouchContentBg(view : View, event: MotionEvent) : Boolean{
        val container = binding.cardContentLayout
        val rawX = event.rawX

        // Delta since the last event added to the current offset, e.g. translationX 20, oldX 300,
        // rawX 280 gives moveX 20 and moveXSum 0.
        val moveX = oldX - rawX
        var moveXSum = container.translationX - moveX

        // Skip threshold of 100dp in pixels, e.g. 200px at density 2.
        val dp = 100 * context.resources.displayMetrics.density

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()

            }
            MotionEvent.ACTION_MOVE -> {

                // Moves during the first 100ms after touch-down are ignored, so short taps do not
                // shift the content.
                if (System.currentTimeMillis() - touchDownTime > 100L) {

                    container.translationX = moveXSum
                    // Indicator scale grows with distance, e.g. a 100px drag against a 200px
                    // threshold gives 0.5, capped at 1 beyond the threshold.
                    val ratio = abs(moveXSum) / dp


                    val currentRatio = min(ratio, 1F)

                    // A leftward offset scales up actionLayout and a rightward or zero offset
                    // scales up secondActionLayout; the other indicator is hidden at full scale.
                    if (moveXSum<0) {
                        binding.actionLayout.scaleX = currentRatio
                        binding.actionLayout.scaleY = currentRatio
                        binding.actionLayout.visibility = View.VISIBLE

                        binding.secondActionLayout.scaleX = 1F
                        binding.secondActionLayout.scaleY = 1F
                        binding.secondActionLayout.visibility = View.INVISIBLE

                    } else {
                        binding.actionLayout.scaleX = 1F
                        binding.actionLayout.scaleY = 1F
                        binding.actionLayout.visibility = View.INVISIBLE

                        binding.secondActionLayout.scaleX = currentRatio
                        binding.secondActionLayout.scaleY = currentRatio
                        binding.secondActionLayout.visibility = View.VISIBLE
                    }

                }
            }
            MotionEvent.ACTION_UP -> {

                val moveXAbsSum = abs(container.translationX)

                // A skip needs at least 100ms of hold and an offset beyond the threshold; the
                // offset's sign picks the swipe direction, and when the request tutorial is active
                // a warning shows instead and the content snaps back.
                if (System.currentTimeMillis() - touchDownTime >= 100L && moveXAbsSum>dp) {
                    if (!viewModel.isRequestTutorial()) {

                        if (container.translationX>0) {
                            skip(SwipeDirection.RIGHT)
                        }else{
                            skip(SwipeDirection.LEFT)
                        }
                    } else {
                        showSkipTutorialWarning()
                        resetTranslation(container)
                    }
                }else{


                    resetTranslation(container)
                }
            }
            MotionEvent.ACTION_CANCEL ->{
                resetTranslation(container)
            }
        }

        // Stored after every event, including release, for the next delta.
        oldX = rawX
        // Always returns true so this view keeps getting the rest of the gesture.
        return true
    }

    // Dragging a card up past a third of its height sends the tutorial request.
    @SuppressLint("ClickableViewAccessibility")
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        val rawX = event.rawX
        val rawY = event.rawY

        val moveX = oldX - rawX
        val moveY = oldY - rawY

        val moveXSum = view.translationX - moveX
        val moveYSum = view.translationY - moveY

        // Integer division, e.g. a 500px-tall card gives 166px.
        val lockedBottomPosition = view.height / 3


        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touch-down raises the card so it appears lifted while dragged.
                touchDownTime = System.currentTimeMillis()
                elevateAnimation(view)
            }
            MotionEvent.ACTION_MOVE -> {

                if (System.currentTimeMillis() - touchDownTime > 100L) {

                    view.translationX = moveXSum
                    view.translationY = moveYSum

                    // Positive when the card is above its resting place; past the threshold the
                    // pager scales, and back below it the pager resets, while exactly at the
                    // threshold neither branch runs.
                    val bottomMove = -view.translationY
                    if (bottomMove > lockedBottomPosition.toFloat()) {
                        if (scalable) {
                            val pager = userDetailView.binding.photoPager
                            pager.scaleAnimation()
                        }
                    } else {
                        if(-view.translationY<lockedBottomPosition.toFloat()){
                            if (resetScalable) {
                                val pager = userDetailView.binding.photoPager
                                pager.resetScale()
                            }

                        }
                    }

                }
            }
            MotionEvent.ACTION_UP -> {


                // A release within 200ms counts as a click and snaps back, so a drag lasting
                // 100–200ms moves the card yet still ends as a click.
                if (System.currentTimeMillis() - touchDownTime < 200L) {
                    view.performClick()
                    resetTranslation(view)
                } else {

                    val bottomMove = -view.translationY

                    // Past a third of the height, the card fades via likeAnimation without
                    // snapping back unless the skip tutorial is active, in which case a warning
                    // shows and the card returns.
                    if (bottomMove > lockedBottomPosition) {
                        if (!viewModel.isSkipTutorial()) {
                            likeAnimation(view)
                        } else {
                            showRequestTutorialWarning()
                            resetTranslation(view)
                        }
                    } else {
                        resetTranslation(view)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                resetTranslation(view)
            }
        }

        oldX = rawX
        oldY = rawY
        return true
    }

    private fun removeListener() {
        viewTreeObserver.removeOnGlobalLayoutListener(proileIconLayoutListener)
    }

    private fun removeUserDetailLisetner() {
        userDetailView.viewTreeObserver.removeOnGlobalLayoutListener(userDetailGlobalListener)
    }

    /**
     * Builds the embedded profile in tutorial mode with this view as its listener; the layout
     * listener is registered before addView so the first layout triggers it, and scroll and pager
     * over-scroll both report here.
     */
    private fun setUserDetailView(user: DineUser) {
        userDetailView = UserDetailView(context, user, null, this, UserDetailViewModel.UserDetailMode.TUTORIAL, null, activityResultLauncher = launcher)

        userDetailView.viewTreeObserver.addOnGlobalLayoutListener(userDetailGlobalListener)
        userDetailView.binding.scrollView.setOverScrollListener(this)


        binding.secondFrame.addView(userDetailView)
        userDetailView.binding.photoPager.setOverScrollListener(this)
    }


    /**
     * Clears the stored pointer position, animates the view back to its origin over 200ms and
     * drops its elevation.
     */
    private fun resetTranslation(container: View) {
        oldX = 0F
        oldY = 0F
        container.animate()
            .translationX(0F)
            .translationY(0F)
            .setDuration(200L)
            .setListener(null)
            .start()
        resetElevation(container)

    }

    /**
     * All three cards share the upward-drag handler; the avatar frame gets the sideways skip
     * handler.
     */
    private fun setTouch() {
        binding.firstCard.setOnTouchListener { view, event -> onTouch(view, event) }
        binding.secondCard.setOnTouchListener { view, event -> onTouch(view, event) }
        binding.thirdCard.setOnTouchListener { view, event -> onTouch(view, event) }
        binding.avatarFrame.setOnTouchListener { view, event -> onTouchContentBg(view, event) }
    }

    override fun onUserDetailCloseClicked() {
        closeProfileDetail()
    }

    override fun onUserImageItemClicked() {

    }

    override fun onUserReport(user: DineUser) {

    }

    /**
     * Opens the profile photo editor through the attached fragment, or does nothing when none is
     * found.
     */
    override fun onUserMaskImageItemClicked(context: Context, user: DineUser?) {
        findAttachFragment()?.navigateToProfileEditPhoto()
    }


    override fun onUserBlockFinished(user: DineUser?) {

        // Names the ImageClickListener supertype explicitly as the one whose implementation runs.
        super<UserDetailViewModel.ImageClickListener>.onUserBlockFinished(user)

    }

    override fun onRequireFBUnlock(user: DineUser) {

    }

    override fun onUserDetailRequestSend(
        user: DineUser,
        restaurant: Restaurant?,
        placeType: RestaurantArea?
    ) {

    }

    override fun onUserDetailMenuClicked() {

    }




    /**
     * Gives the dialog 8dp of elevation in pixels, e.g. 16px at density 2, before showing it.
     */
    private fun showRequestTutorialWarning() {
        val translate = 8 *context.resources.displayMetrics.density
        binding.dialogView.elevation = translate

        binding.dialogView.visibility = View.VISIBLE

    }

    private fun showSkipTutorialWarning() {
        val translate = 8 *context.resources.displayMetrics.density
        binding.secondDialogView.elevation = translate
        binding.secondDialogView.visibility = View.VISIBLE

    }

    /**
     * Stores the direction, runs the base swipe-away animation, and 400ms later reports the skip
     * tutorial as done.
     */
    private fun skip(direction: SwipeDirection) {
        skipDirection = direction
        skipAnimation(direction)
        postDelayed({
            homeView.onTutorialDone("dating.dine.dine.common.SKIP_TUTORIAL")
        },400L)
    }

    override fun onUserDetailRequestSendOR(
        user: DineUser?,
        restaurant: Restaurant?,
        mode: UserDetailViewModel.UserDetailMode?
    ) {
        // Passes straight through to the inherited implementation.
        super.onUserDetailRequestSendOR(user, restaurant, mode)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {

        if (visibility == View.GONE) {
            // Clear disposes the held subscriptions but keeps the container usable for new ones.
            tuturialDisposable.clear()
        }
        super.onVisibilityChanged(changedView, visibility)
    }


}
