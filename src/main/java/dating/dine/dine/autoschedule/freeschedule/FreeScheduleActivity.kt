/*
 * Shows the free-schedule screen by placing a FreeScheduleFragment into the layout's container
 * frame.
 */
package dating.dine.dine.autoschedule.freeschedule

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityFreeScheduleBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class FreeScheduleActivity : BaseActivity() {

    lateinit var binding: ActivityFreeScheduleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_schedule)
        val fragment = FreeScheduleFragment()
        // On recreation the fragment manager restores the previous fragment itself, so replacing
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(binding.containerFrame.id, fragment)
            transaction.commit()
        }
    }

}
