/*
 * Holds the title view of a section row; both heading item types bind into it.
 */
package dating.dine.dine.onlineSnack.cash.history

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackCashHistorySectionItemBinding

class SectionViewHolder(itemView: OnlineSnackCashHistorySectionItemBinding) : RecyclerView.ViewHolder(itemView.root) {
    val titleView = itemView.cashHistorySectionTitle
}
