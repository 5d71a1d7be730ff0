/*
 * Hosts the all-at-once screen. It binds the activity layout and places a new AllAtOnceFragment in
 * the frame view, and that fragment does all the loading and list work.
 */
package dating.dine.dine.allAtOnce

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityAllAtOnceBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class AllAtOnceActivity : BaseActivity() {

    lateinit var binding: ActivityAllAtOnceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_at_once)

        val fragment = AllAtOnceFragment.create()
        val transaction = supportFragmentManager.beginTransaction()
        // Replace rather than add, so the frame holds only this one fragment each time onCreate
        // runs.
        transaction.replace(binding.frameView.id, fragment)
        transaction.commit()
    }

}
