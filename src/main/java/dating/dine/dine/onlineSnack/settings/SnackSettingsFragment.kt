/*
 * Settings fragment that builds its own Dagger settings component from the host activity's
 * appComponent, a FireStoreModule and a SettingsModule. It creates the view model with itself as
 * the SettingsView and binds that model to the inflated layout. The view model is released in
 * onDestroyView. openDetails leaves the screen through the parent fragment manager's back stack.
 */
package dating.dine.dine.onlineSnack.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentOnlineSnackSettingsBinding
import dating.dine.dine.common.FireStoreModule
import dating.dine.dine.common.views.BaseActivity

class SnackSettingsFragment: Fragment(), OnlineSnackSettingsViewModel.SettingsView {
    lateinit var binding: FragmentOnlineSnackSettingsBinding
    lateinit var viewModel: OnlineSnackSettingsViewModel

    override fun openDetails() {
        parentFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = FragmentOnlineSnackSettingsBinding.inflate(inflater, container, false)

        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        val appComponent = (requireActivity() as BaseActivity).appComponent

        val component = DaggerSettingsComponent.builder()
                .appComponent(appComponent)
                .fireStoreModule(FireStoreModule(requireActivity()))
                .module(SettingsModule())
                .build()
        // A new component and view model are built every time the view is created.
        viewModel = OnlineSnackSettingsViewModel(this, component)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the view model created for this view before the base class tears the view down.
        this.viewModel.onDestroy()
        super.onDestroyView()
    }

    override fun onError(throwable: Throwable) {
    }

    companion object {
        fun newInstance(): SnackSettingsFragment {
            return SnackSettingsFragment()
        }
    }
}
