/*
 * Hosts the cash-exchange screen: it inflates the layout through data binding and, on first
 * creation, puts the fragment from CashExchangeKeys.FragmentFactory into the layout's frame
 * container.
 */
package dating.dine.dine.onlineSnack.cash.exchange

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityOnlineSnackCashExchangeBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackCashExchangeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_online_snack_cash_exchange)
        // This cast is only checked at runtime. If the layout's binding is not
        // ActivityOnlineSnackCashExchangeBinding, startup throws ClassCastException.
        binding as ActivityOnlineSnackCashExchangeBinding
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(binding.frameLayout.id, CashExchangeKeys.FragmentFactory.create())
            transaction.commit()
        }
    }
}
