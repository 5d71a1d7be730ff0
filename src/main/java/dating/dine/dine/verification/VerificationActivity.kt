/*
 * Reads the UserSelfProfileData passed in the launching intent and places a VerificationFragment
 * built from it into the layout's frame container.
 */
package dating.dine.dine.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityVerificationBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.users.UserSelfProfileData

/**
 * Verification activity for starting the VerificationFragment.
 */
class VerificationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This throws if the extra is missing or has another type, so callers must always supply
        // it.
        val verificationData =
            intent.getParcelableExtra<Parcelable>(
                "dating.dine.dine.verification.ARG_VERIFICATION"
            )!! as UserSelfProfileData

        val binding = DataBindingUtil.setContentView<ActivityVerificationBinding>(this, R.layout.activity_verification)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState != null) return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = VerificationFragment.newInstance(verificationData)
        fragmentTransaction.add(binding.frameLayout.id, fragment)
        fragmentTransaction.commit()
    }
}
