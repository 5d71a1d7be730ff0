/*
 * Shows a vertical list of follow entries for a user or for a snack, with the keys passed in
 * through the arguments that newInstance writes. onCreateView builds a Dagger component from the
 * host's app component and hands it, with both keys, to a FollowListViewModel. It then subscribes
 * to the view model's list and error streams and only after that starts the loads. Each page from
 * the list stream is merged into items, the list the adapter holds, and only the changed range is
 * reported to the adapter. The fragment also serves as the navigator, popping the back stack on
 * back and opening a snack page by key.
 */
package dating.dine.dine.onlineSnack.follower

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.navigateToSnackMyPage
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity
import app.databinding.FragmentOnlineSnackFollowListBinding
import io.reactivex.disposables.CompositeDisposable

class FollowListFragment : Fragment(), FollowListViewModel.FollowListNavigator {
    companion object {
        /**
         * Either key may be null. onCreateView starts a load for each key that is non-null and
         * non-empty, so passing both starts both loads.
         */
        fun newInstance(userKey: String?,
                        snackKey: String?): FollowListFragment {
            val fragment = FollowListFragment()
            val bundle = Bundle()
            bundle.putString("dating.dine.dine.onlineSnack.follower.ARG_FOLLOW_LIST_USER_KEY", userKey)
            bundle.putString("dating.dine.dine.onlineSnack.follower.ARG_FOLLOW_LIST_SNACK_KEY", snackKey)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentOnlineSnackFollowListBinding
    lateinit var viewModel: FollowListViewModel
    lateinit var adapter: OnlineSnackFollowAdapter
    private var userKey: String? = null
    private var snackKey: String? = null
    private val disposables = CompositeDisposable()

    override fun onBack() {
        parentFragmentManager.popBackStack()
    }

    override fun openSnack(snackKey: String) {
        this.navigateToSnackMyPage(snackKey)
    }

    /**
     * The adapter gets this same list object at construction, so each change here must be followed
     * by the matching notify call.
     */
    private val items: MutableList<OnlineSnackFollowItemDataSource> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentOnlineSnackFollowListBinding.inflate(inflater, container, false)
        // The host activity must be a BaseActivity; any other host throws ClassCastException at
        // this cast.
        val appComponent = (requireActivity() as BaseActivity).appComponent
        val component = DaggerFollowerComponent.builder()
            .setComponent(appComponent)
            .setFireStoreModule(FireStoreModule(requireActivity()))
            .build()

        userKey = arguments?.getString("dating.dine.dine.onlineSnack.follower.ARG_FOLLOW_LIST_USER_KEY")
        snackKey = arguments?.getString("dating.dine.dine.onlineSnack.follower.ARG_FOLLOW_LIST_SNACK_KEY")
        viewModel = FollowListViewModel(component, this, userKey, snackKey)
        binding.presenter = viewModel

        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.followerList.layoutManager = layoutManager

        adapter = OnlineSnackFollowAdapter(requireActivity(), items)
        binding.followerList.adapter = adapter

        disposables.add(viewModel.listSubject.subscribe { list ->
            // A trailing entry with a reload callback is replaced by the next page
            if (items.isNotEmpty() && items.last().reLoading != null) {
                items.removeLast()
                // After the removal, count equals the removed position: with 11 entries and the
                // reload entry at index 10, count becomes 10 and position 10 is reported removed.
                adapter.notifyItemRemoved(items.count())
            }
            val exitingItemCount = items.count()
            // Keys are checked only against entries that were present before this page, so two
            // entries in the same page with the same key are both kept.
            items.addAll(list.filter { item ->
                items.map { it.key }.contains(item.key).not()
            })
            // With 10 existing entries and a page of 10 where 2 keys are already present, 8 are
            // added and positions 10 to 17 are reported inserted.
            val insertedCount = items.count() - exitingItemCount
            adapter.notifyItemRangeInserted(exitingItemCount, insertedCount)
        })

        // When the error has no message, the dialog shows the fixed fallback text.
        disposables.add(viewModel.errorSubject.subscribe { err ->
            showAlertDialog(
                requireActivity(),
                "エラー",
                err.message ?: "不明なエラーが発生しました",
                "finish"
            )
        })

        userKey?.takeIf { it.isNotEmpty() }?.let { viewModel.loadUserFollows(it) }
        snackKey?.takeIf { it.isNotEmpty() }?.let { viewModel.loadSnackFollows(it) }

        return binding.root
    }

    override fun onDestroyView() {
        // clear rather than dispose leaves the CompositeDisposable usable, so a recreated view can
        // add new subscriptions to it.
        disposables.clear()
        viewModel.onDestroy()
        super.onDestroyView()
    }
}
