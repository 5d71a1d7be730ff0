/*
 * Host activity that reads the profile and offer data from its intent, sets its layout and places
 * the profile fragment in the container.
 */
package dating.dine.dine.user.myprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityUserSelfBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.users.UserSelfOfferData
import dating.dine.dine.data.users.UserSelfProfileData

class UserSelfActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required: a missing extra throws at the !! and a different Parcelable
        // type fails the cast.
        val profileUserData =
            intent.getParcelableExtra<Parcelable>(IntentKeys.argKey)!! as UserSelfProfileData
        val offerClientData =
            intent.getParcelableExtra<Parcelable>(IntentKeys.offerKey)!! as UserSelfOfferData
        val binding: ActivityUserSelfBinding =
            DataBindingUtil.setContentView<ActivityUserSelfBinding>(this, R.layout.activity_user_self)
        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction()
                .add(binding.container.id,
                     UserSelfFragment.newInstance(profileUserData, offerClientData)
                )
                .commit()
    }
}
