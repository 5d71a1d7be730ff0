/*
 * Keeps one RegisterBankViewModel for the fragment's whole life. It is built on the first
 * onCreateView from a Dagger component over the activity's app component and released only in
 * onDestroy, while each new view gets a fresh binding bound to it. Bank and branch picks come in
 * through a fragment result listener registered in onCreate. Submit, cancel and back each just pop
 * the back stack without sending a result.
 */
package dating.dine.dine.onlineSnack.cash.registbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentOnlineSnackRegistBankBinding
import app.databinding.FragmentOnlineSnackRegistBankBindingImpl
import dating.dine.dine.common.navigateToOnlineSnackSelectBank
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.onlinesnack.BankBody
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankFragment
import dating.dine.dine.optimizes.PropertyItemViewModel
import dating.dine.dine.optimizes.SelectableProperty
import timber.log.Timber

/**
 * The bank account form. The view model lives as long as the fragment, so the bank and branch
 * picked on SelectBankFragment land in the same form when its view comes back.
 */
class RegistBankFragment : Fragment(), RegisterBankViewModel.BankView {
    companion object {
        fun newInstance() = RegistBankFragment()
    }

    lateinit var binding: FragmentOnlineSnackRegistBankBinding
    lateinit var viewModel: RegisterBankViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is tied to this fragment as lifecycle owner, so results arrive only once it
        // is started, after onCreateView has set viewModel. A bundle missing either the bank or
        // the branch is dropped.
        parentFragmentManager.setFragmentResultListener(SelectBankFragment.REQUEST_KEY, this) { _, bundle ->
            val bank = bundle.getParcelable<BankBody>(SelectBankFragment.EXTRA_BANK)
            val branch = bundle.getParcelable<BankBody>(SelectBankFragment.EXTRA_BRANCH)
            if (bank != null && branch != null) viewModel.setSelectedBank(bank, branch)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnlineSnackRegistBankBinding.inflate(inflater, container, false)
        // The guard keeps the model, and the form data it holds, when the view is destroyed and
        // inflated again.
        if (!::viewModel.isInitialized) {
            val component = DaggerBankComponent.builder()
                .setComponent((requireActivity() as BaseActivity).appComponent)
                .setModule(RegistBankModule())
                .build()
            viewModel = RegisterBankViewModel(this, component)
        }
        binding.setViewModel(viewModel)
        // The account type is picked from the view model's types in the form's selectable overlay.
        (binding as FragmentOnlineSnackRegistBankBindingImpl).mboundView5.setOnClickListener { binding.selectableLayout.showSelectView(viewModel.accountTypes) }
        binding.selectableLayout.setTargetItemView(object : PropertyItemViewModel.SelectionListener {
            override fun onTargetItemSelected(property: SelectableProperty) = viewModel.onAccountTypeSelected(property)
        })
        return binding.root
    }

    /**
     * Paired with the one-time creation in onCreateView, so the model is released once rather than
     * once per view.
     */
    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onSubmitSuccess() {
        parentFragmentManager.popBackStack()
    }

    override fun openBankSelection() {
        navigateToOnlineSnackSelectBank()
    }

    override fun onCancel() {
        parentFragmentManager.popBackStack()
    }

    override fun onBack() {
        parentFragmentManager.popBackStack()
    }

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
        showAlertDialog(requireContext(), "エラー", throwable.message ?: "不明なエラー")
    }
}
