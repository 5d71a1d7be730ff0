/*
 * Shows TonightSummary items in a RecyclerView, with each row bound to a
 * TonightSummaryItemViewModel whose send action reaches the shared SummaryListener.
 * replaceTonightSummarys swaps in a fresh copy of the list and redraws every row. On each bind the
 * holder reuses or creates its view model, then rebuilds its row of booking icons from the
 * summary's booked, requested and checked counts. selectedPosition only decides the flag passed to
 * bind.
 */
package dating.dine.dine.tonight

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TonightSummaryListItemBinding
import dating.dine.dine.R
import dating.dine.dine.data.tonight.TonightSummary

class TonightSummaryAdapter(
        private val itemListener: TonightSummaryItemViewModel.SummaryListener,
        private val preferences: SharedPreferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedPosition = 0
    private var viewTypeEmpty = 0
    private val viewTypeItem = 1
    private var summaries = ArrayList<TonightSummary>()

    /**
     * Returns the live list, not a copy, and replaceTonightSummarys later swaps in a new list, so
     * a held reference goes stale.
     */
    fun getTonightSummarys(): ArrayList<TonightSummary> {
        return summaries
    }


    fun replaceTonightSummarys(newTonightSummarys: List<TonightSummary>) {
        // Building a new list means the caller's list is never aliased; an empty input leaves zero
        // rows.
        summaries = ArrayList<TonightSummary>()
        summaries.addAll(newTonightSummarys)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return summaries.size
    }

    override fun getItemViewType(position: Int): Int {
        // getItemCount equals summaries.size, so every bound position gets viewTypeItem;
        // viewTypeEmpty would need a position past the end.
        if (position < summaries.size) {
            return viewTypeItem
        }
        return viewTypeEmpty
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both view types inflate the same layout and holder.
        val binding = DataBindingUtil.inflate<TonightSummaryListItemBinding>(
                LayoutInflater.from(parent.context), R.layout.tonight_summary_list_item, parent, false)
        return SummaryViewHolder(binding, itemListener)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val isSelected = selectedPosition == position
        if (getItemViewType(position) == viewTypeItem) {
            val viewHolder = holder as TonightSummaryAdapter.SummaryViewHolder
            val tonightSummary = summaries[position]
            viewHolder.bind(tonightSummary, isSelected)
            viewHolder.renderBookingIcons()
        }
    }

    class SummaryViewHolder(private val binding: TonightSummaryListItemBinding, private val listener: TonightSummaryItemViewModel.SummaryListener) : RecyclerView.ViewHolder(binding.root) {

        fun bind(tonightSummary: TonightSummary, isSelected: Boolean) {
            // The view model is created once per holder, and on reuse only its summary is swapped,
            // with notifyChange refreshing every binding.
            if (binding.viewModel == null) {
                binding.viewModel = TonightSummaryItemViewModel(tonightSummary, listener)
            }
            binding.viewModel?.summary = tonightSummary
            binding.viewModel?.notifyChange()
        }

        fun createIcon(checked: Boolean = false, requested: Boolean = false, more: Boolean = false): ImageView {
            val imageView = ImageView(binding.root.context)
            imageView.setImageResource(
                    when {
                        more -> R.drawable.ic_tonight_user_more
                        requested -> R.drawable.ic_tonight_user_requested
                        checked -> R.drawable.ic_tonight_user_checked
                        else -> R.drawable.ic_tonight_user_listed
                    })
            return imageView
        }

        // Shows at most 15 user icons, followed by a "more" icon when there are further bookings
        fun renderBookingIcons() {
            // Icons from the previous summary are dropped first, because holders are recycled.
            binding.list.removeAllViewsInLayout()
            val summary = binding.viewModel?.summary
            if (summary != null) {
                val hasMore = summary.bookedlistingNum > 15L
                // Example: 20 bookings with 3 requested and 5 checked give icons 1–3 as requested
                // (requested outranks checked in createIcon), 4–5 as checked and 6–15 as listed,
                // then one more icon.
                val num = Math.min(summary.bookedlistingNum, 15L)
                for (i in 1L..num) {
                    val checked = summary.checkedNum >= i
                    val requested = summary.requestedNum >= i
                    binding.list.addView(createIcon(checked, requested))
                }
                if (hasMore) {
                    binding.list.addView(createIcon(false, false, true))
                }
            }
        }
    }
}
