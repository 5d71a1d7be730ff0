/*
 * Shows the cash top screen: the activity inflates its layout and, on first creation only, puts
 * OnlineSnackCashFragment in the holder frame.
 */
package dating.dine.dine.onlineSnack.cash.top

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnlineSnackCashBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackCashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityOnlineSnackCashBinding>(this, R.layout.activity_online_snack_cash)
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(binding.holderFrame.id, OnlineSnackCashFragment.create())
            transaction.commit()
        }
    }
}
