/*
 * Shows a follow list by hosting a FollowListFragment inside the layout's rootFrame. It builds the
 * fragment from a user key and a snack key read from the launching intent. The fragment is added
 * only on first creation.
 */
package dating.dine.dine.onlineSnack.follower

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.databinding.ActivityOnlineSnackFollowListBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackFollowListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindedBasicScreenLayout: ActivityOnlineSnackFollowListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_online_snack_follow_list)
        val intent = intent
        // Each key is null if its extra is absent, and it is handed to newInstance unchanged.
        val userKey: String? = intent.getStringExtra("dating.dine.dine.onlineSnack.follower.ARG_FOLLOW_LIST_USER_KEY")
        val snackKey: String? = intent.getStringExtra("dating.dine.dine.onlineSnack.follower.ARG_FOLLOW_LIST_SNACK_KEY")
        val fragmentManager: FragmentManager = getSupportFragmentManager()
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState != null) return
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.add(
            bindedBasicScreenLayout.rootFrame.getId(),
            FollowListFragment.newInstance(userKey, snackKey)
        )
        transaction.commit()
    }

    companion object
}
