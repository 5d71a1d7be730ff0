/*
 * Hosts PhotoEditFragment in the layout's container and finishes with RESULT_OK once that fragment
 * posts a result under its result key. Delivery goes through this activity's lifecycle, so it
 * waits until the activity is at least started.
 */
package dating.dine.dine.user.editprofile.photo

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import app.databinding.ActivityProfileEditPhotoBinding

class ProfileEditPhotoActivity : BaseActivity() {
    lateinit var binding: ActivityProfileEditPhotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit_photo)
        val fragment = PhotoEditFragment()
        supportFragmentManager.setFragmentResultListener(
            PhotoEditFragment.fragmentResultKey, this
        ) { requestKey, bundle -> finishWithResult(requestKey, bundle) }

        // Skipped on recreation, since the fragment manager restores the fragment on its own.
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
