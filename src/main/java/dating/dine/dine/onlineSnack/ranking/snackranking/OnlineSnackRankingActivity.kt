/*
 * Hosts a SnackRankingFragment in the layout's container and passes it the self ranking key from
 * the launching intent.
 */
package dating.dine.dine.onlineSnack.ranking.snackranking

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnlineSnackRankingBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackRankingActivity: BaseActivity() {

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityOnlineSnackRankingBinding>(
            this, R.layout.activity_online_snack_ranking
        )

        // A missing extra becomes an empty string, so the fragment always receives a non-null key.
        val selfRankingKey = intent.getStringExtra("dating.dine.dine.onlineSnack.ranking.SELF_RANKING_KEY") ?: ""
        
        val fragment = SnackRankingFragment.newInstance(selfRankingKey)
        
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction()
            .add(binding.container.id, fragment)
            .commit()
    }
}
