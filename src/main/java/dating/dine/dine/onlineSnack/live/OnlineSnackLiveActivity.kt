/*
 * Screen that hosts the live snack content. It sets the bound layout and, on first creation,
 * places a SnackLiveFragment built from the key passed in the intent into the layout's frame.
 */
package dating.dine.dine.onlineSnack.live

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnlineSnackLiveBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackLiveActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityOnlineSnackLiveBinding = DataBindingUtil.setContentView(this, R.layout.activity_online_snack_live)

        // A missing extra gives an empty key, which is still passed on to the fragment.
        val key = intent.getStringExtra(SNACK_KEY_CAME_FROM_SNACK_LIST_ITEM) ?: ""

        val transaction = supportFragmentManager.run {
            beginTransaction()
        }
        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a second copy. In that case the transaction opened above is left
        // uncommitted.
        if (savedInstanceState == null) {
            transaction.add(binding.frameLayout.id, SnackLiveFragment.newInstance(key))
            transaction.commit()
        }
    }

    companion object {
        const val SNACK_KEY_CAME_FROM_SNACK_LIST_ITEM = "dating.dine.dine.onlineSnack.live.SNACK_KEY"
    }
}
