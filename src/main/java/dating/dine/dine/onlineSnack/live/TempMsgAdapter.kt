/*
 * Lists template messages in cards; tapping a card passes its message text to that item's onClick.
 * The adapter writes straight into the list it was given, so setItems and addMessages also change
 * the caller's list. Each of them redraws the whole list.
 */
package dating.dine.dine.onlineSnack.live

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineSnackTempMsgItemBinding
import dating.dine.dine.R

class TempMsgAdapter(
    private val context: Context,
    itemList: MutableList<TempMsgItemData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Same list object as the constructor argument.
     */
    private val items: MutableList<TempMsgItemData> = itemList

    private fun onItemClick(dataSource: TempMsgItemData, view: View) = dataSource.onClick(dataSource.message)

    override fun getItemCount(): Int = items.size

    fun setItems(messageList: List<TempMsgItemData>) {
        items.clear()
        // Clearing first and then reusing addMessages gives a single full refresh; an empty list
        // leaves the adapter empty.
        addMessages(messageList)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addMessages(messageList: List<TempMsgItemData>) {
        items.addAll(messageList)
        notifyDataSetChanged()
    }

    /**
     * The listener is reset on every bind because holders are reused for other items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val item = items[pos]
        val typedHolder = holder as TempMsgViewHolder

        typedHolder.messageText.text = item.message
        typedHolder.cardView.setOnClickListener { view ->
            onItemClick(item, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: OnlineSnackTempMsgItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.online_snack_temp_msg_item, parent, false
        )
        return TempMsgViewHolder(itemBinding)
    }
}
