/*
 * Shows a bottom card overlay for tonight requests. init builds the TonightRequestViewModel with
 * its Dagger component and binds it, show sets the area or restaurant key and slides the card up,
 * and hide slides it down and resets the overlay. The view model reports back through onApplied,
 * onCancel and onError, and an applied request plays a check-mark animation before hiding. Back
 * presses are caught by a key listener that is set only while the overlay is visible, and
 * cancelable decides whether Back or tryCancel may close it.
 */
package dating.dine.dine.tonight

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TonightRequestViewBinding
import app.injection.ApiModule
import dating.dine.dine.R
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.utils.postDelay

class TonightRequestView(context: Context, attributeSet: AttributeSet)
    : FrameLayout(context, attributeSet), TonightRequestViewModel.TonightRequestView2, View.OnKeyListener {

    var viewModel: TonightRequestViewModel? = null

    var tonightView: TonightRequestListener? = null

    val binding: TonightRequestViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.tonight_request_view, this, true)

    /**
     * True from show until a hide animation ends; while false, tryCancel and Back presses do
     * nothing.
     */
    var cancelable: Boolean = true

    override fun onApplied(buttonId: Int) {
        // Notifies the listener before the check animation runs, so the overlay stays up until
        // that animation and the hide slide finish.
        tonightView?.onRequestDone()
        animateCheck(buttonId)
    }

    interface TonightRequestListener {
        fun onRequestDone()

        fun onRequestCancelled()
    }

    fun animateCheck(buttonId: Int) {
        var frame: View = binding.tonightAnimation1
        var top: View = binding.tonightAnimationCheck1
        var bottom: View = binding.tonightAnimationCheckBg1
        // Button 5 uses the second set of animation views; every other id falls back to set 1.
        if (buttonId == 5) {
            frame = binding.tonightAnimation5
            top = binding.tonightAnimationCheck5
            bottom = binding.tonightAnimationCheckBg5
        }
        frame.visibility = View.VISIBLE
        bottom.alpha = 0f
        bottom.scaleX = .1f
        bottom.scaleY = .1f
        bottom.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .start()
        top.alpha = 0f
        top.scaleX = .1f
        top.scaleY = .1f
        // The check waits 200 ms for the background to finish, then grows over 100 ms. Because
        // hide starts 300 ms after that, the card begins sliding away about 600 ms after
        // onApplied.
        top.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(100)
                .setStartDelay(200)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        postDelay({ hide() } , 300)
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
                .start()
    }

    fun tryCancel() {
        if (!cancelable) return
        tonightView?.onRequestCancelled()
        hide()
    }

    fun hide() {
        // Slides the card down by its own height. If the card has not been laid out, its height is
        // 0 and it does not move.
        binding.card.animate()
                .translationY(binding.card.height.toFloat())
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    // Resets state at the end so the next show starts clean: both check frames are
                    // hidden, cancelling is disabled and the view model's submitting flag is
                    // cleared.
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                        cancelable = false
                        viewModel?.submitting = false
                        binding.tonightAnimation1.visibility = View.GONE
                        binding.tonightAnimation5.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
                .start()
    }

    /**
     * Must run before show; until then viewModel is null and show's calls to it are skipped.
     */
    fun init(activity: Activity, appComponent: DineAppComponent) {
        viewModel = TonightRequestViewModel(
                this,
                activity,
                DaggerTonightComponent.builder()
                        .appComponent(appComponent)
                        .tonightModule(TonightModule())
                        .apiModule(ApiModule())
                        .build())
        binding.viewModel = viewModel
    }

    fun show(areaKey: String?, restaurantKey: String?) {
        // With neither key there is nothing to request, so the overlay stays hidden.
        if (areaKey == null && restaurantKey == null) return
        viewModel?.areaKey = areaKey
        viewModel?.restaurantKey = restaurantKey
        viewModel?.refreshSelfData()
        cancelable = true
        visibility = View.VISIBLE
        // setListener(null) drops the listener left by hide, because a view's animator keeps its
        // listener for later animations. Without it, the end of this slide would hide the overlay
        // again.
        binding.card.animate()
                .translationY(0f)
                .setDuration(300)
                .setListener(null)
                .start()
    }

    override fun onCancel() {
        tryCancel()
    }

    override fun onError(error: Throwable) {
        binding.root.handleError(error)
    }


    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of Back is handled, and only while cancelable. Returning false
        // otherwise lets other handlers see the key.
        return if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (cancelable) {
                tryCancel()
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == View.VISIBLE) {
            // A view must be focusable and focused to receive key events, so the overlay takes
            // focus when shown and removes its listener when hidden.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this)
        } else {
            setOnKeyListener(null)
        }
        super.onVisibilityChanged(changedView, visibility)
    }

}
