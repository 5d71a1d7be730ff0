/*
 * Hosts the online snack home screen by placing OnlineSnackHomeFragment in its frame.
 */
package dating.dine.dine.onlineSnack.home

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnlineSnackHomeBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackHomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root: ActivityOnlineSnackHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_online_snack_home)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(root.frame.id, OnlineSnackHomeFragment.newInstance())
        // The commit happens only on first creation; after a restore, the fragment manager brings
        // back the existing fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) fragmentTransaction.commit()
    }

}
