package rating

import android.view.View
import androidx.databinding.BaseObservable

/** The rating dialog (home_rating_view): the typed comment and the loading state; its buttons go to the listener. */
class RatingViewModel(val listener: RatingListener) : BaseObservable() {
    var isLoading = false
    var inputText = ""

    fun onInputTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        inputText = s?.toString() ?: ""
    }

    fun onPrimaryClick(v: View) = listener.onPrimaryClick()

    fun onActionClick(v: View) = listener.onActionClick()

    fun onSubmit(v: View) = listener.onSubmit(inputText)

    fun onCancel(v: View) = listener.onCancel()

    interface RatingListener {
        fun onPrimaryClick()
        fun onActionClick()
        fun onSubmit(comment: String)
        fun onCancel()
    }
}
