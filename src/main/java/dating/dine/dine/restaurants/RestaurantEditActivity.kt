package dating.dine.dine.restaurants

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.databinding.FrameBinding7

import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

/**
 * Boolean intent extra; read as false when absent.
 */
val ARG_SAVE_SELF = "dating.dine.dine.user.myprofile.RestaurantEditActivity.ARG_SAVE_SELF"

class RestaurantEditActivity : BaseActivity() {
    lateinit var binding: FrameBinding7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant_edit)

        val saveSelf = intent.getBooleanExtra(ARG_SAVE_SELF, false)

        // Any result under RESULT closes the activity with RESULT_OK and an empty Intent; the
        // result bundle is ignored.
        supportFragmentManager.setFragmentResultListener(
                RestaurantEditFragment.RESULT, this
        ) { _, _ ->
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

        supportFragmentManager.beginTransaction().apply {
            add(binding.container.id, RestaurantEditFragment.newInstance(saveSelf))
            commit()
        }
    }
}
