/*
 * Hosts DineGoldCoinFragment in the layout's root frame and passes on a credit-card flag read from
 * the launching intent, which is true when the extra is absent.
 */
package dating.dine.dine.dinegold.coins

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityDineGoldCoinBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class DineGoldCoinActivity : BaseActivity() {

    lateinit var binding: ActivityDineGoldCoinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dine_gold_coin)
        val creditCardPayment = intent.getBooleanExtra(
                "dating.dine.dine.dinegold.premiumplan.ARG_SHOP_CREDITCARD_PAYMENT", true)
        // Added only on first creation; after recreation the fragment manager restores the old
        // fragment, and adding again would stack a second one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(binding.rootFrame.id, DineGoldCoinFragment.newInstance(creditCardPayment))
            commit()
        }
    }
}
