/*
 * Hosts the report screen by reading the user and the optional report context from the launching
 * intent and adding a ReportUserFragment into the banner frame.
 */
package dating.dine.dine.user.report

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityReportUserBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.users.UserSelfProfileData

class ReportUserActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityReportUserBinding>(this, R.layout.activity_report_user)
        // The !! throws if the launching intent carries no user under reportUserKey; the context
        // extra may be null.
        val user: UserSelfProfileData = intent.getParcelableExtra(reportUserKey)!!
        val reportContext = intent.getStringExtra(reportContextKey)
        val fragment = ReportUserFragment.newInstance(user, reportContext)
        // On recreation the fragment manager restores the earlier fragment itself, so adding here
        // again would stack a second copy.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(binding.bannerFrame.id, fragment)
        transaction.commit()
    }
}
