/*
 * Hosts FreeScheduleFragment in containerFrame and finishes with RESULT_OK once that fragment
 * posts a result under its result key. It listens through this activity's lifecycle, so delivery
 * waits until the activity is at least started.
 */
package dating.dine.dine.user.editprofile.freeschedule

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dating.dine.dine.R
import dating.dine.dine.autoschedule.freeschedule.FreeScheduleFragment
import dating.dine.dine.common.views.BaseActivity
import app.databinding.ActivityFreeScheduleBinding

class ProfileEditFreeScheduleActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFreeScheduleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_schedule)
        val fragment = FreeScheduleFragment()
        supportFragmentManager.setFragmentResultListener(
            FreeScheduleFragment.fragmentResultKey, this
        ) { requestKey, bundle -> finishWithResult(requestKey, bundle) }

        // Only on first creation, because the fragment manager restores the fragment after a
        // configuration change.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.containerFrame.id,
                    fragment
                ).commit()
        }
    }

    private fun finishWithResult(requestKey: String, result: Bundle) {
        val data = Intent()
        setResult(RESULT_OK, data)

        finish()
    }

}
