/*
 * Hides the video chat fragment's dim overlay once an animation on it ends. Cancel, repeat and
 * start callbacks do nothing.
 */
package dating.dine.dine.videochat

import android.animation.Animator
import android.view.View

class HideOverlayAnimatorListener(private val fragment: VideoChatFragment) : Animator.AnimatorListener {
  override fun onAnimationCancel(animation: Animator) {
    // Do nothing.
  }

  override fun onAnimationEnd(animation: Animator) {
    fragment.binding.overlay.visibility = View.GONE
  }

  override fun onAnimationRepeat(animation: Animator) {
    // Do nothing.
  }

  override fun onAnimationStart(animation: Animator) {
    // Do nothing.
  }
}

/**
 * Private alias for the binding's dimOverlay, visible only in this file.
 */
private val app.databinding.FragmentVideochatBinding.overlay get() = dimOverlay
