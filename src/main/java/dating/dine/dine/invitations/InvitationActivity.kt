/*
 * Activity that hosts the invitation screen. It reads the user parcelable from its intent,
 * converts it to a DineUser and inflates its layout with data binding. Only on first creation does
 * it add an InvitationFragment for that user into the container.
 */
package dating.dine.dine.invitations

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityInvitationBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.users.UserSelfProfileData

class InvitationActivity : BaseActivity() {

  lateinit var binding: ActivityInvitationBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The extra must be present and must be a UserSelfProfileData, or the non-null assertion or
    // the cast throws.
    val arg = intent.getParcelableExtra<Parcelable>(InvitationFragment.ARG_USER)!!
    val user = (arg as UserSelfProfileData).toDineUser()
    binding = DataBindingUtil.setContentView(this, R.layout.activity_invitation)
    // On recreation the fragment manager restores the existing fragment, and adding a new one
    // would stack a duplicate.
    if (savedInstanceState == null) {
      val fragmentTransaction = supportFragmentManager.beginTransaction()
      fragmentTransaction.add(binding.fragmentContainer.id, InvitationFragment.newInstance(user))
      fragmentTransaction.commit()
    }
  }
}
