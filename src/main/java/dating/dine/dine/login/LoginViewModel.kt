/*
 * Data-binding view model for the login screen that relays taps to a LoginView and turns a
 * provider token into a saved session. Provider taps set isLoading and authType, call notifyChange
 * so every binding refreshes, and ask LoginView to open the provider UI. login fetches the
 * Firebase Analytics app instance ID, builds a LoginParameter and calls the repository on io. On
 * the main thread it then sets any CDN cookie and saves the response to preferences. Errors in
 * that chain reach onLoginError, which clears isLoading.
 */
package dating.dine.dine.login

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.webkit.CookieManager
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.firebase.analytics.FirebaseAnalytics
import dating.dine.dine.common.*
import dating.dine.dine.data.logins.LoginResponse
import dating.dine.dine.data.users.CdnSignedPolicy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.google.firebase.crashlytics.FirebaseCrashlytics

class LoginViewModel(loginComponent: LoginComponent, private val loginView: LoginView): BaseObservable() {

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var preference: SharedPreferences

    @Inject
    lateinit var context: Context

    /**
     * The per-provider *Loading properties below are derived from this flag and authType together,
     * so both are set before each notifyChange.
     */
    @get:Bindable
    var isLoading = false

    /**
     * Holds "facebook", "firebase" or "twitter" from the tap handlers, and it is not cleared on
     * error.
     */
    @get:Bindable
    internal var authType: String? = null

    @get:Bindable
    var policyVisible = false

    /**
     * Only the Facebook verification subscription is tracked here; login returns its Disposable to
     * the caller instead.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        loginComponent.inject(this)
    }

    fun onAccountKitClick(view: View) {
        this.loginView.openAccountKitLogin()
    }

    fun onFacebookViewClick(view: View) {
        this.loginView.openFacebookLogin()
    }

    fun onFacebookLoginClick(view: View) {
        isLoading = true
        authType = "facebook"
        notifyChange()
        // Verification runs on the computation scheduler and its result is handled on the main
        // thread. On success the view is handed off to LoginView without clearing isLoading.
        disposables.add(loginRepository.requestAuthVerification("facebook")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({
                    this.loginView.onLoginSuccess()
                }, this::onLoginError))

    }

    fun onFBPolicyClick(view: View) {
        this.loginView.onFBPolicyClicked(view)
    }

    /**
     * Resets only isLoading, so every *Loading property turns false while authType keeps the last
     * provider.
     */
    private fun onLoginError(e: Throwable) {
        loginView.onError(e)
        isLoading = false
        notifyChange()
    }

    private fun saveLoginResponse(loginResponse: LoginResponse) {
        val accessToken = loginResponse.access_token
        setUserAccessToken(accessToken, preference)
        setFirestoreToken(loginResponse.firestore_token, preference)
        setAutoScheduleTutorialFinished(loginResponse.auto_schedule_tutorial_finished, preference)
        setOnlineSnackEnable(loginResponse.online_snack_enabled, preference)
        setOnlineSnackOpenUnixTime(loginResponse.online_snack_open_unixtime, preference)
        setOnlineSnackCloseUnixTime(loginResponse.online_snack_close_unixtime, preference)
        setOnlineSnackEventInfo(loginResponse.online_snack_event, preference)
        setOnlineSnackBanners(loginResponse.online_snack_banners, preference)
        setDefaultRestaurantTab((loginResponse.default_restaurant_tab ?: ""), preference)

        // Firestore sign-in happens only when no user is signed in yet. If it succeeds, the
        // last-login time is stored later and asynchronously, after this method has returned.
        if (FirestoreService.getCurrentAuthUser(context) == null) {
            FirestoreService.signIn(context, loginResponse.firestore_token).addOnCompleteListener {
                if (it.isSuccessful){
                    setFirestoreLastLogin(System.currentTimeMillis(), preference)
                }
            }
        }

        // USER_KEY must be assigned before the apply block, which copies it into the user and
        // passes it to FirebaseCrashlytics.
        USER_KEY = loginResponse.user_key

        setUserId(USER_KEY, preference)

        loginResponse.apply {
            user.key = USER_KEY
            setSelfData(user, preference)
            setLoginConstantsData(constants, preference)


            FirebaseCrashlytics.getInstance().setUserId(USER_KEY)

            preference.edit().putBoolean("dating.dine.dine.common.EXTRA_PLATINUM_ENABLE", platinum_enabled).apply()
            if (sample_profile_texts?.isNotEmpty() == true) {
                // The texts are joined with joinToString's default ", " separator, so ["a", "b"]
                // becomes "a, b". When the list is null or empty, the stored value is left as it
                // was.
                val sampleText = sample_profile_texts?.joinToString() ?: ""
                preference.edit().putString("dating.dine.dine.common.EXTRA_SAMPLE_TEXT", sampleText).apply()
            }
            saveLocations(preference, this.location_suggests)
            this.warning?.let { saveUserWarning(it, preference) }
            // LoginView receives the response while isLoading is still true; the flag drops only
            // afterwards.
            loginView.onLoginResponse(this)
        }

        isLoading = false
        notifyChange()
    }

    fun onFirebaseClick(view: View) {
        isLoading = true
        authType = "firebase"
        notifyChange()
        this.loginView.openFirebaseLogin()
    }

    fun onPhoneClick(view: View) {
        this.loginView.openPhoneLogin()
    }


    fun hidePolicy() {
        policyVisible = false
        notifyChange()
    }

    fun showPolicy() {
        policyVisible = true
        notifyChange()
    }

    fun onTwitterClick(view: View) {
        isLoading = true
        authType = "twitter"
        notifyChange()
        this.loginView.openTwitterLogin()
    }

    /**
     * One call passes the name=value pair with its attributes for policy.domain. flush writes the
     * cookie store to persistent storage.
     */
    fun setCookies(policy: CdnSignedPolicy) {
        val cookieManager = CookieManager.getInstance()

        // For name k, value v, domain d, path /, maxAge 60 and secure set, this builds "k=v;
        // domain=d; path=/; max-age=60; secure".
        var cookie = policy.name + "=" + policy.value
        cookie += "; domain=" + policy.domain
        cookie += "; path=" + policy.path
        cookie += "; max-age=" + policy.maxAge

        if (policy.secure) {
            cookie += "; secure"
        }
        cookieManager.setCookie(policy.domain, cookie)
        cookieManager.flush()
    }

    private val isCountryJapan: Boolean
        get() {
            // The country is read from preferences on each access. A missing key yields "" and so
            // false, and the match is case-sensitive.
            val country = preference.getString("dating.dine.dine.common.getCOUNTRY_KEY", "")
            return country == "JP"
        }

    @get:Bindable
    public val isFacebookLoading: Boolean get() = isLoading && authType == "facebook"

    @get:Bindable
    public val isFirebaseLoading: Boolean get() = isLoading && listOf("accountkit_phone", "firebase").contains(authType)

    @get:Bindable
    public val isTwitterLoading: Boolean get() = isLoading && authType == "twitter"

    @Bindable
    public fun isJapan() = isCountryJapan

    fun login(authType: String, token: String, secret: String?): Disposable {
        // Emits the app instance ID once. A failed task or a null or empty ID ends in an error,
        // and a bare RuntimeException is used when the task carries no exception.
        val appInstanceId: Observable<String> = Observable.create<String> {
            FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener { task ->
                if (task.isSuccessful && !task.result.isNullOrEmpty()) {
                    it.onNext(task.result!!)
                    it.onComplete()
                } else {
                    val exception = task.exception ?: RuntimeException()
                    it.onError(exception)
                    it.onComplete()
                }
            }
        }
        // The ID goes into the request. A null parameter from the factory throws at !!, and that
        // exception, like any repository error, ends in the error handler.
        return appInstanceId.flatMap { appInstanceId ->
            val loginParameter = LoginRequestFactory.buildSocialRequest(context, authType, token, secret, appInstanceId)
            loginRepository.login(loginParameter!!).subscribeOn(Schedulers.io())
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loginResponse ->
                    loginResponse.updates?.cdn_signed_policy?.let { setCookies(it) }
                    saveLoginResponse(loginResponse) }) { e ->
                    Timber.e(e)
                    onLoginError(e)
                }
    }

    /**
     * Callbacks on the screen side: the open* methods start a provider flow, and the rest report
     * results and errors back.
     */
    interface LoginView {
        fun openPhoneLogin()

        fun onLoginResponse(loginResponse: LoginResponse)

        fun openFirebaseLogin()

        fun openAccountKitLogin()

        fun onError(e: Throwable)

        fun onFBPolicyClicked(view: View)

        fun openFacebookLogin()

        fun openTwitterLogin()

        fun onLoginSuccess()
    }
}
