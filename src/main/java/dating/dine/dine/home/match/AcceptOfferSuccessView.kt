/*
 * Shows a banner that drops in from above to announce a match and then slides back up on its own.
 * bind() creates or refreshes the MatchAnimationViewModel behind the layout, starts slideIn, and
 * asks the view model to report the match key. slideIn ends by scheduling slideOut, so one bind
 * gives a full cycle: a 500 ms drop, a 3000 ms pause, then a 500 ms rise.
 */
package dating.dine.dine.home.match

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.AcceptOfferSucessViewBinding
import dating.dine.dine.R
import dating.dine.dine.data.users.DineUser

class AcceptOfferSuccessView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val binding: AcceptOfferSucessViewBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.accept_offer_sucess_view, this, true)
        // The raised elevation keeps the banner drawn above sibling views.
        elevation = context.resources.getDimension(R.dimen.grid_1x)
    }

    fun slideOut() {
        val translation = -context.resources.getDimension(R.dimen.grid_7x)
        animate()
                .translationY(translation)
                .setDuration(500)
        .setListener(null)
        .start()
    }

    fun slideIn() {
        // Starts at the same grid_7x offset that slideOut uses, so each bind restarts the drop
        // from above.
        translationY = -context.resources.getDimension(R.dimen.grid_7x)
        visibility = View.VISIBLE
        animate()
                .translationY(0f)
                .setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        postDelayed({ slideOut() }, 3000)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                }).start()
    }

    fun bind(user: DineUser, self: DineUser) {
        // The view model is created once and then reused, because its constructor builds a Dagger
        // graph; later binds only swap the users.
        if (binding.match == null) {
            binding.match = MatchAnimationViewModel(user, self, getContext())
        } else {
            binding.match?.updateUsers(user, self)
        }
        slideIn()
        binding.match?.checkAnimation(user.match_key)
    }
}
