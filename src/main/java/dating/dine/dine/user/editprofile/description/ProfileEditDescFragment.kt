/*
 * Hosts a text editor whose view model reports back through the ProfileEditDescView callbacks.
 * onCreateView builds a component from the host activity's app component and hands it, with this
 * fragment as the view, to a new view model that the layout binds to. The view model's callbacks
 * drive the screen: they show or hide the loading frame, route errors to handleError or a
 * snackbar, and on a successful save post an empty bundle under RESULT and then leave. Leaving
 * pops the parent back stack when it has entries and otherwise finishes the activity.
 */
package dating.dine.dine.user.editprofile.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentProfileEditDescriptionBinding
import app.injection.ApiModule
import dating.dine.dine.R
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.utils.showSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.users.UserResponse

/**
 * Self-introduction editor. Hosted by ProfileEditDescActivity or pushed over the own profile;
 * a save posts RESULT to the parent fragment manager and closes.
 */
class ProfileEditDescFragment : Fragment(), ProfileEditDescViewModel.ProfileEditDescView {

    lateinit var binding: FragmentProfileEditDescriptionBinding
    lateinit var viewModel: ProfileEditDescViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_edit_description, container, false)
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        val appComponent = (requireActivity() as BaseActivity).appComponent
        val component = DaggerEditProfileDescriptionComponent.builder()
            .dineAppComponent(appComponent)
            .module(ApiModule())
            .build()
        viewModel = ProfileEditDescViewModel(this, component)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view model is made on each onCreateView, so each one is destroyed with the view it
        // was created for.
        viewModel.destroy()
    }

    /**
     * Leaving with unsaved text saves it first when it passes validation.
     */
    override fun close() {
        if (viewModel.hasChanges()) {
            // If validation fails, nothing is saved and the return keeps the screen open. If it
            // passes, dismissal is left to onSaved.
            if (viewModel.validateText()) viewModel.save()
            return
        }
        dismiss()
    }

    private fun dismiss() {
        // With one or more entries, this fragment was pushed, so popping returns to the previous
        // screen. With zero, it is the activity's own content, so the whole activity finishes.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    override fun showProgress() {
        binding.loadingFrame.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.loadingFrame.visibility = View.GONE
    }

    override fun onSaved(response: UserResponse) {
        // The bundle is empty, so listeners learn only that a save happened and must reload any
        // data themselves.
        parentFragmentManager.setFragmentResult(RESULT, Bundle())
        dismiss()
    }

    override fun onError(error: Throwable) {
        handleError(binding.root, error)
    }

    override fun showValidationError(error: Throwable) {
        // An error with a null message returns early and shows no snackbar.
        showSnack(binding.root, error.message ?: return)
    }

    override fun openSampleText() {
        viewModel.showSampleDialog(binding.root)
    }

    companion object {
        const val RESULT = "dating.dine.dine.user.editprofile.description.ProfileEditDescFragment.RESULT"
        /**
         * This is the same string as RESULT, so a listener registered under either key gets the
         * result.
         */
        const val requestKey = RESULT

        fun newInstance(): ProfileEditDescFragment = ProfileEditDescFragment()
    }
}
