/*
 * Holds one weekday cell's binding and exposes its views: contentLayout takes clicks, footerText
 * shows the weekday label, rootLayout is the highlight background, titleText the day number, and
 * firstIcon, secondIcon and thirdIcon are the confirm, day and night dots.
 */
package dating.dine.dine.message.inbox.suggestion

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoSuggestionListWeekdayItemBinding

class AutoSuggestionWeekdayViewHolder(val binding: AutoSuggestionListWeekdayItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val weekdayRootView: ConstraintLayout = binding.contentLayout
    val weekdayTextView: TextView = binding.footerText
    val dayLayout: ConstraintLayout = binding.rootLayout
    val dayTextView: TextView = binding.titleText
    val dotConfirmImageView: ImageView = binding.firstIcon
    val dotDayImageView: ImageView = binding.secondIcon
    val dotNightImageView: ImageView = binding.thirdIcon
}
