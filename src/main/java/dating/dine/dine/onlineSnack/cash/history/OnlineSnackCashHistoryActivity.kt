package dating.dine.dine.onlineSnack.cash.history

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityOnlineSnackCashHistoryBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackCashHistoryActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires this layout's generated binding to be ActivityOnlineSnackCashHistoryBinding, and the
        // transaction below needs binding.container to have an id.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_online_snack_cash_history
        ) as ActivityOnlineSnackCashHistoryBinding
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(
                binding.container.id,
                OnlineSnackCashHistoryFragment.newInstance()
            )
        }.commit()
    }
}
