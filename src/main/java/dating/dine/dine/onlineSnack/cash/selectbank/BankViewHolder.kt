/*
 * Holds the name text view and root view of an inflated bank row, so the adapter can fill them and
 * attach a click listener.
 */
package dating.dine.dine.onlineSnack.cash.selectbank

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackSelectBankItemBinding

class BankViewHolder(itemView: OnlineSnackSelectBankItemBinding) : RecyclerView.ViewHolder(itemView.root) {

    val nameView: TextView = itemView.onlineSnackSelectBankItemName
    val rootView: View = itemView.root
}
