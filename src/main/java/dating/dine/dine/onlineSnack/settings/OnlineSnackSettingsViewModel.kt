/*
 * Exposes the user's allow-request setting as an observable flag for data binding. On construction
 * it injects its dependencies, reads the stored self user from preferences and, when that user has
 * a snack key, fetches the snack to seed allowRequest. Toggling the checkbox sends the new value
 * to the repository and takes allowRequest from the server's response. Both requests report
 * failures to the SettingsView and call notifyChange so bound views read the flag again. onDestroy
 * disposes the pending subscriptions.
 */
package dating.dine.dine.onlineSnack.settings

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.BaseObservable
import dating.dine.dine.common.getSelfData
import dating.dine.dine.data.onlinesnack.RegistSnackResponse
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.users.DineUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OnlineSnackSettingsViewModel(
        private val settingsView: SettingsView,
        onlineSnackSettingsComponent: SettingsComponent
) : BaseObservable() {

    interface SettingsView {
        fun openDetails()
        fun onError(error: Throwable)
    }

    @Inject
    lateinit var preference: SharedPreferences

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var repository: SnackSettingsRepository

    private val disposables: CompositeDisposable = CompositeDisposable()
    var allowRequest: Boolean = false
    private val user: DineUser?
    private val snackKey: String?

    init {
        // Injection must come first, because preference and repository are lateinit and are read
        // on the following lines.
        onlineSnackSettingsComponent.inject(this)
        user = getSelfData(preference)
        snackKey = user?.snack_key
        // With no user or no snack key, nothing is fetched and allowRequest stays false.
        if (snackKey != null) {
            disposables.add(repository
                .getSnack(snackKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ snacks: Snacks ->
                    allowRequest = snacks.allow_request
                    notifyChange()
                }, { error ->
                    settingsView.onError(error)
                    notifyChange()
                }))
        }
    }

    fun onCheckedChanged(checkbox: CompoundButton?, checked: Boolean) {
        // Skips the request when the switch only repeats the current value, for example when
        // binding sets it to a value just loaded from the server.
        if (this.allowRequest == checked) return
        disposables.add(repository
            .registSnack(checked)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: RegistSnackResponse ->
                allowRequest = response.snack.allow_request
                notifyChange()
            }, { error ->
                settingsView.onError(error)
                // allowRequest is left unchanged on failure, and notifyChange lets bound views
                // read the last confirmed value again.
                notifyChange()
            }))
    }

    fun onSettingsTapped(view: View) {
        settingsView.openDetails()
    }

    fun onDestroy() {
        // A disposed CompositeDisposable disposes anything added to it later, so this view model
        // cannot be reused after this call.
        disposables.dispose()
    }
}
