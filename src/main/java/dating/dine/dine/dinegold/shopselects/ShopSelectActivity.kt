/*
 * Hosts the shop selection screen: the activity sets its data-bound layout and places one
 * ShopSelectFragment into the root frame, which then runs the screen.
 */
package dating.dine.dine.dinegold.shopselects

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityShopSelectBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class ShopSelectActivity : BaseActivity() {

    lateinit var binding: ActivityShopSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityShopSelectBinding>(this, R.layout.activity_shop_select)

        // A non-null bundle means the fragment manager is restoring the earlier fragment itself,
        // so adding another here would stack a second copy.
        if (savedInstanceState == null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(binding.rootFrame.id, ShopSelectFragment())
            ft.commit()
        }
    }

}
