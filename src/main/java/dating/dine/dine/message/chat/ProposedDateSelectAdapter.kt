/*
 * Fills a RecyclerView with one row per proposed date string, plus one extra row at the end. Each
 * date row's type is chosen by comparing its time with the current clock, so past dates get a
 * greyed layout and the rest get the normal one. Every holder binds a
 * ProposedDateSelectItemViewModel into its data-binding layout, and all of them share the same
 * selection listener and preferences. The list is fixed at construction, and isDifferenceDates
 * tells a caller whether a new list would show different rows.
 */
package dating.dine.dine.message.chat

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProposedDateItemPassedViewBinding
import app.databinding.ProposedDateItemViewBinding
import app.databinding.ProposedDateOtherItemViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.getCalendar

class ProposedDateSelectAdapter(
    private val dateList: List<String>,
    private val proposedItemView: ProposedDateSelectItemViewModel.ProposedDateItemView,
    val preferences: SharedPreferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Row view types, produced by getItemViewType and switched on in both onCreateViewHolder
         * and onBindViewHolder.
         */
        private const val TYPE_DAY = 0
        private const val TYPE_DAY_PASSED = 1
        private const val TYPE_OTHER = 10
    }

    private fun isPassed(date: String): Boolean {
        // This is worked out again on every call, so the same row can change from upcoming to
        // passed as time goes by. A time exactly equal to now still counts as not passed.
        return System.currentTimeMillis() > getCalendar(date).timeInMillis
    }

    override fun getItemCount(): Int {
        // The +1 is the trailing "other date" row, so an empty list still shows that single row.
        return dateList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The extra last item lets the user pick another date.
        if (position == dateList.size) {
            // With three dates, positions 0–2 are date rows and position 3 is this row.
            return TYPE_OTHER
        }
        return if (isPassed(dateList[position])) TYPE_DAY_PASSED else TYPE_DAY
    }

    fun isDifferenceDates(newDateList: List<String>): Boolean {
        // The lists are compared by size first and then in order, one element at a time. The same
        // dates in a different order therefore count as different.
        if (dateList.size != newDateList.size) {
            return true
        }

        for (i in dateList.indices) {
            if (dateList[i] != newDateList[i]) {
                return true
            }
        }

        return false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is derived again here rather than read from the holder. The other-date type has
        // no branch because its view model is set once in the holder's init.
        when (getItemViewType(position)) {
            TYPE_DAY -> {
                val dateItemViewHolder: DateItemViewHolder = holder as DateItemViewHolder
                dateItemViewHolder.setData(dateList[position])
            }
            TYPE_DAY_PASSED -> {
                val dateItemPassedViewHolder: DateItemPassedViewHolder = holder as DateItemPassedViewHolder
                dateItemPassedViewHolder.setData(dateList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DAY -> {
                val binding = DataBindingUtil.inflate<ProposedDateItemViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.proposed_date_item_view,
                    parent,
                    false
                )

                DateItemViewHolder(binding, proposedItemView, preferences)
            }
            TYPE_DAY_PASSED -> {
                val binding = DataBindingUtil.inflate<ProposedDateItemPassedViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.proposed_date_item_passed_view,
                    parent,
                    false
                )

                DateItemPassedViewHolder(binding, proposedItemView, preferences)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ProposedDateOtherItemViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.proposed_date_other_item_view,
                    parent,
                    false
                )

                return OtherDateItemViewHolder(binding, proposedItemView, preferences)
            }
        }
    }

    class DateItemViewHolder(
        val binding: ProposedDateItemViewBinding,
        private val proposedItemView: ProposedDateSelectItemViewModel.ProposedDateItemView,
        val preferences: SharedPreferences
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setData(dateStr: String) {
            // The first bind creates the view model. A recycled holder reuses it, swaps in the new
            // date and calls notifyChange so that every bound getter is evaluated again.
            if (binding.viewModel == null) {
                binding.viewModel = ProposedDateSelectItemViewModel(dateStr, proposedItemView, preferences)
            } else {
                binding.viewModel?.date = dateStr
                binding.viewModel?.notifyChange()
            }
        }
    }

    class DateItemPassedViewHolder(
        val binding: ProposedDateItemPassedViewBinding,
        private val proposedItemView: ProposedDateSelectItemViewModel.ProposedDateItemView,
        val preferences: SharedPreferences
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setData(dateStr: String) {
            if (binding.viewModel == null) {
                binding.viewModel = ProposedDateSelectItemViewModel(dateStr, proposedItemView, preferences)
            } else {
                binding.viewModel?.date = dateStr
                binding.viewModel?.notifyChange()
            }
        }
    }

    class OtherDateItemViewHolder(
        val binding: ProposedDateOtherItemViewBinding,
        proposedItemView: ProposedDateSelectItemViewModel.ProposedDateItemView,
        preferences: SharedPreferences
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The other-date row is bound once with an empty date and is never rebound afterwards.
            binding.viewModel = ProposedDateSelectItemViewModel("", proposedItemView, preferences)
        }
    }
}
