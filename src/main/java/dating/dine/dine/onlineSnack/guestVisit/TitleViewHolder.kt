/*
 * Keeps the title text, description text and root view of a section header row, so the adapter can
 * bind them directly.
 */
package dating.dine.dine.onlineSnack.guestVisit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackLiveGuestVisitTitleItemBinding

class TitleViewHolder(itemView: OnlineSnackLiveGuestVisitTitleItemBinding) : RecyclerView.ViewHolder(itemView.root) {
    val titleView: TextView
    val descriptionView: TextView
    val rootView: View

    init {
        titleView = itemView.guestVisitTitleTextView
        // The adapter hides this view whenever the item has no description.
        descriptionView = itemView.guestVisitDescriptionTextView
        rootView = itemView.root
    }
}
