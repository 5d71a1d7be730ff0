/*
 * A view that shows a snack's guest ranking and acts as the listener its presenter reports to. The
 * fragment-taking constructor gets the presenter from the fragment, binds it, and sets up a list
 * with dividers over rows the view owns. The presenter fills rows through showRankings and
 * appendRankings, reports failures through onError, and asks for navigation through the open and
 * select callbacks. The owner must call destroyPresenter, because the view never calls it itself.
 */
package dating.dine.dine.onlineSnack.ranking.guestranking

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dating.dine.dine.R
import dating.dine.dine.common.navigateToOnlineSnackRankingReword
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.RecyclerViewWithListener
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.onlineSnack.live.OnlineSnackLiveFragment
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageFragment
import dating.dine.dine.onlineSnack.ranking.OnlineSnackRankingItemDataSource
import dating.dine.dine.onlineSnack.ranking.RankingComponent
import dating.dine.dine.onlineSnack.ranking.RankingFactory
import dating.dine.dine.onlineSnack.ranking.RankingType
import dating.dine.dine.onlineSnack.ranking.RankingViewModel
import dating.dine.dine.onlineSnack.ranking.SnackRankingAdapter

import app.databinding.OnlineSnackGuestRankingViewBinding
import timber.log.Timber

class GuestRankingView : FrameLayout,
    RankingViewModel.RankingListener {
    private val inflater = LayoutInflater.from(context)

    protected val binding: OnlineSnackGuestRankingViewBinding = DataBindingUtil.inflate(inflater, R.layout.online_snack_guest_ranking_view, this, true)
    protected var presenter: RankingViewModel? = null

    /**
     * The context must be an Activity or construction throws. The fragment constructor passes
     * requireActivity, which meets this.
     */
    protected val activity: Activity = context as Activity
    private var fragment: Fragment? = null
    /**
     * The adapter holds this same list, so every change to it must be followed by a notify call.
     */
    protected val rankingList: MutableList<OnlineSnackRankingItemDataSource> = mutableListOf()
    private var adapter: SnackRankingAdapter? = null

    constructor(context: Context) : super(context)

    constructor(fragment: Fragment, component: RankingComponent, listener: RecyclerViewWithListener.OnScrollChangedListener?): this(fragment.requireActivity()) {
        this.fragment = fragment

        // The fragment must implement RankingFactory, otherwise this cast throws.
        presenter = (fragment as RankingFactory).createViewModel(this, component, RankingType.GUEST_RANKING)
        binding.viewModel = presenter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        adapter = SnackRankingAdapter(fragment.requireContext(), rankingList)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnScrollListener(listener)
    }

    fun destroyPresenter() {
        presenter?.onDestroy()
    }

    override fun popBackStack() {
        fragment?.parentFragmentManager?.popBackStack()
    }

    override fun getRankingType() = RankingType.GUEST_RANKING

    override fun getRankingViewContext() = context

    override fun showPreviousLoading() {
    }

    override fun showNextLoading() {
    }

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
        // A GuestUserException uses its own title and message. Any other error shows a generic
        // title and passes an extra "finish" argument. The Japanese texts are fallbacks for
        // missing values.
        when (throwable) {
            is GuestUserException -> {
                showAlertDialog(this, throwable.title ?: "エラー", throwable.message ?: "不明なエラー")
            }
            else -> {
                showAlertDialog(this, "エラー", throwable.message ?: "不明なエラー", "finish")
            }
        }
    }

    override fun showRankings(rankings: List<OnlineSnackRankingItemDataSource>) {
        // Refills the list in place so the adapter keeps the same list, then redraws every row.
        rankingList.clear()
        rankingList.addAll(rankings)
        adapter?.notifyDataSetChanged()
    }

    override fun appendRankings(rankings: List<OnlineSnackRankingItemDataSource>) {
        // 無限スクロールの再読み込み処理
        rankingList.removeLast() // 無限スクロールの再読み込み
        val currentSize = rankingList.size
        rankingList.addAll(rankings)
        adapter?.let {
            it.notifyItemRemoved(currentSize)
            it.notifyItemRangeInserted(currentSize, rankings.size)
        }
    }

    override fun openSnackDetail(snackKey: String) {
        fragment?.apply {
            val manager = parentFragmentManager
            // Replaces the content of the fragment's parent container with the snack's my-page
            // fragment and adds it to the back stack, so popBackStack returns here. The fragment
            // must still have a view.
            manager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
                .replace((requireView().parent as ViewGroup).id, OnlineSnackMyPageFragment.newInstance(snackKey))
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onUserSelected(user: DineUser) {
        // Selections reach only an OnlineSnackLiveFragment and are dropped in any other host. The
        // explicit cast is needed because fragment is a mutable property and cannot be smart-cast.
        if (fragment is OnlineSnackLiveFragment) {
            (fragment as OnlineSnackLiveFragment).onOpenGuestUser(user)
        }
    }

    override fun openRewardPage() {
        navigateToOnlineSnackRankingReword(activity)
    }
}
