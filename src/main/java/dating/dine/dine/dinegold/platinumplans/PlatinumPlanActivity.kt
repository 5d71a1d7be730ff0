/*
 * Hosts PlatinumPlanFragment in the layout's root frame and passes it the credit card payment flag
 * from the launching intent, which defaults to true when the extra is absent.
 */
package dating.dine.dine.dinegold.platinumplans

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityPlatinumPlanBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class PlatinumPlanActivity : BaseActivity() {

    lateinit var binding: ActivityPlatinumPlanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_platinum_plan)
        val isShopCreditPayment = intent.getBooleanExtra("dating.dine.dine.dinegold.premiumplan.ARG_SHOP_CREDITCARD_PAYMENT", true)
        // Only adds the fragment on a fresh start, because after recreation the fragment manager
        // restores the existing fragment and a second add would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(binding.rootFrame.id, PlatinumPlanFragment.newInstance(isShopCreditPayment))
            commit()
        }
    }
}
