/*
 * Hosts the install-sources screen by inflating its layout through data binding and placing a new
 * InstallSourcesFragment in the frame container. That fragment handles the list, the selection and
 * the activity result.
 */
package dating.dine.dine.installRoute

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityInstallSourcesBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class InstallSourcesActivity : BaseActivity() {
    lateinit var binding: ActivityInstallSourcesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_install_sources)

        supportFragmentManager.beginTransaction().also {
            it.replace(binding.frameLayout.id, InstallSourcesFragment.newInstance())
        }.commit()

    }

}
