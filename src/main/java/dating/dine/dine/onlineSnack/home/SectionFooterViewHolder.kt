/*
 * Wraps the footer layout binding as a view holder with no fields of its own.
 */
package dating.dine.dine.onlineSnack.home

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SnackListFooterItemBinding

class SectionFooterViewHolder(itemView: SnackListFooterItemBinding) :
    RecyclerView.ViewHolder(itemView.root)
