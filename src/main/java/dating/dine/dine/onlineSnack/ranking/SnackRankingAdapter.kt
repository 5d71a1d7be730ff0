/*
 * Shows ranking rows in a RecyclerView: the first row uses a larger top layout, every other row
 * the list layout, and both are held by the same view holder. A row marked as loading shows only a
 * progress bar and runs its action as soon as it is bound. A normal row shows its rank, icon, name
 * and follow count, and runs the same action when tapped. The adapter reads the given list
 * directly, so the owner changes that list and then notifies the adapter.
 */
package dating.dine.dine.onlineSnack.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dating.dine.dine.R
import dating.dine.dine.common.views.setImageUrl


import app.databinding.OnlineSnackRankingListItemBinding
import app.databinding.OnlineSnackRankingTopItemBinding
import androidx.core.content.ContextCompat

class SnackRankingAdapter(private val context: Context, private val itemList: List<OnlineSnackRankingItemDataSource>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    companion object {}

    /**
     * View type 0 is the top layout and 1 is the list layout, chosen only by position and not by
     * the item's rank or loading state.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) { 0 } else { 1 }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val binding: OnlineSnackRankingTopItemBinding = DataBindingUtil.inflate(inflater, R.layout.online_snack_ranking_top_item, parent, false)
                RankingItemViewHolder(binding)
            }
            else -> {
                val binding: OnlineSnackRankingListItemBinding = DataBindingUtil.inflate(inflater, R.layout.online_snack_ranking_list_item, parent, false)
                RankingItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates RankingItemViewHolder instances.
        val viewHolder = holder as RankingItemViewHolder
        val item = itemList[position]
        if (item.isLoading) {
            viewHolder.loadingProgressBar.visibility = View.VISIBLE
            viewHolder.mainArea.visibility = View.GONE
            // Binding the loading row runs its action at once, so bringing it into view triggers
            // the callback, and a rebind of the same row runs it again.
            item.onActionListener()
        } else {
            viewHolder.loadingProgressBar.visibility = View.GONE
            viewHolder.mainArea.visibility = View.VISIBLE

            // Positions 0 to 2 get the top-three badge tinted with their own colour. Later rows
            // get the other drawable tinted with colour 0, which is fully transparent.
            val back = ContextCompat.getDrawable(context, if (position < 3) R.drawable.ic_ranking_top3 else R.drawable.transparameter)
            back?.let {
                val iconColor = when (position) {
                    0 -> { ContextCompat.getColor(context, R.color.bg_ranking_badge_no_1) }
                    1 -> { ContextCompat.getColor(context, R.color.bg_ranking_badge_no_2) }
                    2 -> { ContextCompat.getColor(context, R.color.bg_ranking_badge_no_3) }
                    else -> { 0 }
                }
                back.setTint(iconColor)
            }
            viewHolder.iconLayout.background = back

            viewHolder.rankingNoView.text = item.rankingNo.toString()
            viewHolder.rankingNoView.setTextColor(when(position) {
                0, 1, 2 -> ContextCompat.getColor(context, R.color.white)
                else -> ContextCompat.getColor(context, R.color.dine_label_secondary) })
            viewHolder.userImage.setImageUrl(item.userIconUrl)
            viewHolder.snackNameView.text = item.snackName
            // Groups digits by the default locale, so 12345 becomes "12,345" in an English locale.
            viewHolder.followCountView.text = "%,d".format(item.followCount)

            viewHolder.mainArea.setOnClickListener { onItemClick(item, it) }
        }
    }

    private fun onItemClick(item: OnlineSnackRankingItemDataSource, view: View) {
        item.onActionListener()
    }
}
