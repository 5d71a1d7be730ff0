/*
 * Hosts SuspendedFragment in this activity's container and passes on the title and URL read from
 * the launching intent's extras. The extra keys match the argument keys SuspendedFragment reads,
 * and a missing extra arrives as null.
 */
package dating.dine.dine.home.suspended

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivitySuspendedBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class SuspendedActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySuspendedBinding = DataBindingUtil.setContentView(this, R.layout.activity_suspended)

        val suspendTitle = intent.getStringExtra("dating.dine.dine.home.ARG_SUSPENDED_TITLE")
        val suspendUrl = intent.getStringExtra("dating.dine.dine.home.ARG_SUSPENDED_URL")

        // replace puts the fragment into the container view of the activity_suspended layout.
        supportFragmentManager.beginTransaction()
                .replace(binding.container.id, SuspendedFragment.newInstance(suspendTitle, suspendUrl))
                .commit()
    }

}
