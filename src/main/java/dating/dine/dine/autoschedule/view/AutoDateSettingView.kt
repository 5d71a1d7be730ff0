/*
 * Custom view that lets the user pick a start-time range from two rows of fixed half-hour slots (a
 * lunch or dinner set chosen by day) and set an accept type for each entry of acceptTypeList
 * through a row of toggles. Slot taps and toggles change startTime, endTime and acceptTypeList in
 * place, push the range to every slot through updateTimes, and then pass the whole view to
 * OnSettingChangeListener. Times are zero-padded "HH:mm" strings compared as text, and a startTime
 * of "00:00" means nothing is selected. savedStartTime and savedEndTime hold the range that
 * resetToSaved restores when a selection cannot be completed.
 */
package dating.dine.dine.autoschedule.view

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.AutoDateSettingViewBinding
import dating.dine.dine.R

class AutoDateSettingView (context: Context, var day:Boolean = true,
                       var acceptTypeList:MutableList<Int> = mutableListOf(0,0,0,0,0,0,0),
                       var startTime:String = "00:00", var endTime:String = "00:00",
                       val listener:OnSettingChangeListener? = null,
                           val showHeader: Boolean = true,
                            val showFooter:Boolean = true)
    : FrameLayout(context) {

    /**
     * Fallback range for resetToSaved; it starts as the constructor's times and is set to "00:00"
     * only by resetSchedule.
     */
    private var savedStartTime = startTime
    private var savedEndTime = endTime
    /**
     * Inflated with attachToRoot false, so init has to add the root to this frame itself.
     */
    private val binding: AutoDateSettingViewBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.auto_date_setting_view, this, false);

    init {
        addView(binding.root)
        binding.secondLayout.visibility = if(showHeader) View.VISIBLE else View.GONE
        settingAcceptTypeList(acceptTypeList)
        setupSchedule(day, startTime, endTime)
        binding.viewModel = AutoDateSettingViewModel(context, day)
        binding.dateText.visibility = if(showFooter) View.VISIBLE else View.GONE
    }

    /**
     * Writes the toggled state at the toggle's own position, and drops a half-finished one-slot
     * selection back to the saved range.
     */
    private fun setAcceptType(item: DayWeekToggleView) {
        acceptTypeList[item.dayWeek] = item.acceptType
        if(isSingleTimeSelected()) {
            resetToSaved()
        }
    }

    // Starts a new selection, or turns a single selected time into a range
    private fun setScheduleItem(item: String) {
        // With nothing selected or a finished range, a tap starts over as a single time (start =
        // end = tapped time). With one time selected, an earlier tap resets: start "12:00" and tap
        // "11:30" fails because "12:00" > "11:30". A later tap extends the range: tap "13:00"
        // gives 12:00–13:00.
        if(startTime == "00:00" || startTime != endTime)  {
            startTime = item
        } else if(startTime > item) {
            resetToSaved()
            return
        }
        endTime = item
        updateScheduleView()
    }

    /**
     * Builds one equal-width toggle per entry, tagged with its index so setAcceptType writes back
     * into the same slot; when the current list is empty the row is hidden and no toggles are
     * made.
     */
    private fun settingAcceptTypeList(types: MutableList<Int>) {
        if(acceptTypeList.isNotEmpty()) {
            acceptTypeList = types
            acceptTypeList.zip(acceptTypeList.indices).forEach { (type: Int, pos: Int) ->
                val view = DayWeekToggleView(context, pos, type, listener = { item ->
                    setAcceptType(item as DayWeekToggleView)
                    listener?.onSettingChange(this)
                })
                view.layoutParams = with(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)) {
                    weight = 1f
                    gravity = Gravity.CENTER_HORIZONTAL;
                    this
                }
                binding.thirdLayout.addView(view)
            }
        } else {
            binding.thirdLayout.visibility = View.GONE
        }
    }

    /**
     * Clears the fallback as well, so the view returns to having no selection.
     */
    fun resetSchedule() {
        savedStartTime = "00:00"
        savedEndTime = "00:00"
        resetToSaved()
    }

    /**
     * Each slot gets its own time and the current range to draw itself; a tap feeds that slot's
     * time into setScheduleItem and then notifies the listener.
     */
    fun createScheduleItem(context:Context, startTime:String): AutoDateSettingScheduleItem {
        val view = AutoDateSettingScheduleItem(context, day, startTime, this.startTime, this.endTime) { sTime ->
            setScheduleItem(startTime)
            listener?.onSettingChange(this)
        };
        view.layoutParams = with(LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)) {
            weight = 1f
            this
        }
        return view;
    }

    /**
     * context.getColor exists from API 23; older versions use the Resources overload.
     */
    fun getColorCompat(colorRes: Int): Int? {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return context.getColor(colorRes)
        else
            return context.resources.getColor(colorRes)
    }

    /**
     * Text comparison works because the times are zero-padded "HH:mm", e.g. "12:00" < "13:30".
     */
    fun isRangeValid(): Boolean {
        return startTime != "00:00" && startTime < endTime
    }

    fun isSingleTimeSelected(): Boolean {
        return startTime != "00:00" && startTime == endTime
    }

    fun resetToSaved() {
        startTime = savedStartTime
        endTime = savedEndTime
        updateScheduleView()
    }

    /**
     * Appends slot views for both rows of the chosen set to the layouts, so each call adds slots
     * rather than replacing them.
     */
    fun setupSchedule(day:Boolean, startTime:String, endTime:String) {
        this.day = day
        this.startTime = startTime
        this.endTime = endTime

        val timeArr = if(day) dayScheduleTimes else nightScheduleTimes

        timeArr[0].forEach { time ->
            binding.firstLayout.addView(createScheduleItem(context, time))
        }
        timeArr[1].forEach {time ->
            binding.fourthLayout.addView(createScheduleItem(context, time))
        }
        // check for highlight
        if(timeArr[0][timeArr[0].size-1] >= startTime && timeArr[1][0] <= endTime) {
            val color = getColorCompat(if(day) R.color.schedule_day else R.color.schedule_night)!!
            binding.dateLineFooter.setBackgroundColor(color)
            binding.dateLineRight.setBackgroundColor(color)
        } else {
            binding.dateLineFooter.setBackgroundColor(getColorCompat(R.color.trans_color)!!)
            binding.dateLineRight.setBackgroundColor(getColorCompat(R.color.trans_color)!!)
        }
        binding.viewModel = AutoDateSettingViewModel(context, day)
    }

    /**
     * Casts assume the two row layouts hold only schedule items.
     */
    fun updateScheduleView() {
        (0 until binding.firstLayout.childCount).forEach {index ->
            (binding.firstLayout.getChildAt(index) as AutoDateSettingScheduleItem).updateTimes(startTime, endTime)
        }
        (0 until binding.fourthLayout.childCount).forEach {index ->
            (binding.fourthLayout.getChildAt(index) as AutoDateSettingScheduleItem).updateTimes(startTime, endTime)
        }
        // The connector lines are colored only when the range crosses from the first row's last
        // slot into the second row's first. For example, in the day set 12:00–14:30 gives "13:30"
        // >= "12:00" and "14:00" <= "14:30". With nothing selected, "14:00" <= "00:00" fails and
        // the lines are transparent.
        val timeArr = if(day) dayScheduleTimes else nightScheduleTimes
        // check for highlight
        if(timeArr[0][timeArr[0].size - 1] >= startTime && timeArr[1][0] <= endTime) {
            val color = getColorCompat(if(day) R.color.schedule_day else R.color.schedule_night)!!
            binding.dateLineFooter.setBackgroundColor(color)
            binding.dateLineRight.setBackgroundColor(color)
        } else {
            binding.dateLineFooter.setBackgroundColor(getColorCompat(R.color.trans_color)!!)
            binding.dateLineRight.setBackgroundColor(getColorCompat(R.color.trans_color)!!)
        }
    }

    companion object {
        /**
         * The first row's last entry and the second row's first entry decide the connector
         * highlight.
         */
        val dayScheduleTimes = arrayListOf(
            arrayListOf("11:00", "11:30", "12:00", "12:30", "13:00", "13:30"),
            arrayListOf("14:00", "14:30", "15:00", "15:30", "", ""))
        val nightScheduleTimes = arrayListOf(
            arrayListOf("17:00", "17:30", "18:00", "18:30", "19:00", "19:30"),
            arrayListOf("20:00", "20:30", "21:00", "21:30", "22:00", "22:30"))
    }

    /**
     * Receives the whole view after each slot tap or toggle, so it reads startTime, endTime and
     * acceptTypeList directly.
     */
    interface OnSettingChangeListener {
        fun onSettingChange(view: AutoDateSettingView)
    }
}
