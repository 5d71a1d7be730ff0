/*
 * Binds one CoinHistory into the standard history row layout and keeps a single
 * CoinHistoryItemViewModel per holder.
 */
package dating.dine.dine.dinegold.coins

import android.content.SharedPreferences
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoinHistoryItemViewBinding
import dating.dine.dine.data.unlocks.CoinHistory

class CoinHistoryItemViewHolder(
        val binding: CoinHistoryItemViewBinding,
        val preferences: SharedPreferences
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The first bind creates the view model. A recycled holder replaces history and calls
     * notifyChange so the layout reads the getters again.
     */
    fun bindData(history: CoinHistory) {
        if (binding.viewModel == null) {
            binding.viewModel = CoinHistoryItemViewModel(history, preferences)
        } else {
            binding.viewModel?.history = history
            binding.viewModel?.notifyChange()
        }
    }
}
