/*
 * Overlay that shows another user's detail card, a restaurant list for that user and a special
 * request flow, with its state kept in an OnlineSnackModel. showUserDetail stores the user in the
 * model and slides a new UserDetailView into the container. Choosing a restaurant hides the list
 * and, 400 ms later, runs proceedWithSpecialRequest, which checks stored self data before opening
 * the special request view. A SpecialRequestDoneEvent leads to sendSpecialOffer, which stamps the
 * viewed user with the offer time and restaurant and drops in a banner. The view registers on the
 * default EventBus only when its context is a BaseActivity, and unregisters when detached from the
 * window.
 */
package dating.dine.dine.onlineSnack.extension

import android.animation.Animator
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.databinding.ExtOnlineSnackViewBinding
import app.tabs.BackStackFragment
import dating.dine.dine.R
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.navigateToReportUser
import dating.dine.dine.common.navigateToUserSelfRestaurantEdit
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.dinegold.UnlockType
import dating.dine.dine.events.PurchaseCoinEvent
import dating.dine.dine.events.PurchaseSubscribeEvent
import dating.dine.dine.events.SpecialRequestDoneEvent
import dating.dine.dine.home.toppicks.PlatinumSpecialReqParam
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.user.detail.LockableScrollView
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.preference.PreferenceManager

class OnlineSnackView constructor(
        context: Context,
        private val selfUser: DineUser,
        private val offsetX: Float,
        private val offsetY: Float,
        private val startActivityLauncher: ActivityResultLauncher<StartActivityParam>? = null
) : FrameLayout(context), UserDetailViewModel.ImageClickListener,
        LockableScrollView.OverScrollListener,
        RestaurantDetailViewModel.RestaurantDetailViewActionListener,
        RestaurantDetailViewModel.RestaurantDetailView,
        UserDetailViewModel.ActionListener {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = DataBindingUtil.inflate<ExtOnlineSnackViewBinding>(
            LayoutInflater.from(context), R.layout.ext_online_snack_view, this, true
    )

    /**
     * Every check reads fresh self data from these preferences through getSelfData rather than
     * using the selfUser constructor argument.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    // The layout's unlock view and restaurant list under the names this overlay uses.
    private val ExtOnlineSnackViewBinding.detailView get() = unlockView
    private val ExtOnlineSnackViewBinding.restaurantListView get() = detailListView

    private val model = OnlineSnackModel(selfUser, context)

    init {
        // The unlock view and restaurant list need the activity's appComponent, so setup and event
        // registration happen only inside a BaseActivity; elsewhere no events arrive.
        if (context is BaseActivity) {
            binding.detailView.initViewModel(
                    UnlockType.TOP_PICK,
                    context,
                    context.appComponent
            )
            binding.restaurantListView.prepare(preferences, this)
            // EventBus throws when the same subscriber registers twice, hence the guard.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }

    fun updateSelfData(self: DineUser) {
        model.updateSelf(self)
    }

    fun hideBanner() {
        // Slides the banner up by its own height over 400 ms, then sets it GONE so it no longer
        // takes layout space.
        binding.specialRequestBanner.animate().translationY(-binding.specialRequestBanner.height.toFloat()).setDuration(400L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) { }
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.specialRequestBanner.visibility = View.GONE
                    }
                }).start()
    }

    fun hideSpecialRequestView() {
        binding.specialRequestView.hide()
    }

    fun closeUserDetail() {
        // Shares the listener's close path, so programmatic closes also fade the card out.
        onUserDetailCloseClicked()
    }

    fun isRestaurantDetailVisible(): Boolean {
        return binding.restaurantListView.visibility == View.VISIBLE
    }

    fun isSpecialRequestVisible(): Boolean {
        return binding.specialRequestView.visibility == View.VISIBLE
    }

    fun isUserDetailVisible(): Boolean {
        // An empty container counts as hidden; otherwise only the first child's visibility is
        // checked.
        return binding.userDetailContainer.childCount > 0 && binding.userDetailContainer.getChildAt(
                0
        ).visibility == View.VISIBLE
    }

    fun sendSpecialOffer() {
        // Overlays close first, so they close even when the early returns below leave the offer
        // unsent.
        hideOverlays()
        val restaurant = model.getSelectedRestaurant() ?: return
        val user = model.getUser() ?: return
        val platinumSpecialReqParam = PlatinumSpecialReqParam(model.getUserKey(), "", restaurant)
        // Whole seconds as a string, e.g. 1700000000123 ms becomes "1700000000".
        user.special_offer_unixtime = (System.currentTimeMillis() / 1000).toString()
        user.offered_restaurant = platinumSpecialReqParam.offereRestaurant
        showSpecialRequestBanner()
    }

    fun refreshSelfData() {
        val selfData = getSelfData(preferences)
        // Does nothing until showUserDetail has created a detail view.
        userDetailView?.viewModel?.setSelfUser(selfData)
        userDetailView?.viewModel?.notifyChange()
    }

    /**
     * Set by showUserDetail and replaced on each call.
     */
    private var userDetailView: UserDetailView? = null

    fun hideOverlays() {
        hideSpecialRequestView()
        closeUserDetail()
    }

    fun checkImageReported(): Boolean {
        val self = getSelfData(preferences)
        // Returns true when a dialog was shown, so proceedWithSpecialRequest stops there.
        if (self != null && self.image_reported) {
            showConfirmDialog(self, R.string.image_reported_title, R.string.image_reported_description) { _, _ ->
                val fragment = if (findAttachFragment() is BackStackFragment) {
                    findAttachFragment()
                } else if (findAttachFragment()?.parentFragment is BackStackFragment) {
                    findAttachFragment()?.parentFragment
                } else {
                    null
                }
                fragment?.navigateToProfileEditPhoto()
            }

            return true
        }

        return false
    }

    fun showSpecialRequestBanner() {
        binding.specialRequestBanner.setText(R.string.send_sp_req_message)
        binding.specialRequestBanner.visibility = View.VISIBLE
        // Starts one banner height above its place and animates to 0. setListener(null) clears the
        // listener left by hideBanner, which would otherwise set the banner GONE when this slide
        // ends.
        binding.specialRequestBanner.translationY = -binding.specialRequestBanner.height.toFloat()
        binding.specialRequestBanner.animate().translationY(0f).setDuration(400L).setListener(null).start()
        // Hides after 3 s; a second call queues another hide without removing the first.
        this@OnlineSnackView.postDelayed({ hideBanner() }, 3_000L)
    }

    fun showConfirmDialog(
            self: DineUser,
            @StringRes title: Int,
            @StringRes message: Int,
            navigateTo: (Context, DineUser) -> Unit
    ) {
        // Not cancelable, so only the two buttons close it, and only the positive one runs
        // navigateTo.
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.image_reported_edit, { dialog, which ->
                    dialog.dismiss()
                    navigateTo(context, self)
                })
                .setNegativeButton(R.string.button_cancel, { dialog: DialogInterface, which: Int -> dialog.dismiss() })
                .setCancelable(false)
                .create().show()
    }

    fun checkRestaurantUnavailable(): Boolean {
        val self = getSelfData(preferences)
        if (self != null && self.restaurant_unavailable) {
            showConfirmDialog(
                    self,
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
     * Needs a user set through showUserDetail, since both getUserKey and the non-null restaurant
     * depend on it. The restaurant is the one chosen in the list, or the user's first if none was
     * chosen.
     */
    fun showSpecialRequestView(isRequestResent: Boolean) {
        binding.specialRequestView.show(
                model.self,
                model.getUserKey(),
                model.getSelectedRestaurant()!!,
                isRequestResent
        )
    }

    fun showUserDetail(user: DineUser, userDetailMode: UserDetailViewModel.UserDetailMode) {
        model.setUser(user)
        // Each call builds a new card with no restaurant and the currently stored self data; the
        // previous card is removed below.
        userDetailView = UserDetailView(
            context = context,
            user = user,
            restaurant = null,
            imageClickListener = this,
            viewMode = userDetailMode,
            actionListener = this,
            selfUser = getSelfData(preferences),
            activityResultLauncher = startActivityLauncher
        )

        userDetailView?.binding?.scrollView?.setOverScrollListener(this@OnlineSnackView)
        binding.userDetailContainer.removeAllViews()
        binding.userDetailContainer.addView(userDetailView)
        binding.userDetailContainer.visibility = View.VISIBLE
        // rootView is the topmost view of this hierarchy, so it too is made visible.
        rootView.visibility = View.VISIBLE
        // Slides in from the constructor offsets, with the X offset negated.
        userDetailView?.slideIn(-offsetX, offsetY)
    }

    fun proceedWithSpecialRequest(restaurant: Restaurant, isRequestResent: Boolean) {
        val self = getSelfData(preferences)
        // Checks run in order: no self data or an already sent request aborts silently. The
        // image-reported and restaurant-unavailable checks each show their own dialog. Only when
        // all pass is the restaurant stored and the request view opened.
        if (self == null || self.hasSentSPReq()) return
        if (checkImageReported()) return
        if (checkRestaurantUnavailable()) return

        model.setSelectedRestaurant(restaurant)
        showSpecialRequestView(isRequestResent)
    }

    fun updateTicketCount(ticketCount: Int) {
        binding.specialRequestView.updateTicket(ticketCount)
    }

    override fun onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDetachedFromWindow()
    }

    /**
     * Expects the first container child to be the UserDetailView added by showUserDetail, and
     * moves it down by the container's height.
     */
    override fun onLimit() {
        (binding.userDetailContainer.getChildAt(0) as UserDetailView).animateTranslation(
                binding.userDetailContainer.height.toFloat()
        )
    }

    override fun onOverScroll(scrollY: Int) {
        // 56 dp in pixels. At density 3.0 the threshold is 168 px, so scrollY -170 gives 170 and
        // dismisses, while -100 does not.
        val overScrollThreshold = context.resources.displayMetrics.density * 56

        (binding.userDetailContainer.getChildAt(0) as UserDetailView).apply {
            // Pulling down past the threshold dismisses the detail view
            if (scrollY * -1f >= overScrollThreshold) {
                // Scrolling is locked so the card can't be dragged back while it animates away.
                setScrollEnable(false)
                animateTranslation(this@OnlineSnackView.binding.userDetailContainer.height.toFloat())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseCoin(event: PurchaseCoinEvent) {
        updateTicketCount(event.coins)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseSubscription(event: PurchaseSubscribeEvent) {
        updateSelfData(selfUser)
        // After a subscription purchase the unlock view is cancelled.
        binding.detailView.cancel()
    }

    override fun onRestaurantDetailAction(
            action: RestaurantDetailViewAction,
            restaurant: Restaurant,
            resend: Boolean
    ) {
        binding.restaurantListView.hide()
        // proceedWithSpecialRequest runs 400 ms after the hide starts, not right away.
        this@OnlineSnackView.postDelayed({ proceedWithSpecialRequest(restaurant, resend) }, 400L)
    }

    override fun onRestaurantDetailCancel() {
        binding.restaurantListView.hide()
    }

    override fun onRestaurantItemSelected(restaurant: Restaurant, restaurantAction: List<Restaurant>?) {
        // A null user or one who has not sent a request gets the upgradable request action; a user
        // who has sent one gets no action.
        val action = if(model.getUser()?.hasSentSPReq() == true) RestaurantDetailViewAction.NONE else RestaurantDetailViewAction.UPGRADABLE_SP_REQUEST
        // With no stored user the list holds only the tapped restaurant, so index is 0. A
        // restaurant missing from the user's list gives index -1.
        val list = model.getUser()?.restaurants ?: listOf(restaurant)
        val index = list.indexOf(restaurant)
        binding.restaurantListView.updateRestaurants(
            list,
            action,
            false,
            false,
            this
        )
        binding.restaurantListView.showRestaurant(index, false)
    }

    override fun onRestaurantSelected(restaurant: Restaurant) {
        val list = model.getUser()?.restaurants ?: listOf(restaurant)
        val index = list.indexOf(restaurant)
        // The same list is shown as in onRestaurantItemSelected, but always with no action.
        binding.restaurantListView.updateRestaurants(list, RestaurantDetailViewAction.NONE, false, false, this)
        binding.restaurantListView.showRestaurant(index, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpReqDoneEvent(event: SpecialRequestDoneEvent) {
        // Completing a request closes the overlays and shows the sent banner through
        // sendSpecialOffer.
        sendSpecialOffer()
    }

    override fun onUserDetailCloseClicked() {
        if (binding.userDetailContainer.childCount > 0) {
            val view = binding.userDetailContainer.getChildAt(0) as UserDetailView
            // Only the container is hidden; the card stays inside it until showUserDetail replaces
            // it.
            view.fadeOut { binding.userDetailContainer.visibility = View.GONE }
        }
    }

    override fun onUserImageItemClicked() {}

    override fun onUserReport(user: DineUser) {
        // Casts context to BaseActivity and passes "online_snack" as the source label.
        navigateToReportUser(context as BaseActivity, user, "online_snack")
    }

    override fun onUserMaskImageItemClicked(context: Context, self: DineUser?) {
        // Same fragment lookup as in checkImageReported: the attached BackStackFragment or its
        // BackStackFragment parent.
        val fragment = if (findAttachFragment() is BackStackFragment) {
            findAttachFragment()
        } else if (findAttachFragment()?.parentFragment is BackStackFragment) {
            findAttachFragment()?.parentFragment
        } else {
            null
        }
        fragment?.navigateToProfileEditPhoto()
    }
}
