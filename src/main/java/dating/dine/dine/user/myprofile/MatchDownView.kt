/*
 * Overlay view that inflates the match-down dialog layout into itself and fades itself in and out.
 * While it is visible, it takes focus and listens for keys, so a released Back key fades the
 * overlay out instead of reaching the host. setMatchDownView must be called to give the bound
 * layout its handler.
 */
package dating.dine.dine.user.myprofile

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileEditMatchDownDialogBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.fadeOutAnimation

class MatchDownView constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet), View.OnKeyListener {
    val binding: ProfileEditMatchDownDialogBinding = DataBindingUtil.inflate<ProfileEditMatchDownDialogBinding>(
        LayoutInflater.from(context), R.layout.profile_edit_match_down_dialog, this, true
    )!!

    fun fadeOut() {
        fadeOutAnimation(this)
    }

    fun show() = fadeIn()

    fun hide() = fadeOut()

    fun fadeIn() {
        fadeInAnimation(this)
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_UP of Back is consumed; the down event and all other keys return false
        // and pass on.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            fadeOut()
            return true
        }
        return false
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == View.VISIBLE) {
            // The view needs focus for its key listener to receive Back presses; the listener is
            // removed again once the view is hidden.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this)
        } else {
            setOnKeyListener(null)
        }
        super.onVisibilityChanged(changedView, visibility)
    }

    fun setMatchDownView(matchDownView: MatchDownHandler.MatchDoneListener) {
        binding.profileViewModel = MatchDownHandler(matchDownView, context)
    }
}
