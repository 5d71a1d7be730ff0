/*
 * Wraps a loading-item layout binding and exposes its root view to callers.
 */
package dating.dine.dine.onlineSnack.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SnackListLoadingItemBinding

class DataBindingViewHolder(itemView: SnackListLoadingItemBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    val root: View = itemView.root

}
