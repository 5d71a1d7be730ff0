package dating.dine.dine.onlineSnack.mypageEdit

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOnlineSnackMypageEditBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class OnlineSnackMypageEditActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound as ActivityOnlineSnackMypageEditBinding, so it must expose a container view to
        // host the edit fragment.
        val binding: ActivityOnlineSnackMypageEditBinding = DataBindingUtil.setContentView(this, R.layout.activity_online_snack_mypage_edit)
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(binding.container.id, SnackMypageEditFragment.newInstance())
        transaction.commit()
    }
}
