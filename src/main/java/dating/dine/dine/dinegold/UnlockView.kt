/*
 * Shows a bottom card overlay that slides into view to offer an unlock, and drives an
 * UnlockViewModel bound to its layout. initViewModel must run first, because show and
 * setUnlockTypel act only through the nullable viewModel. show refreshes the model's user data,
 * makes the overlay cancelable and visible, and slides the card to its resting place. cancel
 * slides the card down by its own height and hides the overlay when the animation ends. While the
 * overlay is visible, onVisibilityChanged attaches a key listener so that releasing back dismisses
 * it; the view model dismisses it through onCancel.
 */
package dating.dine.dine.dinegold

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.UnlockViewBinding
import dating.dine.dine.R
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.login.LoginModule

class UnlockView constructor(context: Context, attributeSet: AttributeSet)
    : FrameLayout(context, attributeSet), UnlockViewModel.UnlockView, View.OnKeyListener {
    /**
     * The layout is attached to this frame (attachToRoot is true), so cardView is a child of this
     * view and inflation happens during construction.
     */
    val binding = DataBindingUtil.inflate<UnlockViewBinding>(LayoutInflater.from(context), R.layout.unlock_view, this, true)

    var viewModel: UnlockViewModel? = null
    /**
     * Gates both the back key and cancel. show sets it to true and the end of the slide-out sets
     * it to false, so a repeated cancel on a hidden overlay does nothing.
     */
    var isCancelable = true

    /**
     * Only the release of the back key is consumed. Key presses, other keys, and back while not
     * cancelable return false so they pass on.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
                cancel()
                return true
            }
        }
        return false
    }

    override fun onCancel() {
        cancel()
    }

    /**
     * The card moves down by its own measured height, so a 400 px card ends 400 px lower, outside
     * its resting place.
     */
    fun cancel() {
        if (!isCancelable) return

        binding.cardView.animate()
                .apply {
                    translationY(binding.cardView.height.toFloat())
                    duration = 300
                    setListener(object : Animator.AnimatorListener {
                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        // visibility here is the UnlockView's own property. Setting it to GONE
                        // triggers onVisibilityChanged, which removes the back-key listener.
                        override fun onAnimationEnd(animation: Animator) {
                            visibility = View.GONE
                            isCancelable = false
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                }
                .start()
    }

    /**
     * ViewPropertyAnimator keeps its listener across animations. setListener(null) stops the hide
     * listener from cancel firing again when this slide-in ends.
     */
    fun show() {
        viewModel?.updateSlefData()
        isCancelable = true
        visibility = View.VISIBLE
        binding.cardView.animate()
                .apply {
                    translationY(0F)
                    duration = 300
                    setListener(null)
                }
                .start()
    }

    fun setUnlockTypel(unlockType: UnlockType) {
        viewModel?.setViewType(unlockType)
    }

    /**
     * Each call builds a new Dagger component and replaces any earlier model. Assigning
     * binding.unlock lets the layout read the model's getters and call onUnlock and onClose.
     */
    fun initViewModel(unlockType: UnlockType, activity: Activity, appComponent: DineAppComponent) {
        val dineGoldComponent = DaggerDineGoldComponent
                .builder()
                .dineAppComponent(appComponent)
                .dineGoldModule(DineGoldModule())
                .loginModule(LoginModule())
                .build()
        val model = UnlockViewModel(this, unlockType, activity, dineGoldComponent)
        viewModel = model
        binding.unlock = model
    }

    /**
     * Focus in touch mode lets the view receive key events, so the back key reaches onKey only
     * while the overlay is visible.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == View.VISIBLE) {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this)
        } else {
            setOnKeyListener(null)
        }
        super.onVisibilityChanged(changedView, visibility)
    }
}
