/*
 * Holds the withdraw form's state, the chosen reasons and a free-text other reason, and sends the
 * withdraw request through the injected UserRepository. Click handlers only forward to the
 * WithdrawView, which decides when to call withdraw, and the result or error comes back to it on
 * the main thread. Subscriptions are collected in disposables.
 */
package dating.dine.dine.abouts

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import dating.dine.dine.data.users.WithdrawResponse
import dating.dine.dine.login.LoginRepository
import app.injection.UserRepository
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WithdrawViewModel constructor(val withdrawView: WithdrawView, userComponent: WithdrawComponent) : BaseObservable() {

    val reasons = ArrayList<String>()
    private var otherReason : String = ""
    val disposables = CompositeDisposable()
    /**
     * The setter calls notifyChange, so every bound property refreshes, not only loading.
     */
    var loading : Boolean = false
        @Bindable
        get
        set(value) {
            field = value
            notifyChange()
        }


    init {
        // Injection runs in init, which comes before the @Inject declarations, but as lateinit
        // properties they are still filled before any method can run.
        userComponent.inject(this)
    }

    @Inject
    lateinit var preferences : SharedPreferences
    @Inject
    lateinit var context : Context
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var session : LoginRepository

    fun addReason(reason: String) {
        reasons.add(reason)
    }

    fun getReasonCount() : Int {
        return reasons.size
    }

    fun getOtherReason() : String?{
        return otherReason
    }

    /**
     * Each reason gets a trailing comma and the last comma is cut off, so reasons a and b give
     * a,b. With no reasons the result is null, not an empty string.
     */
    fun joinReasons() : String? {
        if(getReasonCount() > 0) {
            val listString = StringBuilder()
            reasons.forEach {
                listString.append(it+",")
            }
            var joined = listString.toString()

            joined = joined.substring(0, joined.length-1)
            Timber.d(joined)
            return joined
        }
        return null
    }

    fun onTextChanged(text : CharSequence?, start : Int, before : Int, count : Int) {
        // Null text is ignored and keeps the previous other reason.
        text?.let {
            otherReason = it.toString()
            notifyChange()
        }

    }

    fun onSubmit(v : View) {
        withdrawView.onSubmitted()
    }

    fun onDismissPrompt(v : View) {
        withdrawView.onPromptDismissed()
    }

    private fun handleResponse(response: WithdrawResponse) {
        withdrawView.onWithdrawSuccess(response)
    }

    fun onBack(v : View) {
        withdrawView.onBack()
    }

    fun onCancel(v : View) {
        withdrawView.onCancel()
    }

    /**
     * Removes only the first equal entry, so a reason that was added twice stays in the list once.
     */
    fun removeReason(reason: String) {
        reasons.remove(reason)
    }

    private fun handleError(reasons: String?, otherReason: String?, e: Throwable) {
        withdrawView.showError(e)

    }

    fun withdraw(reasons: String?, otherReason: String?) {
        // result is delivered on the main thread, the request runs on a background scheduler
        val observable = userRepository.withdraw(reasons, otherReason)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())

        // Success goes to onWithdrawSuccess and any failure goes to showError.
        disposables.add(observable.subscribe({ handleResponse(it) }, { handleError(reasons, otherReason, it) }))
    }


    interface WithdrawView {
        fun onWithdrawSuccess(response: WithdrawResponse)
        fun onSubmitted()
        fun onBack()
        fun onCancel()
        fun showError(error: Throwable)
        fun onPromptDismissed()
    }
}
