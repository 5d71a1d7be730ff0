/*
 * Hosts the top-picks screen by inflating its layout with data binding and placing a
 * TopPicksFragment in it; when the activity is recreated from saved state, the fragment manager
 * brings the fragment back.
 */
package dating.dine.dine.home.toppicks

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityToppicksBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class TopPicksActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityToppicksBinding = DataBindingUtil.setContentView(this, R.layout.activity_toppicks)
        // TopPicksFragment is added into the layout's frameLayout on first creation only, with no
        // back-stack entry.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(binding.frameLayout.id, TopPicksFragment.newInstance())
                .commit()
        }
    }
}
