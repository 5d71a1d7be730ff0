/*
 * Inflates the about layout, binds an AboutViewModel to it and carries out the two actions the
 * view model hands back to it, logout and back.
 */
package dating.dine.dine.abouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentAboutBinding
import dating.dine.dine.common.navigateToLogin
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.events.ActivityFinishEvent
import org.greenrobot.eventbus.EventBus

class AboutFragment : Fragment(), AboutViewModel.AboutView {

    private lateinit var binding : FragmentAboutBinding
    private lateinit var viewModel : AboutViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        // The host activity must be a BaseActivity or this cast throws; the view model reads its
        // preference and logs out through it.
        viewModel = AboutViewModel(this, (requireActivity() as BaseActivity).preference)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onLogout() {
        navigateToLogin(requireActivity())
        // Opens login first, then posts the finish event for its subscribers to handle.
        EventBus.getDefault().post(ActivityFinishEvent())
    }

    override fun onBack() {
        // With entries on the parent back stack, the last one is popped; with none, the host
        // activity is finished.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

}
