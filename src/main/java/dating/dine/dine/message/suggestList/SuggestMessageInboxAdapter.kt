/*
 * Feeds a RecyclerView with one row per Match, plus a single loading row after the last match.
 * getItemCount reserves that extra slot, and getItemViewType marks the position equal to
 * matchList.size as the loader. onCreateViewHolder inflates either a data-bound item row or the
 * progress layout, and onBindViewHolder hands each Match to its holder. matchList and hasMore are
 * read live, so a change to either shows only when the affected rows are bound again.
 */
package dating.dine.dine.message.suggestList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SuggestMessageInboxItemViewBinding
import dating.dine.dine.R
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.users.DineUser

class SuggestMessageInboxAdapter(var matchList: MutableList<Match>,
                          var self: DineUser,
                          val context: Context,
                          private val messageInboxItemView: SuggestMessageInboxItemViewModel.MessageInboxItemView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Controls whether the loading row shows. It is read when that row is created and again each
     * time it is bound.
     */
    var hasMore: Boolean = false


    companion object {
        /**
         * INBOX_LOADING is chosen for exactly one position, matchList.size; every other position
         * is INBOX_ITEM.
         */
        private val INBOX_ITEM = 0
        private val INBOX_LOADING = 1
    }

    /**
     * Match rows use their position as the id. The loading row falls back to the default id, which
     * is RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return if (position < matchList.size) {
            position.toLong()
        } else {
            super.getItemId(position)
        }
    }

    /**
     * Always one more than the list, so an empty list still yields one row: the loader.
     */
    override fun getItemCount(): Int {
        return matchList.size + 1
    }

    override fun getItemViewType(position: Int): Int = if (position == matchList.size) {
        INBOX_LOADING
    } else {
        INBOX_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            INBOX_ITEM -> {
                val itemViewHold = holder as SuggestMessageInboxItemViewHolder
                val match = matchList[position]
                itemViewHold.bindData(match)
            }
            INBOX_LOADING -> {
                val loadingHolder = holder as SuggestMessageInboxLoadingViewHolder
                // The loader is visible only when hasMore is true and itemCount exceeds 8, which
                // means at least 8 matches. For example, 5 matches give an itemCount of 6, so the
                // loader stays invisible even when hasMore is true.
                loadingHolder.itemView.visibility = if (hasMore && itemCount > 8) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == INBOX_ITEM) {
            val inflater = LayoutInflater.from(parent.context)
            val itemBinding =
                    DataBindingUtil.inflate<SuggestMessageInboxItemViewBinding>(
                            inflater, R.layout.suggest_message_inbox_item_view,
                            parent, false)
            return SuggestMessageInboxItemViewHolder(itemBinding, messageInboxItemView, context, self)
        } else {
            val containerView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.progress_item_view, parent, false)
            // This first visibility depends only on hasMore; onBindViewHolder then applies the
            // stricter count rule on top of it.
            if (hasMore) {
                containerView.visibility = View.VISIBLE
            } else {
                containerView.visibility = View.INVISIBLE
            }
            return SuggestMessageInboxLoadingViewHolder(
                    containerView)
        }
    }
}
