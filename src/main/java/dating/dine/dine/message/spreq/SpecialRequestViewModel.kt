/*
 * Backs the special-request screen. It holds where a request goes (either an existing offer key,
 * or a user key plus a restaurant from a top pick), the typed message and the user's ticket count,
 * and it exposes bindable button text, count and enabled state. The component's inject call in
 * init fills the lateinit fields, and setData must run before the bindable getters return real
 * values. A tap goes from onReqButtonClicked to sendSpReq, which picks one of two repository calls
 * and reports the result through SpecialRequestView. destroy clears the request data and cancels
 * pending sends.
 */
package dating.dine.dine.message.spreq

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.common.navigateToDineGoldCoin
import dating.dine.dine.common.utils.isRequireAuthorized
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.SendOfferResponse
import dating.dine.dine.login.LoginRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SpecialRequestViewModel(
    private val specialRequestView: SpecialRequestView,
    specialReqComponent: SpecialReqComponent
) : BaseObservable() {
    /**
     * onSpReqDone and onSpReqError arrive on the main thread because both send chains observe on
     * AndroidSchedulers.mainThread().
     */
    interface SpecialRequestView {
        fun onSpReqDone(response: SendOfferResponse)
        fun onSpReqError(e: Throwable)
        fun onSpecialRequestCloseClicked()
    }

    /**
     * offerKey chooses the send path, while offerUserKey and offerRestaurant are read only on the
     * top-pick path.
     */
    private var offerUserKey = ""
    private var offerKey = ""
    var offerRestaurant: Restaurant? = null
        private set
    private var selfData: DineUser? = null
    private var message = ""
    private var willTreat = false

    private val compositeDisposable = CompositeDisposable()

    /**
     * sendSpReq sets this to block overlapping sends, and the retry path clears it so the resend
     * is not stopped by its own guard.
     */
    var isLoading = false

    /** One authorization retry per tap, so a 401 that persists does not resend without end. */
    private var isRetried = false

    init {
        specialReqComponent.inject(this)
    }

    /**
     * Example: the first 401 finds isRetried false, sets it and resends; a second 401 finds it
     * true and goes to the view.
     */
    private fun onSpReqError(e: Throwable) {
        if (isRequireAuthorized(e) && !isRetried) {
            isRetried = true
            isLoading = false
            sendSpReq()
        } else {
            specialRequestView.onSpReqError(e)
        }
    }

    private fun onSpReqSuccess(response: SendOfferResponse) {
        specialRequestView.onSpReqDone(response)
    }

    private fun sendSpReq() {
        if (isLoading) return
        isLoading = true
        notifyChange()

        // Without an offer key the request is sent from a top pick
        if (offerKey.isEmpty()) {
            sendSpReqFromTopPick()
        } else {
            sendSpReqToOfferUser()
        }
    }

    private fun sendSpReqFromTopPick() {
        // The top-pick setData sets the restaurant, and !! throws if it is null, for example after
        // destroy.
        val restaurant = offerRestaurant!!
        compositeDisposable.add(
            specialRequestRepository.sendSpecialReq(
                offerUserKey,
                restaurant.id,
                message,
                willTreat
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(this::onSpReqSuccess, this::onSpReqError)
        )
    }

    private fun sendSpReqToOfferUser() {
        compositeDisposable.add(
            specialRequestRepository.sendSpecialReq(message, offerKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(this::onSpReqSuccess, this::onSpReqError)
        )
    }

    fun destroy() {
        message = ""
        offerKey = ""
        offerUserKey = ""
        offerRestaurant = null
        // clear cancels subscriptions in flight but leaves the container usable for later sends;
        // selfData and willTreat are kept.
        compositeDisposable.clear()
    }

    val buttonText: String
        get() {
            val u = selfData ?: return ""
            // With zero tickets the label leads to buying gold, and with any other count it uses
            // gold.
            return if (u.ticket_num == 0) {
                context.getString(R.string.button_get_dine_gold)
            } else {
                context.getString(R.string.button_use_dine_gold)
            }
        }

    val dineGoldNumber: String
        get() {
            val u = selfData ?: return ""
            return u.ticket_num.toString()
        }

    fun getSpecialRequestMessage(): Single<List<String>> {
        // Takes the first emission's sampleOfferMessages, and !! turns a null list into an error
        // on the Single; firstOrError also errors if the source completes empty.
        return specialRequestRepository.getSpecialRequestMessages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.sampleOfferMessages!! }.firstOrError()
    }

    val isButtonEnable: Boolean
        get() {
            val u = selfData ?: return false

            // Zero tickets stays enabled so the tap can open the purchase screen; for example, 3
            // tickets with an empty message gives false.
            if (u.ticket_num == 0)
                return true

            return u.ticket_num <= 0 || message.isNotEmpty()
        }

    fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        specialRequestView.onSpecialRequestCloseClicked()
    }

    fun onReqButtonClicked(view: View) {
        val u = selfData ?: return
        // The purchase screen opens only if a fragment is attached to the view, and otherwise the
        // tap does nothing.
        if (u.ticket_num == 0) {
            view.findAttachFragment()?.navigateToDineGoldCoin()
        } else {
            isRetried = false
            sendSpReq()
        }
    }

    /**
     * Clearing offerKey routes the next sendSpReq to the top-pick path.
     */
    fun setData(selfData: DineUser, offerUserKey: String, offerRestaurant: Restaurant, willTreat: Boolean) {
        this.selfData = selfData
        this.offerKey = ""
        this.offerUserKey = offerUserKey
        this.offerRestaurant = offerRestaurant
        this.willTreat = willTreat
        notifyChange()
    }

    /**
     * A non-empty offerKey selects the offer-user path, but an empty one would fall back to the
     * top-pick path and need offerRestaurant.
     */
    fun setData(selfData: DineUser, offerKey: String) {
        Timber.d("setData $offerKey")
        this.selfData = selfData
        this.offerKey = offerKey
        notifyChange()
    }

    fun setMessage(message: String) {
        this.message = message
        notifyChange()
    }

    /**
     * Changes the shared DineUser object in place, and does nothing before setData.
     */
    fun updateTicketNum(ticket_num: Int) {
        val u = selfData ?: return
        u.ticket_num = ticket_num
        notifyChange()
    }

    /**
     * Filled by specialReqComponent.inject during init, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var specialRequestRepository: SpecialRequestRepository

    lateinit var loginRepository: LoginRepository

    lateinit var context: Context

    lateinit var preferences: SharedPreferences

}
