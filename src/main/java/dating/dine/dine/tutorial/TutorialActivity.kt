/*
 * Hosts the tutorial flow. It reads the login user, the location suggestions and the constants
 * from the launching intent, and places a tutorial fragment built from them into the layout's
 * frame.
 */
package dating.dine.dine.tutorial

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.logins.LoginConstants
import dating.dine.dine.data.users.SuggestedLocsation
import dating.dine.dine.data.users.UserSelfProfileData
import app.databinding.ActivityTutorialBinding

class TutorialActivity : BaseActivity() {
    lateinit var binding: ActivityTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each extra may be absent, in which case it is passed on as null.
        val user : UserSelfProfileData? = intent.getParcelableExtra("dating.dine.dine.LoginResponse.user")
        val locationSuggests : ArrayList<SuggestedLocsation>? = intent.getParcelableArrayListExtra("dating.dine.dine.LoginResponse.location_suggests")
        val constants: LoginConstants? = intent.getParcelableExtra("dating.dine.dine.LoginResponse.constants")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a duplicate. The binding is set before this check so that it is always
        // initialized.
        if (savedInstanceState != null) return
        val mFragmentTransaction = supportFragmentManager.beginTransaction()
        mFragmentTransaction.add(binding.frame.id, TutorialFragment.newInstance(user, locationSuggests, constants))
        mFragmentTransaction.commit()
    }
}
