/*
 * Shows the report form. It builds a MessageComponent from the hosting BaseActivity's app
 * component, creates the view model from the user and context in its arguments, and has it load
 * the reasons. The view model calls back through ReportUserListener to render the reasons, show
 * errors, go back or finish. Selection changes from the MultipleSelectionView go into the view
 * model. On success the activity finishes with RESULT_OK and the reported user in the result
 * intent.
 */
package dating.dine.dine.user.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentReportUserBinding
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.MultipleSelectionView
import dating.dine.dine.common.views.SelectionItem
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.login.LoginModule
import dating.dine.dine.message.DaggerMessageComponent
import dating.dine.dine.message.MessageComponent
import dating.dine.dine.message.MessageModule
import dating.dine.dine.user.schedules.ScheduleModule
import retrofit2.HttpException
import java.io.IOException

class ReportUserFragment : Fragment(), ReportUserViewModel.ReportUserListener, MultipleSelectionView.MultipleSelectionListener {

    lateinit var viewModel : ReportUserViewModel
    lateinit var binding: FragmentReportUserBinding

    /**
     * Finishes the host activity without setting a result, so the caller gets the default
     * cancelled result.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()

        }

    }

    /**
     * Puts the view model's user back under reportUserKey so the caller can tell which user was
     * reported.
     */
    override fun onReportSubmitted() {
        val data = Intent()
        data.putExtra(reportUserKey, viewModel.user)
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        // The callback is added in onResume and removed in onPause, so it intercepts back only
        // while this fragment is resumed.
        requireActivity().onBackPressedDispatcher.addCallback(callback)

    }

    /**
     * Needs both binding and viewModel assigned, which is why it runs at the end of onCreateView;
     * loadReasons starts the network request.
     */
    fun setupViews() {
        binding.reasonSelection.setListener(this)
        binding.reasonSelection.hideHeader()

        viewModel.loadReasons()
    }

    /**
     * Sends the view model's back button through the same finish path as the system back press.
     */
    override fun onBack() {
        callback.handleOnBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportUserBinding.inflate(inflater, container, false)
        // The cast throws if the host activity is not a BaseActivity.
        val appComponent = (requireActivity() as BaseActivity).appComponent
        val component: MessageComponent = DaggerMessageComponent.builder()
            .dineAppComponent(appComponent)
            .messageModule(MessageModule())
            .loginModule(LoginModule())
            .scheduleModule(ScheduleModule())
            .build()
        // The !! throws unless the fragment was created through newInstance with a user.
        val user = arguments?.getParcelable<UserSelfProfileData>(reportUserKey)!!
        val reportContext = arguments?.getString(reportContextKey)
        viewModel = ReportUserViewModel(user, component, this, reportContext)
        binding.viewModel = viewModel
        setupViews()
        return binding.root
    }

    /**
     * An IOException shows the network snack, an HttpException shows the server error snack, and
     * any other error shows nothing.
     */
    override fun onError(e: Throwable) {
        if (e is IOException) {
            networkErrorSnack(binding.root)
        }
        else if (e is HttpException) {
            showErrorSnack(binding.root, e)
        }
    }

    /**
     * The item's key is the reason key later sent in the report; true adds it to the selection and
     * false removes it.
     */
    override fun onItemSelectionChanged(selectionItem: SelectionItem, changed: Boolean) {
        val reason = selectionItem.getKey()
        if (changed) {
            viewModel.selectReason(reason)
        }
        else {
            viewModel.deselectReason(reason)
        }
    }

    override fun onPause() {
        callback.remove()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears pending subscriptions so a late response does not call back into a destroyed
        // binding.
        viewModel.destroy()
    }

    companion object {

        /**
         * Arguments are kept in a Bundle so they survive fragment recreation.
         */
        fun newInstance(user: UserSelfProfileData, reportContext: String?) =
            ReportUserFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(reportUserKey, user)
                    putString(reportContextKey, reportContext)
                }
            }
    }

    override fun onSelected(list: List<SelectionItem>) {

    }

    override fun showReasons(list: List<SelectionItem>) {
        binding.reasonSelection.setItems(list, true)
    }
}
