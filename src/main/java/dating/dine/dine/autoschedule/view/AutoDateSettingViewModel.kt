/*
 * Data-binding model for AutoDateSettingView that supplies the icon, color and label for the lunch
 * or dinner variant chosen by day. Its about-link handler picks the help page by whether the
 * hosting context is a FreeScheduleActivity, not by day, and opens that page in a custom tab.
 */
package dating.dine.dine.autoschedule.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.autoschedule.freeschedule.FreeScheduleActivity
import dating.dine.dine.common.navigateToCustomeTab

class AutoDateSettingViewModel(
        val context: Context, val day:Boolean
) : BaseObservable() {

    val fixedDateDayOrNightIcon: Drawable? = context.getDrawable(if(day) R.drawable.ic_inbox_launch else R.drawable.ic_inbox_dinner)

    fun getScheduleColor(): Int? {
        return getColor(if (day) R.color.schedule_day else R.color.schedule_night)
    }
    val aboutTitle = "開始希望時刻の設定について"
    fun getLabel(): String {
        return context.getString(if (day) R.string.auto_date_setting_launch_label else R.string.auto_date_setting_night_label)
    }

    fun onAboutClick(view: View) {
        val DAY_URL = "https://help.example/guide#section-1"
        val NIGHT_URL = "https://help.example/guide#section-2"
        val url = if(context is FreeScheduleActivity) DAY_URL else NIGHT_URL
        navigateToCustomeTab(view.context, url)
    }

    /**
     * Uses the same version split as the view's getColorCompat: context.getColor from API 23 and
     * the Resources overload below that.
     */
    fun getColor(colorRes:Int):Int? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return context.getColor(colorRes)
        else
            return context.resources.getColor(colorRes)
    }
}
