/*
 * Hosts a ranking list screen inside a fragment: it inflates the bound layout, builds its view
 * model through the fragment, and acts as that view model's RankingListener. Results come back
 * from the view model through showRankings and appendRankings, which edit the one rankings list
 * the adapter also holds and then notify the adapter. A detail overlay is created on the first
 * layout pass, once its container has a size, and user selection and back presses are routed to
 * it. Snack pages open through the parent fragment manager, and destroy must be called to release
 * the view model's subscriptions.
 */
package dating.dine.dine.onlineSnack.ranking

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.OnlineSnackRankingViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToOnlineSnackRankingReword
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.RecyclerViewWithListener
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.onlineSnack.extension.OnlineSnackView
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageFragment
import dating.dine.dine.onlineSnack.ranking.RankingViewModel.RankingListener
import dating.dine.dine.onlineSnack.ranking.guestranking.GuestUserException
import dating.dine.dine.user.detail.UserDetailViewModel.UserDetailMode
import timber.log.Timber

/**
 * Only the four-argument constructor builds the UI; the Context-only one leaves viewModel, adapter
 * and the overlay null, so most callbacks then do nothing.
 */
open class RankingView : FrameLayout, RankingListener {

    constructor(context: Context) : super(context)

    protected val inflater: LayoutInflater

    /**
     * The same instance is handed to the adapter, so it is edited in place and never reassigned;
     * replacing it would leave the adapter showing stale rows.
     */
    private lateinit var rankings: MutableList<OnlineSnackRankingItemDataSource>
    private var adapter: SnackRankingAdapter? = null
    protected var swipeRefresh: SwipeRefreshLayout? = null

    val activity: Activity
    var fragment: Fragment? = null
    protected var viewModel: RankingViewModel? = null
    private var detailPopup: OnlineSnackView? = null
    private var rankingTypeValue: RankingType? = null
    private var detailContainer: FrameLayout? = null

    /**
     * Runs after super in the constructor that calls super, so inflater and rankings exist before
     * the four-argument constructor body uses them; context must be an Activity or the cast throws
     * ClassCastException.
     */
    init {
        this.inflater = LayoutInflater.from(context)
        this.rankings = ArrayList()
        activity = context as Activity
    }

    constructor(
        fragment: Fragment,
        component: RankingComponent,
        rankingType: RankingType,
        onScrollChangedListener: RecyclerViewWithListener.OnScrollChangedListener? = null
    ) : this(fragment.requireActivity()) {
        this.fragment = fragment
        // The fragment must implement RankingFactory or this cast throws; the view passes itself
        // as the listener, so the view model reports back here.
        this.viewModel = (fragment as RankingFactory).createViewModel(this, component, rankingType)
        this.rankingTypeValue = rankingType
        val binding = DataBindingUtil.inflate<OnlineSnackRankingViewBinding>(
            inflater,
            R.layout.online_snack_ranking_view,
            null,
            false
        )
        binding.rankingViewModel = viewModel
        binding.listView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        binding.listView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        adapter = SnackRankingAdapter(fragment.requireContext(), rankings)
        binding.listView.adapter = adapter
        binding.listView.setOnScrollListener(onScrollChangedListener)
        // detailContainer has to be assigned before attachLayoutListener, which registers its
        // layout listener on this container and registers nothing while it is null.
        detailContainer = binding.overlayFrame
        attachLayoutListener(fragment.requireActivity())
        addView(binding.root)
    }

    /**
     * Falls back to SNACK_RANKING when no type was given, as with the Context-only constructor.
     */
    override fun getRankingType(): RankingType = rankingTypeValue ?: RankingType.SNACK_RANKING

    override fun popBackStack() {
        if (fragment != null) {
            fragment!!.parentFragmentManager.popBackStack()
        }
    }

    /**
     * The refresh indicator shows at once; reloadWithKey resets to index 0, but its loadPage is
     * skipped if a load is already running.
     */
    fun search(name: String?) {
        swipeRefresh?.isRefreshing = true
        viewModel?.reloadWithKey(name)
    }

    override fun getRankingViewContext(): Context = context

    open fun attachLayoutListener(activity: Activity) {
        // Waits for a layout pass so the container has a real width and height to size the overlay
        // with. If the user data or container is missing it returns before unregistering and tries
        // again on the next layout; after one success it removes itself, so only one overlay is
        // added.
        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val user = viewModel?.preference?.let { getSelfData(it) } ?: return
                val container = detailContainer ?: return
                detailPopup = OnlineSnackView(
                    activity,
                    user,
                    container.width.toFloat(),
                    container.height.toFloat()
                )
                container.addView(detailPopup)
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        detailContainer?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Closes only the first visible layer, checked as restaurant detail, then special request,
     * then user detail, and returns false to mean the press was handled; true means nothing was
     * open and the caller may go on with its default back action.
     */
    fun handleBackPress(): Boolean {
        if (detailPopup?.isRestaurantDetailVisible() == true) {
            detailPopup!!.onRestaurantDetailCancel()
            return false
        }
        if (detailPopup?.isSpecialRequestVisible() == true) {
            detailPopup!!.hideSpecialRequestView()
            return false
        }
        if (detailPopup?.isUserDetailVisible() == true) {
            detailPopup!!.closeUserDetail()
            return false
        }
        return true
    }

    fun destroy() {
        viewModel?.onDestroy()
    }

    override fun onUserSelected(dineUser: DineUser) {
        // Comparing the tapped user's key with the stored self data picks SELF mode for one's own
        // entry; viewModel must be set, as the !! throws otherwise.
        val isSelf = dineUser.key == getSelfData(viewModel!!.preference)?.key
        val mode = if (isSelf) UserDetailMode.SELF else UserDetailMode.ONLINE_SNACK
        detailPopup?.showUserDetail(dineUser, mode)
    }

    override fun showPreviousLoading() {
        swipeRefresh?.isRefreshing = true
    }

    override fun showNextLoading() {
        swipeRefresh?.isRefreshing = true
    }

    override fun onError(throwable: Throwable) {
        swipeRefresh?.isRefreshing = false
        Timber.e(throwable)
        // Guest errors show the exception's own title with fallback text; every other error uses a
        // fixed title and passes an extra "finish" argument to showAlertDialog.
        if (throwable is GuestUserException) {
            showAlertDialog(
                this,
                throwable.title ?: "エラー",
                throwable.message ?: "不明なエラー"
            )
        } else {
            showAlertDialog(this, "エラー", throwable.message ?: "不明なエラー", "finish")
        }
    }

    override fun showRankings(rankingList: List<OnlineSnackRankingItemDataSource>) {
        swipeRefresh?.isRefreshing = false
        // Replaces the whole list and redraws every row.
        rankings.clear()
        rankings.addAll(rankingList)
        adapter?.notifyDataSetChanged()
    }

    override fun appendRankings(rankingList: List<OnlineSnackRankingItemDataSource>) {
        // Drops the current last row before appending, so the list must not be empty here or
        // removeLast throws NoSuchElementException. Example: 21 rows become 20, row 20 is reported
        // removed, then 10 new rows are reported inserted at positions 20 through 29.
        rankings.removeLast()
        val oldSize = rankings.size
        adapter?.notifyItemRemoved(oldSize)
        rankings.addAll(rankingList)
        adapter?.notifyItemRangeInserted(oldSize, rankingList.size)
    }

    override fun openSnackDetail(snackKey: String) {
        if (fragment != null) {
            val fragmentManager = fragment!!.parentFragmentManager
            if (fragmentManager != null) {
                val fragmentTransaction = fragmentManager.beginTransaction()
                // The four animations cover enter, exit, pop enter and pop exit, so going back
                // slides the other way.
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_to_right
                )
                // Replaces whatever occupies the container holding this fragment's view;
                // requireView throws if the fragment has no view yet, and the back stack entry
                // lets popBackStack return here.
                val parent = fragment!!.requireView().parent as ViewGroup
                fragmentTransaction.replace(
                    parent.id,
                    OnlineSnackMyPageFragment.newInstance(snackKey)
                )
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        }
    }

    override fun openRewardPage() {
        navigateToOnlineSnackRankingReword(activity)
    }
}
