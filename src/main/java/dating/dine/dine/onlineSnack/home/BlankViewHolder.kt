/*
 * Wraps a section-label layout binding as a view holder with no fields of its own.
 */
package dating.dine.dine.onlineSnack.home

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SnackListOfflineSnackSectionLabelItemBinding

class BlankViewHolder(itemView: SnackListOfflineSnackSectionLabelItemBinding) :
    RecyclerView.ViewHolder(itemView.root)
