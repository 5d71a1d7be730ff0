/*
 * Hosts TieupConversionFragment in a placeholder container and passes on the title and URL read
 * from the launching intent's extras.
 */
package dating.dine.dine.message.spreq

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.PlaceholderFrameBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

/**
 * Callers put these extras on the intent, and the fragment's argument keys use the same strings.
 */
const val ARG_TIEUP_CONVERSION_TITLE = "dating.dine.dine.message.spreq.ARG_TIEUP_CONVERSION_TITLE"
const val ARG_TIEUP_CONVERSION_URL = "dating.dine.dine.message.spreq.ARG_TIEUP_CONVERSION_URL"

class TieupConversionActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PlaceholderFrameBinding>(
            this,
            R.layout.activity_tieup_conversion
        )
        val title = intent.getStringExtra(ARG_TIEUP_CONVERSION_TITLE)
        val conversionUrl = intent.getStringExtra(ARG_TIEUP_CONVERSION_URL)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(binding.container.id, TieupConversionFragment.newInstance(title, conversionUrl))
        // The transaction is committed only on first creation, because after recreation the
        // fragment manager restores the fragment added earlier.
        if (savedInstanceState == null) fragmentTransaction.commit()
    }
}
