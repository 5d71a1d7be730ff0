/*
 * Backs a chat screen for one match through Android data binding: it holds the match and the
 * current user, derives bindable flags, labels and padding from them, and reports results and user
 * actions to a MessageDetailView. initialize() starts the flow: it loads cached messages, which on
 * success starts polling for newer ones through listenMessage, then fetches the user profile and
 * auto-schedule data and subscribes to match updates that replace `match`. Older pages come from
 * getMessage, driven by a placeholder item whose callback asks for messages before nextMessagePos.
 * Sends go through messageRepository, and failed sends are stored in Realm as MessageUnsentItem
 * rows. Polling lives in its own CompositeDisposable so onStop can clear it and onStart can
 * restart it, while destroy disposes everything.
 */
package dating.dine.dine.message.chat

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import dating.dine.dine.BR
import dating.dine.dine.R
import dating.dine.dine.common.USER_KEY
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.getUnpaidCancelFeeUrl
import dating.dine.dine.common.hasMarriedWarningRestriction
import dating.dine.dine.common.isAutoScheduleEnable
import dating.dine.dine.common.setUnpaidCancelFeeUrl
import dating.dine.dine.data.availableSchedule.AutoScheduleData
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.MatchItemResponse
import dating.dine.dine.data.matches.MessageDetailResponse
import dating.dine.dine.data.matches.MessageItem
import dating.dine.dine.data.matches.MessageItemResponse
import dating.dine.dine.data.matches.MessageUnsentItem
import dating.dine.dine.data.matches.ReservationResponse
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.data.users.UserResponse
import dating.dine.dine.dinegold.DineGoldRepository
import dating.dine.dine.login.LoginRepository
import dating.dine.dine.message.MessageComponent
import dating.dine.dine.message.MessageReposiroty
import dating.dine.dine.message.reservations.ReservationRepository
import dating.dine.dine.user.schedules.ScheduleRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

/**
 * Injected fields are filled in init through messageComponent.inject, so they exist only after
 * construction; `match` and `selfData` are replaced later by listenMatch and onSelfData, so
 * anything reading them sees the latest server copy.
 */
class MessageDetailViewModel(private val messageDetailView: MessageDetailView,
                             messageComponent: MessageComponent,
                             var match: Match,
                             var selfData: DineUser) : BaseObservable() {

    /**
     * Holds one-shot requests and the match and auto-schedule listeners; it is disposed only in
     * destroy, and a disposed CompositeDisposable disposes anything added to it afterwards.
     */
    private val messageDetailDisposables = CompositeDisposable()
    /**
     * Holds only the listenMessage poll; clear() in onStop stops it but leaves the container
     * usable, so onStart can add a new poll.
     */
    private val pollingDisposables = CompositeDisposable()

    @Inject
    lateinit var messageRepository: MessageReposiroty

    @Inject
    lateinit var preference: SharedPreferences

    @Inject
    lateinit var dineGoldRepository: DineGoldRepository

    @Inject
    lateinit var scheduleRepository: ScheduleRepository

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var reservationRepository: ReservationRepository
    
    @Inject
    lateinit var context: Context

    /**
     * Input text, updated by onEditMessageChanged; onSubmit reads it and resets it to "" before
     * sending.
     */
    @Bindable
    var editMessage = ""
    
    /**
     * Set back to false by delete, resend and cancel, each followed by a notify on
     * BR.editMessageVisible.
     */
    @Bindable
    var isEditMessageVisible = false
    
    /**
     * Set true by onChangeFreeMessage only after its send checks pass, and false by
     * onChangeApprove.
     */
    @Bindable
    var isFreeMessage = false
    
    /**
     * Feeds isSelectingDateSchedule and canShowProposedDateSelectViewAndOtherSelected;
     * onChangeDateSelectView resets it to false.
     */
    @Bindable
    var isOtherSelected = false

    /**
     * Read once in init; the value "JP" switches verification rules in the readable/sendable
     * checks and the time units in getExpireTimeString.
     */
    private val country: String

    /**
     * Stays true until onMessageDetail starts the first poll; onStart restarts polling only after
     * that, so a start before the cache load finishes does not open a second poll.
     */
    private var isInit = true
    private var isSending = false

    /**
     * Guard for getMessage so at most one older-page request runs at a time; cleared in both the
     * success and error handlers.
     */
    private var isLording = false

    /**
     * Filled by fetchAutoScheduleData or getAutoScheduleData; while null, isNeedScheduling treats
     * scheduling as manual and isAutoScheduling is false.
     */
    var autoScheduleData: AutoScheduleData? = null
    var editMessageItem: MessageItem? = null
    /**
     * Computed once from the selfData passed in; a later onSelfData replacement does not change
     * it.
     */
    val isMatchSubHeaderVisible: Boolean = !selfData.isVerified()
    /**
     * Seeded from preferences and replaced by every polled response in onAddMessage; a non-empty
     * value means a fee is owed and, through shouldUnlockUnpaidCancelFee, blocks date selection,
     * sending and reservation screens.
     */
    private var unpaidCancelFeeUrl: String? = null
    /**
     * Computed once at construction, like isMatchSubHeaderVisible, from the initial selfData and
     * match.
     */
    val isMatchMessageLockVisible: Boolean = selfData.isVerified() && !match.can_send_message
    /**
     * Unix seconds of the newest loaded message; listenMessage polls for messages after it.
     */
    private var latestMessagePos = 0L
    /**
     * Unix seconds of the oldest loaded message; getMessage asks for the page before it, and 0
     * marks that a short page ended paging.
     */
    private var nextMessagePos = 0L
    /**
     * Creation time of the newest incoming message already marked read; starting at now means only
     * messages arriving after the screen opened can trigger a mark-read from the poll or page
     * handlers.
     */
    private var latestReadTime = 0L
    init {
        // Must run before the next lines, which read the injected preference.
        messageComponent.inject(this)
        country = preference.getString("dating.dine.dine.common.getCOUNTRY_KEY", "").toString()
        unpaidCancelFeeUrl = getUnpaidCancelFeeUrl(preference)
        // Both start at the current time in seconds, so an older-page request made before the
        // cache load asks for messages before now.
        nextMessagePos = System.currentTimeMillis() / 1000
        latestReadTime = System.currentTimeMillis() / 1000
    }

    fun approveReservation(reservationKey: String) {
        // Approval goes to the server for this match's key; the result or error is handed to the
        // view on the main thread.
        messageDetailDisposables.add(reservationRepository.approveReservation(match.key, reservationKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ messageDetailView.onReservationApprove(it) }, { messageDetailView.onReservationApproveError(it) }))
    }

    /**
     * True when a fee URL is known and the match has no fixed reservation; each early return on
     * this flag keeps the fee screen in front of scheduling, sending and reservation actions.
     */
    val shouldUnlockUnpaidCancelFee: Boolean
        get() = this.hasUnpaidCancelFee && match.fixedReservation == null

    /**
     * Shows the picker only when no fee blocks, another user's proposal is answerable and not
     * superseded by a later auto-schedule proposal (isSchedulePriorToDateSchedule false), and the
     * user has not switched to the other-selection view.
     */
    fun canShowProposedDateSelectView(): Boolean {
        if (shouldUnlockUnpaidCancelFee) return false
        if (isSchedulePriorToDateSchedule()) return false
        return isSelectingDateSchedule
    }

    /**
     * Repeats the isDateProposed checks inline but requires isOtherSelected to be true, so at most
     * one of the two picker states holds at a time.
     */
    fun canShowProposedDateSelectViewAndOtherSelected(): Boolean {
        if (shouldUnlockUnpaidCancelFee) return false
        return !match.isSchedulingFinished() &&
                match.proposed_dates?.size ?: 0 > 0 &&
                match.proposed_user_key != selfData.key &&
                isOtherSelected &&
                selfData.isVerified()
    }

    /**
     * Disposes both containers; requests started after this are disposed as soon as they are
     * added.
     */
    fun destroy() {
        messageDetailDisposables.dispose()
        pollingDisposables.dispose()
    }

    /**
     * Stores the fetched data, appends its reservation to match.reservations so reservation-based
     * checks can see it, and passes the data to the view; errors are logged and reported.
     */
    fun getAutoScheduleData(autoScheduleKey: String) {
        messageDetailDisposables.add(messageRepository.getAutoScheduleData(selfData.key, autoScheduleKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    autoScheduleData = it
                    autoScheduleData?.run {
                        match.reservations.add(this.reservation)
                    }
                    messageDetailView.onAutoScheduleDataGet(it!!)
                }, {
                    Timber.e(it)
                    messageDetailView.onAutoScheduleError(it)
                }, {
                }))
    }

    val deleteSubtitle: String
        /**
         * Fills the delete subtitle resource with the matched user's first name.
         */
        get () = context.getString(R.string.delete_subtitle, match.user.first_name)

    /**
     * Returns "" unless isExpireWarning holds; otherwise picks a template from tonight status,
     * gender and whether dates were proposed, filled with getExpireTimeString. Example: a female
     * user with two proposed dates gets warning_reply, while a male user with proposed dates falls
     * through to "".
     */
    val expireWarningMessage: String
        get () {
            if (!isExpireWarning())
                return ""
            Timber.d(selfData.gender + " " + match.proposed_dates)
            val remain = getExpireTimeString()

            return if (match.isTonight()) {
                String.format(context.getString(R.string.warning_tonight), remain)
            } else {
                // Tonight status is checked first, so the gender rules apply only to matches that
                // are not for tonight.
                if (selfData.gender == "male" && (match.proposed_dates == null || match.proposed_dates!!.isEmpty())) {
                    String.format(context.getString(R.string.warning_disappear), remain)
                } else if (selfData.gender == "female" && (match.proposed_dates == null || match.proposed_dates!!.isEmpty())) {
                    String.format(context.getString(R.string.warning_propose_date), remain)
                } else if (selfData.gender == "female" && match.proposed_dates!!.isNotEmpty()) {
                    String.format(context.getString(R.string.warning_reply), remain)
                } else {
                    ""
                }
            }
        }

    val expireWarningVisibility: Int
        get () {
            // Visibility follows the message text, so every case where expireWarningMessage yields
            // "" hides the banner.
            return if (expireWarningMessage.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    val hasUnpaidCancelFee: Boolean
        /**
         * Null and "" both count as no fee.
         */
        get () = unpaidCancelFeeUrl?.isNotEmpty() == true

    /**
     * The first matching rule wins: the expiry banner, then the step header, then 0 when neither
     * the lock nor the sub-header is shown, and otherwise the standard offset.
     */
    val messageListViewPaddingTop: Float
        get () {
            if (expireWarningVisibility == View.VISIBLE) {
                return context.resources.getDimension(R.dimen.message_detail_list_offset)
            }
            if (isMatchStepHeaderVisible) {
                return context.resources.getDimension(R.dimen.message_detail_list_step_offset)
            }
            if (!isMatchMessageLockVisible && !isMatchSubHeaderVisible) {
                return 0f
            }
            return context.resources.getDimension(R.dimen.message_detail_list_offset)
        }

    /**
     * For "JP", a match that can send shows a verification label or "" and one that cannot shows
     * the send-unlock text. Example: can send, unverified, verification_status "pending" returns
     * the first fixed label, any other status the second.
     */
    val unlockBottomBarMessage: String
        get () {
            // Outside "JP" the result depends on whether the match would expire, and an expiring
            // match returns the unlock_message text.
            if (country == "JP") {
                if (match.can_send_message) {
                    if (!selfData.isVerified()) {
                        return if (selfData.verification_status == "pending") "本人確認中" else "本人確認を始める"
                    }
                    return ""
                }
                return context.getString(R.string.unlock_message_send)
            }
            if (!match.wouldExpire()) {
                if (!match.can_send_message) {
                    context.getString(R.string.unlock_message)
                }
                return ""
            }
            return context.getString(R.string.unlock_message)
        }

    /**
     * Stamped onto every message item; for "JP" with a match that will not expire it gives a
     * verification label or "" by the same rule as the bottom bar, and every other case gives
     * unlock_message.
     */
    val unlockItemMessage: String
        get () {
            if (country == "JP" && !match.wouldExpire()) {
                if (!selfData.isVerified()) {
                    return if (selfData.verification_status == "pending") "本人確認中" else "本人確認を始める"
                }
                return ""
            }
            return context.getString(R.string.unlock_message)
        }

    /**
     * Returns the first profile image after setting its userGender from the user, changing the
     * item held in match.user; with no images it builds a ProfileImage from the gender alone.
     */
    val userImage: ProfileImage
        get () {
            if (!match.user.profile_images.isNullOrEmpty()) {
                val image = match.user.profile_images.first()
                image.userGender = match.user.gender
                return image
            }
            return ProfileImage(match.user.gender)
        }

    val userName: String
        get () = match.user.first_name

    /**
     * Hours left use integer division. Example: 21600 s left gives 6 > 5, blue; 21540 s left gives
     * 5, red.
     */
    val warningColor: Int
        get () {
            val nowUnixTime = System.currentTimeMillis() / 1000
            return if ((match.expire_unixtime - nowUnixTime) / 3600 > 5) R.color.warning_blue else R.color.warning_red
        }

    /**
     * USER_KEY goes into selfData.key first because each request below is keyed by it. The cache
     * load comes first, since its success handler starts the poll.
     */
    fun initialize() {
        selfData.key = USER_KEY
        getInitMessage()
        fetchSelfData()
        fetchAutoScheduleData()
        listenMatch()
    }

    /**
     * True only when isSchedulePriorToDateSchedule holds (no answerable manual proposal, or a
     * later auto proposal) and the auto-schedule status is "proposed".
     */
    val isAutoScheduling: Boolean
        get() = if (isSchedulePriorToDateSchedule()) autoScheduleData?.userStatus == "proposed" else false

    val isConfirmed: Boolean
        /**
         * Both this and isDateProposable depend only on whether a confirmed date exists, with
         * opposite results.
         */
        get () = match.confirmed_date != null

    val isDateProposable: Boolean
        get () {
            return match.confirmed_date == null
        }

    val isFooterCalendarButtonVisible: Boolean
        get () = !match.isTonightValid()

    val isFooterInputVisible: Boolean
        get () = !match.isInterrupted()

    val isMatchStepHeaderVisible: Boolean
        /**
         * False when there is no auto-schedule data or no reservation in it.
         */
        get () = autoScheduleData?.reservation?.isInProgress() ?: false


    fun isMatchedUserPremium(): Boolean {
        return match.user.isPremium()
    }

    /**
     * For "JP" the user must also be verified; elsewhere only a match that will not expire is
     * readable.
     */
    val isMessageReadable: Boolean
        get () {
            Timber.d(selfData.toString())
            Timber.d("${selfData.isVerified()} ${selfData.verification_status}")
            Timber.d("${match.can_send_message} ${match.can_to_user_send_message}")
            return if (country == "JP")
                !match.wouldExpire() && selfData.isVerified()
            else
                !match.wouldExpire()
        }

    /**
     * can_send_message is required everywhere; "JP" additionally requires verification.
     */
    val isMessageSendable: Boolean
        get() {
            return if (!match.can_send_message) {
                false
            } else if (country == "JP") {
                selfData.isVerified()
            } else {
                true
            }
        }

    /**
     * Asks the user to schedule only when the match is live, no fee blocks, and the scheduling
     * status is Started.
     */
    val isNeedScheduling: Boolean
        get () {
            if (match.isInterrupted()) return false
            if (shouldUnlockUnpaidCancelFee) return false
            if (match.schedulingStatus(selfData) != MatchSchedulingStatus.MatchSchedulingStatusStarted) return false

            // The elvis binds tighter than &&, so this is (isManual, or true when data is null)
            // and no proposed dates. Example: no auto data and an empty proposed_dates gives true
            // && true, true.
            return autoScheduleData?.isManual ?: true && match.proposed_dates?.isNotEmpty() != true
        }

    val isScheduleSendable: Boolean
        get () {
            return match.can_send_message
        }

    val isSelectingDateSchedule: Boolean
        get () {
            // isDateProposed covers scheduling, the proposer and verification; the user must also
            // not have switched to the other-selection view.
            return isDateProposed() && !isOtherSelected
        }

    val isUS: Boolean
        /**
         * Reads the preference on each access, so any value other than "JP", including a missing
         * one, counts as US.
         */
        get () = preference.getString("dating.dine.dine.common.getCOUNTRY_KEY", "") != "JP"

    /**
     * Only the last visible reservation's should_check counts; a fee, a null list or an empty list
     * give false.
     */
    fun shouldCheckReservation(): Boolean {
        if (shouldUnlockUnpaidCancelFee) return false
        val reservations = match.visibleReservations ?: return false
        return if (reservations.isEmpty()) {
            false
        } else {
            reservations.last().should_check
        }
    }

    fun needsPremium(): Boolean {
        return !match.can_send_message
    }

    fun needsVerification(): Boolean {
        // Only "JP" users can need verification here; elsewhere this is always false.
        return if (country == "JP") {
            !selfData.isVerified()
        } else {
            false
        }
    }

    fun onBack(view: View) {
        messageDetailView.onBack()
    }

    /**
     * Leaves free-message mode and hides the keyboard.
     */
    fun onChangeApprove(view: View) {
        isFreeMessage = false
        messageDetailView.onHideKeyboard()
    }

    /**
     * notifyChange refreshes every binding, since several derived properties read isOtherSelected.
     */
    fun onChangeDateSelectView(view: View) {
        isOtherSelected = false
        notifyChange()
        messageDetailView.onHideKeyboard()
    }

    /**
     * Checks in order the send permission, the stored profile's verification (read from
     * preferences, not selfData) and the single certification; the first failure is reported and
     * stops, and only when all pass does free-message mode open with the keyboard.
     */
    fun onChangeFreeMessage(view: View) {
        if (!match.can_send_message) {
            messageDetailView.onFBUnlocked()
            return
        }
        val self = getSelfData(preference) ?: return
        if (!self.isVerified()) {
            messageDetailView.onRequireVerification()
            return
        }
        if (hasMarriedWarningRestriction(preference)) {
            messageDetailView.onRequireSingleCertification()
            return
        }
        isFreeMessage = true
        messageDetailView.onShowKeyboard()
    }

    /**
     * With no fee known, notifyChange re-evaluates the bindings so fee-dependent views update;
     * otherwise the view gets the URL.
     */
    fun onClickUnpaid(view: View) {
        if (!hasUnpaidCancelFee) {
            notifyChange()
            return
        }
        unpaidCancelFeeUrl ?: return
        messageDetailView.onClickUnpaid(unpaidCancelFeeUrl!!)
    }

    fun onDeleteConfirmed(view: View) {
        deleteMatch()
    }

    /**
     * Has the TextWatcher onTextChanged signature for data binding; null text keeps the previous
     * value but still notifies.
     */
    fun onEditMessageChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            this.editMessage = s.toString()
        }
        notifyPropertyChanged(BR.editMessage)
    }

    /**
     * Hands the stored auto-schedule data to the view for editing; does nothing while it is null.
     */
    fun onEditSchedule(view: View) {
        val autoScheduleData = autoScheduleData ?: return
        messageDetailView.onAutoScheduleDataGet(autoScheduleData)
    }

    fun onMenu(view: View) {
        messageDetailView.onMenuClicked(this)
    }

    /**
     * The view performs the deletion of the selected item; the edit panel closes whether or not an
     * item was selected.
     */
    fun onMessageDelete(view: View) {
        if (editMessageItem != null) {
            messageDetailView.onMessageDelete(editMessageItem!!)
        }
        isEditMessageVisible = false
        notifyPropertyChanged(BR.editMessageVisible)
    }

    fun onMessageEditCancel(view: View) {
        isEditMessageVisible = false
        notifyPropertyChanged(BR.editMessageVisible)
    }

    /**
     * Reports the first unmet requirement (plan, verification on selfData, single certification);
     * when all are met nothing happens.
     */
    fun onRequireGold(view: View) {
        if (!match.can_send_message) {
            messageDetailView.onRequirePremiumPlan()
        } else if (!selfData.isVerified()) {
            messageDetailView.onRequireVerification()
        } else if (hasMarriedWarningRestriction(preference)) {
            messageDetailView.onRequireSingleCertification()
        }
    }

    /**
     * Starts the network resend, then marks the item SENDING and shows it; the result handlers
     * later set FAILED or remove its Realm row.
     */
    fun onResend(view: View) {
        editMessageItem?.let {
            resendMessage(it)
            editMessageItem?.status = MessageSendStatus.SENDING
            editMessageItem?.let {
                messageDetailView.onMessageReSend(it)
            }
        }
        isEditMessageVisible = false
        notifyPropertyChanged(BR.editMessageVisible)
    }

    fun onReservationDetailClick(view: View?) {
        // Both disabled reservations and an owed fee silently ignore the click.
        if (!match.reservation_enabled) return
        if (shouldUnlockUnpaidCancelFee) return
        messageDetailView.onReservationDetailRequired()
    }

    fun onScheduleIcon(view: View?) {
        // The single-certification restriction takes precedence over opening the schedule menu.
        if (hasMarriedWarningRestriction(preference)) {
            messageDetailView.onRequireSingleCertification()
        } else {
            messageDetailView.onScheduleIconClicked(this)
        }
    }

    /**
     * Before the first cache load finishes, onMessageDetail starts polling instead, so this only
     * resumes an already initialised screen from latestMessagePos.
     */
    fun onStart() {
        if (!isInit) {
            listenMessage(latestMessagePos)
        }
    }

    fun onStop() {
        // Stops only the poll; other requests and listeners keep running until destroy.
        pollingDisposables.clear()
    }

    /**
     * An owed fee returns silently. Otherwise the input is cleared first and the item is shown
     * through onMessageSend before the network call, so the user sees it at once; the send result
     * later updates the same item.
     */
    fun onSubmit(view: View) {
        if (shouldUnlockUnpaidCancelFee) return
        if (hasMarriedWarningRestriction(preference)) {
            messageDetailView.onRequireSingleCertification()
        } else {
            val message = editMessage
            editMessage = ""
            notifyPropertyChanged(BR.editMessage)
            val messageItem = MessageItem(match.key,
                    message,
                    match.to_user_key,
                    match.from_user_key)
            // Each outgoing item gets the current unlock text, like items from the server.
            messageItem.unlockMessage = unlockItemMessage
            messageDetailView.onMessageSend(messageItem)
            sendMessage(messageItem)
        }
    }

    fun onToNightPlusIcon(view: View) {
        messageDetailView.onToNightPlusIconClicked(this)
    }

    fun onUserDetail(view: View) {
        if (match.isInterrupted()) {
            return
        }
        messageDetailView.onUserIconClicked(match.user)
    }

    fun selectDate(date: String) {
        // Success goes to onConfirmDate, which also reloads messages; errors go straight to the
        // view.
        this.messageDetailDisposables.add(scheduleRepository.confirmDate(match.key, date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    onConfirmDate(it)
                }, {
                    messageDetailView.onConfirmDateError(it)
                }))
    }

    fun sendTieupEvent(campaignId: String, userKey: String, event: String) {
        // Success is only logged; failures are shown as message-detail errors.
        this.messageDetailDisposables.add(messageRepository.sendTieupEvent(campaignId, userKey, event)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d("sendTieupEvent: ok")
                }, {
                    messageDetailView.onMessageDetailError(it)
                }))
    }

    /**
     * Success goes to onFBUnlocked and failure to onFBError.
     */
    fun unlockFB() {
        this.messageDetailDisposables.add(dineGoldRepository.unlockFacebook(match.key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    onFBUnlocked(it)
                }, {
                    onFBError(it)
                }))

    }

    /**
     * Copies match fields and per-message read times, then sends a mark-read when the batch holds
     * none of the user's own messages; `none` on an empty list is true, so an empty batch also
     * marks read, while a null batch does not. Does nothing when match is null.
     */
    private fun addMessages(messages: List<MessageItem>?, match: Match?) {
        match ?: return
        setMatchData(match)
        messages?.forEach {
            it.unlockMessage = unlockItemMessage
            setUnixTimes(it, match)
        }

        // Mark as read when the batch has no messages of our own
        if (messages?.none { it.from_user_key == selfData.key } ?: false) {
            val matchKey = match.key
            messageDetailDisposables.add(messageRepository.sendMarkRead(matchKey).subscribe({
            }, {
            }))
        }
        messageDetailView.onMessageDetailAdd(messages)
    }

    /**
     * Runs the same send checks as onChangeFreeMessage, then asks the server for reservation and
     * credit info. Each path calls the callback exactly once: true only when both profile and
     * credit info exist, false after any check fails, a missing response or an error.
     */
    private fun checkForAction(callback: ((Boolean) -> Unit)) {
        if (!match.can_send_message) {
            messageDetailView.onFBUnlocked()
            callback(false)
            return
        }
        val self = getSelfData(preference) ?: run {
            callback(false)
            return
        }
        if (!self.isVerified()) {
            messageDetailView.onRequireVerification()
            callback(false)
            return
        }
        if (hasMarriedWarningRestriction(preference)) {
            messageDetailView.onRequireSingleCertification()
            callback(false)
            return
        }

        messageDetailDisposables.add(reservationRepository.getUserMoreInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response?.let { userMoreInfo ->
                        if (userMoreInfo.hasReservationProfile && userMoreInfo.hasCreditInfo) {
                            callback(true)
                        } else {
                            // The second argument is true only when the reservation profile exists
                            // but credit info is missing.
                            messageDetailView.onReservationInfoEdit(false,
                                    userMoreInfo.hasReservationProfile && !userMoreInfo.hasCreditInfo)
                            callback(false)
                        }
                    } ?: callback(false)
                }, {
                    messageDetailView.onServerError(it)
                    callback(false)
                }))
    }

    private fun createUnsentItem(unsentItem: MessageUnsentItem): MessageItem {
        // Converts a stored Realm row into a list item through the MessageItem constructor.
        return MessageItem(unsentItem)
    }

    private fun deleteMatch() {
        // Success reports the matched user as blocked; errors go to onDeleteError, which shows
        // only IO and HTTP failures.
        messageDetailDisposables.add(messageRepository.deleteMatch(match.key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    messageDetailView.onMatchedUserBlocked()
                }, this::onDeleteError))
    }

    /**
     * Deletes every stored row whose createdTimeMill equals the item's createdTimeMills; must run
     * inside a Realm transaction, as removeUnsentMessage provides.
     */
    private fun deleteUnsentItem(realm: Realm, messageItem: MessageItem) {
        realm.where(MessageUnsentItem::class.java)
                .equalTo("createdTimeMill", messageItem.createdTimeMills)
                .findAll()
                .deleteAllFromRealm()
    }

    /**
     * When auto-schedule is disabled it returns without calling the callback, so autoScheduleData
     * stays null and the view gets no auto-schedule response. The callback runs on the main thread
     * for each emitted item.
     */
    private fun getAutoScheduleDataOfMatchKey(callback: ((AutoScheduleData?) -> Unit)) {
        if (!isAutoScheduleEnable(preference)) return
        messageDetailDisposables.add(messageRepository.listenQueryForAutoSchedule(selfData.key, match.key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    callback(it.autoScheduleData)
                }, {
                    Timber.e(it)
                    messageDetailView.onAutoScheduleError(it)
                }, {}))
    }

    /**
     * Example: 7300 s left gives 7300 / 3600 = 2 with the hour suffix; 1800 s gives 0 hours, so it
     * falls through to 1800 / 60 = 30 with the minute suffix. The suffixes are Japanese only for
     * "JP".
     */
    private fun getExpireTimeString(): String {
        val nowUnixTime = System.currentTimeMillis() / 1000
        val remaining = match.expire_unixtime - nowUnixTime
        val remainingHour = remaining / 3600
        if (remainingHour > 0) {
            return if (country == "JP") {
                remainingHour.toString() + "時間"
            } else {
                remainingHour.toString() + "hours"
            }
        }
        val remaingMin = remaining / 60
        return if (country == "JP") {
            remaingMin.toString() + "分"
        } else {
            remaingMin.toString() + "min"
        }
    }

    /**
     * Fires the check and mark-read requests first, then reads the cache. The two positions take
     * the cache's newest and oldest times, or now when it is empty, before onMessageDetail renders
     * and starts polling.
     */
    private fun getInitMessage() {
        sendCheck()
        sendMarkRead()
        messageDetailDisposables.add(messageRepository.getCacheMessageDetail(selfData.key, match.key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val messages = it.messages
                    if (messages.isNullOrEmpty()) {
                        latestMessagePos = System.currentTimeMillis() / 1000
                        nextMessagePos = System.currentTimeMillis() / 1000
                    } else {
                        latestMessagePos = messages.maxOf { message -> message.created_unixtime }
                        nextMessagePos = messages.minOf { message -> message.created_unixtime }
                    }
                    onMessageDetail(it)
                }, {
                    messageDetailView.onMessageDetailError(it)
                    Timber.e(it)
                }))
    }

    /**
     * Step numbers: 1 when no future date was proposed, 2 when one was, 3 when scheduling finished
     * without an ongoing reservation, 4 for an unapproved reservation, 0 while modifying or
     * reserving, and 5 otherwise.
     */
    private fun getMatchStep(): Int {
        if (match.ongoingReservation == null && !match.isSchedulingFinished()) {
            return if (match.hasNoProposedDateInFuture()) {
                1
            } else {
                2
            }
        }
        val reservation = match.ongoingReservation ?: return 3
        if (!reservation.isApproved()) {
            return 4
        }
        if (reservation.isModifying()) {
            return 0
        }
        if (reservation.isReserving()) {
            return 0
        }
        return 5
    }

    /**
     * Loads the page before latestUnixTime, by default nextMessagePos. A full page of 10 keeps
     * nextMessagePos at its oldest time; a shorter or empty one sets 0. Example: 10 messages at
     * 100..190 give 100, and 7 messages give 0.
     */
    fun getMessage(latestUnixTime: Long = nextMessagePos) {
        if (isLording) return
        isLording = true
        val matchKey = selfData.key
        this.messageDetailDisposables.add(messageRepository.getStoreMessageDetail(matchKey, match.key, latestUnixTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    isLording = false
                    // Sends a mark-read only for an incoming message newer than latestReadTime, so
                    // reloading older pages does not repeat it.
                    it.messages?.filter { message -> message.from_user_key != selfData.key }?.maxByOrNull { message -> message.created_unixtime }
                            ?.let {
                                if (it.created_unixtime > latestReadTime) {
                                    latestReadTime = it.created_unixtime
                                    sendMarkRead()
                                }
                    }
                    // An empty page leaves 0 here, which ends paging.
                    nextMessagePos = 0
                    if (!it.messages.isNullOrEmpty()) {
                        nextMessagePos = it.messages!!.minOf { message -> message.created_unixtime }
                        // maxOf keeps latestMessagePos from moving backward when an older page
                        // arrives.
                        latestMessagePos = maxOf(latestMessagePos, it.messages!!.maxOf { message -> message.created_unixtime })
                        if (it.messages!!.size == 10) {
                            nextMessagePos = it.messages!!.minOf { message -> message.created_unixtime }
                        } else {
                            nextMessagePos = 0
                        }
                        // Each fetched page is written to the cache; its result and errors are
                        // ignored.
                        it.messages?.let { messages ->
                            this.messageDetailDisposables.add(messageRepository.addCacheMessageDetail(match.key, messages)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({

                                    }, {

                                    }, {
                                        // nothing to do
                                    }
                                    ))
                        }
                    }
                    // The page is rendered after the positions are updated, so the load-more
                    // placeholder's callback reads the new nextMessagePos.
                    onBeforeMessageDetail(it)
                }, {
                    isLording = false
                    // On error the view gets null instead of a list.
                    onBeforeMessageDetail(null)
                    Timber.e(it)
                }))
    }

    /**
     * Reads the stored unsent rows for this match in ascending creation order and converts each to
     * a list item.
     */
    private fun getUnSentMessage(): List<MessageItem> {
        val messageItems = ArrayList<MessageItem>()
        val result = Realm.getDefaultInstance().where(MessageUnsentItem::class.java)
                .equalTo("matchKey", match.key)
                .sort("createdTimeMill", Sort.ASCENDING)
                .findAll() ?: return Collections.emptyList()

        result.forEach {
            messageItems.add(createUnsentItem(it))
        }
        return messageItems
    }

    /**
     * True when scheduling is not finished, dates were proposed by the other user, and the current
     * user is verified.
     */
    private fun isDateProposed(): Boolean {
        return !match.isSchedulingFinished()
                && match.proposed_dates?.size ?: 0 > 0
                && match.proposed_user_key != selfData.key
                && selfData.isVerified()
    }

    /**
     * The warning applies only when expiry equals the unlock limit and expiry is still in the
     * future.
     */
    private fun isExpireWarning(): Boolean {
        val nowUnixtime = System.currentTimeMillis() / 1000
        return match.expire_unixtime == match.unlock_limit_unixtime && nowUnixtime < match.expire_unixtime
    }

    /**
     * True when there is no answerable manual proposal; otherwise true only for an auto proposal
     * newer than the manual one. Example: auto proposed at 2000 against a manual proposal at 1500
     * gives true.
     */
    private fun isSchedulePriorToDateSchedule(): Boolean {
        return if (!isDateProposed()) true else
            if (autoScheduleData?.userStatus == "proposed") {
                autoScheduleData?.proposedUnixtime ?: 0 > match.date_proposed_unixtime
            } else false
    }

    /**
     * Each emission replaces match as a whole, after re-keying it with USER_KEY, so values written
     * locally, such as appended reservations, give way to the server copy; the view is told and
     * all bindings refresh.
     */
    private fun listenMatch() {
        this.messageDetailDisposables.add(messageRepository.listenQueryForMatch(selfData.key, match.key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({
                    it.modifyUserKey(USER_KEY)
                    match = it
                    messageDetailView.onMatchResponseSuccess(match)
                    notifyChange()
                }, { t: Throwable ->
                    messageDetailView.onMessageDetailError(t)
                }))
    }

    // Polls for messages newer than the given time
    private fun listenMessage(latestUnixTime: Long = latestMessagePos) {
        val matchKey = selfData.key
        pollingDisposables.add(messageRepository.listenStoreMessageDetail(matchKey, match.key, latestUnixTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Items get the unlock text and read times before the mark-read check and the
                    // position updates below.
                    modifyResponseForViewModel(it)
                    it.messages?.filter { message -> message.from_user_key != selfData.key }?.maxByOrNull { message -> message.created_unixtime }
                            ?.let {
                                if (it.created_unixtime > latestReadTime) {
                                    latestReadTime = it.created_unixtime
                                    sendMarkRead()
                                }
                    }
                    // Each polled batch resets latestMessagePos; nextMessagePos only moves to an
                    // older time. An empty or null batch sets latestMessagePos to now.
                    nextMessagePos = minOf(nextMessagePos, it.messages?.minOfOrNull { message -> message.created_unixtime } ?: nextMessagePos)
                    latestMessagePos = it.messages?.maxOfOrNull { message -> message.created_unixtime }
                            ?: (System.currentTimeMillis() / 1000)
                    // Polled items are also written to the cache, with results and errors ignored.
                    it.messages?.let { messages ->
                        messageDetailDisposables.add(messageRepository.addCacheMessageDetail(match.key, messages)
                                .subscribeOn(Schedulers.io())
                                .subscribe({
                                }, {
                                }, {
                                }))
                    }
                    // Fee state is stored before rendering, and notifyChange then refreshes
                    // fee-dependent bindings.
                    onAddMessage(it)
                    notifyChange()
                }, {
                }))
    }

    /**
     * Joins both lists and sorts ascending by created_unixtime; the sort is stable, so equal times
     * keep items from the first list ahead of the second.
     */
    private fun mergeUnsends(unsendMessageItems: List<MessageItem>,
                             unSentMessageItems: List<MessageItem>): List<MessageItem> {

        val mergedList = ArrayList<MessageItem>()
        mergedList.addAll(unsendMessageItems)
        mergedList.addAll(unSentMessageItems)
        mergedList.sortWith { lhs, rhs -> (lhs.created_unixtime - rhs.created_unixtime).toInt() }
        return mergedList
    }

    private fun modifyResponseForViewModel(messageDetailResponse: MessageDetailResponse) {
        // Each message gets the current unlock text and the response match's read times.
        messageDetailResponse.messages?.forEach { it.unlockMessage = unlockItemMessage }
        messageDetailResponse.messages?.forEach { setUnixTimes(it, messageDetailResponse.match) }
    }

    private fun onAddMessage(response: MessageDetailResponse) {
        this.unpaidCancelFeeUrl = response.unpaidCancelFeeUrl
        setUnpaidCancelFeeUrl(response.unpaidCancelFeeUrl ?: "", preference)
        addMessages(response.messages, response.match)
    }

    /**
     * Server messages are marked SUCCESS; the load-more placeholder is added only after a full
     * page of 10, the same rule getMessage uses to keep paging.
     */
    private fun onBeforeMessageDetail(messageDetailResponse: MessageDetailResponse?) {
        if (messageDetailResponse != null) {
            modifyResponseForViewModel(messageDetailResponse)

            messageDetailResponse.messages?.let {
                val messages = ArrayList<MessageItem>()
                messages.addAll(it)
                messages.forEach {
                    it.status = MessageSendStatus.SUCCESS
                }
                if (messages.size == 10) {
                    val beforeLoadMessage = MessageItem()
                    beforeLoadMessage.isBeforeLoad = true
                    beforeLoadMessage.beforeLoadCallback = Runnable {
                        getMessage(nextMessagePos)
                    }
                    messages.add(beforeLoadMessage)
                }

                messageDetailView.onMessageDetailBefore(messages)
            }
        } else {
            messageDetailView.onMessageDetailBefore(null)
        }
    }

    /**
     * Reads the body once for logging, tells the view, and reloads the older page from the current
     * nextMessagePos.
     */
    private fun onConfirmDate(response: ResponseBody) {
        Timber.d(response.string())
        messageDetailView.onConfirmedDate()
        getMessage()
    }

    /**
     * IO failures show a network error and HTTP failures a server error; other errors are not
     * shown.
     */
    private fun onDeleteError(throwable: Throwable) {
        if (throwable is IOException) {
            messageDetailView.onNetworkError()
        } else if (throwable is HttpException) {
            messageDetailView.onServerError(throwable)
        }
    }

    private fun onFBError(throwable: Throwable) {
        if (throwable is IOException) {
            messageDetailView.onNetworkError()
        } else if (throwable is HttpException) {
            messageDetailView.onServerError(throwable)
        }
    }

    /**
     * Lowers the local ticket count by one and copies can_open_facebook from the response before
     * refreshing bindings and telling the view.
     */
    private fun onFBUnlocked(matchItemResponse: MatchItemResponse) {
        selfData.ticket_num--

        Timber.d("onFBUnlocked, can_openFB is ${matchItemResponse.match.can_open_facebook}")
        match.can_open_facebook = matchItemResponse.match.can_open_facebook
        notifyChange()

        messageDetailView.onFBUnlocked()
    }

    /**
     * Renders the cache load. Unlike onBeforeMessageDetail, it always appends the placeholder; it
     * starts polling from latestMessagePos and clears isInit only when messages is non-null, so a
     * null list starts no poll.
     */
    private fun onMessageDetail(messageDetailResponse: MessageDetailResponse) {
        setMatchData(messageDetailResponse)
        modifyResponseForViewModel(messageDetailResponse)
        val messages = ArrayList<MessageItem>()
        messageDetailResponse.messages?.let {
            messages.addAll(it)

            messages.forEach { it.status = MessageSendStatus.SUCCESS }

            // Add load before message item
            val beforeLoadMessage = MessageItem()
            beforeLoadMessage.isBeforeLoad = true
            beforeLoadMessage.beforeLoadCallback = Runnable {
                getMessage(nextMessagePos)
            }
            messages.add(beforeLoadMessage)

            val sortedMessageList = ArrayList<MessageItem>()
            sortedMessageList.addAll(messages)
            listenMessage()
            isInit = false
            messageDetailView.onMessageDetailGet(sortedMessageList)
        }
    }

    /**
     * Marks the item FAILED, tells the view and stores it in Realm so it can be resent.
     */
    private fun onMessageSendError(item: MessageItem, throwable: Throwable) {
        Timber.e(throwable)
        Timber.d("onMessageSendError")
        isSending = false
        item.status = MessageSendStatus.FAILED
        messageDetailView.onMessageSendError(item, throwable)
        savedErrorMessage(item)
    }

    /**
     * Gives the server copy the pending item's createdTimeMills and SUCCESS status before the view
     * receives it.
     */
    private fun onMessageSendSuccess(messageItemResponse: MessageItemResponse, item: MessageItem) {
        Timber.d("onMessageSendSuccess")
        isSending = false
        messageItemResponse.msg.let {
            it.createdTimeMills = item.createdTimeMills
            it.status = MessageSendStatus.SUCCESS
            messageDetailView.onMessageSendSuccess(it)
        }
    }

    /**
     * Only the status changes; the item's Realm row stays in place.
     */
    private fun onResendError(item: MessageItem, throwable: Throwable) {
        isSending = false
        item.status = MessageSendStatus.FAILED
        messageDetailView.onMessageResendError(item, throwable)
    }

    /**
     * A successful resend removes the stored unsent row and hands the view both the local item and
     * the server copy.
     */
    private fun onResendSuccess(item: MessageItem, response: MessageItemResponse) {
        isSending = false
        removeUnsentMessage(item)
        messageDetailView.onMessageResendSuccess(item, response.msg)
    }

    /**
     * Replaces selfData with the fetched user, keys it with the response's user_key, and refreshes
     * bindings.
     */
    private fun onSelfData(userResponse: UserResponse) {
        this.selfData = userResponse.user
        this.selfData.key = userResponse.user_key
        notifyChange()
    }

    private fun onSelfDataError(throwable: Throwable) {
        if (throwable is IOException) {
            messageDetailView.onNetworkError()
        } else if (throwable is HttpException) {
            messageDetailView.onServerError(throwable)
        }
    }

    /**
     * Opens the default Realm and deletes the rows matching the item inside one transaction.
     */
    fun removeUnsentMessage(item: MessageItem) {
        Realm.getDefaultInstance().executeTransaction {
            deleteUnsentItem(it, item)
        }
    }

    /**
     * Sends only the body to the match; the handlers clear isSending and update or remove the
     * item.
     */
    private fun resendMessage(item: MessageItem) {
        isSending = true
        val matchKey = match.key
        messageDetailDisposables.add(messageRepository.sendMessage(matchKey, item.body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ messageItemResponse ->
                    onResendSuccess(item, messageItemResponse)
                }, {
                    onResendError(item, it)
                }))
    }

    /**
     * Copies the item into a new Realm row; createdTimeMill is the key deleteUnsentItem and
     * getUnSentMessage use to find and order rows.
     */
    private fun saveUnsentItem(realm: Realm, messageItem: MessageItem) {
        val unsentItem = realm.createObject(MessageUnsentItem::class.java)
        unsentItem.matchKey = messageItem.match_id
        unsentItem.body = messageItem.body
        unsentItem.fromUserKey = messageItem.from_user_key
        unsentItem.toUserKey = messageItem.to_user_key
        unsentItem.createdTimeMill = messageItem.createdTimeMills
        unsentItem.createdAt = messageItem.created_unixtime
        unsentItem.updateAt = messageItem.updated_unixtime
    }

    /**
     * Creates the row in one transaction on the default Realm instance.
     */
    private fun savedErrorMessage(item: MessageItem) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            saveUnsentItem(it, item)
        }
    }

    private fun sendCheck() {
        // Fire-and-forget request for this match; results and errors are ignored.
        messageDetailDisposables.add(messageRepository.sendCheck(match.key)
                .subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                }))
    }

    /**
     * Fire-and-forget mark-read for this match; results and errors are ignored.
     */
    private fun sendMarkRead() {
        messageDetailDisposables.add(messageRepository.sendMarkRead(match.key)
                .subscribeOn(Schedulers.io())
                .subscribe({
                }, {
                }))
    }

    /**
     * Same call as resendMessage, with the first-send handlers, which store failures in Realm.
     */
    private fun sendMessage(item: MessageItem) {
        isSending = true
        val matchKey = match.key
        messageDetailDisposables.add(messageRepository.sendMessage(matchKey, item.body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ messageItemResponse ->
                    onMessageSendSuccess(messageItemResponse, item)
                }, {
                    onMessageSendError(item, it)
                }))
    }

    /**
     * Copies only the permission, date, proposer and reservation fields into the current match
     * object, keeping its other fields; null is ignored.
     */
    private fun setMatchData(match: Match?) {
        match ?: return
        this.match.can_send_message = match.can_send_message
        this.match.can_to_user_send_message = match.can_to_user_send_message
        this.match.proposed_dates = match.proposed_dates
        this.match.confirmed_date = match.confirmed_date
        this.match.proposed_user_key = match.proposed_user_key
        this.match.reservations = match.reservations
    }

    private fun setMatchData(response: MessageDetailResponse) {
        setMatchData(response.match)
    }

    /**
     * Copies the match's read and last-message times and the user keys onto one item; null match
     * is ignored.
     */
    private fun setUnixTimes(messageItem: MessageItem, match: Match?) {
        match ?: return
        messageItem.from_user_read_unixtime = match.from_user_read_unixtime
        messageItem.to_user_read_unixtime = match.to_user_read_unixtime
        messageItem.last_message_unixtime = match.last_message_unixtime
        messageItem.match_from_user_key = match.from_user_key
        messageItem.match_to_user_key = match.to_user_key
    }

    fun fetchSelfData() {
        // Success replaces selfData through onSelfData; IO and HTTP errors are reported.
        this.messageDetailDisposables.add(messageRepository.getSelf()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    onSelfData(it)
                }, {
                    onSelfDataError(it)
                }))
    }

    /**
     * Stores the data, appends its reservation to match.reservations when present, and notifies
     * the view, even with null data.
     */
    private fun fetchAutoScheduleData() {
        getAutoScheduleDataOfMatchKey {
            autoScheduleData = it
            if (it != null) {
                match.reservations.add(it.reservation)
            }
            messageDetailView.onAutoScheduleResponseSuccess(it)
            notifyChange()
        }
    }

    fun hasProposedDate(): Boolean {
        return match.hasProposeDate()
    }

    /**
     * Callbacks triggered by network results here arrive on the Android main thread, because every
     * subscription that reaches the view observes on AndroidSchedulers.mainThread.
     */
    interface MessageDetailView {
        fun onBack()

        fun onShowKeyboard()
        fun onHideKeyboard()

        fun onMessageSend(item: MessageItem)
        fun onMessageSendSuccess(msg: MessageItem)
        fun onMessageSendError(item: MessageItem, throwable: Throwable)

        fun onMessageReSend(item: MessageItem)
        fun onMessageResendSuccess(item: MessageItem, msg: MessageItem)
        fun onMessageResendError(item: MessageItem, throwable: Throwable)

        fun onMessageDelete(item: MessageItem)

        fun onFBUnlocked()
        fun onMatchedUserBlocked()

        fun onMessageDetailGet(profiles: ArrayList<MessageItem>)
        fun onMessageDetailAdd(messages: List<MessageItem>?)
        fun onMessageDetailBefore(messages: List<MessageItem>?)
        fun onMessageDetailError(throwable: Throwable)

        fun onNetworkError()
        fun onServerError(throwable: Throwable)

        fun onLogin()
        fun onLoginFailed(t: Throwable)

        fun onMenuClicked(messageDetailViewModel: MessageDetailViewModel)
        fun onRequirePremiumPlan()
        fun onRequireVerification()
        fun onRequireSingleCertification()

        fun onScheduleIconClicked(messageDetailViewModel: MessageDetailViewModel)
        fun onToNightPlusIconClicked(messageDetailViewModel: MessageDetailViewModel)

        fun onUserIconClicked(user: DineUser)
        fun onRestaurantImageClicked(restaurant: Restaurant)

        fun onMatchResponseSuccess(match: Match)

        fun onAutoScheduleDataGet(autoScheduleData: AutoScheduleData?)
        fun onAutoScheduleResponseSuccess(autoScheduleData: AutoScheduleData?)
        fun onAutoScheduleError(throwable: Throwable)

        fun onApproveAutoStart()
        fun onReservationStart()
        fun onReservationApprove(response: ReservationResponse)
        fun onReservationApproveError(throwable: Throwable)
        fun onReservationDetailRequired()
        fun onApproveAutoEnd()

        fun onConfirmedDate()

        fun onConfirmDateError(throwable: Throwable)

        fun onSelfData(user: DineUser)

        fun onClickCommunityGuideline()
        fun onClickUnpaid(url: String)
        fun onReservationInfoEdit(enableReservationProfile: Boolean, enableCredit: Boolean)
    }
}
