/*
 * Fragment for the invitation screen. It builds a Dagger component from the host activity's app
 * component, creates the InvitationViewModel and serves as its view, showing submit results,
 * errors and invitation history. History rows fill a RecyclerView inside a swipe-to-refresh
 * layout, and a refresh asks the view model for a new request. A back-press callback is registered
 * only while the fragment is resumed and sends presses to onBack. Its subscriptions live in a
 * CompositeDisposable that is recreated in each onCreateView and disposed in onDestroyView.
 */
package dating.dine.dine.invitations

import android.animation.Animator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import app.databinding.FragmentInvitationBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.utils.showSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.invitations.InvitationHistory
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.SubmitInviteCodeResponse
import dating.dine.dine.data.users.UserSelfProfileData
import io.reactivex.disposables.CompositeDisposable
import dating.dine.dine.common.popBackStackOrPassBack

class InvitationFragment : Fragment(), InvitationViewModel.InvitationView,
    SwipeRefreshLayout.OnRefreshListener {

  lateinit var binding: FragmentInvitationBinding
  lateinit var layoutManager: LinearLayoutManager
  private lateinit var invitationHistoryAdapter: InvitationHistoryAdapter
  private var disposables = CompositeDisposable()
  private val onBackCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      onBack()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    // The arguments come from newInstance, and without them the non-null assertion throws.
    val arg = arguments!!.getParcelable<UserSelfProfileData>(ARG_USER)
    val user = arg!!.toDineUser()
    val activity = requireActivity()
    // The host must be a BaseActivity, or the cast throws.
    val appComponent = (activity as BaseActivity).appComponent
    val component =
      DaggerInvitationComponent.builder().dineAppComponent(appComponent)
          .invitationModule(InvitationModule())
          .build()
    // The view can be created again after onDestroyView disposed the old container. A disposed
    // CompositeDisposable would dispose every later addition at once, so a fresh one is needed.
    disposables = CompositeDisposable()
    binding = FragmentInvitationBinding.inflate(inflater, container, false)
    // Each view creation gets a new view model and component.
    binding.viewModel = InvitationViewModel(user, this, component)
    layoutManager = LinearLayoutManager(activity)
    invitationHistoryAdapter = InvitationHistoryAdapter()
    binding.invitationHistoryList.layoutManager = layoutManager
    binding.invitationHistoryList.adapter = invitationHistoryAdapter
    binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorPrimaryDark)
    binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
    binding.swipeRefreshLayout.setOnRefreshListener(this)
    return binding.getRoot()
  }

  override fun onDestroyView() {
    disposables.dispose()
    super.onDestroyView()
  }

  override fun onCodeSubmitted(response: SubmitInviteCodeResponse) {
    slideOutPanel(binding.inputLayout)
    // The server's message is shown when present, and the string resource is used only when it is
    // null.
    val message = response.message ?: getString(R.string.message_invitation_code_submit)
    Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
  }

  override fun onCodeCleared() {
  }

  override fun onError(throwable: Throwable) {
    handleError(binding.root, throwable)
  }

  override fun onHistoryFailed(throwable: Throwable) {
    binding.swipeRefreshLayout.isRefreshing = false
    handleError(binding.root, throwable)
  }

  /**
   * The spinner stops on both success and failure. An empty list only shows the empty view and
   * leaves the adapter's items as they were.
   */
  override fun showHistory(invitations: List<InvitationHistory>) {
    binding.swipeRefreshLayout.isRefreshing = false
    if (invitations.isNotEmpty()) {
      invitationHistoryAdapter.setItems(invitations)
      binding.emptyView.visibility = View.GONE
    } else {
      binding.emptyView.visibility = View.VISIBLE
    }
  }

  override fun copyInvitationCode(invitationCode: String) {
    val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)
      as ClipboardManager
    val clipData = ClipData.newPlainText("invitationCode", invitationCode)
    clipboard.setPrimaryClip(clipData)
    // The snackbar appears only up to API 32 (S_V2), because Android 13 and later show their own
    // confirmation when text is copied to the clipboard.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2){
      showSnack(binding.root, getString(R.string.clipboard_copy))
    }
  }

  override fun slideInPanel() {
    binding.invitationHistoryLayout.visibility = View.VISIBLE
    // The panel starts one root width to the right and animates to 0 over 300 ms. Passing a null
    // listener clears the listener that slideOutPanel leaves on the view's animator, which would
    // otherwise set the panel to GONE when this animation ends.
    binding.invitationHistoryLayout.translationX = binding.root.width.toFloat()
    binding.invitationHistoryLayout.animate().translationX(0f).setDuration(300).setListener(null).start()
  }

  private fun slideOutPanel(panel: View) {
    // The view model switches back to the YOUR_CODE panel and bindings are notified before the
    // slide starts.
    binding.viewModel?.selectPanel(InvitationViewModel.Panel.YOUR_CODE)
    binding.viewModel?.notifyChange()
    // The panel moves right by its own width and is set to GONE in onAnimationEnd.
    panel.animate().translationX(panel.width.toFloat()).setDuration(300).setListener(
        object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            panel.visibility = View.GONE
          }

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationStart(animation: Animator) {
          }
        }).start()
  }

  override fun onPause() {
    // Removing the callback on pause and adding it again on resume means back presses reach this
    // fragment only while it is resumed.
    onBackCallback.remove()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    requireActivity().onBackPressedDispatcher.addCallback(onBackCallback)
  }

  override fun onRefresh() {
    // When refreshRequest returns null, nothing is tracked. A returned disposable is disposed
    // along with the view.
    binding.viewModel?.refreshRequest()?.let { disposables.add(it) }
  }

  override fun onBack() {
    // Back order: close an open history panel first, then let the view model consume the press,
    // and otherwise pop the fragment, or pass the press to the activity when there is nothing to pop.
    if (binding.invitationHistoryLayout.visibility == View.VISIBLE) {
      slideOutPanel(binding.invitationHistoryLayout)
    } else if (binding.viewModel?.consumeBack() != true) {
      popBackStackOrPassBack(onBackCallback)
    }
  }

  companion object {
    /**
     * InvitationActivity reads its intent extra under this same key.
     */
    const val ARG_USER = "dating.dine.dine.invitations.ARG"

    fun newInstance(user: DineUser): Fragment {
      val fragment = InvitationFragment()
      val bundle = Bundle()
      // The user is stored as UserSelfProfileData, the parcelable form that onCreateView reads
      // back and converts with toDineUser.
      bundle.putParcelable(ARG_USER, UserSelfProfileData.fromDineUser(user))
      fragment.arguments = bundle
      return fragment
    }
  }
}
