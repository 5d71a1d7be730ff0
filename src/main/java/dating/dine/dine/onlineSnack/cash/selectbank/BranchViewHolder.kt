/*
 * Holds the name text view, kana text view and root view of an inflated branch row, so the adapter
 * can fill them and attach a click listener.
 */
package dating.dine.dine.onlineSnack.cash.selectbank

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackSelectBranchItemBinding

class BranchViewHolder(itemView: OnlineSnackSelectBranchItemBinding) : RecyclerView.ViewHolder(itemView.root) {

    val nameView: TextView = itemView.onlineSnackSelectBranchItemName
    val kanaView: TextView = itemView.onlineSnackSelectBranchItemNameKana
    val rootView: View = itemView.root
}
