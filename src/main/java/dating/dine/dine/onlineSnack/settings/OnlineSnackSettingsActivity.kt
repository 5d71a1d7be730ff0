/*
 * Hosts the online snack settings screen. It inflates the data-bound layout and places a
 * SnackSettingsFragment in its placeholder frame.
 */
package dating.dine.dine.onlineSnack.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnlineSnackSettingsBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackSettingsActivity: BaseActivity() {
    lateinit var binding: ActivityOnlineSnackSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityOnlineSnackSettingsBinding>(this,
                R.layout.activity_online_snack_settings)

        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(binding.placeholderFrame.id, SnackSettingsFragment.newInstance())
        }.commit()
    }
}
