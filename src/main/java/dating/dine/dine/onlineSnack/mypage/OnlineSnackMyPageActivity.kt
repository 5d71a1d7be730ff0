/*
 * Hosts the online snack my-page. It reads a snack key from the launching intent, sets the
 * data-binding layout, and adds OnlineSnackMyPageFragment into frameLayout with that key. The
 * fragment is added only on a fresh start, because after recreation the fragment manager restores
 * the existing one.
 */
package dating.dine.dine.onlineSnack.mypage

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnlineSnackMypageBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackMyPageActivity : BaseActivity() {

    companion object {
        private const val ARG_SNACK_MYPAGE_SNACK_KEY = "dating.dine.dine.onlineSnack.mypage.ARG_SNACK_MYPAGE_SNACK_KEY"
    }

    // region Ops
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the extra is absent, and the fragment then receives null.
        val snackKey = intent.getStringExtra(ARG_SNACK_MYPAGE_SNACK_KEY)

        DataBindingUtil.setContentView<ActivityOnlineSnackMypageBinding>(
            this,
            R.layout.activity_online_snack_mypage,
        ).also { binding ->

            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .add(
                        binding.frameLayout.id,
                        OnlineSnackMyPageFragment.newInstance(snackKey)
                    )
                    .commit()
            }
        }
    }
    // endregion
}
