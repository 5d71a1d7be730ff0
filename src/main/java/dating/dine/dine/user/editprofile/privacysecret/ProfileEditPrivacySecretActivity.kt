package dating.dine.dine.user.editprofile.privacysecret

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityProfileEditPrivacySecretBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

/**
 * Hosts ProfileEditPrivacySecretFragment and returns RESULT_OK to the caller once the fragment posts a
 * result.
 */
class ProfileEditPrivacySecretActivity : BaseActivity() {

    lateinit var binding: ActivityProfileEditPrivacySecretBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit_privacy_secret)

        val fragment = ProfileEditPrivacySecretFragment()
        // Close with RESULT_OK once the fragment reports its result
        supportFragmentManager.setFragmentResultListener(ProfileEditPrivacySecretFragment.resultKey(), this) { _, _ ->
            setResult(RESULT_OK, Intent())
            finish()
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment)
                .commit()
        }
    }
}
