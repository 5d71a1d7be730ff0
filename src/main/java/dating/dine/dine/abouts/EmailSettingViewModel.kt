/*
 * View model for an email settings screen. At construction it reads the signed-in user from
 * preferences and exposes the email and the email-enabled flag to data binding. Changes go through
 * the user repository: each call runs on the io scheduler and returns on the main thread. On
 * success, applyUserResponse stores the returned user back to preferences, clears loading,
 * refreshes the bindings and tells the view through onEmailSaved.
 */
package dating.dine.dine.abouts

import android.content.Context
import android.content.SharedPreferences
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.BaseObservable
import app.injection.ActivityComponent
import app.injection.UserRepository
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserResponse
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EmailSettingViewModel(
  private val view: EmailSettingView,
  userComponent: ActivityComponent
) : BaseObservable() {

  /**
   * Callbacks the host screen implements; every outcome the user sees is routed through them.
   */
  interface EmailSettingView {
    fun onEmailSaved()
    fun onBack()
    fun onError(error: Throwable)
    fun onNavigate()
  }

  @Inject
  lateinit var context: Context
  @Inject
  lateinit var userRepository: UserRepository
  @Inject
  lateinit var preferences: SharedPreferences

  /**
   * Collects the Rx subscriptions started by loadUser and onSaveEmail.
   */
  private val disposables = CompositeDisposable()
  var loading = false
    private set
  private var user: DineUser? = null
  /**
   * Snapshot of currentEmail taken in init, which isEmailChanged compares against; with no stored
   * user, both sides are "---" and no change is reported.
   */
  var originalEmail: String = ""

  init {
    // Must come first: preferences is lateinit, and getSelfData reads it on the next line.
    userComponent.injectAbout(this)
    user = getSelfData(preferences)
    originalEmail = currentEmail
  }

  /**
   * Falls back to "---" when no user is stored or its email is null.
   */
  val currentEmail: String
    get() = user?.email ?: "---"

  val isEmailChanged: Boolean
    get() = originalEmail != currentEmail

  val isEmailEnabled: Boolean
    get() = user?.email_enabled ?: false

  /**
   * notifyChange refreshes every bound property, not just loading.
   */
  private fun finishLoading() {
    loading = false
    notifyChange()
  }

  fun startLoading() {
    loading = true
    notifyChange()
  }

  /**
   * Sends the flag through setAutoSortingEnabled and, on success, replaces the stored user with
   * the response; on error it only passes the throwable to the view.
   */
  fun loadUser(enable: Boolean) {
    disposables.add(
        userRepository.setAutoSortingEnabled(enable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this.applyUserResponse(it) },
                { this.view.onError(it) }
            ))
  }

  /**
   * Returns early when the email is unchanged, so no request is made and loading is never set;
   * otherwise it hides the keyboard using the tapped view's window token and sends the update.
   */
  fun onSaveEmail(view: View) {
    if (!this.isEmailChanged) {
      return
    }
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    this.startLoading()

    disposables.add(
        userRepository.updateField("email", originalEmail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                  this.applyUserResponse(it)
                },
                {
                  // Loading is cleared before reporting, so the screen leaves its busy state on
                  // failure.
                  finishLoading()
                  this.view.onError(it)
                }
            ))
  }

  fun onNavigateClick(view: View) {
    this.view.onNavigate()
  }

  fun onBack(view: View) {
    this.view.onBack()
  }

  /**
   * An Enter key-down or the Done action triggers a rebind and hides the keyboard; returning false
   * lets the widget go on with its default handling of the action.
   */
  fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
    if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) {
      this.notifyChange()
      val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    return false
  }

  fun onEmailEnabledChanged(switchView: CompoundButton, boolean: Boolean) {
    this.loadUser(boolean)
  }

  fun onToggleEmailEnabled(view: View) {
    // Inverts the stored flag before sending, e.g. stored true sends false.
    this.loadUser(!this.isEmailEnabled)
  }

  private fun applyUserResponse(response: UserResponse) {
    val user = response.user
    // Copies user_key from the response onto the user, so the saved copy keeps the key.
    user.key = response.user_key
    this.user = user
    saveSelfData(user, preferences)
    finishLoading()
    this.notifyChange()
    this.view.onEmailSaved()
  }
}
