/*
 * Hosts the email settings screen: it sets the data-bound layout and, on first creation only,
 * places an EmailSettingFragment in its root container.
 */
package dating.dine.dine.abouts

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityEmailSettingBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class EmailSettingActivity : BaseActivity() {

    lateinit var binding : ActivityEmailSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_setting)

        // After recreation the restored fragment stays; a new one would be added over it.
        if (savedInstanceState != null) return

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The fragment registers its own back handling while it is resumed, so this activity adds
        // none.
        fragmentTransaction.add(binding.rootContainer.id, EmailSettingFragment())
        fragmentTransaction.commit()

    }

}
