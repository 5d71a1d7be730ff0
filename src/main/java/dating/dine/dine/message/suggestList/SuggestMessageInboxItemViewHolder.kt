/*
 * Binds one inbox row. It passes the Match to the rest-time view and creates the row's view model
 * on the first bind. On a recycled bind it swaps the new Match into the existing view model and
 * calls notifyChange, so every bound property is read again.
 */
package dating.dine.dine.message.suggestList

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SuggestMessageInboxItemViewBinding
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.users.DineUser

class SuggestMessageInboxItemViewHolder(
    val binding: SuggestMessageInboxItemViewBinding,
    private val messageInboxItemView: SuggestMessageInboxItemViewModel.MessageInboxItemView,
    val context: Context,
    var self: DineUser
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(match: Match) {
        binding.restTimeView.setMatchData(match)
        if (binding.viewModel == null) {
            binding.viewModel = SuggestMessageInboxItemViewModel(match, self, messageInboxItemView, context)
        } else {
            binding.viewModel?.match = match
            binding.viewModel?.notifyChange()
        }
    }
}
