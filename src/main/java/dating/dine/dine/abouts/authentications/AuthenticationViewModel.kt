/*
 * Holds the state for the screen that links phone, Facebook and Twitter sign-ins to the signed-in
 * user, and is bound to a layout through data binding. It reads the stored user from shared
 * preferences when built, answers which sign-in types are already linked, and sends clicks on
 * unlinked types to the view. The sign-in result comes back through login, which calls the
 * repository off the main thread and then saves the returned user. The loading flag is raised
 * before every hand-off or request and is lowered on success or error.
 */
package dating.dine.dine.abouts.authentications

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.data.users.Authentication
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserResponse
import app.injection.ActivityComponent
import app.injection.UserRepository
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AuthenticationViewModel(
    userComponent: ActivityComponent,
    private val authenticationView: AuthenticationView
) : BaseObservable() {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var preferences: SharedPreferences

    var user: DineUser?

    init {
        // Injection must come first: preferences is lateinit, so reading it in getSelfData before
        // inject would throw.
        userComponent.injectAuthentication(this)
        user = getSelfData(preferences)
    }

    fun hasPhoneAuthentication(): Boolean = findPhoneAuthentication() != null
    fun hasFacebookAuthentication(): Boolean = findFacebookAuthentication() != null
    fun hasTwitterAuthentication(): Boolean = findTwitterAuthentication() != null

    /**
     * Returns the first phone entry in list order, and null when there is no user or no such
     * entry. The Facebook and Twitter finders below work the same way.
     */
    fun findPhoneAuthentication(): Authentication? {
        val authentications = user?.authentications ?: emptyList()
        authentications.forEach { authentication ->
            if (authentication.isPhone()) {
                return authentication
            }
        }
        return null
    }

    fun findFacebookAuthentication(): Authentication? {
        val authentications = user?.authentications ?: emptyList()
        authentications.forEach { authentication ->
            if (authentication.isFacebook()) {
                return authentication
            }
        }
        return null
    }

    fun findTwitterAuthentication(): Authentication? {
        val authentications = user?.authentications ?: emptyList()
        authentications.forEach { authentication ->
            if (authentication.isTwitter()) {
                return authentication
            }
        }
        return null
    }

    /**
     * Changed only through startLoading and finishLoading, which call notifyChange so every bound
     * view updates.
     */
    var loading = false

    fun startLoading() {
        loading = true
        notifyChange()
    }

    fun finishLoading() {
        loading = false
        notifyChange()
    }

    fun getPhoneName(): String = findPhoneAuthentication()?.name ?: ""
    fun getFacebookName(): String = findFacebookAuthentication()?.name ?: ""
    fun getTwitterName(): String = findTwitterAuthentication()?.name ?: ""

    /**
     * A type that is already linked ignores the click. Otherwise loading stays on until login ends
     * in success or error.
     */
    fun onPhoneClick(view: View) {
        if (hasPhoneAuthentication()) return

        startLoading()
        authenticationView.onPhoneAuth()
    }

    fun onFacebookClick(view: View) {
        if (hasFacebookAuthentication()) return

        startLoading()
        authenticationView.onFacebookAuth()
    }

    fun onTwitterClick(view: View) {
        if (hasTwitterAuthentication()) return

        startLoading()
        authenticationView.onTwitterAuth()
    }

    private val disposables = CompositeDisposable()

    /**
     * The request runs on the io scheduler and its result arrives on the main thread, so saveUser
     * and onError can touch views. Both results clear the loading flag.
     */
    fun login(authType: String, token: String, data: String? = null) {
        startLoading()
        disposables.add(
            userRepository.signIn(authType, token, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userResponse ->
                    saveUser(userResponse)
                }, { error ->
                    finishLoading()
                    authenticationView.onError(error)
                })
        )
    }

    /**
     * The key from the response is copied onto the user before saving, so the stored copy carries
     * it. Replacing user makes the has and get methods report the new links.
     */
    private fun saveUser(response: UserResponse) {
        val user = response.user
        user.key = response.user_key
        saveSelfData(user, preferences)
        this.user = user
        finishLoading()
        notifyChange()

        authenticationView.onAuthenticated(user)
    }

    fun onBack(view: View) {
        authenticationView.onBack()
    }

    /**
     * Callbacks run on the main thread when they come from login's result.
     */
    interface AuthenticationView {
        fun onBack()
        fun onAuthenticated(user: DineUser?)
        fun onPhoneAuth()
        fun onFacebookAuth()
        fun onTwitterAuth()
        fun onError(throwable: Throwable)
    }
}
