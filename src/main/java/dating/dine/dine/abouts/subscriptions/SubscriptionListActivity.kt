package dating.dine.dine.abouts.subscriptions

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivitySubscriptionListBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class SubscriptionListActivity : BaseActivity() {

    lateinit var binding: ActivitySubscriptionListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must expose frameLayout; the list fragment is placed into it on the first
        // onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_list)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.frameLayout.id, SubscriptionListFragment())
                .commit()
        }
    }
}
