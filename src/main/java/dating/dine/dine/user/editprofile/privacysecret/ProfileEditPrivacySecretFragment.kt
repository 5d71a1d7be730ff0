/*
 * Shows the secret privacy setting, driven by a view model that reports back through SecretView.
 * onCreateView builds the component, sets up the unlock view with UnlockType.SECRET and the app
 * component, and then binds a new view model that takes this fragment as its view. While loading,
 * the content is dimmed rather than hidden. openUnlock switches the unlock view to the requested
 * type and shows it.
 */
package dating.dine.dine.user.editprofile.privacysecret

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentProfileEditPrivacySecretBinding
import app.injection.ApiModule
import dating.dine.dine.R
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.dinegold.UnlockType

/**
 * Privacy "secret" setting. The switch saves at once; leaving posts the result key so the host
 * knows the profile may have changed.
 */
class ProfileEditPrivacySecretFragment : Fragment(), ProfileEditPrivacySecretViewModel.SecretView {

    lateinit var binding: FragmentProfileEditPrivacySecretBinding
    lateinit var viewModel: ProfileEditPrivacySecretViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_edit_privacy_secret, container, false)
        val appComponent = (requireActivity() as BaseActivity).appComponent
        val component = DaggerProfileEditPrivacySecretComponent.newBuilder()
            .setAppModule(ApiModule())
            .setComponent(appComponent)
            .build()
        // The unlock view starts as SECRET. openUnlock can later switch it to another type before
        // showing it.
        binding.unlockView.initViewModel(UnlockType.SECRET, requireActivity(), appComponent)
        viewModel = ProfileEditPrivacySecretViewModel(this, component)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun finish() {
        // The result is posted on every exit, whether or not anything changed, so listeners should
        // treat it only as a hint to reload.
        parentFragmentManager.setFragmentResult(RESULT, Bundle())
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    override fun showLoading() {
        // Only the alpha changes, so the content stays visible and still receives touches while
        // loading.
        binding.contentLayout.alpha = 0.5f
    }

    override fun hideLoading() {
        binding.contentLayout.alpha = 1f
    }

    override fun onError(error: Throwable) {
        handleError(binding.root, error)
    }

    override fun openUnlock(unlockType: UnlockType) {
        binding.unlockView.setUnlockTypel(unlockType)
        binding.unlockView.show()
    }

    companion object {
        const val RESULT = "dating.dine.dine.user.editprofile.privacysecret.ProfileEditPrivacySecretFragment.RESULT"

        /**
         * This returns RESULT itself, so callers using either form listen on the same key.
         */
        fun resultKey(): String = RESULT
    }
}
