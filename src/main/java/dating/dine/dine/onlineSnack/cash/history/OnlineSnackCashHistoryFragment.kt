/*
 * Hosts the cash history list. On view creation it builds the Dagger component, creates the view
 * model with itself as the HistoryMarker, and wires a vertical RecyclerView to an adapter over the
 * view model's items. The overrides onBack, onError and showItems are the HistoryMarker callbacks
 * handed to the view model.
 */
package dating.dine.dine.onlineSnack.cash.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentOnlineSnackCashHistoryBinding
import dating.dine.dine.common.popBackStackOrFinish
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.onlineSnack.cash.top.TitledException
import timber.log.Timber

class OnlineSnackCashHistoryFragment : Fragment(), CashHistoryItemViewModel.HistoryMarker {

    override fun onBack() {
        popBackStackOrFinish()
    }
    companion object HistoryFragmentFactory {
        fun newInstance(): OnlineSnackCashHistoryFragment {
            return OnlineSnackCashHistoryFragment()
        }
    }

    lateinit var binding: FragmentOnlineSnackCashHistoryBinding
    lateinit var viewModel: CashHistoryItemViewModel
    lateinit var adapter: CashHistoryAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnlineSnackCashHistoryBinding.inflate(inflater, container, false)
        val activity = requireActivity() as BaseActivity
        val appComponent = activity.appComponent
        // Each onCreateView builds a new component, so its @PerActivity service and repository are
        // new each time as well.
        val discovererComponent = DaggerHistoryComponent.builder()
            .setComponent(appComponent)
            .setModule(HistoryModule())
            .build()
        viewModel = CashHistoryItemViewModel(this, discovererComponent)
        binding.setViewModel(viewModel)

        // The adapter keeps the list object taken from viewModel.items here; later refreshes show
        // only what is in that same list.
        adapter = CashHistoryAdapter(requireActivity(), viewModel.items)
        val manager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.historyRecyclerView.layoutManager = manager
        binding.historyRecyclerView.adapter = adapter
        // The adapter doubles as the decoration's header source through its StickyHeaderAdapter
        // methods.
        binding.historyRecyclerView.addItemDecoration(StickyHeaderItemDecoration(adapter))

        return binding.root
    }

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable is TitledException) {
            // A TitledException carries the server's title and message; a null title falls back to
            // "エラー" and a null message to "不明なエラー".
            val title = throwable.getTitle() ?: "エラー"
            showAlertDialog(requireActivity(), title, throwable.message ?: "不明なエラー")
        } else {
            showAlertDialog(requireActivity(), "エラー", throwable.message ?: "不明なエラー", null) { dialog, _ -> dialog.dismiss() }
        }
    }

    override fun showItems(historyList: List<HistoryItem>) {
        // historyList is not read; the adapter redraws from the list it was given in onCreateView.
        adapter.notifyDataSetChanged()
    }


}
