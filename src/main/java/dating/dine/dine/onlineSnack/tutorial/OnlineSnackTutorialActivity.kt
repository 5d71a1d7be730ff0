/*
 * Hosts the snack tutorial by placing OnlineSnackTutorialFragment in the layout's placeholder
 * frame.
 */
package dating.dine.dine.onlineSnack.tutorial

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.PlaceholderFrameBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackTutorialActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil
            .setContentView<PlaceholderFrameBinding>(this, R.layout.activity_online_snack_tutorial)
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(binding.placeholderFrame.id, OnlineSnackTutorialFragment.newInstance())
            .commit()
    }
}
