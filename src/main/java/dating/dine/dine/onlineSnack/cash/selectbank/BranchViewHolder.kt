package dating.dine.dine.onlineSnack.cash.selectbank

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBinding

/**
 * Row for any non-zero viewMode; kanaView holds the code and kana joined by a space.
 */
class BranchViewHolder(itemView: TwoTextBinding) : RecyclerView.ViewHolder(itemView.root) {

    val nameView: TextView = itemView.onlineSnackSelectBranchItemName
    val kanaView: TextView = itemView.onlineSnackSelectBranchItemNameKana
    val rootView: View = itemView.root
}
