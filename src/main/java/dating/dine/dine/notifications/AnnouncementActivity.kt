/*
 * Hosts one AnnouncementFragment in its frame layout, passing it the announcement URL and optional
 * params read from the launching intent.
 */
package dating.dine.dine.notifications

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityAnnouncementBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class AnnouncementActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityAnnouncementBinding>(this, R.layout.activity_announcement)
        val params = intent.getStringExtra("dating.dine.dine.notifications.ARG_ANNOUNCEMENT_PARAMS")
        // A missing URL becomes an empty string because newInstance requires a non-null url.
        val url = intent.getStringExtra("dating.dine.dine.notifications.ARG_ANNOUNCEMENT_URL") ?: ""
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(binding.frameLayout.id, AnnouncementFragment.newInstance(url, params))
            transaction.commit()
        }
    }
}
