/*
 * Keeps the section label and the nested user list view from the binding, so later binding needs
 * no view lookups.
 */
package dating.dine.dine.onlineSnack.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AreaListFollowSnackUserBinding

class FollowSnackViewHolder(itemView: AreaListFollowSnackUserBinding) : RecyclerView.ViewHolder(itemView.root) {
    val followSnackLabel: TextView = itemView.followSnackLabel
    val followUserRecyclerView: RecyclerView = itemView.followSnackUserRecyclerView
}
