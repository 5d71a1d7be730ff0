/*
 * Hosts the FAQ screen: it reads an anchor extra from the launching intent and, on first creation
 * only, adds a FaqFragment built with it.
 */
package dating.dine.dine.abouts

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityFaqBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class FAQActivity : BaseActivity() {

    lateinit var binding : ActivityFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq)

        // This is null when the intent carries no such extra, and it is passed to newInstance as
        // it is.
        val url = intent.getStringExtra("dating.dine.dine.abouts.ARG_FAQ_ANCHOR")

        // After recreation the restored fragment stays; a new one would be added over it.
        if (savedInstanceState != null) return

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(binding.frameLayout.id, FaqFragment.newInstance(url))
        fragmentTransaction.commit()
    }
}
