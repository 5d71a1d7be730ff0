/*
 * View holder for the description page, exposing its EditText so binding code can read and fill
 * the description.
 */
package dating.dine.dine.onlineSnack.tutorial

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackTutorialStep4Binding

class SnackDescriptionViewHolder (itemView: OnlineSnackTutorialStep4Binding) : RecyclerView.ViewHolder(itemView.root) {
    val snackDescriptionInput: EditText = itemView.snackDescription
}
