/*
 * Builds a fresh cash exchange view model and Dagger component each time the view is created, and
 * acts as that model's view: the model calls back here to navigate, to confirm, to report success
 * and to show errors. The amount overlay passes the picked key back into the model. A confirmed
 * conversion ends with a RESULT_OK fragment result on the parent fragment manager, followed by a
 * pop. Each view's model is released in onDestroyView.
 */
package dating.dine.dine.onlineSnack.cash.exchange

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.FragmentOnlineSnackCashExchangeBinding
import dating.dine.dine.R
import dating.dine.dine.common.navigateToCashExchangeHint
import dating.dine.dine.common.navigateToOnlineSnackCashHistory
import dating.dine.dine.common.navigateToOnlineSnackRegistBank
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.utils.showTwoButtonDialog
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.onlineSnack.cash.top.TitledException
import dating.dine.dine.optimizes.PropertyItemViewModel
import dating.dine.dine.optimizes.SelectableProperty
import timber.log.Timber

/**
 * Cash to bank screen: the amount and the registered bank account; a confirmed request goes to
 * the server and the result goes back to the cash top screen.
 */
class OnlineSnackCashExchangeFragment : Fragment(), CashExchangeViewModel.CashExchangeView {

    lateinit var binding: FragmentOnlineSnackCashExchangeBinding
    lateinit var viewModel: CashExchangeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnlineSnackCashExchangeBinding.inflate(inflater, container, false)
        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        val component = DaggerOnlineSnackCashExchangeComponent.builder()
            .dineAppComponent((requireActivity() as BaseActivity).appComponent)
            .exchangeModule(OnlineSnackCashExchangeModule())
            .build()
        // A new model is made for every view, so this fragment does not carry an amount picked
        // earlier across a view recreation.
        viewModel = CashExchangeViewModel(this, component)
        binding.setViewModel(viewModel)
        // The amount is picked from the view model's options in the screen's selectable overlay.
        binding.contentLayout.setOnClickListener { binding.selectableLayout.showSelectView(viewModel.amountOptions) }
        binding.selectableLayout.setTargetItemView(object : PropertyItemViewModel.SelectionListener {
            // A selection with no key is passed on as "0".
            override fun onTargetItemSelected(property: SelectableProperty) = viewModel.setExchangeCash(property.propertyKey ?: "0")
        })
        return binding.root
    }

    override fun onDestroyView() {
        // The model is told first, while the binding it was set on still exists.
        viewModel.onDestroy()
        super.onDestroyView()
    }

    override fun openBankSelector() {
        navigateToOnlineSnackRegistBank()
    }

    override fun openConfirmation() {
        // The listener given here is this fragment's only path to convertCash, so dismissing the
        // dialog sends nothing.
        showTwoButtonDialog(requireContext(), getString(R.string.online_snack_cash_exchange_alert_title),
            getString(R.string.online_snack_cash_exchange_alert_message),
            DialogInterface.OnClickListener { _, _ -> viewModel.convertCash() })
    }

    override fun openCashHistory() {
        navigateToOnlineSnackCashHistory()
    }

    override fun openHelp() {
        navigateToCashExchangeHint(requireContext())
    }

    override fun onConversionSuccess() {
        // The result is set before popping, so the listener registered for this request key
        // receives RESULT_OK once it is back on screen.
        parentFragmentManager.setFragmentResult(CashExchangeKeys.Extra.requestKey,
            bundleOf(CashExchangeKeys.Extra.resultKey to Activity.RESULT_OK))
        parentFragmentManager.popBackStack()
    }

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
        // A TitledException supplies its own title. Any other throwable falls back to the fixed
        // title literal, and a null message falls back to the fixed message literal.
        val title = (throwable as? TitledException)?.getTitle() ?: "エラー"
        showAlertDialog(requireContext(), title, throwable.message ?: "不明なエラー")
    }

    override fun onBack() {
        parentFragmentManager.popBackStack()
    }
}
