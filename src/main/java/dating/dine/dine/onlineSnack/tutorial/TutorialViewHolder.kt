/*
 * View holder for the first tutorial page, holding only the root view of its binding.
 */
package dating.dine.dine.onlineSnack.tutorial

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackTutorialStep1Binding

class TutorialViewHolder(itemView: OnlineSnackTutorialStep1Binding):
    RecyclerView.ViewHolder(
        itemView.root
    )
