/*
 * Shows open source licenses by adding an OpenSourceLicensesFragment to the layout's frame, on
 * first creation only.
 */
package dating.dine.dine.abouts

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOsslicenseBinding
import dating.dine.dine.R

/**
 * Unlike the other screens here, it extends AppCompatActivity directly, so BaseActivity members
 * such as preference or appComponent are not available.
 */
class OSSLicenseActivity : AppCompatActivity() {

    lateinit var binding : ActivityOsslicenseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_osslicense)

        // After recreation the restored fragment stays; a new one would be added over it.
        if (savedInstanceState != null) return

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(binding.frame.id, OpenSourceLicensesFragment())
        fragmentTransaction.commit()

    }

}
