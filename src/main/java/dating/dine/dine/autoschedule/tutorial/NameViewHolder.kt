/*
 * Caches the page counter, title, description and the last and first name inputs of a name card
 * page for binding.
 */
package dating.dine.dine.autoschedule.tutorial

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoTutorialNameCardViewBinding

class NameViewHolder(
  itemView: AutoTutorialNameCardViewBinding
) : RecyclerView.ViewHolder(itemView.root) {
  val pageTextView: TextView = itemView.autoSettingPageTextView
  val titleTextView: TextView = itemView.autoSettingTitleTextView
  val descriptionTextView: TextView = itemView.autoSettingDescriptionTextView
  val lastNameEditText: EditText = itemView.lastNameEditText
  val firstNameEditText: EditText = itemView.firstNameEditText
}
