/*
 * Shows the chat between the signed-in user and one match. It builds a MessageDetailViewModel from
 * the match and user parcels in its arguments, then wires up a reversed message list, a
 * bottom-sheet date picker, a profile overlay, a restaurant detail pager and the footer views. The
 * view model reports back through the MessageDetailView and MessageItemView callbacks with loaded,
 * added, sent or failed messages and with reservation events, and the fragment updates the adapter
 * or navigates in reply. A back press first closes whichever layer is open and only then leaves.
 * The binding exists only between onCreateView and onDestroyView, and viewModel, self and
 * userDetailView are assigned only when the arguments hold both match parcels.
 */
package dating.dine.dine.message.chat

import android.Manifest
import android.animation.Animator
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import dating.dine.dine.BR
import dating.dine.dine.R
import dating.dine.dine.common.DineRequestPermission
import dating.dine.dine.common.GrantInput
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.USER_KEY
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToCommunity
import dating.dine.dine.common.navigateToCreditPaymentActivity
import dating.dine.dine.common.navigateToCustomeTab
import dating.dine.dine.common.navigateToDateReview
import dating.dine.dine.common.navigateToDateReviewFinish
import dating.dine.dine.common.navigateToDineGold
import dating.dine.dine.common.navigateToFixedReservation
import dating.dine.dine.common.navigateToProposedReservation
import dating.dine.dine.common.navigateToReportUser
import dating.dine.dine.common.navigateToReservationInfoEdit
import dating.dine.dine.common.navigateToSettings
import dating.dine.dine.common.navigateToSingleCertificate
import dating.dine.dine.common.navigateToTieupConversionActivity
import dating.dine.dine.common.navigateToVerification
import dating.dine.dine.common.navigateToVideoChat
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.fadeOutAnimation
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.utils.hideKeyboard
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.openKeyboard
import dating.dine.dine.common.utils.showTwoButtonDialog
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.common.views.actionsheets.ActionSheet
import dating.dine.dine.common.views.actionsheets.callback.ActionSheetCallBack
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.matches.MessageItem
import dating.dine.dine.data.matches.ReservationResponse
import dating.dine.dine.data.matches.ReservationTieup
import dating.dine.dine.data.matches.VideoChatRoom
import dating.dine.dine.data.matches.latestVisibleReservation
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.dinegold.UnlockType
import dating.dine.dine.events.PurchaseCoinEvent
import dating.dine.dine.events.VerificationUpdateEvent
import dating.dine.dine.login.LoginModule
import dating.dine.dine.message.DaggerMessageComponent
import dating.dine.dine.message.MessageModule
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.user.detail.LockableScrollView
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel
import dating.dine.dine.user.schedules.ScheduleModule

import exceptions.AutoScheduleException

import app.databinding.FragmentMessageDetailBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

import java.util.Calendar

class MessageDetailFragment : Fragment(), MessageDetailViewModel.MessageDetailView,
        MessageItemViewModel.MessageItemView, PopupMenu.OnMenuItemClickListener,
        LockableScrollView.OverScrollListener {
    /**
     * Carries the video-chat target through the Bluetooth permission request, so the result
     * callback can open the same room, user and match once access is granted.
     */
    data class LaunchParam(val room: VideoChatRoom, val user: DineUser, val match: Match)

    private var _binding: FragmentMessageDetailBinding? = null
    /**
     * Non-null view of _binding; it throws NullPointerException if read before onCreateView
     * assigns it or after onDestroyView clears it.
     */
    val binding: FragmentMessageDetailBinding get() = _binding!!

    /**
     * Created once in initProgress as a non-cancelable dialog, then shown and dismissed around
     * approvals, date confirmations and message loads.
     */
    var progressDialog: ProgressDialog? = null
    lateinit var viewModel: MessageDetailViewModel
    /**
     * Stays null until the first non-empty batch arrives in onMessageDetailGet, so every later use
     * goes through a safe call.
     */
    private var messageAdapter: MessageDetailAdapter? = null

    private var proposedDateAdapter: ProposedDateSelectAdapter? = null
    lateinit var userDetailView: UserDetailView
    lateinit var self: DineUser

    /**
     * Kept so scheduleInit can remove the earlier callback before adding a new one, which keeps
     * one state handler on the bottom sheet.
     */
    private var scheduleSelectionSheetCallBack: BottomSheetBehavior.BottomSheetCallback? = null

    private val bluetoothPermissionLauncher: ActivityResultLauncher<GrantInput<LaunchParam>> = registerForActivityResult(DineRequestPermission()) { result ->
        val param = result.param
        // Navigation needs both a grant and the carried parameter; a missing parameter falls into
        // the denial path even when access was granted.
        if (result.grant && param != null) {
            this.navigateToVideoChat(param.room, param.user, param.match)
        } else {
            // When the system would still show a rationale, the user only gets a toast. When it
            // would not, which is typically after the user chose not to be asked again, the dialog
            // below offers to open the app settings.
            val enable = !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT)
            if (!enable) {
                Toast.makeText(requireActivity(), getString(R.string.online_snack_home_bluetooth_permission_grant_message3), Toast.LENGTH_SHORT).show()
                return@registerForActivityResult
            }
            showTwoButtonDialog(
                    requireActivity(),
                    getString(R.string.video_chat_bluetooth_permission_grant_title),
                    getString(R.string.online_snack_home_bluetooth_permission_grant_message2),
                    DialogInterface.OnClickListener { dialog, which ->
                        navigateToSettings(requireActivity())
                    },
                    DialogInterface.OnClickListener { dialog, which -> },
                    getString(R.string.online_snack_home_bluetooth_permission_setting_open),
                    getString(R.string.online_snack_home_bluetooth_permission_grant_close),
            )
        }
    }


    /**
     * Enabled from creation, but it is added to the dispatcher in onResume and removed in onPause,
     * so back presses reach onBack only while this fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }

    override fun onRequireVerification() {
        // Uses the view model's self data, which onSelfData and the verification event keep
        // current.
        this.navigateToVerification(viewModel.selfData)
    }

    override fun onRequirePremiumPlan() {
        // The same unlock view is shown for an expiring match in onMatchedItemUnlockRequired and
        // when a reservation or schedule needs can_send_message.
        binding.unlockView.show()
    }

    override fun onRequireSingleCertification() {
        showWarningDialog()
    }

    override fun onClickUnpaid(url: String) {
        // The payment screen's result comes back through launcher, which reloads the stored self
        // data into the profile overlay.
        navigateToCreditPaymentActivity(requireActivity(), url, "", launcher)
    }

    override fun onClickCommunityGuideline() {
        navigateToCommunity(requireActivity())
    }

    override fun onVideoChatClicked(room: VideoChatRoom, user: DineUser?) {
        if (room == null) return
        if (user == null) return
        // Compares the current time with the room's expiry; a room that has already expired only
        // shows the closed dialog and opens nothing.
        if (Calendar.getInstance() > room.expireDateCalendar) {
            AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.video_chat_closed_title)
                    .setMessage(R.string.video_chat_closed_message)
                    .setPositiveButton(R.string.button_ok) { _, _ ->
                    }
                    .show()
            return
        }
        // From API 31 (the first level above R), BLUETOOTH_CONNECT is a runtime permission. If it
        // is missing, navigation waits for the launcher callback; older versions and granted
        // access go straight to video chat.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            bluetoothPermissionLauncher.launch(
                    GrantInput(
                            Manifest.permission.BLUETOOTH_CONNECT,
                            LaunchParam(room, user, match)
                    )
            )
        } else {
            this.navigateToVideoChat(room, user, match)
        }
    }

    override fun onTieupClick(tieup: ReservationTieup?) {
        // The title falls back to empty. The two steps below are independent: navigation runs only
        // when a link URL exists, and the click event is sent only when a campaign id exists.
        val title = tieup?.title ?: ""
        val url = tieup?.link_url
        url?.apply {
            navigateToTieupConversionActivity(requireActivity(), this, title)
        }
        tieup?.apply {
            campaign_id?.apply {
                // The event carries the campaign id, the signed-in user's key and the fixed action
                // "click".
                viewModel.sendTieupEvent(this, self.key, "click")
            }
        }
    }

    override fun onUrlReservationStart(url: String) {
        navigateToCustomeTab(requireActivity(), url)
    }

    /**
     * Reads through viewModel, so it cannot be used before onCreateView assigns the view model.
     */
    private val match: Match get() = viewModel.match

    /**
     * Shared by the payment, report and profile flows. Whatever the result code, it reloads self
     * data from preferences and refreshes the overlay, and it returns early when no self data is
     * stored.
     */
    val launcher: ActivityResultLauncher<StartActivityParam> = registerForActivityResult(
            StartActivityForResultWithRequestCode()
    ) { _ ->
        val baseActivity = (requireActivity() as BaseActivity)
        val updatedSelf = getSelfData(baseActivity.preference) ?: return@registerForActivityResult
        userDetailView.viewModel.setSelfUser(updatedSelf)
        userDetailView.viewModel.notifyChange()
    }

    /**
     * Returns true only when nothing is left to close. Otherwise it closes one layer and returns
     * false, so each back press removes one layer in this order: block confirmation, schedule
     * sheet, restaurant detail, profile overlay, then an unsent draft.
     */
    private fun checkFinishActivity(): Boolean {
        if (binding.blockConfirmLayout.visibility == View.VISIBLE) {
            hideBlockConfirm()
            return false
        }
        // Any sheet state except STATE_HIDDEN counts as open, including dragging and settling.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.cardView)
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            hideSchedule()
            return false
        }
        if (binding.restaurantDetailListView.isVisible()) {
            binding.restaurantDetailListView.hide()
            return false
        }
        if (userDetailView.visibility == View.VISIBLE) {
            userDetailView.fadeOut()
            return false
        }
        // A non-empty draft counts as a layer. The first press clears both the text field and the
        // view model's copy, and the next press leaves.
        if (viewModel.editMessage.isNotEmpty()) {
            binding.editMessageText.setText("")
            viewModel.editMessage = ""
            viewModel.notifyChange()
            return false
        }
        return true
    }

    private fun hideBlockConfirm() {
        // Already gone, so there is nothing to animate.
        if (binding.blockConfirmLayout.visibility == View.GONE) {
            return
        }
        // Slides the panel down by the root height over 300 ms. It is set to GONE only when the
        // animation ends, so during the slide it still counts as visible to checkFinishActivity.
        binding.blockConfirmLayout.animate().translationY(binding.root.height.toFloat())
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.blockConfirmLayout.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
    }

    private fun hideSchedule() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.cardView)
        // Hiding fires the sheet callback from scheduleInit, which removes the dimmed background
        // and the tap-to-close handler.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun initProgress() {
        // Built once; the dialog is shown later with childFragmentManager when an approval starts.
        progressDialog = ProgressDialog.newInstance("uploading...")
        progressDialog?.run {
            isCancelable = false
        }
    }

    private fun initUserDetail(match: Match) {

        // Creates the profile overlay for the matched user in MATCHED mode. It shares launcher so
        // results from flows it starts refresh the self user, and it gets the match's archived
        // flag.
        userDetailView = UserDetailView(requireActivity(),
                match.user,
                null,
                MessageUserDetailViewImpl(this),
                UserDetailViewModel.UserDetailMode.MATCHED,
                null,
                viewModel.match.isArchived,
                match,
                selfUser = self,
                activityResultLauncher = launcher)

        // Applied only when the match carries the flag; otherwise the overlay keeps its own
        // default.
        match.can_open_facebook?.apply {
            userDetailView.setFacebookOpenOrNot(this.toBoolean())
        }
        // The overlay starts hidden; onUserIconClicked slides it in, and fadeOut, onLimit or
        // onOverScroll take it away.
        userDetailView.visibility = View.GONE
        binding.userDetailContainer.addView(userDetailView)

        // Only a verified self user changes the overlay's flag; an unverified one leaves the
        // default untouched.
        if (self.isVerified) {
            userDetailView.viewModel.setSelfVerified(true)
            userDetailView.viewModel.notifyChange()
        }
        // Over-scrolling the overlay's scroll view calls onOverScroll, which turns a long enough
        // pull past the top into a dismissal.
        userDetailView.binding.scrollView.setOverScrollListener(this)
    }

    private fun onUserReport(user: DineUser) {
        // Fills the missing key from user_key before handing the user to the report screen; the
        // screen's result returns through launcher.
        if (user.key == null) user.key = user.user_key
        navigateToReportUser(requireActivity(), user, launcher = launcher)
    }

    private fun messageListInit() {
        // Stays INVISIBLE until scrollToBottom first positions it, so the user does not see the
        // list jump to the newest message.
        binding.messageRecyclerView.visibility = View.INVISIBLE
        // No item animator, so row changes from notifyItemChanged and adapter swaps redraw without
        // animation.
        binding.messageRecyclerView.itemAnimator = null
        // reverseLayout is true, so position 0 sits at the bottom. Scrolling to position 0 shows
        // the newest row, and reaching the visual top means the oldest loaded rows are in view.
        binding.messageRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, true)
        // Reaching the top of the reversed list asks the view model for more messages through
        // getMessage.
        val messageListScrollToTopListener = MessageListScrollToTopListener(binding.messageRecyclerView.layoutManager as LinearLayoutManager)
        messageListScrollToTopListener.setScrollToTopListener(object : MessageListScrollToTopListener.ScrollToTopListener {
            override fun onScrollToTop() {
                viewModel.getMessage()
            }

        })

        // scroll by the height the list lost when it shrinks (e.g. keyboard shown)
        binding.messageRecyclerView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val diff: Int = oldBottom - bottom
            // For example, if showing the keyboard moves the list's bottom from 1800 to 1000, diff
            // is 800 and the list scrolls 800 px after 100 ms to keep the same rows in view.
            // Growth gives a negative diff and is ignored.
            if (diff > 0) {
                binding.messageRecyclerView.postDelayed({
                    binding.messageRecyclerView.smoothScrollBy(0, diff)
                }, 100)
            }

        }

        binding.messageRecyclerView.addOnScrollListener(messageListScrollToTopListener)
    }


    private fun scheduleInit() {
        val baseActivity = (requireActivity() as BaseActivity)
        val preference = baseActivity.preference
        val appComponent = baseActivity.appComponent
        // Binds the picker to this match's key and user, then loads holidays and fixed-date
        // schedules before the sheet is ever shown.
        binding.scheduleSelectionView.bindWithUser(
                MessageScheduleSelectionViewImpl(this),
                appComponent, viewModel.match.key, viewModel.match.user
        )
        binding.scheduleSelectionView.getHoliday()
        binding.scheduleSelectionView.getFixedDateSchedules()
        binding.proposedDateRecyclerView.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // A match without proposed dates gets an empty strip instead of a null list.
        proposedDateAdapter =
                ProposedDateSelectAdapter(viewModel.match.proposed_dates ?: emptyList(), MessageProposedDateItemViewImpl(this), preference)
        binding.proposedDateRecyclerView.adapter = proposedDateAdapter

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.cardView)
        // Removes the callback left by an earlier call, so repeated setup does not stack handlers.
        scheduleSelectionSheetCallBack?.apply {
            bottomSheetBehavior.removeBottomSheetCallback(this)
        }

        scheduleSelectionSheetCallBack = object : BottomSheetBehavior.BottomSheetCallback() {
            // In STATE_HIDDEN the overlay is cleared and the method returns before the dim
            // background is applied. In STATE_EXPANDED a tap outside closes the sheet.
            // STATE_COLLAPSED is forced to hidden, so the sheet never rests half open. Any other
            // state drops the tap handler but keeps the dim.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.coordinatorLayout.setOnClickListener(null)
                        binding.coordinatorLayout.isClickable = false
                        binding.coordinatorLayout.setBackgroundResource(R.color.trans_color)
                        return
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.coordinatorLayout.setOnClickListener { hideSchedule() }
                        binding.coordinatorLayout.isClickable = true
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    else -> {
                        binding.coordinatorLayout.setOnClickListener(null)
                        binding.coordinatorLayout.isClickable = false
                    }
                }
                binding.coordinatorLayout.setBackgroundResource(R.color.bg_snack_live_bottom_layout)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
        bottomSheetBehavior.addBottomSheetCallback(scheduleSelectionSheetCallBack!!)
        // Starts hidden; showSchedule expands it and hideSchedule or a back press hides it again.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun scrollToBottom(force: Boolean = true) {
        val recyclerView = binding.messageRecyclerView
        // Posted 100 ms later so it runs after the pending layout of newly added rows. force
        // animates the scroll, otherwise it jumps, and either way the list becomes visible.
        recyclerView.postDelayed({
            if (force) {
                recyclerView.smoothScrollToPosition(0)
            } else {
                recyclerView.scrollToPosition(0)
            }
            binding.messageRecyclerView.visibility = View.VISIBLE
        }, 100)
    }

    private fun setUPScheduleView() {
        // isDateProposable chooses between the picker's schedule mode and single-date mode each
        // time the view is refreshed.
        if (viewModel.isDateProposable) {
            binding.scheduleSelectionView.showScheduleMode()
        } else {
            binding.scheduleSelectionView.showSingleDateMode()
        }

        // Only while a date schedule is being selected does the proposed-date strip get a fresh
        // adapter and layout manager built from the match's current dates.
        if (viewModel.isSelectingDateSchedule) {
            val baseActivity = (requireActivity() as BaseActivity)
            val preference = baseActivity.preference
            binding.proposedDateRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            proposedDateAdapter = ProposedDateSelectAdapter(
                    viewModel.match.proposed_dates, MessageProposedDateItemViewImpl(this),
                    preference
            )
            binding.proposedDateRecyclerView.adapter = proposedDateAdapter
        }
    }

    private fun showBlockConfirm() {

        // Places the panel one root height below its resting spot, makes it visible, then slides
        // it up over 300 ms.
        binding.blockConfirmLayout.translationY = binding.root.height.toFloat()
        binding.blockConfirmLayout.visibility = View.VISIBLE
        // setListener(null) clears the end listener that hideBlockConfirm left on this view's
        // shared animator, so finishing the show animation does not set the panel to GONE.
        binding.blockConfirmLayout.animate().translationY(0f)
                .setDuration(300)
                .setListener(null).start()
    }


    private fun showBlockedDialog() {
        // Names the blocked user by first name in the result message.
        val message =
                requireActivity().getString(R.string.block_completed, viewModel.match.user.first_name)
        AlertDialog.Builder(requireActivity()).setMessage(
                message
        ).setPositiveButton(R.string.button_ok) { dialog, which ->
            dialog.dismiss()
            // Confirming leaves the chat by popping the back stack.
            parentFragmentManager.popBackStack()
        }.apply {
            // The report button is added only for a user whose isValid() returns true, the same
            // check that gates the report menu item.
            if (viewModel.match.user.isValid()) {
                setNegativeButton(R.string.button_report) { dialog, which ->
                    val user = viewModel.match.user
                    dialog.dismiss()
                    onUserReport(user)
                }
            }
        }.show()
    }

    private fun showWarningDialog() {
        // Inflates the warning layout without a parent and fills its title, description, reason
        // and hint with the single-certificate texts. Detail opens the certificate screen and
        // close only dismisses.
        val view = layoutInflater.inflate(R.layout.dialog_warning, null)
        val reasonTextView = view.findViewById<TextView>(R.id.warning_reason_text_view)
        val titleTextView = view.findViewById<TextView>(R.id.dialog_warning_title)
        val descriptionTextView = view.findViewById<TextView>(R.id.dialog_warning_description)
        val hintTextView = view.findViewById<TextView>(R.id.dialog_warning_hint)

        titleTextView.text = getString(R.string.dialog_warning_title_single_certificate)
        descriptionTextView.text = getString(R.string.dialog_warning_description_single_certificate)
        reasonTextView.text = getString(R.string.dialog_warning_reason_single_certificate)
        hintTextView.text = getString(R.string.dialog_warning_hint_single_certificate)
        AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogStyle)
                .setView(view)
                .setPositiveButton(R.string.button_detail) { dialog, which ->
                    navigateToSingleCertificate(requireActivity())
                }
                .setNegativeButton(R.string.button_close) { dialog, which ->

                }.show()
    }

    fun checkProposed(selected: Boolean) {
        // Without any proposed date the picker's current selection is left untouched.
        if (viewModel.hasProposedDate()) {
            // The selection is always cleared first. With selected true, each proposed date still
            // in the future is then selected again; with false the picker stays empty.
            binding.scheduleSelectionView.clearSelection()
            viewModel.match.proposedDatesInFuture().apply {
                if (selected) {
                    for (proposedDate in this) {
                        binding.scheduleSelectionView.setSelectedDate(proposedDate)
                    }
                }
            }
        }
    }

    override fun onSelfData(selfData: DineUser) {
        // Updates both the view model's copy and the adapter's copy of self, then redraws every
        // row, since any row may depend on it.
        viewModel.selfData = selfData
        viewModel.notifyChange()
        messageAdapter?.self = selfData
        messageAdapter?.notifyDataSetChanged()
    }

    override fun onMessageDetailGet(messages: ArrayList<MessageItem>) {
        // The header, progress dialog and schedule view are refreshed even when the batch is
        // empty; only the adapter setup below is skipped in that case.
        viewModel.notifyChange()
        val baseActivity = (requireActivity() as BaseActivity)
        val pref = baseActivity.preference
        binding.matchStepHeaderView.updateMatch(viewModel.match)
        progressDialog?.dismiss()
        setUPScheduleView()
        if (messages.isEmpty()) {
            return
        }
        val isMessageReadable = viewModel.isMessageReadable
        // Each non-empty batch builds a new adapter, which replaces any previous one together with
        // the messages it held.
        messageAdapter = MessageDetailAdapter(
                messages,
                viewModel.match.user, viewModel.selfData, isMessageReadable, pref, this
        )
        messageAdapter?.apply {
            // When messages are readable, every row gets the view model's unlock text before the
            // adapter is attached.
            if (isMessageReadable) {
                this.messages?.forEach {
                    it.unlockMessage = viewModel.unlockItemMessage
                }
            }
        }
        binding.messageRecyclerView.adapter = messageAdapter
        // Jumps to the newest row without animation, which also makes the list visible for the
        // first time.
        scrollToBottom(false)
    }

    override fun onMatchedUserBlocked() {
        // Closes the confirmation panel, then shows the result dialog with its leave and report
        // options.
        hideBlockConfirm()
        showBlockedDialog()
    }

    override fun onMessageDetailAdd(messages: List<MessageItem>?) {
        // Assumes scheduleInit has already attached a ProposedDateSelectAdapter; the cast throws
        // otherwise.
        val adapter = binding.proposedDateRecyclerView.adapter as ProposedDateSelectAdapter
        // The strip is rebuilt only when the match's proposed dates differ from the ones shown,
        // and the other-date selection flag is reset with it.
        if (adapter.isDifferenceDates(viewModel.match.proposed_dates)) {
            val proposedDates = viewModel.match.proposed_dates ?: emptyList()

            val baseActivity = (requireActivity() as BaseActivity)
            val preference = baseActivity.preference
            proposedDateAdapter = ProposedDateSelectAdapter(proposedDates, MessageProposedDateItemViewImpl(this@MessageDetailFragment), preference)
            binding.proposedDateRecyclerView.adapter = proposedDateAdapter
            viewModel.isOtherSelected = false
        }
        viewModel.notifyChange()
        binding.matchStepHeaderView.updateMatch(viewModel.match)
        messages?.apply {
            if (this.isNotEmpty()) {
                // Appends only non-empty batches, and scrolls with animation only when addMessages
                // returns true.
                val result = messageAdapter?.addMessages(this)
                if (result == true) {
                    scrollToBottom()
                }
            }
        }
    }

    override fun onMatchResponseSuccess(match: Match) {
        match ?: return
        // Copies the match-level read times, last-message time and from/to keys onto each row
        // whose values differ, then notifies only those indices. For example, if only the
        // partner's read time changed, just the rows still holding the old value redraw.
        messageAdapter?.messages?.withIndex()?.filter { (_, it) ->
            it.from_user_read_unixtime != match.from_user_read_unixtime ||
                    it.to_user_read_unixtime != match.to_user_read_unixtime ||
                    it.last_message_unixtime != match.last_message_unixtime ||
                    it.match_from_user_key != match.from_user_key ||
                    it.match_to_user_key != match.to_user_key
        }?.forEach { (index, messageItem) ->
            messageItem.from_user_read_unixtime = match.from_user_read_unixtime
            messageItem.to_user_read_unixtime = match.to_user_read_unixtime
            messageItem.last_message_unixtime = match.last_message_unixtime
            messageItem.match_from_user_key = match.from_user_key
            messageItem.match_to_user_key = match.to_user_key
            messageAdapter?.notifyItemChanged(index)
        }
    }

    override fun onMatchedItemDineGoldRequired() {
        navigateToDineGold(this)
    }

    override fun onMatchedItemUnlockRequired() {
        // An expiring match shows the unlock view and stops. Otherwise verification opens only
        // when it is needed, and in every other case nothing happens.
        if (viewModel.match.wouldExpire()) {
            binding.unlockView.show()
            return
        }
        if (viewModel.needsVerification()) {
            onRequireVerification()
        }
    }

    override fun onMatchedItemUserIconClicked() {
        val user = viewModel.match.user
        onUserIconClicked(user)
    }

    override fun onMatchedRestaurantClicked() {
        // A match without a restaurant ignores the tap.
        val restaurant = viewModel.match.match_restaurant ?: return
        onRestaurantImageClicked(restaurant)
    }

    override fun onMessageDetailBefore(messages: List<MessageItem>?) {
        progressDialog?.dismiss()
        // Dismisses the progress dialog and passes the batch to beforeAddMessages; a null batch is
        // passed as is.
        messageAdapter?.beforeAddMessages(messages)
    }

    override fun onAutoScheduleError(error: Throwable) {
        // AutoScheduleException shows the approval alert, and Resources.NotFoundException is
        // dropped silently. Any other error goes to handleError.
        if (error is AutoScheduleException) {
            AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.reservation_detail_alert_approve_title)
                    .setMessage(R.string.reservation_detail_alert_approve)
                    .setPositiveButton(R.string.button_ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
        } else if (error !is Resources.NotFoundException) {
            handleError(binding.root, error)
        }
    }

    override fun onConfirmDateError(error: Throwable) {
        progressDialog?.dismiss()
        handleError(binding.root, error)
    }

    override fun onMessageDetailError(error: Throwable) {
        handleError(binding.root, error)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates the layout without attaching it to the container; the fragment manager attaches
        // the returned root.
        _binding = FragmentMessageDetailBinding.inflate(inflater, container, false)

        arguments?.run {
            // If the match data or the match user parcel is missing, all setup below is skipped,
            // leaving viewModel, self and userDetailView unassigned.
            val matchData =
                    getParcelable<MatchData>(ARG_MESSAGE_DETAIL_MATCH_DATA) ?: return@run
            val otherSelf =
                    getParcelable<UserSelfProfileData>(ARG_MESSAGE_DETAIL_MATCH_USER) ?: return@run
            // Throws if toMatch returns null.
            val match = matchData.toMatch()!!

            val baseActivity = (requireActivity() as BaseActivity)
            val preference = baseActivity.preference
            val appComponent = baseActivity.appComponent

            // Replaces the match's user with the one from the parcel and gives that user the
            // match's restaurant.
            match.user = otherSelf.toDineUser()
            match.user.match_restaurant = match.match_restaurant

            arguments?.getParcelable<UserSelfProfileData>(ARG_MESSAGE_DETAIL_SELF)?.let {
                self = it.toDineUser()
                // A self parcel without a key takes the global USER_KEY, but only when that key is
                // non-empty.
                if (self.key == null && USER_KEY.isNotEmpty()) {
                    self.key = USER_KEY
                }
            } ?: run {
                // Without a self parcel, self comes from stored preferences, and the call throws
                // if none is stored.
                self = getSelfData(preference)!!
            }
            val component = DaggerMessageComponent.builder().dineAppComponent(appComponent)
                    .messageModule(
                            MessageModule()
                    )
                    .loginModule(LoginModule())
                    .scheduleModule(ScheduleModule())
                    .build()

            // The view model must exist before every helper below, because each of them reads it;
            // initUserDetail also needs self.
            viewModel = MessageDetailViewModel(this@MessageDetailFragment, component, match, self)
            binding.setViewModel(viewModel)
            // Initialized after binding so the layout observes it from the start.
            viewModel.initialize()

            binding.matchStepHeaderView.setupViewModel(match, preference)
            binding.matchStepHeaderView.listener = MessageMatchStepHeaderViewListenerImpl(this@MessageDetailFragment)
            messageListInit()
            scheduleInit()
            setUPScheduleView()
            initUserDetail(match)
            initProgress()
            binding.dineGoldAddView.setDineGoldAddView(MessageDineGoldAddViewImpl(this@MessageDetailFragment))
            // The unlock view is set up for message unlocking with the host activity and app
            // component.
            binding.unlockView.initViewModel(UnlockType.MESSAGE, requireActivity(), appComponent)
            binding.restaurantDetailListView.prepare(preference, object : RestaurantDetailViewModel.RestaurantDetailView {
                override fun onRestaurantDetailCancel() {
                    binding.restaurantDetailListView.hide()
                }
            })

            // Gives the two status banners a leading icon and their label text.
            binding.ageVerificationPendingView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_message, 0, 0, 0)
            binding.ageVerificationPendingView.setText("年齢確認待ち")
            binding.messageRestrictedView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert, 0, 0, 0)
            binding.messageRestrictedView.setText("メッセージは制限されています")


        }
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the child views and the view model while the binding can still reach them, then
        // clears the binding before the superclass call.
        binding.restaurantDetailListView.onDestroy()
        binding.scheduleSelectionView.release()
        viewModel.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onErrorItemClicked(messageItem: MessageItem) {
        Timber.d("onErrorItemClicked")
        // Marks the failed row as the item under edit and shows the edit panel with a single
        // property notification instead of a full refresh.
        viewModel.editMessageItem = messageItem
        viewModel.isEditMessageVisible = true
        viewModel.notifyPropertyChanged(BR.editMessageVisible)
    }

    override fun onFBUnlocked() {
        userDetailView.viewModel.setLoading(false)
        userDetailView.viewModel.setFacebookOpen(true)
        userDetailView.viewModel.notifyChange()
    }

    override fun onHideKeyboard() {
        // Disables the input, hides the keyboard and swaps the footer back to the detail button;
        // the view model refreshes after the fade-out ends.
        binding.freeMessageEditText.isEnabled = false
        binding.freeMessageEditText.hideKeyboard()
        fadeInAnimation(binding.footerAutoSuggestResDetailButton)
        fadeOutAnimation(binding.footerAutoSuggestResInputForm){
            viewModel.notifyChange()
        }
    }

    override fun onShowKeyboard() {
        // Enables and focuses the input before opening the keyboard, then swaps the detail button
        // out; the view model refreshes after the fade-out ends.
        binding.freeMessageEditText.isEnabled = true
        fadeInAnimation(binding.footerAutoSuggestResInputForm)
        binding.freeMessageEditText.requestFocusFromTouch()
        binding.freeMessageEditText.openKeyboard()
        fadeOutAnimation(binding.footerAutoSuggestResDetailButton){
            viewModel.notifyChange()
        }
    }

    override fun onLimit() {
        // Locks the overlay's scrolling and slides it down by the root height, the same dismissal
        // used by onOverScroll.
        userDetailView.setScrollEnable(false)
        userDetailView.animateTranslation(binding.root.height.toFloat())
    }

    override fun onLogin() {
        // A successful login reloads the messages.
        viewModel.getMessage()
    }

    override fun onLoginFailed(e: Throwable) {
        // A failed login only shows a short server-error snackbar.
        val message = Snackbar.make(binding.root, R.string.error_message_server, Snackbar.LENGTH_SHORT)
        message.show()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.restaurantDetailListView.onLowMemory()
    }

    override fun onMenuClicked(viewModel: MessageDetailViewModel) {
        // Hides the keyboard first so the popup is not covered by it.
        binding.backImage.hideKeyboard()
        val popup = PopupMenu(requireActivity(), binding.menuIcon)
        // Block is always offered. Report or the already-reported entry is added only for a user
        // whose isValid() returns true, depending on the reported flag.
        popup.menu.add(Menu.NONE, R.id.block, 1, R.string.menu_block)
        // The parameter shadows the field, so the field is read through this.viewModel.
        if (this.viewModel.match.user.isValid()) {
            if (!this.viewModel.match.user.reported) {
                popup.menu.add(Menu.NONE, R.id.report, 2, R.string.menu_report)
            } else {
                popup.menu.add(Menu.NONE, R.id.reported, 2, R.string.menu_reported)
            }
        }
        popup.setOnMenuItemClickListener(this@MessageDetailFragment)
        popup.show()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item is not handled; every other item is reported as consumed, including the
        // already-reported entry, which does nothing.
        item ?: return false
        when (item.itemId) {
            R.id.block -> {
                showBlockConfirm()
            }
            R.id.report -> {
                val user = viewModel.match.user
                onUserReport(user)
            }
        }
        return true
    }

    /**
     * The failed message leaves the chat and the unsent store, so it is neither shown nor resent again.
     */
    override fun onMessageDelete(message: MessageItem) {
        // Removing it from the unsent store first means a later resend pass cannot pick it up
        // again.
        viewModel.removeUnsentMessage(message)
        messageAdapter?.run {
            messages.remove(message)
            // Redraws everything because the removed row's index is not looked up here.
            notifyDataSetChanged()
        }
    }

    override fun onUserIconClicked(user: DineUser) {
        // An interrupted match keeps the overlay closed.
        if (viewModel.match.isInterrupted()) return
        binding.backImage.hideKeyboard()
        // Slides the overlay in from one root width to the left, with a y offset of height minus
        // width; for a 1080 by 1920 root, x is -1080 and y is 840.
        val x = binding.root.width.toFloat() * -1
        val y = (binding.root.height - binding.root.width).toFloat()
        userDetailView.slideIn(x, y)
    }

    override fun onMessageSend(messageItem: MessageItem) {
        binding.backImage.hideKeyboard()
        // Adds the sent message locally right away and jumps to it; success or failure later
        // updates the same item.
        messageAdapter?.addMessage(messageItem)
        scrollToBottom(false)
    }

    override fun onMessageReSend(messageItem: MessageItem) {
        messageAdapter?.notifyResendItem(messageItem)
    }

    override fun onMessageResendError(messageItem: MessageItem, throwable: Throwable) {
        // Marks the row as failed so it can be tapped for editing, then reports the error.
        messageAdapter?.notifyErrorItem(messageItem)
        handleError(binding.root, throwable)
    }

    override fun onMessageResendSuccess(savedItem: MessageItem, responseItem: MessageItem) {
        // Gives the locally saved item the server's key and SUCCESS status, then lets the adapter
        // redraw that row.
        savedItem.key = responseItem.key
        savedItem.status = MessageSendStatus.SUCCESS
        messageAdapter?.notifyResendSuccess(savedItem)
    }

    override fun onRestaurantImageClicked(restaurant: Restaurant) {
        showRestaurantDetailView(restaurant)
    }

    override fun onReservationInfoEdit(isEdit: Boolean, isSchedule: Boolean) {
        this.navigateToReservationInfoEdit(isEdit, isSchedule)
    }

    override fun onMessageSendError(messageItem: MessageItem, throwable: Throwable) {
        // Same handling as a failed resend: the row is marked as failed and the error is reported.
        messageAdapter?.notifyErrorItem(messageItem)
        handleError(binding.root, throwable)
    }

    override fun onNetworkError() {
        // Stops the overlay's loading state before showing the network snackbar, so the overlay
        // does not stay in loading.
        userDetailView.viewModel.setLoading(false)
        userDetailView.viewModel.notifyChange()
        networkErrorSnack(binding.root)
    }

    override fun onServerError(throwable: Throwable) {
        // Dismisses any progress dialog and stops the overlay's loading before handing the error
        // to handleError.
        progressDialog?.dismiss()
        userDetailView.viewModel.setLoading(false)
        userDetailView.viewModel.notifyChange()
        handleError(binding.root, throwable)
    }

    override fun onResume() {
        super.onResume()
        binding.restaurantDetailListView.onResume()
        // Paired with the removal in onPause, so the callback is registered once per resume.
        requireActivity().onBackPressedDispatcher.addCallback(
                onBackPressedCallback
        )
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
        binding.restaurantDetailListView.onPause()

    }

    override fun onOverScroll(scrollY: Int) {
        Timber.d("scrollY = ${scrollY} height = ${binding.headerLayout.height}")
        // A pull past the top gives a negative scrollY. For a 200 px header, scrollY -250 gives
        // 250, which dismisses the overlay; -150 gives 150, which does not.
        if (scrollY * -1f >= binding.headerLayout.height) {

            userDetailView.setScrollEnable(false)
            userDetailView.animateTranslation(binding.root.height.toFloat())
        }
    }

    override fun onMessageSendSuccess(messageItem: MessageItem) {
        messageAdapter?.notifySuccessItem(messageItem)
    }

    override fun onStart() {
        super.onStart()
        binding.restaurantDetailListView.onStart()
        // The child view starts before the view model, and onStop stops them in the reverse order.
        viewModel.onStart()
    }

    override fun onConfirmedDate() {
        // A confirmed date only needs the progress dialog dismissed.
        progressDialog?.dismiss()
    }

    override fun onDateReviewClicked(messageItem: MessageItem) {
        // A reviewed match goes to the finished-review screen; otherwise the review screen opens
        // for this message.
        if (match.isReviewed) {
            navigateToDateReviewFinish(requireActivity(), true, true,match)
            return
        }
        navigateToDateReview(requireActivity(), messageItem, match)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
        binding.restaurantDetailListView.onStop()
    }

    /**
     * Runs on the main thread. It updates the coin count in self, in the view model's self data
     * and in the add view's displayed number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseCoin(event: PurchaseCoinEvent) {
        self.ticket_num = event.coins
        viewModel.selfData.ticket_num = event.coins
        binding.dineGoldAddView.viewModel.setDineGoldNumber(event.coins.toString())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _binding?.restaurantDetailListView?.onSaveInstanceState(outState)
    }

    fun showSchedule() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.cardView)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Without a thread mode, EventBus delivers on the posting thread. It updates the verification
     * status in both self copies and redraws only rows whose unlock text changed.
     */
    @Subscribe
    fun onVerificationStatusUpdateEvent(verificationUpdateEvent: VerificationUpdateEvent) {
        viewModel.selfData.verification_status = verificationUpdateEvent.status
        viewModel.notifyChange()
        messageAdapter?.self?.verification_status = verificationUpdateEvent.status
        messageAdapter?.messages?.withIndex()?.filter { (_, it) -> it.unlockMessage != viewModel.unlockItemMessage }?.forEach { (index, messageItem) ->
            messageItem.unlockMessage = viewModel.unlockItemMessage
            messageAdapter?.notifyItemChanged(index)
        }
    }

    fun showRestaurantDetailView(restaurant: Restaurant, list: List<Restaurant>? = null) {
        binding.backImage.hideKeyboard()
        // Without a list, the clicked restaurant alone is shown, at index 0.
        val restaurantWithIndex = list ?: listOf(restaurant)
        // Pairs each index with its restaurant and takes the first whose id matches. The list must
        // contain the restaurant, because first() throws otherwise.
        val pos =
                restaurantWithIndex.indices.zip(restaurantWithIndex)
                        .filter { pair -> pair.second.id == restaurant.id }
                        .map { pair ->
                            pair.first
                        }.first()
        binding.restaurantDetailListView.updateRestaurants(restaurantWithIndex)
        binding.restaurantDetailListView.showRestaurant(pos, false)
    }

    override fun onScheduleIconClicked() {
        // Forwards to the overload with this fragment's view model.
        onScheduleIconClicked(viewModel)
    }

    override fun onAutoScheduleDataGet(autoScheduleData: AutoScheduleData?) {
        // Opens the proposal screen with the fetched reservation, which may be null, and the view
        // model's auto-schedule data, tagged "auto".
        this.navigateToProposedReservation(
                viewModel.match,
                autoScheduleData?.reservation,
                viewModel.autoScheduleData,
                "auto"
        )
    }

    override fun onScheduleIconClicked(viewModel: MessageDetailViewModel) {
        // Interrupted matches ignore the tap, and matches that cannot send messages show the
        // unlock view instead of the sheet.
        if (this.viewModel.match.isInterrupted()) return
        if (!this.viewModel.match.can_send_message) {
            onRequirePremiumPlan()
            return
        }
        binding.backImage.hideKeyboard()
        // A confirmed date clears the picker. A proposable or selecting state preselects future
        // proposed dates. Any other state leaves the selection as it is, and the sheet opens in
        // every case that passed the checks above.
        when {
            viewModel.isConfirmed -> {
                Timber.d("onScheduleIconClicked isConfirmed")
                checkProposed(false)
            }
            viewModel.isDateProposable || viewModel.isSelectingDateSchedule -> {
                Timber.d("onScheduleIconClicked proposed")
                checkProposed(true)
            }
        }

        showSchedule()
    }

    override fun onToNightPlusIconClicked(viewModel: MessageDetailViewModel) {
        val items by lazy { ArrayList<String>() }
        // The order of these adds fixes the positions handled in the callback: 0 opens scheduling
        // and 1 opens reservation details.
        items.add("日程を調整する")
        items.add("お店を予約する")
        ActionSheet(requireContext(), items)
                .hideTitle()
                .setCancelable(true)
                .setCancelTitle("キャンセル")
                .setColorTitleCancel(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark))
                .setColorData(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark))
                .create(
                        object : ActionSheetCallBack {
                            override fun data(data: String, position: Int) {
                                when (position) {
                                    0 -> this@MessageDetailFragment.viewModel.onScheduleIcon(null)
                                    1 -> this@MessageDetailFragment.viewModel.onReservationDetailClick(null)
                                }
                            }
                        }
                )

    }

    override fun onScheduleProposal(otherId: String?) {
        // Nothing opens while the unpaid cancel fee still has to be unlocked.
        if (viewModel.shouldUnlockUnpaidCancelFee) return
        val reservation = viewModel.autoScheduleData?.reservation

        // A reserved or cancelled reservation opens the fixed-reservation view; anything else,
        // including no reservation, opens the proposal screen.
        if (reservation?.isReserved == true || reservation?.isCancelled == true) {
            this.navigateToFixedReservation(match)
            return
        }
        this.navigateToProposedReservation(
                viewModel.match,
                reservation,
                viewModel.autoScheduleData,
                "auto"
        )
    }

    override fun onAutoScheduleDetailRequired(autoScheduleKey: String) {
        viewModel.getAutoScheduleData(autoScheduleKey)
    }

    override fun onReservationDetailRequired(otherId: String?) {
        if (viewModel.shouldUnlockUnpaidCancelFee) return
        // Prefers the auto-schedule reservation, then the match reservation whose key equals
        // otherId, then the latest visible reservation.
        var reservation = viewModel.autoScheduleData?.reservation
        if (reservation == null) {
            reservation = viewModel.match.reservations.firstOrNull {
                it.reservation_key == otherId
            } ?: viewModel.match.latestVisibleReservation()
        }
        if (reservation?.isReserved == true || reservation?.isCancelled == true) {
            this.navigateToFixedReservation(match)
            return
        }
        this.navigateToProposedReservation(
                viewModel.match,
                reservation,
                viewModel.autoScheduleData,
                "auto"
        )
    }

    override fun onReservationStartApprove(reservationKey: String) {
        reservationKey ?: return
        // An unknown key does nothing; a reservation that cannot be approved only shows the alert.
        val reservation = viewModel.match.getReservation(reservationKey) ?: return
        if (!reservation.can_approve) {
            AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.reservation_detail_alert_approve_title)
                    .setMessage(R.string.reservation_detail_alert_approve)
                    .setPositiveButton(R.string.button_ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            return
        }
        // Shows progress before approving; onReservationApprove or onReservationApproveError hides
        // it.
        progressDialog?.show(childFragmentManager)
        viewModel.approveReservation(reservationKey)
    }

    override fun onApproveAutoStart() {
        progressDialog?.show(childFragmentManager)
    }

    override fun onApproveAutoEnd() {
        progressDialog?.dismiss()
    }

    override fun onReservationStart() {
        // The gates run in this order: message permission, then verification, then the unpaid
        // cancel fee. The first one that fails stops the flow.
        if (!viewModel.match.can_send_message) {
            onRequirePremiumPlan()
            return
        }
        if (viewModel.needsVerification()) {
            onRequireVerification()
            return
        }
        if (viewModel.shouldUnlockUnpaidCancelFee) return
        val reservation = viewModel.match.getModifiableReservation()

        // Opens the proposal screen with the modifiable reservation, or with null when there is
        // none.
        reservation?.apply {
            this@MessageDetailFragment.navigateToProposedReservation(
                    viewModel.match,
                    this,
                    viewModel.autoScheduleData,
                    "auto"
            )
        } ?: this.navigateToProposedReservation(
                viewModel.match,
                null,
                viewModel.autoScheduleData,
                "auto"
        )
    }

    override fun onReservationDetailRequired() {
        // Picks the reservation with the largest updated_unixtime. With no reservations the key is
        // null, so the overload falls back to the latest visible reservation.
        onReservationDetailRequired(viewModel.match.reservations.maxByOrNull {
            it.updated_unixtime
        }?.reservation_key)
    }

    override fun onAutoScheduleResponseSuccess(data: AutoScheduleData?) {
        binding.matchStepHeaderView.updateAutoSchedule(data)
        // The footer is shown only while auto-scheduling is active and fades out otherwise.
        if (viewModel.isAutoScheduling) {
            fadeInAnimation(binding.footerAutoSuggestResLayout)
        } else {
            fadeOutAnimation(binding.footerAutoSuggestResLayout)
        }
    }

    override fun onReservationApprove(reservation: ReservationResponse) {
        progressDialog?.hide()
    }

    override fun onReservationApproveError(throwable: Throwable) {
        progressDialog?.hide()
        handleError(binding.root, throwable)
    }

    override fun onBack() {
        // Only when no layer is left open does the fragment leave: it pops the back stack when
        // entries exist, otherwise it finishes the activity.
        if (checkFinishActivity()) {
            parentFragmentManager.run {
                if (backStackEntryCount > 0) {
                    popBackStack()
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Argument keys are fully qualified with the package name, so they do not collide with other
     * extras in the same bundle.
     */
    companion object {
        private const val ARG_MESSAGE_DETAIL_SELF =
                "dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_SELF"
        private const val ARG_MESSAGE_DETAIL_MATCH_USER =
                "dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_USER"
        private const val ARG_MESSAGE_DETAIL_MATCH_DATA =
                "dating.dine.dine.message.chat.ARG_MESSAGE_DETAIL_MATCH_DATA"

        /**
         * Puts the self profile, match data and match user into the arguments; onCreateView needs
         * the latter two and falls back to stored data only for self.
         */
        fun newInstance(
                user: UserSelfProfileData, match: MatchData,
                matchUser: UserSelfProfileData
        ) = MessageDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MESSAGE_DETAIL_SELF, user)
                putParcelable(ARG_MESSAGE_DETAIL_MATCH_DATA, match)
                putParcelable(ARG_MESSAGE_DETAIL_MATCH_USER, matchUser)
            }
        }
    }
}

/** The chat footer shows either the auto-suggested reservation's detail button or the message form. */
private val FragmentMessageDetailBinding.footerAutoSuggestResDetailButton get() = footerAutoSuggestResLayout
/**
 * The input form is the binding's inputLayout, which onShowKeyboard and onHideKeyboard swap with
 * the detail button.
 */
private val FragmentMessageDetailBinding.footerAutoSuggestResInputForm get() = inputLayout
