/*
 * Backs the basic profile step. It holds the name, birthday, gender, email and two consent flags,
 * fills them from an existing profile, and validates them before handing them to the view. Each
 * handler that changes a value calls notifyChange so bound views re-read the getters.
 */
package dating.dine.dine.tutorial

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.BaseObservable
import dating.dine.dine.data.users.UserSelfProfileData
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.util.Calendar

class TutorialBasicProfileViewModel(val context: Context,
                                    val tutorialBasicProfileView: TutorialBasicProfileView): BaseObservable() {
    /**
     * The last profile passed to bindProfile; the editable values live in the fields below.
     */
    var profile : UserSelfProfileData? = null

    /**
     * Unlike the other fields, assigning firstName notifies bindings itself. The other fields rely
     * on the handler that changes them.
     */
    var firstName : String? = null
        set(value) {
            field = value
            notifyChange()
        }
    var birthday : String? = null
    var gender : String? = null
    var email: String? = null
    var termsAccepted : Boolean = false
    var privacyAccepted: Boolean = false

    /**
     * These are the values stored in gender. male_and_female is defined, but isFormValid rejects
     * it.
     */
    val genderMale : String = "male"
    val genderFemale : String = "female"
    val genderMaleAndFemale: String = "male_and_female"

    fun isFormValid() : Boolean {
        // Every check must pass, and null counts as empty. Only male or female is accepted as a
        // gender, so a loaded male_and_female profile stays invalid until the user picks one.
        if ((firstName ?: "").isEmpty()) return false
        if ((birthday ?: "").isEmpty()) return false
        if (!listOf(genderMale, genderFemale).contains(gender ?: "")) return false
        if (email.isNullOrEmpty()) return false
        if (!termsAccepted) return false
        if (!privacyAccepted) return false
        return true
    }

    fun isMale() : Boolean {
        return (gender ?: "") == genderMale
    }

    fun isFemale() : Boolean {
        return (gender ?: "") == genderFemale
    }

    fun onBackClicked(v: View) {
        tutorialBasicProfileView.navigateBack()
    }

    // TutorialBasicProfileViewBindingImpl's names: the two checkbox states, and its skip text leaves the step as back does
    fun isTermsAccepted() = termsAccepted
    fun isPrivacyAccepted() = privacyAccepted
    fun skip(v: View) = onBackClicked(v)

    fun onBirthdayClicked(v: View) {
        // The bounds keep today's month and day and shift only the year, so the oldest and
        // youngest selectable birthdays fall on today's calendar date.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Selectable range: 100 to 18 years ago, starting at 25 years ago
        val datePicker = SpinnerDatePickerDialogBuilder()
                .context(context)
                .showTitle(true)
                .minDate(
                        year - 100,
                        month,
                        day
                )
                .maxDate(
                        year - 18,
                        month,
                        day
                )
                .defaultDate(
                        year - 25,
                        month,
                        day
                )
                .callback { view, year, monthOfYear, dayOfMonth ->
                    birthday = String.format("%02d/%02d/%04d", monthOfYear + 1, dayOfMonth, year)
                    // The callback's month is zero-based, so the birthday is stored with month+1
                    // as MM/DD/YYYY; for example, 0, 5, 1990 becomes 01/05/1990. birthday has no
                    // notifying setter, which is why this call is needed.
                    notifyChange()

                }
                .build()
        datePicker.show()
    }

    fun onTermsToggled(v: View) {
        termsAccepted = !termsAccepted
        notifyChange()
    }

    fun onPrivacyToggled(v: View) {
        privacyAccepted = !privacyAccepted
        notifyChange()
    }

    fun onKeyboardDone(v: TextView, actionId: Int, event: KeyEvent?) : Boolean {
        // Reacts to the Done action or to an Enter key press, but not to its release.
        val consumed: Boolean = actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.action == KeyEvent.ACTION_DOWN)
        if (consumed) {
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.getWindowToken(),0);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }

    fun onFirstNameDone(v: TextView, actionId: Int, event: KeyEvent?) : Boolean {
        val consumed: Boolean = actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.action == KeyEvent.ACTION_DOWN)
        if (consumed) {
            // Surrounding spaces are trimmed only when editing finishes.
            firstName = firstName?.trim()
            notifyChange()
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.getWindowToken(),0);
        }
        return false
    }

    fun selectFemale(v: View) {
        gender = genderFemale
        notifyChange()
    }

    fun selectMale(v: View) {
        gender = genderMale
        notifyChange()
    }

    fun onSubmitClicked(v: View) {
        if (!isFormValid()) return
        // isFormValid has confirmed that each value is non-null and non-empty and that both
        // consents are given. The assertions therefore hold, and true is passed for acceptance.
        tutorialBasicProfileView.submitProfile(firstName!!, birthday!!, gender!!, email!!, true)
    }

    fun onTermsLinkClicked(v: View) {
        tutorialBasicProfileView.openTerms()
    }

    fun onPrivacyLinkClicked(v: View) {
        tutorialBasicProfileView.openPrivacy()
    }

    /**
     * A null profile leaves the existing values untouched. Otherwise every field is overwritten,
     * including with any nulls the profile carries.
     */
    fun bindProfile(profile: UserSelfProfileData?) {
        this.profile = profile

        if (profile != null) {
            firstName = profile.first_name
            birthday = profile.birthday
            gender = profile.gender
            email = profile.email
        }

        notifyChange()
    }


    interface TutorialBasicProfileView {
        fun submitProfile(firstName: String,
                          birthday: String,
                          gender: String,
                          email: String,
                          termsAccepted: Boolean,)

        fun openTerms()

        fun navigateBack()

        fun openPrivacy()
    }
}
