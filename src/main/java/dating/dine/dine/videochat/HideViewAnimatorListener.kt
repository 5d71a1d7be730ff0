/*
 * Hides the fragment's animating view once its animation ends, and resets its vertical scale and
 * offset.
 */
package dating.dine.dine.videochat

import android.animation.Animator
import android.view.View

class HideViewAnimatorListener(private val fragment: VideoChatFragment) : Animator.AnimatorListener {
  override fun onAnimationCancel(animation: Animator) {
    // Do nothing.
  }

  override fun onAnimationEnd(animation: Animator) {
    fragment.binding.animatingView.visibility = View.GONE
    // Resetting scale and translation means the next animation starts from the view's
    // untransformed state.
    fragment.binding.animatingView.scaleY = 1.0f
    fragment.binding.animatingView.translationY = 0f
  }

  override fun onAnimationRepeat(animation: Animator) {
    // Do nothing.
  }

  override fun onAnimationStart(animation: Animator) {
    // Do nothing.
  }
}
