/*
 * Binds a horizontal-style list of weekday cells for the suggestion message screen, each either a
 * settings cell or a date cell. onBindViewHolder reads one SuggestMessageWeekdayItemDataSource
 * from itemList by position and styles a center circle plus optional day and night circles. The
 * styling depends on only the first entry of dayScheduleList and nightScheduleList. Clicks on the
 * center card and center layout are forwarded to weekdayRootView, so each cell has a single real
 * click handler. Holders are recycled, so both branches assign all four click listeners to replace
 * whatever a previous position left behind.
 */
package dating.dine.dine.message.suggestList

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SuggestMessageWeekdayItemBinding
import dating.dine.dine.R
import dating.dine.dine.common.navigateToProfileEditFreeSchedule
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.common.views.setBackgroundTintExt
import dating.dine.dine.common.views.setImageUrl
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionStatus
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionUserStatus
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adapter over a caller-owned, publicly exposed mutable list; it keeps no copy, so callers that
 * change itemList must issue the usual RecyclerView notify calls for the change to show.
 */
class SuggestMessageWeekdayListAdapter(
    private val context: Context,
    val itemList: MutableList<SuggestMessageWeekdayItemDataSource>
) : RecyclerView.Adapter<SuggestMessageWeekdayItemViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Chooses one of five looks: settings cell, no schedules, day only, night only, or day and
     * night together; within the single-schedule looks the entry status further selects dashed
     * ring, solid ring with restaurant image, or transparent.
     */
    override fun onBindViewHolder(holder: SuggestMessageWeekdayItemViewHolder, position: Int) {
        val itemData = itemList[position]
        // A settings cell hides the weekday label and side circles (invisible keeps their space)
        // and shows the settings button in place of the date card.
        if (itemData.isSettings) {
            holder.weekdayTextView.isInvisible = true
            holder.dayLayout.isInvisible = true
            holder.nightLayout.isInvisible = true
            holder.centerLayout.apply {
                isVisible = true
                setBackgroundResource(R.drawable.transparameter)
            }
            holder.centerCardView.isGone = true
            holder.autoAdjustSettingsButton.isVisible = true
            // Date cells give this card a forwarding listener; an empty one replaces it when a
            // recycled holder becomes a settings cell.
            holder.centerCardView.setOnClickListener {}
            holder.autoAdjustSettingsButton.setOnClickListener {
                holder.weekdayRootView.performClick()
            }
            holder.centerLayout.setOnClickListener {
                holder.weekdayRootView.performClick()
            }
            // Navigation needs an activity reached through the fragment the root view is attached
            // to; when none is found the click is silently ignored.
            holder.weekdayRootView.setOnClickListener {
                run {
                    val activity = holder.rootView.findAttachFragment()?.requireActivity() ?: return@setOnClickListener
                    activity.navigateToProfileEditFreeSchedule()
                }
            }
        } else {
            holder.autoAdjustSettingsButton.isGone = true
            holder.centerCardView.isVisible = true
            holder.weekdayTextView.isVisible = true
            // With no schedule at all the center circle is fully transparent and only the black
            // day number remains.
            if (itemData.dayScheduleList.isEmpty() && itemData.nightScheduleList.isEmpty()) {
                holder.dayLayout.isInvisible = true
                holder.nightLayout.isInvisible = true
                holder.centerDayTextView.setTextColor(getColor(R.color.black))
                holder.centerLayout.setBackgroundResource(R.drawable.transparameter)
                holder.centerCardView.setCardBackgroundColor(Color.TRANSPARENT)
                holder.centerImageView.setImageResource(R.drawable.transparameter)
                holder.centerImageView.setBackgroundColor(Color.TRANSPARENT)
            } else if (itemData.dayScheduleList.isNotEmpty() && itemData.nightScheduleList.isEmpty()) {
                val autoScheduleData = itemData.dayScheduleList[0]
                // Enum valueOf throws IllegalArgumentException for a string that names no
                // constant; a null status stays null and is then neither proposed nor reserved.
                val status = autoScheduleData.status?.let { AutoSuggestionStatus.valueOf(it) }
                val userStatus = autoScheduleData.userStatus?.let { AutoSuggestionUserStatus.valueOf(it) }
                // All three must hold, e.g. status "proposed" with userStatus "approved" but
                // canRemand false is not proposed and, not being reserving or reserved either,
                // falls to the transparent style.
                val isProposed = status == AutoSuggestionStatus.proposed && userStatus == AutoSuggestionUserStatus.approved && autoScheduleData.canRemand
                val isReserved = listOf(AutoSuggestionStatus.reserving, AutoSuggestionStatus.reserved).contains(status)
                holder.dayLayout.isInvisible = true
                holder.nightLayout.isInvisible = true
                if (isProposed) {
                    holder.centerDayTextView.setTextColor(getColor(R.color.black))
                    holder.centerImageView.setImageResource(R.drawable.transparameter)
                    holder.centerCardView.setCardBackgroundColor(getColor(R.color.bg))
                    holder.centerLayout.setBackgroundResource(R.drawable.bg_circle_dashed_line)
                    holder.centerLayout.setBackgroundTintExt(R.color.schedule_day)
                } else if (isReserved) {
                    holder.centerDayTextView.setTextColor(getColor(R.color.white))
                    holder.centerCardView.setCardBackgroundColor(getColor(R.color.bg))
                    holder.centerLayout.setBackgroundResource(R.drawable.bg_circle_line)
                    holder.centerLayout.setBackgroundTintExt(R.color.schedule_day)
                    if (autoScheduleData.reservation.restaurant?.image_url?.isNotEmpty() == true) {
                        holder.centerImageView.setImageUrl(autoScheduleData.reservation.restaurant!!.image_url)
                    }
                } else {
                    holder.centerDayTextView.setTextColor(getColor(R.color.black))
                    holder.centerLayout.setBackgroundResource(R.drawable.transparameter)
                    holder.centerCardView.setCardBackgroundColor(Color.TRANSPARENT)
                    holder.centerImageView.setImageResource(R.drawable.transparameter)
                    holder.centerImageView.setBackgroundColor(Color.TRANSPARENT)
                }
            } else {
                // Both lists non-empty: side circles show day and night separately and the center
                // becomes a black disc.
                if (itemData.dayScheduleList.isNotEmpty()) {
                    val dayAutoScheduleData = itemData.dayScheduleList[0]
                    val nightAutoScheduleData = itemData.nightScheduleList[0]

                    val dayStatus = dayAutoScheduleData.status?.let { AutoSuggestionStatus.valueOf(it) }
                    val dayUserStatus = dayAutoScheduleData.userStatus?.let { AutoSuggestionUserStatus.valueOf(it) }
                    val isDayProposed = dayStatus == AutoSuggestionStatus.proposed && dayUserStatus == AutoSuggestionUserStatus.approved && dayAutoScheduleData.canRemand

                    val nightStatus = nightAutoScheduleData.status?.let { AutoSuggestionStatus.valueOf(it) }
                    val nightUserStatus = nightAutoScheduleData.userStatus?.let { AutoSuggestionUserStatus.valueOf(it) }
                    val isNightProposed = nightStatus == AutoSuggestionStatus.proposed && nightUserStatus == AutoSuggestionUserStatus.approved && nightAutoScheduleData.canRemand

                    holder.dayLayout.isVisible = true
                    holder.dayCardView.setCardBackgroundColor(getColor(R.color.bg))
                    holder.nightLayout.isVisible = true
                    holder.nightCardView.setCardBackgroundColor(getColor(R.color.bg))
                    holder.centerDayTextView.setTextColor(getColor(R.color.black))
                    holder.centerLayout.setBackgroundResource(R.drawable.transparameter)
                    holder.centerImageView.setImageResource(R.drawable.transparameter)

                    // Unlike the single-circle cases there is no reserved check: any day entry
                    // that is not proposed gets the solid ring, and an image if a URL exists.
                    if (isDayProposed) {
                        holder.dayLayout.setBackgroundResource(R.drawable.bg_circle_dashed_line)
                        holder.dayImageView.setImageResource(R.drawable.transparameter)
                    } else {
                        holder.dayLayout.setBackgroundResource(R.drawable.bg_circle_line)
                        if (dayAutoScheduleData.reservation.restaurant?.image_url?.isNotEmpty() == true) {
                            holder.dayImageView.setImageUrl(dayAutoScheduleData.reservation.restaurant!!.image_url)
                        }
                    }
                    if (isNightProposed) {
                        holder.nightLayout.setBackgroundResource(R.drawable.bg_circle_dashed_line)
                        holder.nightImageView.setImageResource(R.drawable.transparameter)
                    } else {
                        holder.nightLayout.setBackgroundResource(R.drawable.bg_circle_line)
                        if (nightAutoScheduleData.reservation.restaurant?.image_url?.isNotEmpty() == true) {
                            holder.nightImageView.setImageUrl(nightAutoScheduleData.reservation.restaurant!!.image_url)
                        }
                    }
                    // Day and night rings are told apart only by tint, day color left and night
                    // color right.
                    holder.dayLayout.setBackgroundTintExt(R.color.schedule_day)
                    holder.nightLayout.setBackgroundTintExt(R.color.schedule_night)
                    // Overrides the black text set earlier in this branch; the later call is the
                    // one that takes effect.
                    holder.centerDayTextView.setTextColor(getColor(R.color.white))
                    holder.centerImageView.setImageResource(R.drawable.transparameter)
                    holder.centerImageView.setBackgroundColor(Color.BLACK)
                } else {
                    // Night-only cell mirrors the day-only logic with the night tint.
                    val autoScheduleData = itemData.nightScheduleList[0]
                    val status = autoScheduleData.status?.let { AutoSuggestionStatus.valueOf(it) }
                    val userStatus = autoScheduleData.userStatus?.let { AutoSuggestionUserStatus.valueOf(it) }
                    val isProposed = status == AutoSuggestionStatus.proposed && userStatus == AutoSuggestionUserStatus.approved && autoScheduleData.canRemand
                    val isReserved = listOf(AutoSuggestionStatus.reserving, AutoSuggestionStatus.reserved).contains(status)
                    holder.dayLayout.isInvisible = true
                    holder.nightLayout.isInvisible = true
                    if (isProposed) {
                        holder.centerDayTextView.setTextColor(getColor(R.color.black))
                        holder.centerImageView.setImageResource(R.drawable.transparameter)
                        holder.centerCardView.setCardBackgroundColor(getColor(R.color.bg))
                        holder.centerLayout.setBackgroundResource(R.drawable.bg_circle_dashed_line)
                        holder.centerLayout.setBackgroundTintExt(R.color.schedule_night)
                    } else if (isReserved) {
                        holder.centerDayTextView.setTextColor(getColor(R.color.white))
                        holder.centerCardView.setCardBackgroundColor(getColor(R.color.bg))
                        holder.centerLayout.setBackgroundResource(R.drawable.bg_circle_line)
                        holder.centerLayout.setBackgroundTintExt(R.color.schedule_night)
                        if (autoScheduleData.reservation.restaurant?.image_url?.isNotEmpty() == true) {
                            holder.centerImageView.setImageUrl(autoScheduleData.reservation.restaurant!!.image_url)
                        }
                    } else {
                        holder.centerDayTextView.setTextColor(getColor(R.color.black))
                        holder.centerLayout.setBackgroundResource(R.drawable.transparameter)
                        holder.centerCardView.setCardBackgroundColor(Color.TRANSPARENT)
                        holder.centerImageView.setImageResource(R.drawable.transparameter)
                        holder.centerImageView.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
            // The button is hidden in date cells; this empty listener drops the settings
            // forwarding from a recycled holder.
            holder.autoAdjustSettingsButton.setOnClickListener {

            }
            // Forwarding lets the card, the layout and the root share the one handler set below.
            holder.centerCardView.setOnClickListener {
                holder.weekdayRootView.performClick()
            }
            holder.centerLayout.setOnClickListener {
                holder.weekdayRootView.performClick()
            }
            holder.weekdayRootView.setOnClickListener {
                // A new list is built so the item's own lists are not modified; day entries come
                // first, then night, e.g. one day and one night entry give [day, night]. A null
                // callback makes the click do nothing.
                val scheduleList = itemData.dayScheduleList.toMutableList()
                scheduleList.addAll(itemData.nightScheduleList)
                itemData.onWeekdayClickListener?.invoke(scheduleList)
            }

            // Pattern "d" prints the day of month without padding, e.g. the 5th becomes "5"; a
            // formatter is created on each bind.
            val format = SimpleDateFormat("d", Locale.JAPANESE)
            val dayString = format.format(itemData.day)
            holder.centerDayTextView.text = dayString
            // On today's cell the fixed label replaces the weekday label, but the color below is
            // still chosen from weekdayLabel first.
            holder.weekdayTextView.text = if (itemData.isToday) "今日" else itemData.weekdayLabel
            holder.weekdayTextView.setTextColor(
                when {
                    itemData.weekdayLabel == "土" && !itemData.isHoliday -> getColor(R.color.dine_blue)
                    itemData.weekdayLabel == "日" || itemData.isHoliday -> getColor(R.color.block)
                    itemData.isToday -> getColor(R.color.dine_label_primary)
                    else -> getColor(R.color.dine_label_tertiary)
                }
            )

        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself; every holder uses
     * the same layout regardless of viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestMessageWeekdayItemViewHolder {
        val binding = DataBindingUtil.inflate<SuggestMessageWeekdayItemBinding>(
            LayoutInflater.from(context),
            R.layout.suggest_message_weekday_item, parent, false
        )
        return SuggestMessageWeekdayItemViewHolder(binding!!)
    }

    /**
     * Resolves a color resource id to a color int against the adapter's context; all text and card
     * colors in onBindViewHolder go through it.
     */
    private fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(context, id)
    }
}
