/*
 * Keeps the text view and card of one template-message row, which TempMsgAdapter fills and makes
 * clickable.
 */
package dating.dine.dine.onlineSnack.live

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackTempMsgItemBinding

internal class TempMsgViewHolder(itemView: OnlineSnackTempMsgItemBinding) : RecyclerView.ViewHolder(itemView.root) {
    val messageText: TextView = itemView.templateItemTextView
    val cardView: CardView = itemView.templateItemView
}
