package dating.dine.dine.autoschedule.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.StatsRowBinding
import dating.dine.dine.R

/**
 * One start-time slot ("HH:mm") of AutoDateSettingView. The slots of the selected range are joined
 * by the bars on either side, and the range's first and last slots are marked. An empty time is a
 * padding cell: invisible and not tappable.
 */
class AutoDateSettingScheduleItem(
    context: Context,
    private val day: Boolean,
    private val time: String,
    startTime: String,
    endTime: String,
    private val onClick: (String) -> Unit
) : FrameLayout(context) {

    /**
     * By layout id: icon is the selection mark, labelText / changeText the hour and minute,
     * divider / separator the bars towards the previous and the next slot.
     */
    private val binding: StatsRowBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.auto_date_setting_schedule_item, this, true)

    init {
        if (time.isEmpty()) {
            visibility = View.INVISIBLE
        } else {
            val parts = time.split(":")
            binding.labelText.text = parts[0]
            binding.changeText.text = parts.getOrElse(1) { "" }
            binding.root.setOnClickListener { onClick(time) }
        }
        updateTimes(startTime, endTime)
    }

    /**
     * "00:00" as start means nothing is selected.
     */
    fun updateTimes(startTime: String, endTime: String) {
        if (time.isEmpty()) return
        val selected = startTime != "00:00" && time >= startTime && time <= endTime
        val edge = selected && (time == startTime || time == endTime)
        val color = ContextCompat.getColor(context, if (day) R.color.schedule_day else R.color.schedule_night)
        binding.icon.visibility = if (edge) View.VISIBLE else View.INVISIBLE
        binding.icon.setColorFilter(color)
        binding.divider.visibility = if (selected && time > startTime) View.VISIBLE else View.INVISIBLE
        binding.separator.visibility = if (selected && time < endTime) View.VISIBLE else View.INVISIBLE
        binding.divider.setBackgroundColor(color)
        binding.separator.setBackgroundColor(color)
    }
}
