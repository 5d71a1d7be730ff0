/*
 * Runs the editing of a reservation's candidate date. onCreateView builds a reservation component
 * from the host's app component and an EditReservationScheduleViewModel, passing this fragment in
 * as its view. The view model then drives the UI through the interface callbacks: adding candidate
 * rows, flashing the cards, showing errors, opening the time editor and finishing. Results from
 * the time editor come back through the launcher into onLaunchResult, which hands the new values
 * to viewModel.setStartTime. With no back stack entry left, onDone finishes the host activity with
 * RESULT_OK and the chosen values, and onBack finishes it with RESULT_CANCELED.
 */
package dating.dine.dine.message.reservations.editschedule

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentEditReservationScheduleBinding
import app.databinding.ItemEditReservationScheduleBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import dating.dine.dine.R
import dating.dine.dine.common.RESULT_EDIT_RESERVATION_TIME_VIEW
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.navigateToEditReservationTimeView
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.message.reservations.DaggerReservationComponent
import dating.dine.dine.message.reservations.ReservationModule
import java.util.Date

class EditReservationScheduleFragment : Fragment(),
    EditReservationScheduleViewModel.EditReservationScheduleView {
    /**
     * Argument keys, with the same strings as the activity's extras; the RESPONSE keys name the
     * long extras of the result intent that onDone sets.
     */
    companion object {
        const val EDIT_RESERVATION_SCHEDULE_START_DATE =
            "dating.dine.dine.message.reservations.EDIT_RESERVATION_SCHEDULE_START_DATE"
        const val EDIT_RESERVATION_SCHEDULE_LATER_RANGE =
            "dating.dine.dine.message.reservations.EDIT_RESERVATION_SCHEDULE_LATER_RANGE"
        const val RESPONSE_EDIT_RESERVATION_SCHEDULE_START_DATE =
            "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_SCHEDULE_START_DATE"
        const val RESPONSE_EDIT_RESERVATION_SCHEDULE_LATER_RANGE =
            "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_SCHEDULE_LATER_RANGE"

        const val EDIT_RESERVATION_SCHEDULE_MATCH_KEY =
            "dating.dine.dine.message.reservations.EDIT_RESERVATION_SCHEDULE_MATCH_KEY"

        fun newInstance(
            startDate: Long,
            laterRange: Long,
            matchKey: String
        ): Fragment {
            // Arguments go into a Bundle so they survive recreation; onCreateView reads them back
            // with the same keys.
            val fragment = EditReservationScheduleFragment()
            val args = Bundle().apply {
                putLong(EDIT_RESERVATION_SCHEDULE_START_DATE, startDate)
                putLong(EDIT_RESERVATION_SCHEDULE_LATER_RANGE, laterRange)
                putString(EDIT_RESERVATION_SCHEDULE_MATCH_KEY, matchKey)
            }
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentEditReservationScheduleBinding

    lateinit var viewModel: EditReservationScheduleViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditReservationScheduleBinding.inflate(inflater, container, false)
        // A missing bundle or key yields 0, 0 and an empty match key.
        val startDate =
            this.arguments?.getLong(EDIT_RESERVATION_SCHEDULE_START_DATE, 0L) ?: 0L
        val laterRange =
            this.arguments?.getLong(EDIT_RESERVATION_SCHEDULE_LATER_RANGE, 0L) ?: 0L
        val matchKey =
            this.arguments?.getString(EDIT_RESERVATION_SCHEDULE_MATCH_KEY) ?: ""
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException.
        val appComponent = (requireActivity() as BaseActivity).appComponent
        val component =
            DaggerReservationComponent.builder()
                .dineAppComponent(appComponent)
                .reservationModule(ReservationModule())
                .build()
        // binding is assigned before this line, so any callback the view model makes while it is
        // being built can already use it.
        viewModel = EditReservationScheduleViewModel(component, startDate, laterRange, matchKey, this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun addCandidateDateView(startDate: Long, laterRange: Long) {
        binding.apply {
            // The row is inflated without attaching and then added by hand, so each call appends
            // one more row to secondLayout and keeps the earlier ones.
            val scheduleItemBinding = DataBindingUtil.inflate<ItemEditReservationScheduleBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.item_edit_reservation_schedule,
                secondLayout,
                false
            )
            // The row's click listener is this screen's view model. startDate arrives in seconds
            // and is scaled to milliseconds, so 90 becomes Date(90000).
            scheduleItemBinding.setViewModel(
                EditReservationScheduleItemViewModel(
                    requireActivity(),
                    Date(startDate * 1000L),
                    laterRange,
                    this@EditReservationScheduleFragment.viewModel
                )
            )
            secondLayout.addView(scheduleItemBinding.root)
        }
    }

    override val nowActivity: Activity
        get() = requireActivity()

    /**
     * When the back stack has entries, one is popped and the activity stays open; otherwise it finishes
     * with RESULT_CANCELED and an empty intent.
     */
    override fun onBack() {
        val fragmentManager = parentFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            val intent = Intent()
            requireActivity().setResult(
                Activity.RESULT_CANCELED,
                intent
            )
            requireActivity().finish()
        }
    }

    /**
     * Both arguments are ignored; a tap only flashes the two cards.
     */
    override fun onClickCandidateDateView(startDate: Long, laterRange: Long) {
        binding.firstCard.colorAnimation()
        binding.secondCard.colorAnimation()
    }

    /**
     * Like onBack, this pops a back stack entry first, and in that case startDate and laterRange
     * are dropped. Only with an empty back stack are they returned with RESULT_OK, as long extras
     * under the RESPONSE keys.
     */
    override fun onDone(startDate: Long, laterRange: Long) {
        binding.apply {
            val fragmentManager = parentFragmentManager
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
            } else {
                val intent = Intent()
                intent.putExtra(
                    RESPONSE_EDIT_RESERVATION_SCHEDULE_START_DATE,
                    startDate
                )
                intent.putExtra(
                    RESPONSE_EDIT_RESERVATION_SCHEDULE_LATER_RANGE,
                    laterRange
                )
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    intent
                )
                requireActivity().finish()
            }
        }
    }

    override fun onError(error: Throwable) {
        // The fixed fallback text is shown when the error has no message.
        Snackbar.make(binding.root, error.message ?: "データ読み込み中にエラーが発生しました", Snackbar.LENGTH_SHORT).show()
    }

    override fun onScheduleTimeEditClick(startTime: Date, laterRange: Long) {
        // The launcher is passed along so the time editor's result comes back to onLaunchResult.
        requireActivity().navigateToEditReservationTimeView(
            startTime,
            laterRange,
            launcher
        )
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val launcher =
        registerForActivityResult(StartActivityForResultWithRequestCode()) {
            onLaunchResult(
                it.requestCode,
                it.resultCode,
                it.data
            )
        }

    private fun onLaunchResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Without a result intent nothing happens, whatever the request or result code.
        if (data == null) {
            return
        }
        when (requestCode) {
            // 候補時間変更
            RESULT_EDIT_RESERVATION_TIME_VIEW -> {
                // Only an OK result for this request code updates the view model; extras that are
                // missing are passed on as 0.
                if (resultCode != Activity.RESULT_OK) return

                // These literal keys must match the ones the time edit screen writes.
                val startDate =
                    data.getLongExtra(
                        "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_TIME_VIEW_START_DATE",
                        0
                    )
                val laterRange =
                    data.getLongExtra(
                        "dating.dine.dine.message.reservations.RESPONSE_EDIT_RESERVATION_TIME_VIEW_LATER_RANGE",
                        0
                    )
                viewModel.setStartTime(
                    startDate,
                    laterRange
                )
            }
        }
    }

    /**
     * Fades the card background from the opaque tint to the same RGB with zero alpha over 1000 ms.
     * The card ends transparent and is not reset, and each call starts a new animator.
     */
    private fun MaterialCardView.colorAnimation() {
        val defaultColor = Color.parseColor("#FFD9E7FB")
        val changeColor = Color.parseColor("#00D9E7FB")
        ValueAnimator.ofObject(ArgbEvaluator(), defaultColor, changeColor).apply {
            duration = 1000
            addUpdateListener {
                this@colorAnimation.setCardBackgroundColor(it.animatedValue as Int)
            }
            start()
        }
    }
}
