/*
 * Caches the page counter, title, description and single text input of a one-input card page,
 * ready for ItemType to bind.
 */
package dating.dine.dine.autoschedule.tutorial

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoTutorialOneInputCardViewBinding

class InputViewHolder(
  itemView: AutoTutorialOneInputCardViewBinding
) : RecyclerView.ViewHolder(itemView.root) {
  val pageTextView: TextView = itemView.autoSettingPageTextView
  val titleTextView: TextView = itemView.autoSettingTitleTextView
  val descriptionTextView: TextView = itemView.autoSettingDescriptionTextView
  val inputEditText: EditText = itemView.autoSettingInputEditText
}
