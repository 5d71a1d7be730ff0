package dating.dine.dine.singleCertificate

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivitySingleCertificateBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

/**
 * Activity for single certificate
 *
 */
class SingleCertificateActivity : BaseActivity() {

    /**
     * Hosts SingleCertificateFragment in binding.frame. A new fragment instance is created only
     * when there is no saved state; otherwise the restored fragment is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup
        val binding = DataBindingUtil.setContentView<ActivitySingleCertificateBinding>(
            this,
            R.layout.activity_single_certificate
        )

        if (savedInstanceState != null) return

        // Begin transaction
        val transaction = supportFragmentManager.beginTransaction()

        // Add fragment to it
        transaction.add(binding.frame.id, SingleCertificateFragment.newInstance())

        // Attach
        transaction.commit()
    }

}
