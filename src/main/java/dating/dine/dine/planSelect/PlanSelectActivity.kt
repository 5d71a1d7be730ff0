/*
 * Hosts PlanSelectFragment in the layout's container.
 */
package dating.dine.dine.planSelect

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityPlanSelectBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class PlanSelectActivity : BaseActivity() {

    lateinit var binding: ActivityPlanSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_select)

        // Runs on every onCreate, recreation included, so replace swaps out any restored fragment
        // instead of stacking a second one.
        supportFragmentManager.beginTransaction().run {
            replace(
                binding.container.id,
                PlanSelectFragment.newInstance()
            )
            commit()
        }
    }
}
