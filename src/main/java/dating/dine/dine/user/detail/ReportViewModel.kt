/*
 * Data-binding state for the report form. It tracks the chosen reason and the typed description,
 * switches the hint and extra-field visibility, and supplies a character counter.
 */
package dating.dine.dine.user.detail

import android.view.View
import android.widget.TextView

import androidx.databinding.BaseObservable

import dating.dine.dine.R
import dating.dine.dine.common.utils.hideKeyboard

class ReportViewModel : BaseObservable() {
    var hintVisibility = View.VISIBLE
    var otherVisibility = View.GONE
    var description: String = ""
    var selectedReason:String ?= null


    fun getCounterText():String{
        // The count is shown against a fixed 1000; for example, 12 typed characters shows
        // "12/1000".
        return "${description.length}/1000"
    }

    fun dismissKeyboard(view:View){
        hideKeyboard(view.context, view)
    }

    fun onDescriptionChanged(text: CharSequence?,start:Int,before:Int,count:Int){
        if(text!=null)
            description = text.toString()
        // notifyChange refreshes every bound property, including the counter, even when the text
        // is null.
        notifyChange()
    }

    fun onItemSelected(view:View){
        if (view is TextView) {
            // The reason is the tapped view's label text, which onSubmit later compares with the
            // "other" string resource.
            selectedReason = view.text.toString()
            hintVisibility = View.GONE
            otherVisibility = View.VISIBLE
            notifyChange()
        }
    }

    fun onSubmit(view:View){
        val context = view.context
        val other = context.getString(R.string.report_item_other)
        // When the "other" reason is chosen, a description is required; in every other case,
        // submitting only hides the keyboard.
        if(selectedReason==other && description.isEmpty()) return

        hideKeyboard(context, view)
    }
}
