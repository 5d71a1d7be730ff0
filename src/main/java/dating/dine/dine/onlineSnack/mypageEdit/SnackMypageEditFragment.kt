/*
 * Runs the snack mypage edit screen. It inflates the data-binding layout and builds a Dagger
 * component from the host activity's app component. It then creates the view model with this
 * fragment as its view callback and binds it to the layout. The view model reports back through
 * onSaved, navigateBack and onError: a save leads to back navigation, and an error is logged and
 * shown in an alert.
 */
package dating.dine.dine.onlineSnack.mypageEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentOnlineSnackMypageEditBinding
import dating.dine.dine.common.popBackStackOrFinish
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity
import timber.log.Timber

/**
 * Edits the name and description of the user's own snack.
 */
class SnackMypageEditFragment : Fragment(), MypageEditViewModel.MypageEditView {
    companion object {
        fun newInstance() = SnackMypageEditFragment()
    }

    lateinit var binding: FragmentOnlineSnackMypageEditBinding
    lateinit var viewModel: MypageEditViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnlineSnackMypageEditBinding.inflate(inflater, container, false)
        // The host activity must be a BaseActivity, or the cast throws ClassCastException; the
        // component's shared dependencies come from that activity's app component.
        val component = DaggerMypageEditComponent.builder()
            .component((requireActivity() as BaseActivity).appComponent)
            .module(MypageEditModule())
            .build()
        viewModel = MypageEditViewModel(component, this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        // The view model is told before super tears the view down, while the binding still exists.
        viewModel.onDestroy()
        super.onDestroyView()
    }

    override fun onSaved() {
        navigateBack()
    }

    override fun navigateBack() {
        popBackStackOrFinish()
    }

    override fun onError(error: Throwable) {
        Timber.e(error)
        // The dialog falls back to a fixed message when the throwable carries none.
        showAlertDialog(requireContext(), "エラー", error.message ?: "不明なエラー")
    }
}
