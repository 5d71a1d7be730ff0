/*
 * Adapts a Runnable to an animation listener that runs it when the animation ends; start and
 * repeat events are ignored.
 */
package prefs

import android.view.animation.Animation

// Animation Listener
class AnimationEndListener(
    private val runnable: Runnable
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // nothing
    }

    override fun onAnimationEnd(animation: Animation?) {
        runnable.run()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
