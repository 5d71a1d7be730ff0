/*
 * Shows a verification outcome as an overlay that fades in and out. It creates a
 * VerificationResultViewModel on the first result and updates that model on later results. The
 * view is the model's ResultListener, so the model's continue and close actions call onDismissed
 * here. While visible, it takes focus and handles the back key as a dismissal. Dismissing clears a
 * pending-status flag in the default shared preferences and fades the view out only after that
 * write succeeds.
 */
package dating.dine.dine.home.verifications

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import app.databinding.VerificationResultViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.fadeOutAnimation
import dating.dine.dine.data.users.VerificationResult

class VerificationResultView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet),
    View.OnKeyListener, VerificationResultViewModel.ResultListener {

    val binding: VerificationResultViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.verification_result_view, this, true)

    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun onDismissed() {
        // commit() writes synchronously and returns false on failure; in that case the overlay
        // stays shown, so the visible state matches the stored flag.
        if (preferences.edit().putBoolean("dating.dine.dine.verification.KEY_VERIFY_STATUS_PENDING", false).commit()) {
            fadeOutAnimation(this)
        }
    }

    fun fadeIn() {
        fadeInAnimation(this)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP is handled, so one back press dismisses once instead of on both down and
        // up; other keys return false and pass through.
        return if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            onDismissed()
            true
        } else {
            false
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == View.VISIBLE) {
            // The view needs focus to receive key events, and the listener is removed when hidden
            // so a hidden overlay stops handling back presses.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this)
        } else {
            setOnKeyListener(null)
        }

        super.onVisibilityChanged(changedView, visibility)
    }

    fun setResult(verificationResult: VerificationResult) {
        // The first call builds the model with this view as its listener; later calls reuse it,
        // and updateResult triggers a rebind.
        if (binding.viewModel == null) {
            binding.viewModel = VerificationResultViewModel(verificationResult, this, context)
        } else {
            binding.viewModel?.updateResult(verificationResult)
        }
    }
}
