/*
 * Holds the three text views of one data row, taken once from the binding so onBindViewHolder can
 * set them directly.
 */
package dating.dine.dine.onlineSnack.cash.history

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackCashHistoryDataItemBinding

class DataViewHolder(itemView: OnlineSnackCashHistoryDataItemBinding) : RecyclerView.ViewHolder(itemView.root) {
    val createTimeView = itemView.cashHistoryCreateTime
    val titleView = itemView.cashHistoryTitle
    val descriptionView = itemView.cashHistoryDescription
}
