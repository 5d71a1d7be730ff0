/*
 * Holds the root view of a loading row. The adapter creates it for any view type other than header
 * or audience.
 */
package dating.dine.dine.onlineSnack.guestVisit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackLiveGuestVisitLoadingItemBinding

class LoadingViewHolder(itemView: OnlineSnackLiveGuestVisitLoadingItemBinding) : RecyclerView.ViewHolder(itemView.root) {
    val rootView: View

    init {
        rootView = itemView.root
    }
}
