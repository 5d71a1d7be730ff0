/*
 * Shows a two-column grid of top-pick users with pull-to-refresh and paging, plus overlays for a
 * picked user. Platinum members get a user detail panel and others get an unlock view; a
 * special-request form opens for a chosen restaurant. TopPicksViewModel loads pages and calls back
 * into onRefreshed, onLoaded and onError, which feed TopPicksAdapter or report errors to the host
 * TopPicksFragmentView. Restaurant taps go up to the host, whose chosen action returns through
 * onRestaurantDetailAction and, after a delay, passes the checks in processRestaurantRequest
 * before the form shows. Sending an offer closes the overlays, applies the offer to all adapter
 * items and slides in a banner.
 */
package dating.dine.dine.home.toppicks

import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.HomeTopPicksViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.navigateToUserSelfRestaurantEdit
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.dinegold.UnlockType
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.user.detail.LockableScrollView
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel
import java.io.IOException
import androidx.preference.PreferenceManager

class TopPicksView constructor(
        context: Context,
        private val selfData: DineUser,
        private val topPicksActivity: TopPicksFragmentView,
        private val offsetX: Float,
        private val offsetY: Float,
        private val startActivityLauncher: ActivityResultLauncher<StartActivityParam>? = null
) : FrameLayout(context), TopPickItemViewModel.Listener, TopPicksViewModel.TopPickView, UserDetailViewModel.ImageClickListener, LockableScrollView.OverScrollListener, SwipeRefreshLayout.OnRefreshListener, RestaurantDetailViewModel.RestaurantDetailViewActionListener {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout.
     */
    private val binding: HomeTopPicksViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_top_picks_view, this, true)

    /**
     * Created in the property initializer, before init runs, so the view model already exists when
     * init assigns it to the binding.
     */
    private var viewModel: TopPicksViewModel = TopPicksViewModel(selfData, context, this)

    private val layoutManager: GridLayoutManager
    private val adapter: TopPicksAdapter

    private val preferences: SharedPreferences

    init {

        binding.viewModel = viewModel
        adapter = TopPicksAdapter(this)
        layoutManager = GridLayoutManager(context, 2)
        // first and last rows span both columns
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // itemCount is read at layout time, so after a page is appended the former last
                // item drops back to one column; with 6 items, positions 0 and 5 span 2 and
                // positions 1 to 4 fill two rows of two.
                return if (position == 0 || position == adapter.itemCount - 1) 2 else 1
            }
        })

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                val lastPos = adapter.itemCount - 1

                // Paging starts once the last item is completely visible.
                if (lastVisibleItem == lastPos) {
                    if (viewModel.ready) {
                        viewModel.loadNextPage()
                        // ready works as a latch: it is cleared right after the request, so later
                        // scroll events start no new load until it is true again.
                        viewModel.ready = false
                    }
                }
            }
        })

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorPrimaryDark)
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        preferences = PreferenceManager.getDefaultSharedPreferences(context)

        // The unlock view needs the activity's appComponent, so it is set up only when the context
        // is a BaseActivity.
        if (context is BaseActivity) {
            binding.unlockView.initViewModel(UnlockType.TOP_PICK, context as Activity, context.appComponent)
        }
    }

    private fun dismissDialog(di: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        di.dismiss()
    }

    /**
     * The dialog cannot be cancelled by touch or back; the positive button dismisses it and then
     * calls callback with this view's context and the user, while the negative button only
     * dismisses it.
     */
    private fun showBlockingDialog(user: DineUser, titleRes: Int, descRes: Int, callback: (Context, DineUser) -> Unit) {
        AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(descRes)
                .setPositiveButton(R.string.image_reported_edit) { di, _ ->
                    di.dismiss()
                    callback(context, user)
                }
                .setNegativeButton(R.string.button_cancel) { di, wich ->
                    dismissDialog(di, wich)
                }
                .setCancelable(false).create().show()
    }

    /**
     * Returns true after showing a dialog whose edit button opens the self restaurant editor from
     * the attached fragment; returns false when no self data is stored or the flag is off.
     */
    private fun showRestaurantUnavailableIfNeeded(): Boolean {
        val self = getSelfData(preferences)
        if (self != null && self.restaurant_unavailable) {
            showBlockingDialog(self, R.string.restaurant_unavailable_title, R.string.restaurant_unavailable_description) { _: Context?, _: DineUser ->
                val fragment = findAttachFragment()
                fragment?.let { navigateToUserSelfRestaurantEdit(it.requireContext(), true) }
            }
            return true
        }
        return false
    }

    fun showSpecialRequest(withOffer: Boolean) {
        // Shows nothing when the binding has no view model; processRestaurantRequest sets the
        // display restaurant just before calling this, and the !! requires it to be there.
        val viewModel: TopPicksViewModel = binding.viewModel ?: return

        binding.specialRequestView.show(
                selfData = viewModel.self,
                offerUserKey = viewModel.getUserKey(),
                offerRestaurant = viewModel.getDisplayRestaurant()!!,
                willTreat = withOffer
        )
    }

    fun showUserDetail() {
        // Requires viewModel.user to be set, as onUserSelected does first.
        val user = viewModel.user!!
        val detailView = UserDetailView(context, user, null, this, UserDetailViewModel.UserDetailMode.TOP_PICK, null, selfUser = selfData, activityResultLauncher = startActivityLauncher)
        detailView.binding.scrollView.setOverScrollListener(this)

        // Any earlier detail view is removed, so footerLayout holds at most one child;
        // isUserDetailVisible, onOverScroll and onUserDetailCloseClicked read child 0.
        binding.footerLayout.removeAllViews()
        binding.footerLayout.addView(detailView)

        detailView.slideIn(-offsetX, offsetY)
    }

    fun processRestaurantRequest(restaurant: Restaurant, isOffer: Boolean) {
        // Stops early, in this order, when no user is selected, the user already has a sent
        // special request, the self photo is reported, or the self restaurant is unavailable; the
        // last two show a blocking dialog.
        val user = viewModel.user ?: return

        if (user.hasSentSPReq()) return
        if (checkImageReported()) return
        if (showRestaurantUnavailableIfNeeded()) return

        // Must be stored before showSpecialRequest, which reads the display restaurant from the
        // view model.
        viewModel.restaurant = restaurant
        showSpecialRequest(isOffer)
    }

    fun updateTicket(newTicketCount: Int) {
        binding.specialRequestView.updateTicket(newTicketCount)
    }

    fun addOffer(param : PlatinumSpecialReqParam) {
        adapter.applySpecialOfferToAll(param)
    }

    fun updateSelfData(selfData : DineUser) {
        viewModel.updateSelf(selfData)
    }

    override fun onError(throwable: Throwable) {
        // Stops the spinner; IOExceptions go to showError and every other error goes to
        // onServerError.
        binding.refreshLayout.isRefreshing = false

        if (throwable is IOException) {
            topPicksActivity.showError(throwable)
        } else {
            topPicksActivity.onServerError(throwable)
        }
    }

    override fun onRefreshed(users: List<DineUser>) {
        binding.refreshLayout.isRefreshing = false

        // A non-empty first page replaces the list; an empty one only hides the progress item, so
        // the current rows stay.
        if (users.isNotEmpty()) {
            adapter.setUserList(users)
        } else {
            adapter.hideProgress()
        }
    }

    override fun onLoaded(users: List<DineUser>) {
        binding.refreshLayout.isRefreshing = false

        // Appends a page; an empty page means no more items, so only the progress item is hidden.
        if (users.isNotEmpty()) {
            adapter.addUsers(users)
        } else {
            adapter.hideProgress()
        }
    }

    override fun onUserSelected(user: DineUser) {
        // Stored first because showUserDetail reads viewModel.user.
        viewModel.user = user

        val platinum = viewModel.isPlatinum

        if (platinum) {
            showUserDetail()
        } else {
            showUnlockView()
        }
    }

    override fun onLimit() {}

    fun animateBannerOut() {
        // Slides the banner up by its own height over 400 ms and sets it to GONE when the
        // animation ends.
        binding.emptyText.animate().translationY((-binding.emptyText.height).toFloat()).setDuration(400).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.emptyText.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        }).start()
    }

    fun hideSpecialRequest() {
        binding.specialRequestView.hide()
    }

    fun closeUserDetail() {
        onUserDetailCloseClicked()
    }

    fun isSpecialRequestVisible(): Boolean {
        return binding.specialRequestView.visibility == View.VISIBLE
    }

    fun isUserDetailVisible(): Boolean {
        // The detail view is child 0 of footerLayout, and an empty footer means no detail was
        // opened.
        if (binding.footerLayout.childCount > 0) {
            val v: View = binding.footerLayout.getChildAt(0)
            return v.visibility == View.VISIBLE
        } else {
            return false
        }
    }

    override fun onOverScroll(distance: Int) {
        // The threshold is 56 dp in pixels and distance is negated. On a 2.0-density screen the
        // threshold is 112 px, so an overscroll of -200 px passes and -100 px does not; past it,
        // scrolling locks and the panel moves down by the root's height.
        val thresh = 56 * context.resources.displayMetrics.density
        val detailView = binding.footerLayout.getChildAt(0) as UserDetailView

        if (distance * -1 >= thresh) {
            detailView.setScrollEnable(false)
            detailView.animateTranslation(binding.root.height.toFloat())
        }
    }

    fun sendOfferRequest() {
        // Overlays are hidden first; when the form has no offer restaurant, no offer is applied
        // and no banner is shown.
        hideOverlays()
        val host = binding.specialRequestView.getOfferRestaurant() ?: return
        val spParam = PlatinumSpecialReqParam(viewModel.getUserKey(), "", host)
        addOffer(spParam)

        showSentBanner()
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads from the first page, and the result comes back through
        // onRefreshed or onError.
        viewModel.loadFirstPage()
    }

    override fun onRestaurantDetailAction(action: RestaurantDetailViewAction, restaurant: Restaurant, isOffer: Boolean) {
        // The host dismisses the restaurant detail first; processRestaurantRequest then runs 400
        // ms later on this view's handler.
        topPicksActivity.onRestaurantDismissed(restaurant)
        postDelayed({
            processRestaurantRequest(restaurant, isOffer)
        }, 400)
    }

    override fun onRestaurantItemSelected(restaurant: Restaurant, all: List<Restaurant>) {
        // The upgradable special-request action is offered only when a selected user has no sent
        // special request. The host receives that user's restaurants, or just the tapped one when
        // no user is selected.
        val roleReq = when {
            viewModel.user == null || viewModel.user!!.hasSentSPReq() -> RestaurantDetailViewAction.NONE
            else -> RestaurantDetailViewAction.UPGRADABLE_SP_REQUEST
        }
        topPicksActivity.showRestaurants(restaurant, viewModel.user?.restaurants ?: listOf(restaurant), roleReq, false, false, this)
    }

    fun showUnlockView() {
        binding.unlockView.show()
    }

    fun hideOverlays() {
        hideSpecialRequest()
        closeUserDetail()
    }

    fun checkImageReported(): Boolean {
        // Like showRestaurantUnavailableIfNeeded, this returns true after showing a blocking
        // dialog whose edit button opens the profile photo editor from the attached fragment.
        val user = getSelfData(preferences)
        if (user != null && user.image_reported) {
            showBlockingDialog(user, R.string.image_reported_title, R.string.image_reported_description) { c: Context, _: DineUser ->
                findAttachFragment()?.let { it.navigateToProfileEditPhoto() }
            }
            return true
        }
        return false
    }

    fun showSentBanner() {
        binding.emptyText.setText(R.string.send_sp_req_message)
        binding.emptyText.visibility = View.VISIBLE
        // The banner starts one height above its place and slides down over 400 ms.
        binding.emptyText.translationY = (-binding.emptyText.height).toFloat()
        // setListener(null) clears the listener left by animateBannerOut on this view's shared
        // animator, so the slide-in's end does not set the new banner to GONE.
        binding.emptyText.animate().translationY(0f).setDuration(400).setListener(null).start()

        // animateBannerOut is scheduled 3000 ms later.
        postDelayed({ animateBannerOut() }, 3000)
    }

    override fun onUserDetailCloseClicked() {
        // The detail view is faded out, not removed; the next showUserDetail removes it.
        if (binding.footerLayout.childCount > 0) {
            val v: View = binding.footerLayout.getChildAt(0)
            (v as UserDetailView).fadeOut()
        }
    }

    override fun onUserImageItemClicked() {
    }

    override fun onUserMaskImageItemClicked(context: Context, user: DineUser?) {
        // Opens the profile photo editor through the attached fragment; the given context and user
        // are not used.
        findAttachFragment()?.let { it.navigateToProfileEditPhoto() }
    }

    override fun onUserReport(user: DineUser) {
        topPicksActivity.navigateToReport(user)
    }
}
