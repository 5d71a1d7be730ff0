/*
 * Shows the user's coin history in two lists, expiring coins and full history, both loaded by
 * CoinHistoryViewModel. onCreateView builds the Dagger component from the host BaseActivity,
 * creates the view model with this fragment as its callback, and starts the load. Results arrive
 * through onCoinHistories, which installs one adapter per list. Failures arrive through onError,
 * and onBack pops the back stack or finishes. The host must be a BaseActivity, because both
 * onCreateView and onCoinHistories cast to it.
 */
package dating.dine.dine.dinegold.coins

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentCoinHistoryBinding
import dating.dine.dine.common.popBackStackOrFinish
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.unlocks.CoinHistory
import dating.dine.dine.dinegold.DaggerDineGoldComponent
import dating.dine.dine.dinegold.DineGoldModule
import dating.dine.dine.login.LoginModule
import retrofit2.HttpException
import java.io.IOException

class CoinHistoryFragment : Fragment(), CoinHistoryViewModel.CoinHistoryView {
    lateinit var viewModel: CoinHistoryViewModel
    lateinit var binding: FragmentCoinHistoryBinding

    override fun onBack() {
        popBackStackOrFinish()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCoinHistoryBinding.inflate(inflater, container, false)
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        val baseActivity = requireActivity() as BaseActivity
        val appComponent = baseActivity.appComponent
        val dineGoldComponent = DaggerDineGoldComponent
                .builder()
                .dineAppComponent(appComponent)
                .dineGoldModule(DineGoldModule())
                .loginModule(LoginModule())
                .build()
        viewModel = CoinHistoryViewModel(dineGoldComponent, this)
        binding.viewModel = viewModel
        // The load starts after binding is assigned, so a callback that arrives early can already
        // use binding.
        binding.viewModel?.getCoinHistories()
        return binding.getRoot()
    }

    /**
     * Each call installs fresh adapters and layout managers instead of updating existing ones. The
     * true flag gives the expiring list its separate row layout.
     */
    override fun onCoinHistories(histories: List<CoinHistory>, expiringHistories: List<CoinHistory>) {
        val baseActivity = requireActivity() as BaseActivity
        val preferences = baseActivity.preference
        binding.expiringRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.expiringRecyclerView.adapter = CoinHistoryAdapter(expiringHistories, preferences, true)
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.historyRecyclerView.adapter = CoinHistoryAdapter(histories, preferences)
    }

    /**
     * A network failure shows a generic snackbar, and an HTTP error shows a message built from the
     * response. Any other error type is ignored.
     */
    override fun onError(error: Throwable) {
        if (error is IOException) {
            networkErrorSnack(binding.root)
        } else if (error is HttpException) {
            binding.root.showErrorSnack(error)
        }
    }
}

