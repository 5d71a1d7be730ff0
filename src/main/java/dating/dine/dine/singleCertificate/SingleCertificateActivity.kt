package dating.dine.dine.singleCertificate

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameEmptyBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

/**
 * Activity for single certificate
 *
 */
class SingleCertificateActivity : BaseActivity() {

    /**
     * Hosts SingleCertificateFragment in binding.frame. A new fragment instance is created on
     * every onCreate call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup
        val binding = DataBindingUtil.setContentView<FrameEmptyBinding>(
            this,
            R.layout.activity_single_certificate
        )

        // Begin transaction
        val transaction = supportFragmentManager.beginTransaction()

        // Add fragment to it
        transaction.add(binding.frame.id, SingleCertificateFragment.newInstance())

        // Attach
        transaction.commit()
    }

}
