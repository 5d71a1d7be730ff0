/*
 * Builds a new SelectBankViewModel and Dagger component for every view and serves as the model's
 * view. Bank and branch lists share one recycler view by swapping its adapter, and each row
 * carries the callback for its level. A chosen branch is sent back with its bank under
 * REQUEST_KEY, and then the fragment pops itself.
 */
package dating.dine.dine.onlineSnack.cash.selectbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentOnlineSnackSelectBankBinding
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.onlinesnack.BankBody
import timber.log.Timber

/**
 * Picks a bank, then one of its branches; the pair goes back to the bank account form as the
 * fragment result REQUEST_KEY (EXTRA_BANK, EXTRA_BRANCH).
 */
class SelectBankFragment : Fragment(), SelectBankViewModel.SelectBankView {
    companion object {
        /**
         * RegistBankFragment listens on this key and reads EXTRA_BANK and EXTRA_BRANCH as
         * parcelables, so these names must stay in step with it.
         */
        const val REQUEST_KEY = "dating.dine.dine.onlineSnack.cash.selectbank.REQUEST"
        const val EXTRA_BANK = "bank"
        const val EXTRA_BRANCH = "branch"

        fun newInstance() = SelectBankFragment()
    }

    lateinit var binding: FragmentOnlineSnackSelectBankBinding
    lateinit var viewModel: SelectBankViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnlineSnackSelectBankBinding.inflate(inflater, container, false)
        binding.bankRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        val component = DaggerSelectBankComponent.builder()
            .setComponent((requireActivity() as BaseActivity).appComponent)
            .setModule(SelectBankModule())
            .build()
        viewModel = SelectBankViewModel(this, component)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        // The model is released with the view, because a new one is made in each onCreateView.
        viewModel.onDestroy()
        super.onDestroyView()
    }

    override fun showBanks(banks: List<BankBody>) {
        // Bank rows get only the bank callback and a null branch callback; picking one calls
        // selectBank with the row's code.
        binding.bankRecyclerView.adapter = BankAdapter(requireContext(),
            banks.map { OnlineSnackSelectBankItemDataSource(0, it, { code -> viewModel.selectBank(code) }, null) })
    }

    override fun showBranches(branches: List<BankBody>) {
        binding.bankRecyclerView.adapter = BankAdapter(requireContext(),
            branches.map { OnlineSnackSelectBankItemDataSource(1, it, null, { code -> viewModel.selectBranch(code) }) })
    }

    override fun onBranchSelected(bank: BankBody, branch: BankBody) {
        // The result is set before the pop, so it is waiting when the form is started again.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(EXTRA_BANK to bank, EXTRA_BRANCH to branch))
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
