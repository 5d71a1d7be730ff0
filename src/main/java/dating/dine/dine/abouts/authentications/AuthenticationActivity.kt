package dating.dine.dine.abouts.authentications

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractFrameBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class AuthenticationActivity : BaseActivity() {


    lateinit var binding: AbstractFrameBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A new LoginFragment is tied to binding.frame's id on every onCreate, including after
        // recreation.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_authentication
        ) as AbstractFrameBinding

        val transaction = supportFragmentManager.beginTransaction()

        transaction.add(
            binding.frame.id, LoginFragment()
        )
        transaction.commit()
    }
}
