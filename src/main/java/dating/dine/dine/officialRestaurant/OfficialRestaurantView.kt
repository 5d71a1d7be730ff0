/*
 * Shows a two-column grid of users for an official restaurant, with paging, pull-to-refresh, a
 * sliding user-detail overlay and offer actions. OfficialRestaurantListingViewModel loads pages
 * and calls back into onFirstPageLoaded and onNextPageLoaded, which feed TopPicksAdapter.
 * Selecting a user stores it in viewModel.user and slides a UserDetailView into loadingFrame.
 * Tapping a restaurant there turns the user's status into an action for the host's restaurant
 * detail. The chosen action comes back through onRestaurantDetailAction and runs 400 ms later, so
 * viewModel.user must still hold the selected user by then.
 */
package dating.dine.dine.officialRestaurant

import android.animation.Animator
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.OfficialRestaurantListingUserViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.navigateToUserSelfEdit
import dating.dine.dine.common.utils.unwrap
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.matches.MatchItemResponse
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.SendOfferResponse
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.home.toppicks.PlatinumSpecialReqParam
import dating.dine.dine.home.toppicks.TopPickItemViewModel
import dating.dine.dine.home.toppicks.TopPicksAdapter
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.user.detail.LockableScrollView
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel
import dating.dine.dine.user.detail.UserDetailViewModel.UserDetailMode.OFFICIAL_RESTAURANT_MATCHED
import dating.dine.dine.user.detail.UserDetailViewModel.UserDetailMode.OFFICIAL_RESTAURANT_REQUEST_GET
import dating.dine.dine.user.detail.UserDetailViewModel.UserDetailMode.OFFICIAL_RESTAURANT_SPECIAL_REQUEST_SENT
import dating.dine.dine.user.detail.UserDetailViewModel.UserDetailMode.OFFICIAL_RESTAURANT_SUGGESTED
import androidx.preference.PreferenceManager

/**
 * Implements every listener it is handed to as `this`: grid items, detail images, over-scroll,
 * view-model callbacks, refresh and restaurant-detail actions.
 */
class OfficialRestaurantView(context: Context, selfData: DineUser, officialRestaurantListingView: OfficialRestaurantListingActivityViewModel.OfficialRestaurantListingView, val startOffset: Float, val endOffset: Float) : FrameLayout(context), TopPickItemViewModel.Listener, UserDetailViewModel.ImageClickListener, LockableScrollView.OverScrollListener, OfficialRestaurantListingViewModel.OfficialRestaurantListingView, SwipeRefreshLayout.OnRefreshListener, RestaurantDetailViewModel.RestaurantDetailViewActionListener {

    /**
     * Host that enables or disables the listing, shows restaurant detail and shows user profiles.
     */
    private val listingView = officialRestaurantListingView

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this frame's child.
     */
    private val binding = DataBindingUtil.inflate<OfficialRestaurantListingUserViewBinding>(LayoutInflater.from(context), R.layout.official_restaurant_listing_user_view, this, true)
    /**
     * The view model reports page loads, offers and matches back to this view.
     */
    private var viewModel: OfficialRestaurantListingViewModel = OfficialRestaurantListingViewModel(selfData, context, this)

    /**
     * Two spans; the lookup set in init lets some rows use both.
     */
    private val layoutManager = GridLayoutManager(context, 2)
    private val adapter = TopPicksAdapter(this, true, officialRestaurantListingView)
    /**
     * Read through getSelfData by the reported-image and unavailable-restaurant checks and by the
     * accept action.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    init {
        binding.setViewModel(viewModel)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 10 items, positions 0 and 9 span 2 columns and positions 1 to 8 span 1.
            override fun getSpanSize(position: Int): Int {
                // First and last rows take the full width of the grid
                if (position != 0 && position != adapter.itemCount - 1) {
                    return 1
                }
                return 2
            }
        }
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With 20 items, paging starts once position 19 is completely visible; later
                // scroll events repeat the call while canLoadMore stays true.
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                val totalItemCount = adapter.itemCount - 1
                if (lastVisibleItem == totalItemCount && viewModel.canLoadMore()) {
                    viewModel.loadNextPage()
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorPrimaryDark)
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
    }

    /**
     * The dialog is dismissed first. If the context does not unwrap to an activity, the edit
     * screen is not opened.
     */
    private fun onEditSelfClicked(self: DineUser, di: DialogInterface, i: Int) {
        di.dismiss()
        val activity = unwrap(context) ?: return
        navigateToUserSelfEdit(activity, UserSelfProfileData.fromDineUser(self))
    }

    private fun onCancelClicked(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    private fun showAlert(user: DineUser, title: Int, message: Int) {
        // Not cancelable, so back presses and outside taps do not close it; only edit or cancel
        // do.
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(R.string.image_reported_edit, { di, i -> onEditSelfClicked(user, di, i) }).setNegativeButton(R.string.button_cancel, { di, i -> onCancelClicked(di, i) }).setCancelable(false).create().show()
    }

    private fun checkRestaurantUnavailable(): Boolean {
        // Missing stored self data counts as available, so no alert is shown.
        val selfData = getSelfData(preferences)
        if (selfData != null && selfData.restaurant_unavailable) {
            showAlert(selfData, R.string.restaurant_unavailable_title, R.string.restaurant_unavailable_description)
            return true
        }
        return false
    }

    private fun showSpecialRequest(mayUpGrade: Boolean) {

        // If the binding has no view model, nothing is shown. getRestaurant() must not be null
        // here.
        binding.viewModel?.apply {
            binding.specialRequestView.show(self, getKey(), getRestaurant()!!, mayUpGrade)
        }
    }

    private fun showUserDetail() {
        // The listing is disabled before the overlay appears and is re-enabled by the close and
        // pull-down paths.
        listingView!!.setListingEnabled(false)

        val user = viewModel.user
        // Requires a selected user, which onUserSelected sets just before this call.
        val mode = resolveStatus(user!!)
        val view = UserDetailView(context, user, null, this, mode, null)
        view.binding.scrollView.setOverScrollListener(this)
        // Clearing the frame keeps at most one detail view, at index 0, which the close,
        // over-scroll and setReported paths read.
        binding.loadingFrame.removeAllViews()
        binding.loadingFrame.addView(view)
        // Both offsets come from the root size: a 1080 x 1920 root gives -1080 and 840.
        view.slideIn(-binding.root.width.toFloat(), (binding.root.height - binding.root.width).toFloat())


    }


    fun addTopPick(request: PlatinumSpecialReqParam) {
        // Applied to every adapter item, not one user.
        adapter.applySpecialOfferToAll(request)
    }

    override fun onLoadError(error: Throwable) {
        // Only stops the spinner; the loaded items stay as they are.
        binding.refreshLayout.isRefreshing = false
    }

    override fun onActionComplete() {
        closeUserDetail()
    }

    override fun onNextPageLoaded(users: List<DineUser>) {
        binding.refreshLayout.isRefreshing = false
        // An empty page leaves the list unchanged, but the progress row is still hidden when no
        // more pages remain.
        if (users.isNotEmpty()) {
            adapter.addUsers(users)
        }

        if (!viewModel.canLoadMore()) {
            adapter.hideProgress()
        }
    }

    override fun onFirstPageLoaded(users: List<DineUser>) {
        binding.refreshLayout.isRefreshing = false
        // An empty first page, such as a refresh with no results, keeps the previous items.
        if (!users.isEmpty()) {
            adapter.setUserList(users)
        }

        if (!viewModel.canLoadMore()) {
            adapter.hideProgress()
        }

    }

    override fun onOfferSent(offerResponse: SendOfferResponse) {
        adapter.applyOfferToAll(offerResponse)
    }

    override fun onUserSelected(user: DineUser) {
        viewModel.user = user
        showUserDetail()
    }

    override fun onMatched(matchItemResponse: MatchItemResponse) {
        adapter.applyMatchToAll(matchItemResponse)
    }

    override fun onLimit() {

    }

    override fun onOverScroll(distance: Int) {
        val density = context.resources.displayMetrics.density
        // 56 dp in pixels, e.g. 168 px at density 3. A downward pull reports a negative distance, so
        // distance = -200 closes the detail at that density.
        val offset = 56 * density
        // Assumes a detail view is present in the frame.
        val view = binding.loadingFrame.getChildAt(0) as UserDetailView

        // Pulling down past 56dp closes the user detail
        if (distance * -1.0f >= offset) {
            // Unlike onUserDetailCloseClicked, this path turns off scrolling and does not hide the
            // video chat overlay.
            view.setScrollEnable(false)
            view.animateTranslation(binding.root.height.toFloat())
            listingView.setListingEnabled(true)
        }
    }

    override fun onRefresh() {
        viewModel.loadFirstPage()
    }

    override fun onRestaurantDetailAction(action: RestaurantDetailViewAction, restaurant: Restaurant, specialRequest: Boolean) {
        // The host's restaurant detail is closed first, and the action runs 400 ms later;
        // specialRequest is passed on as giveTreat.
        listingView.onRestaurantDetailCancel()
        postDelayed({performAction(action, restaurant, specialRequest)}, 400)
    }

    override fun onRestaurantItemSelected(restaurant: Restaurant, restaurants: List<Restaurant>?) {
        val user = viewModel.user ?: return
        var action = RestaurantDetailViewAction.NONE
        var gift = false
        val mode = resolveStatus(user)
        // Example: a user with a sent offer whose will_treat is false gets UPGRADABLE_SP_REQUEST,
        // and SP_REQUEST if it is true. Matched users keep NONE.
        when (mode) {
            OFFICIAL_RESTAURANT_REQUEST_GET -> {
                action = RestaurantDetailViewAction.ACCEPT
                // The gift flag comes only from a received offer and defaults to false.
                gift = user.received_offer?.will_treat ?: false
            }
            OFFICIAL_RESTAURANT_SPECIAL_REQUEST_SENT -> {
                action = RestaurantDetailViewAction.SP_REQUEST
                val cond = user.sent_offer != null && ! user.sent_offer !!.will_treat
                if (cond) {
                    action = RestaurantDetailViewAction.UPGRADABLE_SP_REQUEST
                }
            }
            OFFICIAL_RESTAURANT_SUGGESTED -> {
                action = RestaurantDetailViewAction.REQUEST
            }
            else -> {}
        }
        // Uses the user's restaurant list, or just the tapped restaurant if the user has none.
        val list = viewModel.user?.restaurants ?: listOf(restaurant)
        listingView.showRestaurantDetail(restaurant, list, action, false, gift, this)
    }

    override fun onUserBlockFinished(user: DineUser) {
        // The overlay is closed before the blocked user is removed from the grid.
        closeUserDetail()
        adapter.removeUser(user)
    }

    override fun onUserDetailCloseClicked() {
        // Closing with no detail view does nothing. The detail view slides away as a pull-down closes
        // it; it is not removed and stays until the next showUserDetail replaces it.
        if (binding.loadingFrame.childCount > 0) {
            val detailView = binding.loadingFrame.getChildAt(0) as UserDetailView
            detailView.hideVideoChatOverlay()
            detailView.animateTranslation(binding.root.height.toFloat())
            listingView.setListingEnabled(true)
        }
    }

    override fun onUserImageItemClicked() {

    }

    override fun onUserMaskImageItemClicked(context: Context, user: DineUser?) {
        // If no attached fragment is found, the tap does nothing.
        val fragment = findAttachFragment(this);
        if(fragment != null){
            fragment.navigateToProfileEditPhoto()
        }
    }

    override fun onUserReport(user: DineUser) {
        // A report is forwarded to the host as a request to show the user's profile.
        listingView!!.showUserProfile(user)
    }

    private fun resolveStatus(user: DineUser): UserDetailViewModel.UserDetailMode {
        // Checked in the order match, sent offer, received offer. A user with both a sent and a
        // received offer resolves to SPECIAL_REQUEST_SENT.
        if (user!!.match != null) {
            return OFFICIAL_RESTAURANT_MATCHED
        } else if (user!!.sent_offer != null) {
            return OFFICIAL_RESTAURANT_SPECIAL_REQUEST_SENT
        } else if (user!!.received_offer != null) {
            return OFFICIAL_RESTAURANT_REQUEST_GET
        } else {
            return OFFICIAL_RESTAURANT_SUGGESTED
        }
    }

    private fun hideBanner() {
        // Slides the banner up by its own height over 400 ms. It becomes GONE only when the
        // animation ends; a cancel leaves it visible.
        binding.titleText.animate().translationY(-binding.titleText.height.toFloat()).setDuration(400).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.titleText.visibility = android.view.View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        }).start()
    }

    fun hideSpecialRequest() {
        binding.specialRequestView.hide()
    }

    fun closeUserDetail() {
        // Shares the close path with the close button, including its no-op when no detail view is
        // shown.
        onUserDetailCloseClicked();
    }

    fun setReported(reported: Boolean) {
        // Requires a detail view to be present; it gets the reported flag.
        val view = binding.loadingFrame.getChildAt(0) as UserDetailView?
        view!!.setReported(reported)
    }

    fun animateLike(view: View, user: DineUser, restaurantId: String, giveTreat: Boolean) {
        // Each check shows its own alert and stops here, so no offer is sent.
        if (checkImageReported()) {
            return
        }
        if (checkRestaurantUnavailable()) {
            return
        }
        // `view` is made visible and hidden again, while the animation runs on likeIconView;
        // performAction passes that same view.
        view.visibility = android.view.View.VISIBLE
        val animation = AnimationUtils.loadAnimation(context, R.anim.like_anim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // The offer is sent 400 ms after the animation ends, and then the icon is hidden.
                postDelayed({
                    viewModel.sendOffer(user, restaurantId, giveTreat)
                    view.clearAnimation()
                    view.visibility = View.INVISIBLE
                }, 400)

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        binding.likeIconView.startAnimation(animation)

    }

    fun sendSpecialRequest() {
        // Overlays close first, so the special request view is hidden before its restaurant is
        // read.
        dismissOverlays()

        val specRestaurant = binding.specialRequestView.getOfferRestaurant()
        // With no restaurant chosen, nothing is applied and no banner is shown.
        if (specRestaurant == null) {
            return
        }
        addTopPick(
            PlatinumSpecialReqParam(
                viewModel.getKey(),
                "",
                specRestaurant
            )
        )
        showSpecialRequestBanner()
    }


    fun dismissOverlays() {
        // Hides the special request view, then closes the user detail.
        hideSpecialRequest()
        closeUserDetail()
    }

    private fun checkImageReported(): Boolean {
        // Missing stored self data counts as not reported.
        val selfData = getSelfData(preferences);
        if (selfData != null && selfData.image_reported) {
            showAlert(selfData, R.string.image_reported_title, R.string.image_reported_description)
            return true
        }
        return false
    }

    private fun showSpecialRequestBanner() {
        binding.titleText.setText(R.string.send_sp_req_message)
        binding.titleText.visibility = android.view.View.VISIBLE
        // The banner starts above its resting place by its own height and slides down to 0.
        binding.titleText.translationY = -binding.titleText.height.toFloat()
        // Clearing the listener stops the earlier hideBanner listener, which the view's animator
        // keeps, from setting GONE when this slide-in ends.
        binding.titleText.animate().translationY(0f).setDuration(400).setListener(null).start()
        // hideBanner runs 3000 ms after the slide-in starts.
        postDelayed({this.hideBanner()},3000)
    }


    private fun performAction(action: RestaurantDetailViewAction, restaurant: Restaurant, giveTreat: Boolean) {
        // Nothing happens if the selected user was cleared during the 400 ms delay.
        val user = viewModel.user ?: return
        when(action) {
            RestaurantDetailViewAction.UPGRADABLE_SP_REQUEST -> {
                // giveTreat becomes mayUpGrade for the special request view, in this case and in
                // SP_REQUEST.
                showSpecialRequest(giveTreat)

            }
            RestaurantDetailViewAction.SP_REQUEST -> {
                showSpecialRequest(giveTreat)

            }
            RestaurantDetailViewAction.REQUEST -> {
                // A plain request plays the like animation, which sends the offer when it
                // finishes.
                animateLike(binding.likeIconView, user, restaurant.id, giveTreat)
            }
            RestaurantDetailViewAction.ACCEPT -> {
                // Accepting needs the received offer's key. Without it the action stops, and
                // stored self data must exist.
                val key = user.received_offer?.key ?: return
                val selfData = getSelfData(preferences)!!
                viewModel.requestOffer(key, user, selfData)
            }
            else -> {}

        }
    }
}
