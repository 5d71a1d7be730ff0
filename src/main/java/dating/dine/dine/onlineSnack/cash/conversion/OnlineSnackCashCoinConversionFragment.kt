/*
 * Runs the coin-to-cash fragment. onCreateView builds a fresh injection component and hands it to
 * the presenter. It fills the list with one data source per presenter conversion, and a tap on an
 * item calls presenter.convert. The presenter reports back through ConversionView: a success
 * publishes RESULT_OK under the conversion request key and pops this fragment, and an error shows
 * a dialog.
 */
package dating.dine.dine.onlineSnack.cash.conversion

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentOnlineSnackCashCoinConversionBinding
import dating.dine.dine.common.navigateToCoinHistory
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.onlineSnack.cash.top.TitledException
import timber.log.Timber

/**
 * Coin to cash screen: lists the presenter's conversion tiers; a tapped tier is converted and the
 * result goes back to the cash top screen.
 */
class OnlineSnackCashCoinConversionFragment : Fragment(), OnlineSnackCashCoinConversionPresenter.ConversionView {

    lateinit var binding: FragmentOnlineSnackCashCoinConversionBinding
    lateinit var presenter: OnlineSnackCashCoinConversionPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnlineSnackCashCoinConversionBinding.inflate(inflater, container, false)
        // A new component is built on every view creation, so a recreated view gets its own
        // provider graph.
        val component = DaggerCoinConversionComponent.builder()
            .dineAppComponent((requireActivity() as BaseActivity).appComponent)
            .conversionModule(OnlineSnackCashCoinConversionModule())
            .build()
        presenter = OnlineSnackCashCoinConversionPresenter(this, component)
        binding.setViewModel(presenter)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // map builds the item list once from presenter.conversions as it stands at creation.
        binding.recyclerView.adapter = CoinConversionAdapter(requireContext(),
            presenter.conversions.map { OnlineSnackCashCoinConversionDataSource(it) { conversion -> presenter.convert(conversion) } })
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is released together with the view, because onCreateView makes a new one
        // each time.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onBack() {
        parentFragmentManager.popBackStack()
    }

    override fun openCoinHistory() {
        navigateToCoinHistory()
    }

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
        // Errors without a title get the generic Japanese title, and a null message gets the
        // Japanese unknown-error text.
        val title = (throwable as? TitledException)?.getTitle() ?: "エラー"
        showAlertDialog(requireContext(), title, throwable.message ?: "不明なエラー")
    }

    override fun onConversionSuccess(conversion: OnlineSnackCashCoinConversion) {
        // Only a listener registered on this same parent fragment manager under requestKey
        // receives this result.
        parentFragmentManager.setFragmentResult(CashConversionKeys.Extra.requestKey,
            bundleOf(CashConversionKeys.Extra.resultKey to Activity.RESULT_OK))
        parentFragmentManager.popBackStack()
    }
}
