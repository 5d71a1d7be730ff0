/*
 * Lists DineUser entries in a RecyclerView, where each row is a sent_request_item_view binding
 * driven by a SentRequestUserItemViewModel. onCreateViewHolder builds every holder as a
 * SentItemViewHolder sharing one SentRequestUserItemView listener and context. bindData then hands
 * that row its user.
 */
package dating.dine.dine.message.inbox

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dating.dine.dine.R
import dating.dine.dine.data.users.DineUser

import app.databinding.SentRequestItemViewBinding

class MessageInboxAdapter(var userList: List<DineUser>,
                          var self: DineUser,
                          val context: Context, private val sentRequestUserItemView: SentRequestUserItemViewModel.SentRequestUserItemView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class InboxType

    init {
        // Without stable ids, RecyclerView tracks rows by position only.
        setHasStableIds(false)
    }

    override fun getItemCount(): Int = userList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only creates SentItemViewHolder, so
        // this cast matches all rows.
        holder as SentItemViewHolder
        holder.bindData(userList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<SentRequestItemViewBinding>(LayoutInflater.from(parent.context), R.layout.sent_request_item_view, parent, false)
        return SentItemViewHolder(binding, sentRequestUserItemView, context)
    }


    class SentItemViewHolder(val binding: SentRequestItemViewBinding, private val sentRequestUserItemView: SentRequestUserItemViewModel.SentRequestUserItemView, val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: DineUser) {
            // A fresh holder gets a new view model, while a recycled one keeps its view model,
            // swaps in the user and calls notifyChange so every bound field refreshes.
            if (binding.sentRequestUser == null) {
                binding.sentRequestUser = SentRequestUserItemViewModel(user, sentRequestUserItemView, context);
            } else {
                binding.sentRequestUser?.let {
                    it.user = user
                }
                binding.sentRequestUser?.notifyChange()
            }
        }
    }
}
