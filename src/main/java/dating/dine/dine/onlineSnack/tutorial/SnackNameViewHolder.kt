/*
 * View holder for the name page, exposing the layout's input field as the snack name EditText.
 */
package dating.dine.dine.onlineSnack.tutorial

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackTutorialStep3Binding

class SnackNameViewHolder (itemView: OnlineSnackTutorialStep3Binding) : RecyclerView.ViewHolder(itemView.root) {
    val snackNameInput: EditText = itemView.inputField
}
