/*
 * Hosts the proposed-reservation screen. It reads the match, the match user, an optional
 * reservation, an optional auto-schedule item with its user, and a source string from the
 * launching intent. It then inflates a data-bound layout and adds a ProposedReservationFragment,
 * built from those values, into the layout's frame. The fragment is added only on a fresh start,
 * because after recreation the fragment manager restores the existing one.
 */
package dating.dine.dine.message.reservations.proposed

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityProposedReservationBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.availableSchedule.AutoScheduleItem
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.users.UserSelfProfileData

class ProposedReservationActivity : BaseActivity() {

    /**
     * Intent extra keys. Callers must supply the match and the match user; the reservation, auto
     * schedule, schedule user and source may be left out.
     */
    companion object {
        const val ARG_PROPOSED_RESERVATION_MATCH = "dating.dine.dine.message.reservations.ARG_PROPOSED_RESERVATION_MATCH"
        const val ARG_PROPOSED_RESERVATION_MATCH_USER = "dating.dine.dine.message.reservations.ARG_PROPOSED_RESERVATION_MATCH_USER"
        const val ARG_PROPOSED_RESERVATION = "dating.dine.dine.message.reservations.ARG_PROPOSED_RESERVATION"
        const val ARG_PROPOSED_AUTO_SCHEDULE = "dating.dine.dine.message.reservations.ARG_PROPOSED_AUTO_SCHEDULE"
        const val ARG_PROPOSED_AUTO_SCHEDULE_USER = "dating.dine.dine.message.reservations.ARG_PROPOSED_AUTO_SCHEDULE_USER"
        const val ARG_PROPOSED_SOURCE = "dating.dine.dine.message.reservations.ARG_PROPOSED_SOURCE"
    }

    lateinit var binding: ActivityProposedReservationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If either required extra is missing, onCreate returns before any layout or fragment is
        // set up.
        val match = intent.getParcelableExtra<MatchData>(ARG_PROPOSED_RESERVATION_MATCH) ?: return
        val matchUser = intent.getParcelableExtra<UserSelfProfileData>(ARG_PROPOSED_RESERVATION_MATCH_USER) ?: return

        val reservation = intent.getParcelableExtra<Reservation>(ARG_PROPOSED_RESERVATION)

        val autoSchedule = intent.getParcelableExtra<AutoScheduleItem>(ARG_PROPOSED_AUTO_SCHEDULE)
        val scheduleUser = intent.getParcelableExtra<UserSelfProfileData>(ARG_PROPOSED_AUTO_SCHEDULE_USER)

        // Falls back to "auto" when no source extra is given.
        val source = intent.getStringExtra(ARG_PROPOSED_SOURCE) ?: "auto"

        binding = DataBindingUtil.setContentView(this, R.layout.activity_proposed_reservation)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(binding.frame.id, ProposedReservationFragment.newInstance(match, matchUser, reservation, autoSchedule, scheduleUser, source))
            }.commit()
        }
    }

}
