/*
 * Hosts the date-review finish screen. It reads the dated flag, the bad-survey flag, the match and
 * the user profile from the launching intent, then hands them to a DateReviewFinishFragment, which
 * does the rest.
 */
package dating.dine.dine.message.review.finish

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityDateReviewFinishBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.users.UserSelfProfileData

class DateReviewFinishActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityDateReviewFinishBinding>(this, R.layout.activity_date_review_finish)
        // Missing flags default to false, so an intent without them gets the not-dated layout.
        val hasDated = intent.getBooleanExtra(ARG_HAS_DATED, false)
        val hasBadSurvey = intent.getBooleanExtra(ARG_HAS_BAD_SURVEY, false)
        // If either parcel is absent, onCreate returns with the layout set but no fragment in the
        // container.
        val match = intent.getParcelableExtra<MatchData?>(ARG_DATE_REVIEW_FINISH_MATCH) ?: return
        val selfUser = intent.getParcelableExtra<UserSelfProfileData?>(ARG_DATE_REVIEW_FINISH_MATCH_USER) ?: return

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().run {
            add(
                binding.fragmentContainer.id,
                DateReviewFinishFragment.newInstance(hasDated, hasBadSurvey, match, selfUser)
            )
            commit()
        }
    }
}
