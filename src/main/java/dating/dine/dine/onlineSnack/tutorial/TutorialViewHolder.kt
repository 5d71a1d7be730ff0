package dating.dine.dine.onlineSnack.tutorial

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageBinding

/**
 * Keeps only the root view; no bound child fields are held.
 */
class TutorialViewHolder(itemView: ImageBinding):
    RecyclerView.ViewHolder(
        itemView.root
    )
