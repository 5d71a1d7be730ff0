/*
 * Caches the page counter, title, description and frame layout of a schedule card page, so binding
 * does not have to look them up again.
 */
package dating.dine.dine.autoschedule.tutorial

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoTutorialScheduleCardViewBinding

class ScheduleViewHolder(
  itemView: AutoTutorialScheduleCardViewBinding
) : RecyclerView.ViewHolder(itemView.root) {
  val pageTextView: TextView = itemView.autoSettingPageTextView
  val titleTextView: TextView = itemView.autoSettingTitleTextView
  val descriptionTextView: TextView = itemView.autoSettingDescriptionTextView
  val scheduleLayout: FrameLayout = itemView.autoSettingScheduleLayout
}
