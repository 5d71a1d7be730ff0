package dating.dine.dine.onlineSnack.cash.history

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding2

/**
 * Used by both section item types; it binds only the title.
 */
class SectionViewHolder(itemView: SingleTextBinding2) : RecyclerView.ViewHolder(itemView.root) {
    val titleView = itemView.cashHistorySectionTitle
}
