package dating.dine.dine.abouts.authentications

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityAuthenticationBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class AuthenticationActivity : BaseActivity() {


    lateinit var binding: ActivityAuthenticationBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A new LoginFragment is tied to binding.frame's id on first creation only; after
        // recreation the restored one is kept.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_authentication
        ) as ActivityAuthenticationBinding

        if (bundle == null) {
            val transaction = supportFragmentManager.beginTransaction()

            transaction.add(
                binding.frame.id, LoginFragment()
            )
            transaction.commit()
        }
    }
}
