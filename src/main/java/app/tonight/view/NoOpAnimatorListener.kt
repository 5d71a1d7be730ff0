/*
 * Provides an Animator.AnimatorListener whose four callbacks all do nothing, for use where a
 * listener is required.
 */
package app.tonight.view

import android.animation.Animator

internal class NoOpAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
