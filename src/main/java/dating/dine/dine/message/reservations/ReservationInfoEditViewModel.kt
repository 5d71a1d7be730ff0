/*
 * Backs a data-bound form for the user's reservation details: name, phone, allergy, disliked food
 * and whether a credit card is registered. On construction the injected repository loads the
 * stored details off the main thread and fills the fields. Each text change or editor action calls
 * notifyChange, so the bound validity and alert getters re-evaluate. Saving sends the five fields
 * only when every check passes; otherwise it switches alerts on and reports the invalid state to
 * the view. All subscriptions share one CompositeDisposable, which destroy disposes.
 */
package dating.dine.dine.message.reservations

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

import dating.dine.dine.R
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.data.users.UserMoreResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ReservationInfoEditViewModel(
        private val reservationInfoEditView: ReservationInfoEditView,
        reservationComponent: ReservationComponent,
        isReadOnly: Boolean, private var canAlert: Boolean = false) : BaseObservable() {

    /**
     * Callbacks the host screen implements; getActivity supplies the window used to reach the
     * input method service.
     */
    interface ReservationInfoEditView {
        fun onBack()
        fun onReservationInfoEditDone(updateLocalInfo: Boolean)
        fun onReservationInfoEditInvalid()
        fun getActivity(): Activity
        fun onCreditCardHint()
        fun onCreditCardEditClick(urlString: String)
        fun onError(t: Throwable)
    }

    lateinit var preference: SharedPreferences
    lateinit var reservationRepository: ReservationRepository
    lateinit var context: Context
    private var editCreditInfoUrl: String? = null
    /**
     * Accepts one or more characters from the given hiragana and katakana ranges, the long-vowel
     * mark or ASCII letters, so an empty name is invalid.
     */
    private val kanaRegex = "^[ぁ-ゞァ-ヶーa-zA-Z]+$".toRegex()
    /**
     * Used with matches, so the whole text must be 0, then 7, 8 or 9, then 0, then 7 or 8 digits:
     * 09012345678 and 0901234567 pass, 08512345678 fails.
     */
    private val phoneRegex = "^0[789]0[0-9]{7,8}".toRegex()

    val disposable = CompositeDisposable()

    var familyName: String = ""
    var givenName: String = ""
    var phone: String = ""
    var allergy: String = ""
    var dislikeFood: String = ""
    var isUserInfoLoaded = false

    /**
     * Fixed at construction; read-only mode also blocks the credit card edit action.
     */
    val isEnable = !isReadOnly


    /**
     * Hides the keyboard on an Enter key-down or the IME Done action, always refreshes bindings,
     * and returns false so the event is not reported as consumed.
     */
    private fun commonEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val imeDone = actionId == EditorInfo.IME_ACTION_DONE
        if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) || imeDone) {
            val inputMethodManager = reservationInfoEditView.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(textView.windowToken, 0)
        }
        notifyChange()
        return false
    }

    /**
     * Keeps an inserted chunk only if all of it matches kanaRegex; otherwise the replacement is
     * the empty string and the typed text is dropped.
     */
    val kanaInputFilter = InputFilter { source, _, _, _, _, _ ->
        if (kanaRegex.containsMatchIn(source.toString())) {
            source
        } else {
            ""
        }
    }

    /**
     * Rebuilds the text as it would be after the edit, appending at the end or else replacing
     * dstart until dend, and keeps the edit only if some alternative of the pattern is found in
     * it; typing 5 into an empty field gives 5, which matches nothing, so it is dropped.
     */
    val phoneInputFilter = InputFilter { source, _, _, dest, dstart, dend ->
        val matched =
                "^0|0[789]|0[789]0[0-9]{0,8}$".toRegex().find(
                        dest.toString().let {
                            if (dstart == it.length) {
                                it + source.toString()
                            } else {
                                it.replaceRange(dstart, dend, source.toString())
                            }
                        })
        if (matched != null) {
            source
        } else {
            ""
        }
    }

    /**
     * True only when every field passes its check and a card is registered.
     */
    private val canSave: Boolean
        get() = when {
            isInvalidFamilyName -> false
            isInvalidGivenName -> false
            isInvalidPhone -> false
            isInvalidAllergy -> false
            isInvalidDislikeFood -> false
            isInvalidCreditInfo -> false
            else -> true
        }

    /**
     * Alert getters stay false until the first load finishes and canAlert is set, either by the
     * constructor or by a failed save.
     */
    val alertFamilyName: Boolean
        get() = isUserInfoLoaded && canAlert && isInvalidFamilyName

    val alertGivenName: Boolean
        get() = isUserInfoLoaded && canAlert && isInvalidGivenName

    val alertPhone: Boolean
        get() = isUserInfoLoaded && canAlert && isInvalidPhone

    val alertCreditInfo: Boolean
        get() = isUserInfoLoaded && canAlert && isInvalidCreditInfo

    val alertAllergy: Boolean
        get() = isUserInfoLoaded && canAlert && isInvalidAllergy

    val alertDislikeFood: Boolean
        get() = isUserInfoLoaded && canAlert && isInvalidDislikeFood

    private val creditCardAuthorized: Boolean
        get() = hasCreditInfo

    val isInvalidFamilyName: Boolean
        get() = !kanaRegex.matches(familyName)

    val isInvalidGivenName: Boolean
        get() = !kanaRegex.matches(givenName)

    val isInvalidPhone: Boolean
        get() = !phoneRegex.matches(phone)

    val isInvalidAllergy: Boolean
        get() = allergy.isEmpty()

    val isInvalidDislikeFood: Boolean
        get() = dislikeFood.isEmpty()


    val isInvalidCreditInfo: Boolean
        get() = !hasCreditInfo

    var hasCreditInfo: Boolean = false

    // Runs after all properties above are initialized
    init {
        // Injection fills the lateinit repository and context before the load below uses them.
        reservationComponent.inject(this)
        getUserMoreInfo(false)
    }

    /**
     * Chooses between two string resources by hasCreditInfo; no card data is read here.
     */
    val creditNumber: String
        get() = if (hasCreditInfo) {
            context.getString(R.string.reservation_credit_card_dummy)
        } else {
            context.getString(R.string.reservation_credit_card_register)
        }

    /**
     * Cancels any pending load or save so their callbacks no longer run.
     */
    fun destroy() {
        disposable.dispose()
    }

    fun onError(throwable: Throwable) {
        reservationInfoEditView.onError(throwable)
    }

    fun onBack(view: View) {
        reservationInfoEditView.onBack()
    }

    fun onNameTextChanged(s: Editable) {
        notifyChange()
    }

    fun onNameEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return commonEditorAction(v, actionId, event)
    }

    fun onPhoneTextChanged(s: Editable) {
        notifyChange()
    }

    fun onPhoneEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return commonEditorAction(v, actionId, event)
    }

    fun onAllergyTextChanged(s: Editable) {
        notifyChange()
    }

    fun onDislikeFoodTextChanged(s: Editable) {
        notifyChange()
    }

    /**
     * A valid form saves and returns without notifyChange; an invalid one turns alerts on,
     * refreshes bindings so they show, then tells the view.
     */
    fun onSaveButtonClick(view: View) {
        if (!canSave) {
            canAlert = true
        } else {
            saveUserMoreInfo()
            return
        }
        notifyChange()
        reservationInfoEditView.onReservationInfoEditInvalid()
    }

    fun onCreditCardHintButtonClick(view: View) {
        reservationInfoEditView.onCreditCardHint()
    }

    fun onCreditCardEditClick(view: View) {
        if (!isEnable) {
            return
        }
        // Without a URL from a finished load, the click does nothing.
        val url = this.editCreditInfoUrl ?: return
        fun makeUrl(): String {
            val addUrlStr = "&usrtel="
            // With no card registered and a phone entered, the phone is appended: stored URL U and
            // phone 09012345678 become U&usrtel=09012345678.
            return if (!hasCreditInfo && phone.isNotEmpty()) {
                url + addUrlStr + phone
            } else {
                url
            }
        }
        reservationInfoEditView.onCreditCardEditClick(makeUrl())
    }

    private fun getProgressDialog(): ProgressDialog {
        return ProgressDialog.newInstance("送信中...").apply { isCancelable = false }
    }

    fun getUserMoreInfo(updateCreditInfoOnly: Boolean) {
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the bound fields are changed.
        disposable.add(reservationRepository.getUserMoreInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isUserInfoLoaded = true
                    updateUserMoreInfo(it, updateCreditInfoOnly)
                }, this::onError))
    }

    fun saveUserMoreInfo() {
        val progressDialog = getProgressDialog()
        disposable.add(reservationRepository.setUserMoreInfo(familyName, givenName, phone, dislikeFood, allergy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    reservationInfoEditView.onReservationInfoEditDone(true)
                }, this::onError))
    }

    private fun updateUserMoreInfo(userMoreResponse: UserMoreResponse, updateCreditInfoOnly: Boolean) {
        // With updateCreditInfoOnly set, the typed fields are kept and only the card state and
        // edit URL are refreshed.
        if (!updateCreditInfoOnly) {
            familyName = userMoreResponse.familyName ?: ""
            givenName = userMoreResponse.givenName ?: ""
            phone = userMoreResponse.tel ?: ""
            // A missing dislikeFood puts default text in both food fields, even if allergy came
            // back set.
            if (userMoreResponse.dislikeFood == null) {
                allergy = context.getString(R.string.reservation_allergy_default)
                dislikeFood = context.getString(R.string.reservation_dislike_food_default)
            }
            else {
                allergy = userMoreResponse.allergy ?: ""
                dislikeFood = userMoreResponse.dislikeFood
            }
            // Values that end up empty are also replaced by the default text.
            if (allergy.isEmpty()) {
                allergy = context.getString(R.string.reservation_allergy_default)
            }
            if (dislikeFood.isEmpty()) {
                dislikeFood = context.getString(R.string.reservation_dislike_food_default)
            }
        }
        hasCreditInfo = userMoreResponse.hasCreditInfo
        editCreditInfoUrl = userMoreResponse.editCreditInfoUrl
        // One notifyChange refreshes every bound getter, including the alert and validity ones.
        notifyChange()
    }
}
