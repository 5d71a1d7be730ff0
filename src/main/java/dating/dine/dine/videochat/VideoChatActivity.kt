/*
 * Hosts the video chat screen. It inflates the layout through data binding and reads the room,
 * match, match user and video chat user from the launching intent. It then adds a
 * VideoChatFragment built from them to the container.
 */
package dating.dine.dine.videochat

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityVideochatBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.matches.MatchData
import dating.dine.dine.data.matches.VideoChatRoom
import dating.dine.dine.data.users.UserSelfProfileData

class VideoChatActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<ActivityVideochatBinding>(this, R.layout.activity_videochat)
    // If any extra is missing, onCreate ends early and the container stays empty.
    val videoChatRoom = intent.getParcelableExtra<VideoChatRoom>("dating.dine.dine.videochat.ARG_VIDEO_CHAT_ROOM") ?: return
    val match = intent.getParcelableExtra<MatchData>("dating.dine.dine.videochat.ARG_MESSAGE_DETAIL_MATCH") ?: return
    val matchUser = intent.getParcelableExtra<UserSelfProfileData>("dating.dine.dine.videochat.ARG_MESSAGE_DETAIL_MATCH_USER") ?: return
    val videoChatUser = intent.getParcelableExtra<UserSelfProfileData>("dating.dine.dine.videochat.ARG_VIDEO_CHAT_USER") ?: return
    // After recreation the fragment manager restores the earlier fragment, so adding another here
    // would create a duplicate.
    if (savedInstanceState != null) return
    supportFragmentManager.beginTransaction().add(binding.container.id, VideoChatFragment.newInstance(videoChatUser, videoChatRoom, match, matchUser)).commit()
  }
}
