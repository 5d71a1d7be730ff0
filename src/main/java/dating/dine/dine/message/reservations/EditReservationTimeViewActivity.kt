/*
 * Lets the user edit a reservation window and returns the edited window as the activity result.
 * The window is a start time in epoch milliseconds plus a length in seconds, both read from intent
 * extras. onCreate reads the extras and, 100 ms later, builds two FreeScheduleView widgets: one
 * before 17:00, one for later. Only the widget whose half of the day holds the start time is
 * prefilled. Each widget edit calls onSettingChange, which rebuilds startDate and laterRange from
 * the widget's HH:mm strings on the start date's day, updates the confirm button and refreshes the
 * other widget.
 */
package dating.dine.dine.message.reservations

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dating.dine.dine.R
import dating.dine.dine.common.getReservationCaution
import dating.dine.dine.common.views.BaseActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import app.databinding.ActivityEditReservationTimeViewBinding
import te.FreeScheduleView

class EditReservationTimeViewActivity : BaseActivity(), FreeScheduleView.OnSettingChangeListener {

    companion object {
        /**
         * Request key for the start time in epoch milliseconds; the later-range key below carries
         * seconds, which the code multiplies by 1000 before adding to startDate.
         */
        const val EDIT_RESERVATION_TIME_VIEW_START_DATE = "dating.dine.dine.message.reservations.EDIT_RESERVATION_TIME_VIEW_START_DATE"
        const val EDIT_RESERVATION_TIME_VIEW_LATER_RANGE = "dating.dine.dine.message.reservations.EDIT_RESERVATION_TIME_VIEW_LATER_RANGE"
        /**
         * Response keys return the same units as the request keys: milliseconds for the start,
         * seconds for the range.
         */
        const val RESPONSE_EDIT_RESERVATION_TIME_VIEW_START_DATE = "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_TIME_VIEW_START_DATE"
        const val RESPONSE_EDIT_RESERVATION_TIME_VIEW_LATER_RANGE = "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_TIME_VIEW_LATER_RANGE"
    }
    lateinit var binding: ActivityEditReservationTimeViewBinding

    /**
     * Handler() binds to the looper of the thread that constructs the activity, the main thread,
     * so runnables posted from the worker thread in onCreate run on the UI thread.
     */
    private val handler = Handler()

    /**
     * Epoch milliseconds; 0 means unset and keeps the confirm button disabled.
     */
    private var startDate : Long = 0
    /**
     * Length of the window in seconds, not milliseconds.
     */
    private var laterRange : Long = 0

    private lateinit var freeScheduleLaunchView: FreeScheduleView
    private lateinit var freeScheduleDinnerView: FreeScheduleView

    /**
     * Takes epoch milliseconds despite the name and formats HH:mm in the default time zone,
     * zero-padding by prefixing "0" and keeping two characters: hour 9 gives "09" → "09", hour 13
     * gives "013" → "13". A 0 input returns "00:00" directly instead of formatting epoch 0 in the
     * local zone.
     */
    private fun secondToStringTime(time : Long): String {
        if(time == (0).toLong()) return "00:00"
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)

        val hour = ("0" + calendar.get(Calendar.HOUR_OF_DAY)).takeLast(2)
        val minute = ("0" + calendar.get(Calendar.MINUTE)).takeLast(2)

        return "$hour:$minute"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_edit_reservation_time_view
        )

        // Missing extras default to 0, which leaves the confirm button disabled below.
        startDate = intent.getLongExtra(EDIT_RESERVATION_TIME_VIEW_START_DATE, (0).toLong())
        laterRange = intent.getLongExtra(EDIT_RESERVATION_TIME_VIEW_LATER_RANGE, (0).toLong())

        val unavailableTimesLaunch: ArrayList<String> = ArrayList()
        val unavailableTimesDinner: ArrayList<String> = ArrayList()

        // The thread only posts to the handler, so the widget setup runs on the main thread 100 ms
        // after onCreate returns; until then both lateinit schedule views are unassigned.
        Thread(Runnable {
            handler.postDelayed({
                val calendar = Calendar.getInstance()
                calendar.time = Date(startDate)

                var launchStartTime = "00:00"
                var launchEndTime = "00:00"
                var dinnerStartTime = "00:00"
                var dinnerEndTime = "00:00"

                // Example: start 18:30 with laterRange 5400 goes to the else branch, giving dinner
                // 18:30–20:00 while lunch stays 00:00–00:00.
                if(calendar.get(Calendar.HOUR_OF_DAY) < 17) {
                    launchStartTime = secondToStringTime(startDate)
                    launchEndTime = secondToStringTime(startDate + laterRange * 1000)
                } else {
                    dinnerStartTime = secondToStringTime(startDate)
                    dinnerEndTime = secondToStringTime(startDate + laterRange * 1000)
                }

                // Both widgets receive empty unavailable-time lists, so no slot is disabled.
                freeScheduleLaunchView = FreeScheduleView(this,
                    isLauchTime = true,
                    disableTimes = unavailableTimesLaunch,
                    startTime = launchStartTime,
                    endTime = launchEndTime,
                    onSettingChanageListener = this,
                    laterTime = false,
                    editMode = false)

                freeScheduleDinnerView = FreeScheduleView(this,
                    isLauchTime = false,
                    disableTimes = unavailableTimesDinner,
                    startTime = dinnerStartTime,
                    endTime = dinnerEndTime,
                    onSettingChanageListener = this,
                    laterTime = true,
                    editMode = false
                )

                val launchScheduleContainer = binding.launchScheduleContainer
                launchScheduleContainer.addView(freeScheduleLaunchView)

                val dinnerScheduleContainer = binding.dinnerScheduleContainer
                dinnerScheduleContainer.addView(freeScheduleDinnerView)

            }, 100)
        }).start()

        binding.cancelButton.setOnClickListener {
            val intent = Intent()
            setResult(RESULT_CANCELED, intent)
            finish()
        }

        // Confirm is enabled only when both the start and the range are positive.
        if(startDate > (0).toLong() && laterRange > (0).toLong()){
            binding.confirmButton.isEnabled = true
            binding.confirmButton.setTextColor(resources.getColor(R.color.dine_label_primary))
        } else {
            binding.confirmButton.isEnabled = false
            binding.confirmButton.setTextColor(resources.getColor(R.color.dine_label_tertiary))
        }

        binding.confirmButton.setOnClickListener {
            val intent = Intent()
            intent.putExtra(RESPONSE_EDIT_RESERVATION_TIME_VIEW_START_DATE, startDate)
            intent.putExtra(RESPONSE_EDIT_RESERVATION_TIME_VIEW_LATER_RANGE, laterRange)
            setResult(RESULT_OK, intent)
            finish()
        }

        // The caution text comes from preferences and the view is hidden when it is empty.
        val reservationCaution = getReservationCaution(preference)
        // caution text view visibility
        val hasCaution = reservationCaution.isNotEmpty()
        binding.cautionText.visibility = if (hasCaution) View.VISIBLE else View.GONE
        binding.cautionText.text = reservationCaution
    }

    /**
     * Rebuilds the window from the changed widget's times on the calendar day of the current
     * startDate. If startDate is still 0, that day is the epoch day in the local zone. Example:
     * "12:00" to "13:30" gives laterRange (13:30 − 12:00) in ms / 1000 = 5400.
     */
    override fun onSettingChange(view: FreeScheduleView) {

        // The parse uses the default zone, matching the Calendar used to extract the day, so the
        // day fields round-trip.
        val sdfNow = SimpleDateFormat("yyyyMMddHHmm")
        val calendarNow = Calendar.getInstance()
        calendarNow.time = Date(startDate)

        val year = ("0000" + calendarNow.get(Calendar.YEAR)).takeLast(4)
        val month = ("00" + (calendarNow.get(Calendar.MONTH) + 1)).takeLast(2)
        val day = ("00" + calendarNow.get(Calendar.DAY_OF_MONTH)).takeLast(2)

        // Assumes both times are "HH:mm"; a string without a colon would throw
        // IndexOutOfBoundsException.
        val start_h = view.startTime.split(":")[0]
        val start_m = view.startTime.split(":")[1]
        val end_h = view.endTime.split(":")[0]
        val end_m = view.endTime.split(":")[1]

        val startDatetime = sdfNow.parse("$year$month$day$start_h$start_m")
        val endDatetime = sdfNow.parse("$year$month$day$end_h$end_m")

        startDate = startDatetime.time
        // An end time at or before the start gives a range of zero or less, which disables confirm
        // below.
        laterRange = (endDatetime.time - startDatetime.time) / 1000

        if(startDate > (0).toLong() && laterRange > (0).toLong()){
            binding.confirmButton.isEnabled = true
            binding.confirmButton.setTextColor(ContextCompat.getColor(this, R.color.dine_label_primary))
        } else {
            binding.confirmButton.isEnabled = false
            binding.confirmButton.setTextColor(ContextCompat.getColor(this, R.color.dine_label_tertiary))
        }

        // a lunch-time change refreshes the dinner view and vice versa
        if(start_h.toInt() < 17){
            freeScheduleDinnerView.refresh()
        } else {
            freeScheduleLaunchView.refresh()
        }
    }
}
