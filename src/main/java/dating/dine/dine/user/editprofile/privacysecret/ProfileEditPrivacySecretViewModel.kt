/*
 * Backs a data-bound privacy screen whose one setting is blockListing, which only platinum users
 * may change. Construction injects the fields and loads: cached self data is shown at once, then
 * the current user is fetched and the profile values are chained after it, cached and rebound. A
 * toggle writes into the shared EditUserProfile, sends it with updateProfile and stores the
 * returned user. SecretView receives loading, error, finish and unlock calls.
 */
package dating.dine.dine.user.editprofile.privacysecret

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.BaseObservable
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.saveProfileValues
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.EditUserProfile
import dating.dine.dine.data.users.ProfileValuesResponse
import dating.dine.dine.dinegold.UnlockType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import app.injection.UserRepository

class ProfileEditPrivacySecretViewModel(private val secretView: SecretView,
                                        component: ProfileEditPrivacySecretComponent) : BaseObservable() {

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var preference: SharedPreferences

    @Inject
    lateinit var context: Context

    private var user: DineUser? = null
    private var editUserProfile: EditUserProfile? = null
    private var profileValues: ProfileValuesResponse? = null

    init {
        // Must run before loadProfileValues, which reads the lateinit preference and
        // userRepository fields.
        component.inject(this)
        loadProfileValues()
    }

    fun loadProfileValues() {
        // The cached user fills the bindings before the network answers.
        user = getSelfData(preference)
        editUserProfile = user?.run(::EditUserProfile)
        notifyChange()

        secretView.showLoading()
        disposables.add(
                userRepository.getCurrentUser()
                    .flatMap {
                        // The fresh user replaces the cached one before getProfileValues starts,
                        // so later toggles edit it even if that second request fails.
                        user = it.user
                        editUserProfile = it.user.run(::EditUserProfile)
                        userRepository.getProfileValues()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ profileValuesResponse ->
                        secretView.hideLoading()
                        profileValues = profileValuesResponse
                        saveProfileValues(profileValuesResponse!!, preference)
                        notifyChange()
                    }, { error ->
                        secretView.hideLoading()
                        secretView.onError(error)
                    }))
    }

    fun onBack(v: View) {
        secretView.finish()
    }

    /**
     * False while no profile is loaded.
     */
    fun getBlockListing(): Boolean = editUserProfile?.blockListing ?: false

    /**
     * True while no user is loaded, so the not-platinum state is assumed until one arrives.
     */
    fun getIsNotPlatinum(): Boolean =
        user?.let { !it.isPlatinum } ?: true

    fun onUnlockSecret(view: View) {
        secretView.openUnlock(UnlockType.SECRET)
    }

    fun onBlockListingChanged(view: CompoundButton, isChecked: Boolean) {
        // A null user also returns here, because null != true.
        if (user?.isPlatinum != true) return
        Timber.d("onSecretChanged")
        editUserProfile?.blockListing = isChecked
        saveBlockListing()
        notifyChange()
    }

    fun saveBlockListing() {
        // Nothing to send before a user has been loaded.
        if (editUserProfile == null) return
        disposables.add(userRepository.updateProfile(editUserProfile!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe(
                { response ->
                    user = response.user
                    // A returned user_key overwrites the key on the new user; without one, the
                    // user is stored as the response gave it.
                    response.user_key?.run { user?.key = this }
                    saveSelfData(user!!, preference)
                },
                { error ->
                    secretView.onError(error)
                }
            ))
    }

    /**
     * Implemented by the hosting screen; the view model only calls into it and holds no other
     * reference to UI.
     */
    interface SecretView {
        fun finish()
        fun showLoading()
        fun hideLoading()
        fun onError(error: Throwable)
        fun openUnlock(unlockType: UnlockType)
    }
}
