/*
 * Backs a reservation contact-details form through data binding. On construction it injects its
 * dependencies and loads the user's stored details from the repository on an IO thread, then
 * copies them into bindable fields on the main thread. Text-change and editor callbacks call
 * notifyChange so the derived alert flags and card label are recomputed, and the input filters
 * reject keystrokes that would break the name or phone patterns. Saving first runs the validity
 * checks: a failure turns on alerts and tells the view, while a pass sends the fields to the
 * repository. Both requests share one CompositeDisposable, which destroy clears.
 */
package dating.dine.dine.message.reservations.infoedit

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import dating.dine.dine.R
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.data.users.UserMoreResponse
import dating.dine.dine.message.reservations.ReservationComponent
import dating.dine.dine.message.reservations.ReservationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * readOnly only sets isEnable, which blocks card editing. canAlert starts false unless passed
 * true, so field alerts stay hidden until a save attempt fails.
 */
class ReservationInfoEditViewModel(
    private val reservationInfoEditView: ReservationInfoEditView,
    reservationComponent: ReservationComponent,
    readOnly: Boolean,
    private var canAlert: Boolean = false
) : BaseObservable() {
    /**
     * Callbacks the hosting screen implements; nowActivity supplies the activity used to reach the
     * input method service when the keyboard is hidden.
     */
    interface ReservationInfoEditView {
        val nowActivity: Activity
        fun onReservationInfoEditDone(isDone: Boolean)
        fun onReservationInfoEditInvalid()
        fun onError(throwable: Throwable)
        fun onBack()
        fun onCreditCardEditClick(editUrl: String)
        fun onCreditCardHint()
    }

    /**
     * Filled by reservationComponent.inject in init; these are lateinit, so reading any of the
     * three before then throws.
     */
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var preference: SharedPreferences
    @Inject
    lateinit var reservationRepository: ReservationRepository

    val disposable = CompositeDisposable()

    /**
     * These are plain vars with no notifyPropertyChanged, so bindings refresh only when a method
     * calls notifyChange.
     */
    @Bindable
    var familyName = ""

    @Bindable
    var givenName = ""

    @Bindable
    var phone = ""

    @Bindable
    var allergy = ""

    @Bindable
    var dislikeFood = ""

    @Bindable
    var hasCreditInfo = false

    @Bindable
    var isUserInfoLoaded = false

    val isEnable = !readOnly
    /**
     * Each alert flag needs three conditions at once: details loaded, alerts enabled and the field
     * invalid. An untouched form therefore shows no errors before the first save attempt.
     */
    @get:Bindable
    val alertGivenName: Boolean
        get() = isUserInfoLoaded && canAlert && isInvalidGivenName

    val isInvalidGivenName: Boolean
        get() = !givenName.matches(kanaRegex)

    @get:Bindable
    val alertFamilyName: Boolean
        get() = isUserInfoLoaded && canAlert && isInvalidFamilyName

    val isInvalidFamilyName: Boolean
        get() = !familyName.matches(kanaRegex)

    @get:Bindable
    val alertPhone: Boolean
        get() = isUserInfoLoaded && canAlert && isInvalidPhone

    val isInvalidPhone: Boolean
        get() = !phone.matches(phoneRegex)

    @get:Bindable
    val alertAllergy: Boolean
        get() = isUserInfoLoaded && canAlert && isInvalidAllergy

    /**
     * An empty allergy counts as invalid. Loading replaces null or empty values with a default
     * string, so this mostly catches text the user cleared.
     */
    val isInvalidAllergy: Boolean
        get() = allergy.isEmpty()

    @get:Bindable
    val alertDislikeFood: Boolean
        get() = isUserInfoLoaded && canAlert && isInvalidDislikeFood

    val isInvalidDislikeFood: Boolean
        get() = dislikeFood.isEmpty()

    @get:Bindable
    val alertCreditInfo: Boolean
        get() = isUserInfoLoaded && canAlert && isInvalidCreditInfo

    val isInvalidCreditInfo: Boolean
        get() = !hasCreditInfo

    /**
     * Picks between two string resources by hasCreditInfo and is recomputed on notifyChange like
     * the other bindables.
     */
    @Bindable
    fun getCreditNumber(): String {
        if (hasCreditInfo) {
            return context.getString(R.string.reservation_credit_card_dummy)
        }
        return context.getString(R.string.reservation_credit_card_register)
    }

    /**
     * With updateCreditOnly true, only the card flag and edit URL are refreshed, and any text the
     * user has typed is left untouched.
     */
    fun getUserMoreInfo(updateCreditOnly: Boolean) {
        val single = reservationRepository.getUserMoreInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposable.add(single.subscribe({ response ->
            isUserInfoLoaded = true
            updateUserMoreInfo(response, updateCreditOnly)
        }, {
            onError(it)
        }))
    }

    private fun updateUserMoreInfo(response: UserMoreResponse, updateCreditOnly: Boolean) {
        if (!updateCreditOnly) {
            familyName = response.familyName ?: ""
            givenName = response.givenName ?: ""
            phone = response.tel ?: ""
            // Null and empty both end up as the default text: null through this branch, empty
            // through the checks below.
            allergy =
                if (response.allergy == null) context.getString(R.string.reservation_allergy_default) else response.allergy
                    ?: ""
            dislikeFood =
                if (response.dislikeFood == null) context.getString(R.string.reservation_dislike_food_default) else response.dislikeFood
            if (allergy.isEmpty()) {
                allergy = context.getString(R.string.reservation_allergy_default)
            }
            if (dislikeFood.isEmpty()) {
                dislikeFood = context.getString(R.string.reservation_dislike_food_default)
            }
        }
        hasCreditInfo = response.hasCreditInfo
        editCreditInfoUrl = response.editCreditInfoUrl
        // One notifyChange after all assignments refreshes every binding, including the derived
        // alerts and the card label.
        notifyChange()
    }

    /**
     * Disposing cancels any pending load or save, so their callbacks no longer reach the view.
     */
    fun destroy() {
        disposable.dispose()
    }

    /**
     * Hides the keyboard on IME Done or on an Enter key-down, then refreshes bindings. Returning
     * false leaves the event unconsumed, so the text view still applies its default handling.
     */
    private fun commonEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        val isEnterActionId = actionId == EditorInfo.IME_ACTION_DONE
        val isEnterKeyDown = keyEvent != null && (keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.action == KeyEvent.ACTION_DOWN)
        if (isEnterKeyDown || isEnterActionId) {
            val imm: InputMethodManager =
                reservationInfoEditView.nowActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        notifyChange()
        return false
    }

    fun onBack(view: View) {
        reservationInfoEditView.onBack()
    }

    fun onNameTextChanged(editable: Editable) {
        notifyChange()
    }

    fun onPhoneTextChanged(editable: Editable) {
        notifyChange()
    }

    fun onAllergyTextChanged(editable: Editable) {
        notifyChange()
    }

    fun onDislikeFoodTextChanged(editable: Editable) {
        notifyChange()
    }

    fun onNameEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return commonEditorAction(view, actionId, keyEvent)
    }

    fun onPhoneEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return commonEditorAction(view, actionId, keyEvent)
    }

    /**
     * An invalid form switches canAlert on, and it stays on, so the alert getters show every
     * failing field before the view is told.
     */
    fun onSaveButtonClick(view: View) {
        if (!isValid) {
            canAlert = true
            notifyChange()
            reservationInfoEditView.onReservationInfoEditInvalid()
            return
        }
        saveUserMoreInfo()
    }

    fun onCreditCardHintButtonClick(view: View) {
        reservationInfoEditView.onCreditCardHint()
    }

    private var editCreditInfoUrl: String? = null

    /**
     * Does nothing when read-only or before the URL has loaded. With no card on file and a phone
     * typed, the number is appended, e.g. url + "&usrtel=09012345678".
     */
    fun onCreditCardEditClick(view: View) {
        if (!isEnable) return
        val url = editCreditInfoUrl ?: return
        val targetUrl = if (!hasCreditInfo && phone.isNotEmpty()) {
            url + "&usrtel=$phone"
        } else {
            url
        }
        reservationInfoEditView.onCreditCardEditClick(targetUrl)
    }

    /**
     * Covers hiragana, katakana with its long vowel mark U+30FC, and ASCII letters. Spaces and
     * digits fall outside these ranges.
     */
    private val kanaRegex = "^[\u3041-\u309e\u30a1-\u30f6\u30fca-zA-Z]+\$".toRegex()
    /**
     * matches needs the whole string: a 0, then 7, 8 or 9, then 0, then seven or eight digits.
     * "09012345678" passes, and "0312345678" fails on its second digit.
     */
    private val phoneRegex = "^0[789]0[0-9]{7,8}".toRegex()

    /**
     * source holds only the inserted text, and the anchored pattern must cover all of it. Pasting
     * "あa1" is dropped whole because of the digit; returning source keeps an accepted insert as
     * typed.
     */
    val kanaInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val keepOriginal = kanaRegex.containsMatchIn(source.toString())
        if (keepOriginal) source else ""
    }

    /**
     * Builds the text as it would look after the edit and keeps the input only if this local
     * pattern matches somewhere in it. Typing "0" into an empty field gives "0", which ^0 matches,
     * so it is kept. Typing "5" gives "5", which no alternative matches, so "" discards it.
     */
    val phoneInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val phoneRegex = "^0|0[789]|0[789]0[0-9]{0,8}\$".toRegex()
        val destString = dest.toString()
        val newString = if (dstart == destString.length) {
            destString + source
        } else {
            destString.replaceRange(dstart, dend, source.toString())
        }
        val keepOriginal = phoneRegex.containsMatchIn(newString)
        if (keepOriginal) source else ""
    }

    /**
     * Checks the fields in order and stops at the first failure; it is true only when every
     * isInvalid flag is false.
     */
    private val isValid: Boolean
        get() {
            if (isInvalidFamilyName) {
                return false
            }
            if (isInvalidGivenName) {
                return false
            }
            if (isInvalidPhone) {
                return false
            }
            if (isInvalidAllergy) {
                return false
            }
            if (isInvalidDislikeFood) {
                return false
            }
            if (isInvalidCreditInfo) {
                return false
            }
            return true
        }

    /**
     * This is a getter, so each read builds a new non-cancelable dialog instance.
     */
    private val progressDialog get() = ProgressDialog.newInstance("送信中...").apply { setCancelable(false) }

    fun saveUserMoreInfo() {
        // Read once so that the success callback dismisses this same instance, not a fresh one.
        val completeProgressDialog = progressDialog
        val observableRepeat = reservationRepository.setUserMoreInfo(
            familyName = familyName,
            givenName = givenName,
            tel = phone,
            dislikeFood = dislikeFood,
            allergy = allergy
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposable.add(
            observableRepeat.subscribe(
                { body ->
                    completeProgressDialog.dismiss()
                    // The response body is not read; success alone is reported to the view.
                    reservationInfoEditView.onReservationInfoEditDone(true)
                },
                {
                    onError(it)
                }
            )
        )
    }

    fun onError(throwable: Throwable) {
        reservationInfoEditView.onError(throwable)
    }
    private val creditCardAuthorized: Boolean
        get() = (hasCreditInfo)

    // Placed after all property initializers so the disposable and fields exist before loading starts.
    init {
        // Injection has to run before the load, because getUserMoreInfo reads the lateinit
        // repository and would throw otherwise.
        reservationComponent.inject(this)
        getUserMoreInfo(updateCreditOnly = false)
    }
}
