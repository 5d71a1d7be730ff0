/*
 * Holds the first-registration card binding and exposes its start button directly as a property.
 */
package dating.dine.dine.message.inbox.suggestion

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoSuggestionListInitItemBinding

/**
 * オートスケ初回登録カードのビューホルダー
 */
class AutoSuggestionInitCardViewHolder(val binding: AutoSuggestionListInitItemBinding): RecyclerView.ViewHolder(binding.root) {
    val startButton = binding.autoSuggestionListInitItemStartButton
}
