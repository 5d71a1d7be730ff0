/*
 * Shows ProfileEditDetailFragment in the layout's container and finishes with RESULT_OK as soon as
 * that fragment posts a result under its result key. The listener is tied to this activity's
 * lifecycle, so a result is delivered only while the activity is at least started.
 */
package dating.dine.dine.user.editprofile.detail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import app.databinding.ActivityProfileEditDetailBinding

class ProfileEditDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<ActivityProfileEditDetailBinding>(
                this,
                R.layout.activity_profile_edit_detail
            )
        val fragment = ProfileEditDetailFragment()

        supportFragmentManager.setFragmentResultListener(
            ProfileEditDetailFragment.fragmentResultKey, this
        ) { requestKey, bundle -> finishWithResult(requestKey, bundle) }

        // After recreation the fragment manager restores the fragment itself, so replacing again
        // here would add a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.container.id,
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
