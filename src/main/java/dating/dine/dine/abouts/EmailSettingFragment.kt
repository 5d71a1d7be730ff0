/*
 * Runs the email settings screen: it builds a Dagger component from the host's app component,
 * hands it to EmailSettingViewModel and answers the view model's callbacks by sliding the edit
 * panel in or out and showing error snackbars. Back presses are caught by a dispatcher callback
 * that is added in onResume and removed in onPause, so it acts only while the fragment is resumed.
 */
package dating.dine.dine.abouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentEmailSettingBinding
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.utils.slideInAnimation
import dating.dine.dine.common.utils.slideoutAnimation
import dating.dine.dine.common.views.BaseActivity
import app.injection.ApiModule
import app.injection.DaggerAppComponent
import java.io.IOException
import retrofit2.HttpException

class EmailSettingFragment : Fragment(), EmailSettingViewModel.EmailSettingView {

    lateinit var binding : FragmentEmailSettingBinding
    lateinit var viewModel : EmailSettingViewModel

    /**
     * Created enabled; onBack switches it off briefly to let a press through.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEmailSettingBinding.inflate(inflater, container, false)
        val component = (requireActivity() as BaseActivity).appComponent
        // A new component is built on each view creation from the host's app component and a fresh
        // ApiModule.
        val settingComponent = DaggerAppComponent.builder()
            .dineAppComponent(component)
            .apiModule(ApiModule())
            .build()
        viewModel = EmailSettingViewModel(this, settingComponent)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onNavigate() {
        // The visibility check stops a repeated navigate from restarting the slide-in while the
        // panel is already shown.
        if(binding.editEmailView.visibility != View.VISIBLE) {
            slideInAnimation(binding.editEmailView, binding.root.width.toFloat())
        }
    }

    override fun onEmailSaved() {
        if(binding.editEmailView.visibility == View.VISIBLE) {
            slideoutAnimation(binding.editEmailView)
        }
    }

    override fun onError(error: Throwable) {
        // Network failures and HTTP errors each get their own snackbar; any other throwable is not
        // shown.
        if(error is IOException) {
            networkErrorSnack(binding.root)
        } else if (error is HttpException) {
            showErrorSnack(binding.root, error)
        }
    }

    /**
     * Back first closes the open email editor. Only when the editor is hidden does it pass back
     * on to the activity's dispatcher.
     */
    override fun onBack() {
        if(binding.editEmailView.visibility == View.VISIBLE) {
            slideoutAnimation(binding.editEmailView)
        } else {
            // If the callback stayed enabled, the dispatcher would call it again and back would
            // never reach the activity.
            backCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            backCallback.isEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backCallback)
    }

    override fun onPause() {
        backCallback.remove()
        super.onPause()
    }
}
