/*
 * Caches the root view and the cash, coin and ratio labels from the row's binding, so whoever
 * binds a conversion item can set them directly.
 */
package dating.dine.dine.onlineSnack.cash.conversion

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackCashToCoinItemBinding

class CashConversionViewHolder(itemView: OnlineSnackCashToCoinItemBinding) : RecyclerView.ViewHolder(itemView.root) {
    val rootView: View = itemView.root
    val cashLabel: TextView = itemView.labelCash
    val coinLabel: TextView = itemView.labelCoin
    val ratioLabel: TextView = itemView.labelRatio
}
