/*
 * Hosts FixedReservationFragment, reading the match and the matched user's profile from intent
 * extras and passing them to the fragment.
 */
package dating.dine.dine.message.reservations.fixed

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityFixedReservationBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.users.UserSelfProfileData

class FixedReservationActivity: BaseActivity() {

    lateinit var binding: ActivityFixedReservationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If either extra is missing, onCreate returns before any content view is set.
        val match = intent.getParcelableExtra<MatchData>(ARG_FIXED_RESERVATION_MATCH) ?: return
        val matchUser = intent.getParcelableExtra<UserSelfProfileData>(ARG_FIXED_RESERVATION_MATCH_USER) ?: return

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fixed_reservation)

        // On recreation the FragmentManager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(binding.frame.id, FixedReservationFragment.newInstance(match, matchUser))
        transaction.commit()
    }
}
