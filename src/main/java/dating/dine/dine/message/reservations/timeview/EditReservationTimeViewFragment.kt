/*
 * Lets the user edit a reservation's time window and returns it to the hosting activity. The
 * arguments give startDate as epoch milliseconds and laterRange as seconds. After a 100 ms delay,
 * onViewCreated builds two AutoDateSettingView instances, a day one and a night one, and prefills
 * whichever slot matches startDate's hour. Each edit calls onSettingChange, which recomputes both
 * fields on startDate's calendar day, enables finish only when both are positive, and resets the
 * other slot. Finish returns RESULT_OK with the two values, and cancel returns RESULT_CANCELED.
 */
package dating.dine.dine.message.reservations.timeview

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentEditReservationTimeViewBinding
import dating.dine.dine.R
import dating.dine.dine.autoschedule.view.AutoDateSettingView
import dating.dine.dine.autoschedule.view.AutoDateSettingView.OnSettingChangeListener
import dating.dine.dine.common.getReservationCaution
import dating.dine.dine.common.views.BaseActivity
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EditReservationTimeViewFragment: Fragment(), OnSettingChangeListener {

  lateinit var binding: FragmentEditReservationTimeViewBinding
  lateinit var preference: SharedPreferences

  /**
   * startDate is in epoch milliseconds and laterRange is in seconds. A value of 0 means unset.
   */
  private var startDate = 0L
  private var laterRange = 0L
  private lateinit var freeScheduleDinnerView: AutoDateSettingView
  private lateinit var freeScheduleLaunchView: AutoDateSettingView
  /**
   * Handler() binds to the looper of the thread that constructs the fragment, so posted blocks run
   * there and not on the worker thread started in onViewCreated.
   */
  private val handler = Handler()

  private fun onHeaderCancel(): View.OnClickListener {
    return View.OnClickListener {
      val intent = Intent()
      requireActivity().setResult(Activity.RESULT_CANCELED, intent)
      requireActivity().finish()
    }
  }

  /**
   * Returns the fields as they stand, so any edits made through onSettingChange replace the values
   * originally passed in.
   */
  private fun onHeaderFinish(): View.OnClickListener {
    return View.OnClickListener {
      val intent = Intent()
      intent.putExtra(RESPONSE_EDIT_RESERVATION_TIME_VIEW_START_DATE, startDate)
      intent.putExtra(RESPONSE_EDIT_RESERVATION_TIME_VIEW_LATER_RANGE, laterRange)

      requireActivity().setResult(Activity.RESULT_OK, intent)
      requireActivity().finish()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentEditReservationTimeViewBinding.inflate(inflater, container, false)
    preference = (requireActivity() as BaseActivity).preference

    // A missing argument bundle or key yields 0, which leaves the finish button disabled below.
    startDate = arguments?.getLong(EDIT_RESERVATION_TIME_VIEW_START_DATE, 0) ?: 0
    laterRange = arguments?.getLong(EDIT_RESERVATION_TIME_VIEW_LATER_RANGE, 0) ?: 0

    binding.cancelView.setOnClickListener(onHeaderCancel())

    if (startDate > 0 && laterRange > 0) {
      binding.finishButton.isEnabled = true
      binding.finishButton.setTextColor(resources.getColor(R.color.dine_label_primary))
    } else {
      binding.finishButton.isEnabled = false
      binding.finishButton.setTextColor(resources.getColor(R.color.dine_label_tertiary))
    }
    binding.finishButton.setOnClickListener(onHeaderFinish())

    // The caution text is shown only when it is non-empty. Otherwise it takes no layout space.
    val caution = getReservationCaution(preference)
    binding.cautionText.visibility = if (caution.isNotEmpty()) View.VISIBLE else View.GONE
    binding.cautionText.text = caution

    return binding.root
  }

  /**
   * Date(seconds) treats the value as epoch milliseconds, and the result uses local hour and
   * minute, zero-padded. For example, a time of 9:05 becomes "09:05". An input of 0 short-circuits
   * to "00:00".
   */
  private fun secondToStringTime(seconds: Long): String {
    if (seconds == 0L) return "00:00"

    val calendar = Calendar.getInstance()
    calendar.time = Date(seconds)
    val hour = ("0" + calendar.get(Calendar.HOUR_OF_DAY)).takeLast(2)
    val minute = ("0" + calendar.get(Calendar.MINUTE)).takeLast(2)

    return "$hour:$minute"
  }

  override fun onSettingChange(view: AutoDateSettingView) {
    // Rebuilds both timestamps from startDate's local year, month and day plus the view's times,
    // parsed in the default time zone. For example, start "18:00" and end "20:30" give laterRange
    // = 9000 seconds.
    val sdf = SimpleDateFormat("yyyyMMddHHmm", Locale.JAPAN)
    val clendar = Calendar.getInstance()
    clendar.time = Date(startDate)
    val year = ("0000" + clendar.get(Calendar.YEAR)).takeLast(4)
    val month = ("00" + (clendar.get(Calendar.MONTH) + 1)).takeLast(2)
    val day = ("00" + clendar.get(Calendar.DAY_OF_MONTH)).takeLast(2)
    // This expects "HH:mm" strings. A time without ':' makes the [1] index throw.
    val hourStart = view.startTime.split(":")[0]
    val minStart = view.startTime.split(":")[1]
    val hourEnd = view.endTime.split(":")[0]
    val minEnd = view.endTime.split(":")[1]
    val start = sdf.parse("$year$month$day$hourStart$minStart")
    val end = sdf.parse("$year$month$day$hourEnd$minEnd")

    // laterRange changes only when start is parsed. If end is earlier than start, laterRange goes
    // negative and finish stays disabled.
    if (start != null) {
      startDate = start.time
      if (end != null) {
        laterRange = (end.time - start.time) / 1000
      }
    }

    if (startDate > 0 && laterRange > 0) {
      binding.finishButton.isEnabled = true
      binding.finishButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.dine_label_primary))
    } else {
      binding.finishButton.isEnabled = false
      binding.finishButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.dine_label_tertiary))
    }

    // Only one time slot can be set, so reset the other one
    if (hourStart.toInt() < 17) {
      // The 17 boundary matches the one used for prefilling. For example, hourStart "12" clears
      // the night view.
      freeScheduleDinnerView.resetSchedule()
    } else {
      freeScheduleLaunchView.resetSchedule()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val dayWeekday = ArrayList<Int>()
    val nightWeekday = ArrayList<Int>()

    // The worker thread only posts the block. After 100 ms it runs on the handler's looper, where
    // view creation is allowed.
    val thread = Thread(Runnable {
      handler.postDelayed({
        // If the view was destroyed or replaced during the delay, the block skips building, so
        // nothing is added to a stale layout.
        if (getView() !== view) return@postDelayed
        val c = Calendar.getInstance()
        c.time = Date(startDate)
        var launchStartTime: String = "00:00"
        var launchEndTime: String = "00:00"
        var dinnerStartTime: String = "00:00"
        var dinnerEndTime: String = "00:00"
        // Only the slot containing startDate's hour is prefilled, and the other keeps "00:00".
        // laterRange * 1000 converts seconds back to milliseconds. For example, 12:00 with 5400
        // gives "12:00" to "13:30".
        if (c.get(Calendar.HOUR_OF_DAY) < 17) {
          launchStartTime = secondToStringTime(startDate)
          launchEndTime = secondToStringTime(startDate + (laterRange * 1000))
        } else {
          dinnerStartTime = secondToStringTime(startDate)
          dinnerEndTime = secondToStringTime(startDate + (laterRange * 1000))
        }

        // These lateinit fields are assigned only here, and onSettingChange reads them, so it
        // relies on this block having run first.
        freeScheduleLaunchView = AutoDateSettingView(
          context = requireActivity(),
          day = true,
          acceptTypeList = dayWeekday,
          startTime = launchStartTime,
          endTime = launchEndTime,
          listener = this,
          showHeader = false,
          showFooter = false
        )
        freeScheduleDinnerView = AutoDateSettingView(
          context = requireActivity(),
          day = false,
          acceptTypeList = nightWeekday,
          startTime = dinnerStartTime,
          endTime = dinnerEndTime,
          listener = this,
          showHeader = true,
          showFooter = false
        )

        binding.launchContainer.addView(freeScheduleLaunchView)
        binding.container.addView(freeScheduleDinnerView)
      }, 100)
    })
    thread.start()
  }

  companion object {
    const val EDIT_RESERVATION_TIME_VIEW_START_DATE =
      "dating.dine.dine.message.reservations.EDIT_RESERVATION_TIME_VIEW_START_DATE"
    const val EDIT_RESERVATION_TIME_VIEW_LATER_RANGE =
      "dating.dine.dine.message.reservations.EDIT_RESERVATION_TIME_VIEW_LATER_RANGE"

    /**
     * The caller reads the result extras under these keys. They differ from the argument keys.
     */
    const val RESPONSE_EDIT_RESERVATION_TIME_VIEW_START_DATE =
      "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_TIME_VIEW_START_DATE"
    const val RESPONSE_EDIT_RESERVATION_TIME_VIEW_LATER_RANGE =
      "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_TIME_VIEW_LATER_RANGE"

    /**
     * The activity's extras are passed through here as fragment arguments, which onCreateView
     * reads back.
     */
    fun newInstance(startDate: Long, laterRange: Long): Fragment {
      val fragment: Fragment = EditReservationTimeViewFragment()
      val args = Bundle()
      args.putLong(EDIT_RESERVATION_TIME_VIEW_START_DATE, startDate)
      args.putLong(EDIT_RESERVATION_TIME_VIEW_LATER_RANGE, laterRange)
      fragment.arguments = args

      return fragment
    }
  }
}
