/*
 * Exposes the no-schedule card's two buttons: the binding's positive button is the no-schedule
 * action and its negative button is today's picks.
 */
package dating.dine.dine.message.inbox.suggestion

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoSuggestionListNoneScheduleItemBinding

/**
 * View holder of the no-schedule card.
 */
class AutoSuggestionNoneScheduleCardViewHolder(val binding: AutoSuggestionListNoneScheduleItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val noneScheduleButton = binding.positiveButton
    val todayPicksButton = binding.negativeButton
}
