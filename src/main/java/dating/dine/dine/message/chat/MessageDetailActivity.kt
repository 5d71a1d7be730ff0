/*
 * Hosts MessageDetailFragment for one chat, built from three parcelable extras: the user's own
 * profile, the match and the matched user's profile.
 */
package dating.dine.dine.message.chat

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.databinding.ActivityMessageDetailBinding

import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.users.UserSelfProfileData

class MessageDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If any of the three extras is missing, onCreate returns before setting a content view,
        // which leaves the activity blank.
        val selfProfile = intent.getParcelableExtra<UserSelfProfileData>(ARG_MESSAGE_DETAIL_SELF) ?: return
        val match = intent.getParcelableExtra<MatchData>(ARG_MESSAGE_DETAIL_MATCH_DATA) ?: return
        val matchUser = intent.getParcelableExtra<UserSelfProfileData>(ARG_MESSAGE_DETAIL_MATCH_USER) ?: return
        val binding: ActivityMessageDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail)

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(binding.rootFrame.id, MessageDetailFragment.newInstance(selfProfile, match, matchUser))
            transaction.commit()
        }
    }
}
