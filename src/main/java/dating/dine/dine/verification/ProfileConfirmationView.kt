/*
 * Hosts the inflated profile confirmation layout, which callers reach through binding, and lets
 * the Back key hide it. When the view becomes visible it takes focus and registers itself as its
 * own key listener. Releasing Back runs the same fade-out as fadeOut. The listener is removed
 * whenever the view is no longer visible.
 */
package dating.dine.dine.verification

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.VerificationProfileConfirmationDialogBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.fadeOutAnimation

/**
 * Custom View for the profile confirmation dialog.
 */
class ProfileConfirmationView : FrameLayout, View.OnKeyListener {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.verification_profile_confirmation_dialog, this, true
        )
    }

    val binding : VerificationProfileConfirmationDialogBinding

    /**
     * Animate the view details to fade out.
     */
    fun fadeOut() {
        fadeOutAnimation(this)
    }

    fun fadeIn() {
        fadeInAnimation(this)
    }

    override fun onKey(view: View?, keyCode:Int, event:KeyEvent) : Boolean {
        // Only the key release is handled, so the down event of the same press passes through;
        // other keys return false so they get normal handling.
        if (event.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                fadeOutAnimation(this)
                return true
            }
        }

        return false
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == View.VISIBLE) {
            // Being focusable in touch mode lets requestFocus succeed after touch input, and the
            // view needs focus for key events to reach it.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this)
        } else {
            setOnKeyListener(null)
        }
        super.onVisibilityChanged(changedView, visibility)
    }
}
