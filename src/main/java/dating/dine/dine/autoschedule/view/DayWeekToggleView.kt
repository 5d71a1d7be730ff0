/*
 * A toggle for one day of the week. It shows that day's label and colour, plus an icon for its
 * accept state. dayWeek must be between 0 and 6 and acceptType between 0 and 2, since both are
 * used directly as list indexes. Each tap moves acceptType through 2, 1, 0 and back to 2, swaps
 * the icon and then calls the listener with this view, so the caller can read the new state.
 */
package dating.dine.dine.autoschedule.view

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import app.databinding.AutoDateSettingDayweekItemBinding
import dating.dine.dine.R

class DayWeekToggleView(
    context: Context,
    val dayWeek: Int,
    var acceptType: Int,
    listener: (view: View) -> Unit
) : FrameLayout(context) {

    /**
     * Index 0 is Sunday and index 6 is Saturday, matching labelColors.
     */
    private val dayWeekLabels: ArrayList<String> = arrayListOf(
        "日", "月", "火", "水", "木", "金", "土"
    )

    private val labelColors = arrayListOf(
        R.color.dine_error,
        R.color.bg_dark,
        R.color.bg_dark,
        R.color.bg_dark,
        R.color.bg_dark,
        R.color.bg_dark,
        R.color.dine_blue
    )

    /**
     * The order matches the acceptType values 0, 1 and 2.
     */
    private val acceptIcons = arrayListOf(
        R.drawable.ic_auto_date_setting_ng,
        R.drawable.ic_auto_date_setting_neutral,
        R.drawable.ic_auto_date_setting_ok
    )

    private val binding =
        DataBindingUtil.inflate<AutoDateSettingDayweekItemBinding>(
            LayoutInflater.from(context),
            R.layout.auto_date_setting_dayweek_item,
            this,
            false
        )

    init {
        // Centres the inflated content horizontally inside this frame.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL
        binding.root.layoutParams = params

        addView(binding.root)

        binding.labelText.text = dayWeekLabels[dayWeek]
        resolveColor(labelColors[dayWeek])?.let { binding.labelText.setTextColor(it) }

        // An acceptType outside 0 to 2 throws IndexOutOfBoundsException here, while the view is
        // being built.
        binding.iconImage.setImageDrawable(context.getDrawable(acceptIcons[acceptType]))
        // Each tap cycles the accept type downwards, wrapping from 0 back to 2
        binding.contentLayout.setOnClickListener { view ->
            acceptType--
            if (acceptType < 0) acceptType = 2
            // The icon is updated before the listener runs, so the listener sees the view already
            // in its new state.
            binding.iconImage.setImageDrawable(context.getDrawable(acceptIcons[acceptType]))
            // The listener receives this toggle, not the tapped inner layout.
            listener(this)
        }
    }

    /**
     * Same API-level switch as in AutoDateSettingScheduleItem.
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

}
