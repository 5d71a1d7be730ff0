/*
 * Hosts the withdraw screen: it sets the data-bound layout and, on first creation only, adds the
 * fragment from WithdrawFragment.newInstance into the slot view.
 */
package dating.dine.dine.abouts

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityWithDrawBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class WithDrawActivity : BaseActivity() {

    lateinit var binding : ActivityWithDrawBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_draw)

        // After recreation the restored fragment stays; a new one would be added over it.
        if (savedInstanceState != null) return

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The slot id comes from the binding, so the layout must be set before this transaction.
        fragmentTransaction.add(binding.slot.id, WithdrawFragment.newInstance())
        fragmentTransaction.commit()
    }

}
