/*
 * Hosts the reservation time editor. It reads a start time and a range from the launching intent
 * and passes both to EditReservationTimeViewFragment, which returns the result itself by setting
 * this activity's result and finishing it. A missing extra arrives as 0.
 */
package dating.dine.dine.message.reservations.timeview

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import app.databinding.ActivityEditReservationTimeViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class EditReservationTimeViewActivity: BaseActivity() {

  lateinit var binding: ActivityEditReservationTimeViewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_reservation_time_view)

    val startDate = intent.getLongExtra(
      EDIT_RESERVATION_TIME_VIEW_START_DATE,
      0
    )
    val laterRange = intent.getLongExtra(
      EDIT_RESERVATION_TIME_VIEW_LATER_RANGE,
      0
    )

    // On recreation the fragment manager restores the existing fragment, so a fragment is added
    // only on first creation to avoid stacking a duplicate in the container.
    if (savedInstanceState != null) return
    val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
    transaction.add(binding.container.id, EditReservationTimeViewFragment.newInstance(
      startDate,
      laterRange
    ))
    transaction.commit()
  }

  companion object {
    /**
     * These key strings match the fragment's argument keys, so callers can use either set of
     * constants.
     */
    const val EDIT_RESERVATION_TIME_VIEW_START_DATE =
      "dating.dine.dine.message.reservations.EDIT_RESERVATION_TIME_VIEW_START_DATE"
    const val EDIT_RESERVATION_TIME_VIEW_LATER_RANGE =
      "dating.dine.dine.message.reservations.EDIT_RESERVATION_TIME_VIEW_LATER_RANGE"
  }

}
