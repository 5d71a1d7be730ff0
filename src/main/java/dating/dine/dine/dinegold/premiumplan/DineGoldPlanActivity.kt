/*
 * Hosts the gold plan screen. It inflates a data-bound layout and, only on a fresh start, adds a
 * DineGoldPlanFragment into its frame, passing on the credit-card payment flag from the launching
 * intent.
 */
package dating.dine.dine.dinegold.premiumplan

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityDineGoldBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

const val ARG_SHOP_CREDITCARD_PAYMENT = "dating.dine.dine.dinegold.premiumplan.ARG_SHOP_CREDITCARD_PAYMENT"

class DineGoldPlanActivity : BaseActivity() {
    lateinit var binding: ActivityDineGoldBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_dine_gold) as ActivityDineGoldBinding

        val isCreditPayment = intent.getBooleanExtra(ARG_SHOP_CREDITCARD_PAYMENT, true)
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(binding.frame.id, DineGoldPlanFragment.newInstance(isCreditPayment))
            ft.commit()
        }
    }
}
