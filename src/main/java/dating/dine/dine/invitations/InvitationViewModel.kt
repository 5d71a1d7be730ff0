/*
 * Binds the invitation screen's state: the user's own code, the friend code being typed, the open
 * panel and two loading flags. Injection runs in init, so the repositories, context and
 * preferences are ready before any method is called. Submitting a code and loading history both
 * run on the io scheduler and return on the main thread; each clears its flag, calls notifyChange
 * and only then calls back the view. The history panel is opened by onSecondaryClick and closed by
 * consumeBack.
 */
package dating.dine.dine.invitations

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.data.invitations.InvitationHistory
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.SubmitInviteCodeResponse
import dating.dine.dine.login.LoginRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Friend invitations: shows the user's own code (copy), takes a friend's code once (submit) and
 * lists the invitation history in a side panel.
 */
class InvitationViewModel(
    private var user: DineUser,
    private val invitationView: InvitationView,
    component: InvitationComponent
) : BaseObservable() {

    /**
     * These lateinit fields are filled by component.inject in init, not by the constructor.
     */
    @Inject lateinit var repository: InvitationRepository
    @Inject lateinit var loginRepository: LoginRepository
    @Inject lateinit var context: Context
    @Inject lateinit var preferences: SharedPreferences

    enum class Panel { YOUR_CODE, HISTORY }

    private var panel = Panel.YOUR_CODE
    /**
     * Kept untrimmed as typed, so "  " stays blank and keeps submit disabled.
     */
    private var inputCode = ""
    /**
     * Blocks a second submit while one is in flight.
     */
    private var loading = false
    /**
     * Blocks a second history request and drives the footer.
     */
    private var historyLoading = false

    init {
        component.inject(this)
    }

    interface InvitationView {
        fun onCodeSubmitted(response: SubmitInviteCodeResponse)
        fun onCodeCleared()
        fun onError(throwable: Throwable)
        fun onHistoryFailed(throwable: Throwable)
        fun showHistory(invitations: List<InvitationHistory>)
        fun copyInvitationCode(invitationCode: String)
        fun slideInPanel()
        fun onBack()
    }

    fun isLoading(): Boolean = loading

    fun hasFooter(): Boolean = historyLoading

    /**
     * A friend's code can be sent once: not while sending, not when empty, and not after one was
     * accepted.
     */
    fun isSubmitEnabled(): Boolean =
        !loading && inputCode.isNotBlank() && user.inputted_invite_code.isNullOrEmpty()

    fun getTitle(): String = user.invite_code ?: ""

    fun getSubtitle(): String = user.inputted_invite_code ?: ""

    /**
     * Hidden with no own code, the same case in which onActionClick does nothing.
     */
    fun getActionVisibility(): Int = if (user.invite_code.isNullOrEmpty()) View.GONE else View.VISIBLE

    fun selectPanel(panel: Panel) {
        this.panel = panel
    }

    fun onSearchTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        inputCode = s.toString()
        // Rebinds everything, so isSubmitEnabled is re-evaluated after each keystroke.
        notifyChange()
    }

    fun onActionClick(view: View) {
        user.invite_code?.let { invitationView.copyInvitationCode(it) }
    }

    fun onSubmitClick(view: View) {
        // Checked again here, so a tap while sending, or after a code was accepted, sends nothing.
        if (!isSubmitEnabled()) return
        loading = true
        notifyChange()
        // Trimmed only when sent: " AB1 " goes out as "AB1".
        repository.submitInviteCode(inputCode.trim())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                loading = false
                // When the response carries a user, it replaces the local copy and is saved to
                // preferences, so its inputted_invite_code now disables submit.
                response.user?.let {
                    user = it
                    saveSelfData(it, preferences)
                }
                notifyChange()
                invitationView.onCodeSubmitted(response)
            }, { error ->
                loading = false
                notifyChange()
                invitationView.onError(error)
            })
    }

    /**
     * Opens the history panel and loads it.
     */
    fun onSecondaryClick(view: View) {
        // The panel state is set before the slide so a back press during it is handled by
        // consumeBack.
        selectPanel(Panel.HISTORY)
        invitationView.slideInPanel()
        refreshRequest()
    }

    fun onRetryClick(view: View) {
        refreshRequest()
    }

    fun onBack(view: View) {
        invitationView.onBack()
    }

    /**
     * True when the press only closed the history panel state.
     */
    fun consumeBack(): Boolean {
        if (panel == Panel.YOUR_CODE) return false
        selectPanel(Panel.YOUR_CODE)
        invitationView.onCodeCleared()
        return true
    }

    fun refreshRequest(): Disposable? {
        // Returns null without a request if one is already running.
        if (historyLoading) return null
        historyLoading = true
        notifyChange()
        return repository.getInvitationHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                historyLoading = false
                notifyChange()
                // A null list is shown as empty.
                invitationView.showHistory(response.invitations ?: emptyList())
            }, { error ->
                historyLoading = false
                notifyChange()
                invitationView.onHistoryFailed(error)
            })
    }
}
