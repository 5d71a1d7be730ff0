/*
 * Hosts the bank-registration screen by inflating a data-bound layout and placing a
 * RegistBankFragment into its frame container.
 */
package dating.dine.dine.onlineSnack.cash.registbank

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnlineSnackRegistBankBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackRegistBankActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityOnlineSnackRegistBankBinding>(this, R.layout.activity_online_snack_regist_bank)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.frameLayout.id, RegistBankFragment.newInstance())
                .commit()
        }
    }
}
