/*
 * Backs the preregistration form. It collects the email text and a chosen prefecture, exposes
 * validity and display text for binding, and forwards submit, skip and back taps to the view.
 */
package dating.dine.dine.tutorial

import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable

class PreregistrationViewModel(val preregistrationView: PreregistrationViewModel.PreregistrationView,
        val preferences: SharedPreferences
): BaseObservable() {

    /**
     * Renames the generated setter so that it does not clash on the JVM with setPrefecture below,
     * which also notifies bindings.
     */
    @set:JvmName("assignPrefecture")
    var prefecture : String = ""
    var email : String = ""

    fun getPrefectureText() : String {
        // An empty prefecture shows a fixed placeholder prompt instead.
        return if (prefecture.length == 0) "都道府県を選択" else prefecture
    }

    fun isFormValid() : Boolean {
        return email.isNotEmpty() && prefecture.isNotEmpty()
    }

    fun onEmailTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        email = s.toString()
        notifyChange()
    }

    fun onSkipClicked(v: View) {
        preregistrationView.navigateToNext()
    }

    fun onSubmitClicked(v: View) {
        preregistrationView.submitForm(email, prefecture)
    }

    fun setPrefecture(prefecture: String) {
        this.prefecture = prefecture
        notifyChange()
    }

    fun onBack(v: View) {
        preregistrationView.navigateBack()
    }

    interface PreregistrationView {
        fun submitForm(email: String, prefecture: String)

        fun navigateToNext()

        fun navigateBack()
    }

}
