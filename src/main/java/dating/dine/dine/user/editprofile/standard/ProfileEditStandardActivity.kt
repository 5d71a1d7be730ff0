package dating.dine.dine.user.editprofile.standard

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityProfileEditStandardBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

/**
 * Hosts ProfileEditStandardFragment and returns RESULT_OK to the caller once the fragment posts a
 * result.
 */
class ProfileEditStandardActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityProfileEditStandardBinding>(this, R.layout.activity_profile_edit_standard)
        val fragment = ProfileEditStandardFragment()
        // Close with RESULT_OK once the fragment reports its result
        supportFragmentManager.setFragmentResultListener(ProfileEditStandardFragment.resultKey(), this) { _, _ ->
            setResult(RESULT_OK, Intent())
            finish()
        }
        // Only place the fragment on first creation; when the activity is recreated the fragment
        // manager restores the existing fragment with its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, fragment)
                .commit()
        }
    }
}
