/*
 * Backs a data-bound screen whose 1- and 5-coin buttons apply for tonight. On construction it is
 * injected from TonightComponent, then caches the stored self user so applyCoins can check the
 * coin balance before calling TonightRepository.apply with the current area and restaurant keys.
 * Too few coins cancels the screen and opens the gold-coin screen 300 ms later. Results and errors
 * go back to the TonightRequestView2, and refreshSelfData reloads the user through userRepository
 * and stores it in preferences.
 */
package dating.dine.dine.tonight

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToDineGoldCoin
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.utils.postDelay
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.users.DineUser
import app.injection.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TonightRequestViewModel(
        private val view: TonightRequestView2,
        private val activity: Activity,
        component: TonightComponent
) : BaseObservable() {
    @Inject lateinit var tonightRepository: TonightRepository
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var preferences: SharedPreferences
    @Inject lateinit var context: Context
    private val disposables = CompositeDisposable()

    private var selfData: DineUser? = null
    var areaKey: String? = null
    var restaurantKey: String? = null

    /**
     * Each setter here calls notifyChange, so every bound getter on this object is read again.
     */
    var isLoading = false
        set(loading) {
            field = loading
            notifyChange()
        }
    var submitting = false
        set(submitting) {
            field = submitting
            notifyChange()
        }
    fun isSubmitting() = submitting // TonightRequestViewBindingImpl reads it so

    init {
        component.injectTonightScreen(this)
        // Must run after injection because getSelfData reads the injected preferences; a null user
        // shows as 0 coins.
        selfData = getSelfData(preferences)
    }

    fun getCoinNum(): String {
        return (selfData?.ticket_num ?: 0).toString()
    }

    fun applyCoins(coinNum: Int) {
        val ticketNum = selfData?.ticket_num ?: 0
        // Example: with 3 coins, applyCoins(5) cancels and navigates, while applyCoins(1) goes on
        // to the request.
        if (ticketNum < coinNum) {
            cancelAndNavigate()
            return
        }
        isLoading = true
        submitting = true
        disposables.add(tonightRepository.apply(coinNum.toLong(), areaKey, restaurantKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    response ->
                    isLoading = false
                    // submitting stays true on success; only the error path sets it back to false.
                    view.onApplied(coinNum)
                }, {
                    throwable ->
                    isLoading = false
                    submitting = false
                    view.onError(throwable)
                }))
    }

    fun cancelAndNavigate() {
        view.onCancel()
        // Navigation runs 300 ms after onCancel rather than immediately.
        postDelay(Runnable {
            navigateToGoldCoin()
        }, 300)
    }

    private fun navigateToGoldCoin() {
        // Navigation happens only when the view implementation is itself an Android View with an
        // attached fragment; otherwise nothing opens.
        if(view is View) {
            val fragment = findAttachFragment(view)
            fragment?.let { navigateToDineGoldCoin(it) }
        }
    }

    fun onClose(view: View) {
        this.view.onCancel()
    }

    fun onApplyOneClick(view: View) {
        applyCoins(1)
    }

    fun onApplyFiveClick(view : View) {
        applyCoins(5)
    }

    fun refreshSelfData() {
        disposables.add(userRepository.getCurrentUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response->
                            response.user.key = response.user_key
                            setSelfData(response.user, preferences)
                            selfData = response.user
                            // Makes bindings such as getCoinNum read the new balance.
                            notifyChange()
                        },{
                    throwable ->
                    view.onError(throwable)
                }
                )
        )

    }

    interface TonightRequestView2 {
        fun onApplied(coinNum: Int)
        fun onCancel()
        fun onError(throwable: Throwable)
    }
}
