/*
 * Hosts the profile edit screen. It reads the user, the tutorial step and the scroll position from
 * the launching intent and passes them to a new ProfileEditFragment placed in the layout's frame.
 */
package dating.dine.dine.user.editprofile

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityProfileEditBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.user.myprofile.IntentKeys

class ProfileEditActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityProfileEditBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit)
        val user: UserSelfProfileData? = intent.getParcelableExtra(IntentKeys.argKey)
        val step = intent.getIntExtra("dating.dine.dine.user.myprofile.ProfileEditActivity.TUTORIAL_STEP", 0)
        val targetScrollPosition = intent.getIntExtra("dating.dine.dine.user.myprofile.ProfileEditActivity.SCROLL_POSITION", 0)
        val fragment = ProfileEditFragment.newInstance(user, step, targetScrollPosition)
        // On recreation the fragment manager restores the fragment added earlier, so the newly
        // built one is dropped here to avoid adding a duplicate.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(binding.frame.id, fragment)
        transaction.commit()
    }

}
