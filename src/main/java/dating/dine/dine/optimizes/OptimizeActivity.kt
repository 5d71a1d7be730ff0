/*
 * Hosts OptimizeFragment, built from the UserSelfProfileData that the launching intent carries
 * under extraKey.
 */
package dating.dine.dine.optimizes

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityOptimizeBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.users.UserSelfProfileData

class OptimizeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_optimize) as ActivityOptimizeBinding

        // Read before the restore check, so even a recreated activity throws if the extra is
        // missing.
        val data = intent.getParcelableExtra<UserSelfProfileData?>(extraKey)!!
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(binding.frameLayout.id, OptimizeFragment.newInstance(data))
        transaction.commit()
    }
}
