/*
 * A FrameLayout row for one time slot. It shows currentTime split into hours and minutes and
 * styles itself by where that slot sits relative to the startTime–endTime range. Drawing runs in
 * init and again whenever updateTimes changes the range. All comparisons are String comparisons,
 * so they order times correctly only when every value has the same zero-padded format, for example
 * "09:00" against "10:00". daytime picks the day or night colour and drawables.
 */
package dating.dine.dine.autoschedule.view

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import app.databinding.AutoDateSettingScheduleItemBinding
import dating.dine.dine.R

class AutoDateSettingScheduleItem(
    context: Context,
    private val daytime: Boolean,
    private val currentTime: String,
    public var startTime: String,
    public var endTime: String,
    val listener: (view: View) -> Unit
) : FrameLayout(context) {


    /**
     * Inflated unattached so that init can add it itself with addView.
     */
    private val binding =
        DataBindingUtil.inflate<AutoDateSettingScheduleItemBinding>(
            LayoutInflater.from(context),
            R.layout.auto_date_setting_schedule_item,
            this, false
        )


    init {

        addView(binding.root)

        this.bindCurrentTime()

        updateLabels()

        updateBackgrounds()
    }

    /**
     * Context.getColor exists from API 23; older devices fall back to the deprecated Resources
     * call. Callers unwrap the result with !!.
     */
    @Suppress("DEPRECATION")
    @ColorInt
    fun resolveColor(@ColorRes colorId: Int): Int? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColor(colorId)
        } else {
            context.resources.getColor(colorId)
        }
    }

    /**
     * Given "12:30", the label shows "12" and changeText shows "30". Without a colon both stay
     * empty and valueText is hidden.
     */
    fun bindCurrentTime() {
        val splitTimes = currentTime.split(":")
        val hours = if (splitTimes.size >= 2) splitTimes[0] else ""
        val mins = if (splitTimes.size >= 2) splitTimes[1] else ""

        binding.labelText.text = hours
        binding.valueText.visibility = if (hours.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.changeText.text = mins
        // Taps on the whole row are forwarded to the constructor's listener.
        setOnClickListener { view -> listener(view) }
    }

    /**
     * Stores the new range and then redraws both the backgrounds and the labels from it.
     */
    fun updateTimes(startTime : String, endTime : String) {
        this.startTime= startTime
        this.endTime= endTime
        updateBackgrounds()
        updateLabels()
    }

    /**
     * Colours the divider and separator so that consecutive rows form a continuous bar across the
     * range.
     */
    fun updateBackgrounds() {
        @ColorInt val back = resolveColor(if (daytime) R.color.schedule_day else R.color.schedule_night)!!
        @ColorInt val trans = resolveColor(R.color.trans_color)!!
        // Strictly inside the range, for example "12:00" with a range of "11:00"–"14:00", colours
        // both sides.
        if (currentTime > startTime && currentTime < endTime) {
            binding.divider.setBackgroundColor(back)
            binding.separator.setBackgroundColor(back)
        } else if (currentTime == startTime && currentTime < endTime) {
            binding.divider.setBackgroundColor(trans)
            binding.separator.setBackgroundColor(back)
        } else if (currentTime > startTime && currentTime == endTime) {
            binding.divider.setBackgroundColor(back)
            binding.separator.setBackgroundColor(trans)
        } else {
            binding.divider.setBackgroundColor(trans)
            binding.separator.setBackgroundColor(trans)
        }
    }

    /**
     * Marks the start and end slots with an icon and a footer, and resets every other row to the
     * primary label colour.
     */
    fun updateLabels() {
        @ColorInt val back = resolveColor(if (daytime) R.color.schedule_day else R.color.schedule_night)!!
        val startDrawable = if (daytime) R.drawable.bg_button_auto_schedule_start_launch else R.drawable.bg_button_auto_schedule_start_night
        val endDrawable  = if (daytime) R.drawable.bg_button_auto_schedule_end_launch else R.drawable.bg_button_auto_schedule_end_night
        binding.icon.visibility = View.VISIBLE
        // Taken together, the two clauses reduce to currentTime == startTime, so a start slot gets
        // the start icon and white text whatever endTime is.
        if ((currentTime == startTime && currentTime == endTime)
            || (currentTime == startTime && currentTime != endTime)) {
            binding.icon.setImageResource(startDrawable)
            binding.footerText.visibility = View.VISIBLE
            binding.footerText.setTextColor(resolveColor(R.color.white)!!)
            binding.labelText.setTextColor(resolveColor(R.color.white)!!)
            binding.valueText.setTextColor(resolveColor(R.color.white)!!)
            binding.changeText.setTextColor(resolveColor(R.color.white)!!)
        } else if (currentTime != startTime && currentTime == endTime) {
            binding.icon.setImageResource(endDrawable)
            binding.footerText.visibility = View.VISIBLE
            binding.footerText.setTextColor(back)
            binding.labelText.setTextColor(back)
            binding.valueText.setTextColor(back)
            binding.changeText.setTextColor(back)
        } else {
            binding.icon.visibility = View.INVISIBLE
            binding.footerText.visibility = View.INVISIBLE
            binding.labelText.setTextColor(resolveColor(R.color.dine_label_primary)!!)
            binding.valueText.setTextColor(resolveColor(R.color.dine_label_primary)!!)
            binding.changeText.setTextColor(resolveColor(R.color.dine_label_primary)!!)
        }
    }

}
