package dating.dine.dine.onlineSnack.home

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding

/**
 * Holder for single-text rows. Only the root view is kept.
 */
class BlankViewHolder(itemView: SingleTextBinding) :
    RecyclerView.ViewHolder(itemView.root)
