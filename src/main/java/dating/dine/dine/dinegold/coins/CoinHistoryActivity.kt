/*
 * Hosts CoinHistoryFragment in the container of a data-bound layout.
 */
package dating.dine.dine.dinegold.coins

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityCoinHistoryBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class CoinHistoryActivity : BaseActivity() {
    lateinit var binding: ActivityCoinHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coin_history)
        // The fragment is added only on first creation. On recreation the FragmentManager restores
        // the existing fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(binding.container.id, CoinHistoryFragment())
                .commit()
    }
}
