package dating.dine.dine.onlineSnack.tutorial

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FormFieldsBinding

class SnackNameViewHolder (itemView: FormFieldsBinding) : RecyclerView.ViewHolder(itemView.root) {
    /**
     * Exposes the name field so bind code can read and fill it.
     */
    val snackNameInput: EditText = itemView.inputField
}
