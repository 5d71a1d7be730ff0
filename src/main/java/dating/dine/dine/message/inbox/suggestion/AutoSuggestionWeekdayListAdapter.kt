/*
 * Binds one day cell per AutoSuggestionWeekdayDataSource: weekday label, day number, a highlight
 * for today, and up to three status dots derived from that day's schedules. Each bind first resets
 * colors, dots and the click listener, then applies the item's data, so recycled cells carry
 * nothing over. Clicking passes the day's schedule list to the item's own listener.
 */
package dating.dine.dine.message.inbox.suggestion

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AutoSuggestionListWeekdayItemBinding
import dating.dine.dine.R

class AutoSuggestionWeekdayListAdapter(
    private val context: Context,
    private val itemList: List<AutoSuggestionWeekdayDataSource>
) :
    RecyclerView.Adapter<AutoSuggestionWeekdayViewHolder>() {

    /**
     * Context.getColor exists from API 23 (M). Older versions use Resources.getColor instead.
     */
    private fun getColor(colorId: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColor(colorId)
        } else {
            context.resources.getColor(colorId)
        }

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoSuggestionWeekdayViewHolder {
        val binding: AutoSuggestionListWeekdayItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.auto_suggestion_list_weekday_item,
            parent,
            false
        )
        return AutoSuggestionWeekdayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AutoSuggestionWeekdayViewHolder, position: Int) {
        val item = itemList[position]
        holder.weekdayTextView.text = item.weekdayLabel


        // Both branches set the background and both text colors, so a recycled cell that was once
        // today loses its highlight.
        if (item.isToday) {
            holder.dayLayout.setBackgroundResource(R.drawable.bg_button_danger)
            holder.dayTextView.setTextColor(getColor(R.color.white))
            holder.weekdayTextView.setTextColor(getColor(R.color.block))
        } else {
            holder.dayLayout.setBackgroundResource(R.color.trans_color)
            holder.dayTextView.setTextColor(getColor(R.color.dine_label_primary))
            holder.weekdayTextView.setTextColor(getColor(R.color.dine_label_tertiary))
        }
        holder.dayTextView.text = item.day.toString()

        // All dots are hidden first because the loop below can only turn dots on.
        holder.dotConfirmImageView.visibility = View.GONE
        holder.dotDayImageView.visibility = View.GONE
        holder.dotNightImageView.visibility = View.GONE

        val autoScheduleList = item.autoScheduleList

        if (autoScheduleList != null) {
            for (schedule in autoScheduleList) {
                // valueOf throws IllegalArgumentException for a string that is not a constant
                // name. A null status or userStatus stays null and qualifies for no dot.
                val status = schedule.status?.let { AutoSuggestionStatus.valueOf(it) }
                val userStatus = schedule.userStatus?.let { AutoSuggestionUserStatus.valueOf(it) }
                // The confirm dot needs a proposed schedule, an approved user, and canRemand
                // exactly true; a null canRemand counts as false.
                val isNeedDotConfirm = status == AutoSuggestionStatus.proposed &&
                        userStatus == AutoSuggestionUserStatus.approved &&
                        (schedule.canRemand == true)
                // The day and night dots each need reserving or reserved status, and a null
                // isNight sets neither. For example, isNight false with reserved shows the day
                // dot.
                val isNeedDotDay = schedule.isNight == false && status in listOf(
                    AutoSuggestionStatus.reserving,
                    AutoSuggestionStatus.reserved
                )
                val isNeedDotNight = schedule.isNight == true && status in listOf(
                    AutoSuggestionStatus.reserving,
                    AutoSuggestionStatus.reserved
                )
                // Results are ORed across schedules: the dot shows if any one schedule qualifies,
                // and later schedules never hide it.
                if (isNeedDotConfirm) {
                    holder.dotConfirmImageView.visibility = View.VISIBLE
                }

                if (isNeedDotDay) {
                    holder.dotDayImageView.visibility = View.VISIBLE
                }

                if (isNeedDotNight) {
                    holder.dotNightImageView.visibility = View.VISIBLE
                }
            }
        }


        // Clears the listener from an earlier binding, so a recycled cell whose list is null stays
        // unclickable.
        holder.weekdayRootView.setOnClickListener(null)
        autoScheduleList?.let {
            holder.weekdayRootView.setOnClickListener {
                item.onWeekdayClickListener.invoke(autoScheduleList)
            }
        }
    }
}
