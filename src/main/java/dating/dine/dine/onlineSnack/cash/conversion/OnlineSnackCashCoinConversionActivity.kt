/*
 * Sets the coin conversion layout through data binding and places the fragment created by
 * CashConversionKeys.RequestKey.create() into fragmentContainer.
 */
package dating.dine.dine.onlineSnack.cash.conversion

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnlineSnackCashCoinConversionBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackCashCoinConversionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityOnlineSnackCashCoinConversionBinding>(this, R.layout.activity_online_snack_cash_coin_conversion)
        // The activity only hosts the coin conversion fragment in fragmentContainer.
        if (savedInstanceState == null) {
            // This is skipped on recreation because the fragment manager restores the fragment it
            // already holds. Adding it again would stack a duplicate on top.
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, CashConversionKeys.RequestKey.create())
                .commit()
        }
    }
}
