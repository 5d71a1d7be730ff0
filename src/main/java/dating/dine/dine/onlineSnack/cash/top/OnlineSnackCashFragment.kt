/*
 * Drives the cash top screen. It builds a Dagger component, hands it and itself to CashViewModel,
 * and turns the view model's callbacks into navigation and dialogs. Conversion and exchange
 * screens report back through fragment result listeners; a RESULT_OK result reloads the wallet.
 * Back presses reach onBack only while the fragment is resumed, because the callback is added in
 * onResume and removed in onPause. Errors are logged and shown in a dialog, with the server's
 * title when a TitledException arrives.
 */
package dating.dine.dine.onlineSnack.cash.top

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import app.databinding.FragmentOnlineSnackCashBinding
import dating.dine.dine.common.navigateToCashHint
import dating.dine.dine.common.navigateToMail
import dating.dine.dine.common.navigateToOnlineSnackCashHistory
import dating.dine.dine.common.navigateToSnackCashCoinConversion
import dating.dine.dine.common.navigateToSnackCashExchange
import dating.dine.dine.common.popBackStackOrFinish
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.utils.showTwoButtonDialog
import dating.dine.dine.onlineSnack.cash.conversion.CashConversionKeys
import dating.dine.dine.onlineSnack.cash.exchange.CashExchangeKeys
import timber.log.Timber

class OnlineSnackCashFragment : Fragment(), CashViewModel.CashView {
    companion object {
        fun create() = OnlineSnackCashFragment()
    }

    /**
     * These three fields are set in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOnlineSnackCashBinding
    lateinit var viewModel: CashViewModel
    lateinit var component: OnlineSnackCashComponent

    override fun reloadWallet() {
        navigateToCashHint(requireActivity())
    }

    override fun openWallet() {
        this.navigateToSnackCashCoinConversion()
    }

    override fun openHistory() {
        this.navigateToOnlineSnackCashHistory()
    }

    override fun openExchangeForm() {
        this.navigateToSnackCashExchange()
    }

    override fun showExchangeSuccess() {
        // Both buttons reload the wallet; the positive one also opens the mail screen afterwards.
        requireActivity().showTwoButtonDialog(
            title = "振込が失敗しました",
            message = "以下の理由により、銀行口座への振込処理が失敗しました。振込手数料を差し引いた金額が、保有キャッシュに返還されておりますので、ご確認ください。\n\n",
            onClickPositive = { di, _ ->
                viewModel.loadCashWallet()
                this.openErrorMail()
            },
            onClickNegative = { di, _ -> viewModel.loadCashWallet() },
            positiveText = "お問い合わせ",
            negativeText = "閉じる",
        )
    }

    fun openErrorMail() {
        navigateToMail(requireActivity(), "ErrorDialog")
    }

    override fun showExchangeConfirm() {
        requireActivity().showAlertDialog(
            "振込が完了しました",
            "換金申請されたキャッシュの銀行口座への振込処理が完了しました。振込先口座には通常、1〜3営業日以内に反映されます。",
            null
        ) { di, _ ->
            viewModel.loadCashWallet()
            // The wallet reload starts before the dialog closes.
            di.dismiss()
        }
    }

    override fun onBack() {
        popBackStackOrFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reload the wallet when a child screen reports success
        setFragmentResultListener(CashConversionKeys.Extra.requestKey) { _, bundle ->
            if (bundle.getInt(CashConversionKeys.Extra.resultKey, 0) == Activity.RESULT_OK) {
                viewModel.loadCashWallet()
            }
        }
        setFragmentResultListener(CashExchangeKeys.Extra.requestKey) { _, bundle ->
            if (bundle.getInt(CashExchangeKeys.Extra.resultKey, 0) == Activity.RESULT_OK) {
                viewModel.loadCashWallet()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnlineSnackCashBinding.inflate(inflater, container, false)
        val appComponent = (requireActivity() as BaseActivity).appComponent
        // A new component, and so new PerActivity-scoped service and repository instances, is
        // built each time the view is created, for example on return from the back stack.
        component = DaggerTopComponent.builder()
            .setComponent(appComponent)
            .setModule(OnlineSnackCashModule())
            .build()
        // The view model receives this fragment as its CashView and the component it injects
        // itself with.
        viewModel = CashViewModel(this, component)
        // Layout expressions in the binding call into this view model.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroy() {
        // The listeners added in onCreate are cleared here, so no later result reaches a destroyed
        // fragment.
        clearFragmentResultListener(CashConversionKeys.Extra.requestKey)
        clearFragmentResultListener(CashExchangeKeys.Extra.requestKey)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
        val unknownError = "不明なエラー"
        // A TitledException comes from the repository when the server's error body parsed. A null
        // title falls back to "エラー" and a null message falls back to unknownError.
        if (throwable is TitledException) {
            requireActivity().showAlertDialog(title = throwable.getTitle() ?: "エラー", message = throwable.message ?: unknownError)
        } else {
            // Any other error gets the generic title and a button that only dismisses.
            requireActivity().showAlertDialog("エラー", throwable.message ?: unknownError, null) { di, _ -> di.dismiss() }
        }
    }

    /**
     * The callback is enabled from construction, and this single instance is re-added on each
     * resume.
     */
    val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }

    override fun onPause() {
        // Removing it here stops it from catching back presses while another screen is in front.
        backPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The callback is added without a LifecycleOwner, so only the removal in onPause detaches
        // it.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }
}
