/*
 * Hosts the screen for editing a candidate visit date. It reads the start date, later range and
 * match key from the launching intent and puts an EditReservationScheduleFragment built from them
 * into the layout's container; that fragment does the editing and sets the result. Below API 26
 * the screen is locked to portrait.
 */
package dating.dine.dine.message.reservations.editschedule

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityEditReservationScheduleBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

/**
 * 来店候補日時編集画面
 */
class EditReservationScheduleActivity : BaseActivity() {
    /**
     * Intent extra keys for callers; the strings are the same as the fragment's own argument keys.
     */
    companion object {
        const val EDIT_RESERVATION_SCHEDULE_START_DATE =
            "dating.dine.dine.message.reservations.EDIT_RESERVATION_SCHEDULE_START_DATE"
        const val EDIT_RESERVATION_SCHEDULE_LATER_RANGE =
            "dating.dine.dine.message.reservations.EDIT_RESERVATION_SCHEDULE_LATER_RANGE"
        const val EDIT_RESERVATION_SCHEDULE_MATCH_KEY =
            "dating.dine.dine.message.reservations.EDIT_RESERVATION_SCHEDULE_MATCH_KEY"
    }

    lateinit var binding: ActivityEditReservationScheduleBinding

    lateinit var viewModel: EditReservationScheduleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_reservation_schedule)
        // Missing extras become 0, and a missing match key becomes an empty string.
        val startDate = intent.getLongExtra(EDIT_RESERVATION_SCHEDULE_START_DATE, 0)
        val laterRange = intent.getLongExtra(EDIT_RESERVATION_SCHEDULE_LATER_RANGE, 0)
        val matchKey = intent.getStringExtra(EDIT_RESERVATION_SCHEDULE_MATCH_KEY) ?: ""

        val fragment = supportFragmentManager.beginTransaction()
        fragment.add(
            binding.container.id,
            EditReservationScheduleFragment.newInstance(startDate, laterRange, matchKey)
        )
        // After recreation the transaction is built but not committed, so the fragment the
        // fragment manager restores stays the only one.
        if (savedInstanceState == null) fragment.commit()

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
