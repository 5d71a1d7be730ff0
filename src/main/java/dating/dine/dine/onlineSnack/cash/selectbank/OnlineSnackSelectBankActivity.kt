/*
 * Hosts the bank and branch selection screen by placing a SelectBankFragment into the layout's
 * frame container.
 */
package dating.dine.dine.onlineSnack.cash.selectbank

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnlineSnackSelectBankBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackSelectBankActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityOnlineSnackSelectBankBinding>(this, R.layout.activity_online_snack_select_bank)
        // The fragment is added only on first creation, because after recreation the
        // FragmentManager restores it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(binding.frame.id, SelectBankFragment.newInstance())
                    .commit()
        }
    }
}
