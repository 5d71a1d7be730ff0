/*
 * Adapts a fixed list of CoinHistory to a RecyclerView and uses one of two row layouts for the
 * whole list, chosen by the expiring flag. Every position reports the same view type, so
 * onCreateViewHolder picks the holder class from the flag alone. onBindViewHolder then dispatches
 * on the holder's class. The preferences are passed through to each row's view model, which uses
 * them to format dates.
 */
package dating.dine.dine.dinegold.coins

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoinHistoryExpiringItemViewBinding
import app.databinding.CoinHistoryItemViewBinding
import dating.dine.dine.R
import dating.dine.dine.data.unlocks.CoinHistory

class CoinHistoryAdapter(
        private val histories: List<CoinHistory>,
        val preferences: SharedPreferences,
        private val expiring: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every row reports type 0, so RecyclerView may reuse any holder for any position. This works
     * because one adapter only ever creates holders of a single class.
     */
    private var defaultViewType = 0
    override fun getItemViewType(position: Int): Int {
        return defaultViewType
    }

    override fun getItemCount(): Int = histories.size

    /**
     * Holders of any other class would be left unbound. onCreateViewHolder produces only these two
     * classes, so every row gets its data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CoinHistoryExpiringItemViewHolder -> holder.bindData(histories[position])
            is CoinHistoryItemViewHolder -> holder.bindData(histories[position])
        }
    }

    /**
     * Rows inflate with attachToRoot false, because RecyclerView adds each item view to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            expiring -> {
                val binding = DataBindingUtil.inflate<CoinHistoryExpiringItemViewBinding>(
                        LayoutInflater.from(parent.context), R.layout.coin_history_expiring_item_view, parent, false
                )
                CoinHistoryExpiringItemViewHolder(binding, preferences)
            }
            else -> {
                val binding = DataBindingUtil.inflate<CoinHistoryItemViewBinding>(
                        LayoutInflater.from(parent.context), R.layout.coin_history_item_view, parent, false
                )
                CoinHistoryItemViewHolder(binding, preferences)
            }
        }

    }

}
