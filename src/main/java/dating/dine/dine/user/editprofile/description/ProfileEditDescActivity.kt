/*
 * Hosts ProfileEditDescFragment and closes with RESULT_OK as soon as that fragment posts a result
 * under its request key.
 */
package dating.dine.dine.user.editprofile.description

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityProfileEditDescBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class ProfileEditDescActivity : BaseActivity() {

    lateinit var binding: ActivityProfileEditDescBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit_desc)
        var fragment = ProfileEditDescFragment.newInstance()
        // The listener is registered on every create, including recreation, and is tied to this
        // activity's lifecycle, so a result sent after rotation still finishes the screen.
        supportFragmentManager.setFragmentResultListener(ProfileEditDescFragment.requestKey, this, { key, bundle -> finishOnResult(key, bundle) })
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(binding.frameLayout.id, fragment)
            transaction.commit()
        }
    }

    /**
     * The key and bundle contents are ignored; any result counts as success and returns an empty
     * Intent.
     */
    private fun finishOnResult(key: String, bundle: Bundle) {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
