/*
 * Hosts the date review screen: it inflates a data-bound layout and places a single
 * DateReviewFragment into its container, passing along the review questions, the match and the
 * matched user read from the launching intent under the three keys declared here.
 */
package dating.dine.dine.message.review

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityDateReviewBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.matches.ReviewQuestion
import dating.dine.dine.data.users.UserSelfProfileData

const val ARG_DATE_REVIEW_MATCH = "dating.dine.dine.message.review.ARG_DATE_REVIEW_MATCH"
const val ARG_DATE_REVIEW_MATCH_USER = "dating.dine.dine.message.review.ARG_DATE_REVIEW_MATCH_USER"
const val ARG_REVIEW_QUESTION = "dating.dine.dine.message.review.ARG_REVIEW_QUESTION"

class DateReviewActivity : BaseActivity() {

    private lateinit var binding: ActivityDateReviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_date_review)

        // If any of the three extras is missing, the activity stays open with an empty container
        // rather than finishing.
        val reviewQuestions = intent.getParcelableArrayListExtra<ReviewQuestion>(ARG_REVIEW_QUESTION)
            ?: return
        val match = intent.getParcelableExtra<MatchData>(ARG_DATE_REVIEW_MATCH)
            ?: return
        val matchUser = intent.getParcelableExtra<UserSelfProfileData>(ARG_DATE_REVIEW_MATCH_USER)
            ?: return

        // After recreation the fragment manager restores the earlier fragment, so adding another
        // one here would stack a duplicate.
        if (savedInstanceState != null) return

        supportFragmentManager.beginTransaction()
            .add(
                binding.container.id,
                DateReviewFragment.newInstance(reviewQuestions, match, matchUser)
            )
            .commit()
    }

}
