package dating.dine.dine.onlineSnack.home

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmptyBinding

/**
 * Holder for the empty footer row. It binds nothing.
 */
class SectionFooterViewHolder(itemView: EmptyBinding) :
    RecyclerView.ViewHolder(itemView.root)
