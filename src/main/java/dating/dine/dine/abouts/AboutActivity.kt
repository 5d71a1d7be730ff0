/*
 * Hosts the about screen: it sets the data-bound layout and, on first creation only, adds an
 * AboutFragment into the layout's container view.
 */
package dating.dine.dine.abouts

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityAboutBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class AboutActivity : BaseActivity() {

    private lateinit var binding : ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the transaction, because its container id is where the
        // fragment is placed.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)

        // After recreation the restored fragment stays; a new one would be added over it.
        if (savedInstanceState != null) return

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(binding.container.id, AboutFragment())
        fragmentTransaction.commit()
    }

}
