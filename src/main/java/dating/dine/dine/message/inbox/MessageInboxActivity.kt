/*
 * Hosts the message inbox screen by binding activity_message_inbox and placing a
 * MessageInboxFragment in its frame container.
 */
package dating.dine.dine.message.inbox

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

import app.databinding.ActivityMessageInboxBinding

class MessageInboxActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMessageInboxBinding>(this, R.layout.activity_message_inbox)
        // Adds only on first creation, because after recreation the fragment manager restores the
        // fragment and adding again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(binding.frame.id, MessageInboxFragment.newInstance())
        }.commit()
    }
}
