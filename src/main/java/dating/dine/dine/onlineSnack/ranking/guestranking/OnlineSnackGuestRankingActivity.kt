/*
 * Hosts a guest ranking fragment for the snack key passed in the intent, or an empty key if none
 * is passed.
 */
package dating.dine.dine.onlineSnack.ranking.guestranking

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

import app.databinding.ActivityOnlineSnackRankingBinding

class OnlineSnackGuestRankingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityOnlineSnackRankingBinding = DataBindingUtil.setContentView(this, R.layout.activity_online_snack_ranking)
        val snackKey = intent.getStringExtra(Extra.SELF_SNACK_KEY) ?: ""
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second one.
        if (savedInstanceState != null) return
        supportFragmentManager
            .beginTransaction()
            .add(binding.container.id, GuestRankingFragment.newInstance(snackKey)).commit()
    }

    companion object

    /**
     * The same key also names the fragment's argument.
     */
    object Extra {
        const val SELF_SNACK_KEY = "dating.dine.dine.onlineSnack.guestRanking.SELF_SNACK_KEY"
    }
}
