package dating.dine.dine.onlineSnack.tutorial

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextInputItemBinding

class SnackDescriptionViewHolder (itemView: TextInputItemBinding) : RecyclerView.ViewHolder(itemView.root) {
    /**
     * Exposes the description field so bind code can read and fill it.
     */
    val snackDescriptionInput: EditText = itemView.snackDescription
}
