/*
 * Caches the page counter, title, description, credit number input and credit layout of a credit
 * card page, so binding does not have to look them up again.
 */
package dating.dine.dine.autoschedule.tutorial

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoTutorialCreditInputCardViewBinding

class CreditViewHolder(
  itemView: AutoTutorialCreditInputCardViewBinding
) : RecyclerView.ViewHolder(itemView.root) {
  val pageTextView: TextView = itemView.autoSettingPageTextView
  val titleTextView: TextView = itemView.autoSettingTitleTextView
  val descriptionTextView: TextView = itemView.autoSettingDescriptionTextView
  val creditEditText: EditText = itemView.autoSettingCreditNumberEditText
  val creditLayout: LinearLayout = itemView.autoSettingCreditLayout
}
