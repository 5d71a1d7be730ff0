/*
 * Shows a full-screen overlay announcing one or more new matches. setData creates or refreshes a
 * MatchViewModel bound to the layout, makes the parent container visible and replays the animation
 * view from the start. When that animation ends, the content appears, the background fades in,
 * then the title and subtitle, and the two cards swing into place; the left card's finish tells
 * the model to start rotating through the matches. Dismissal, from the model's listener or the
 * Back key, runs a half-second fade-out that hides the parent and posts a CashExchangeAlert on the
 * default EventBus. Key handling is rewired whenever the view becomes visible, and the model's
 * subscriptions are cleared when it is hidden.
 */
package dating.dine.dine.home.match

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.databinding.MatchViewBinding
import dating.dine.dine.R
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.users.DineUser
import org.greenrobot.eventbus.EventBus

class MatchView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), MatchViewModel.MatchListener, View.OnKeyListener {

    private val binding: MatchViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout directly to this FrameLayout, so the binding's
        // views are its children.
        binding = DataBindingUtil.inflate(inflater, R.layout.match_view, this, true)
        // The view must hold focus for its key listener to receive the Back key.
        isFocusableInTouchMode = true
        requestFocus()
        setOnKeyListener(this)

        // Swallow clicks so they don't reach the views underneath.
        setOnClickListener {
        }

        binding.animationView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The listener runs after every playback, and showBackground restarts playback on each
        // setData, so the reveal sequence repeats for each new batch.
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // showBackground made the content INVISIBLE so that it stays hidden while the
                // intro animation plays.
                binding.contentView.visibility = View.VISIBLE
                fadeIn()
                animateCardPair()
            }
        })
    }

    override fun onDismiss() {
        fadeOut()
    }

    private fun stopFadeAnimation() {
        binding.backgroundView.clearAnimation()
    }

    private fun fadeOut() {
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 500
        // Because fillAfter is set, the view stays at alpha 0 after the fade, and showBackground
        // clears it before the overlay is shown again.
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                (parent as ViewGroup).visibility = View.GONE
                EventBus.getDefault().post(CashExchangeAlert())
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        startAnimation(animation)
    }

    private fun fadeIn() {
        // Drops any fade still applied to the background, so each reveal starts from alpha 0.
        stopFadeAnimation()
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 400
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                binding.titleView.visibility = View.VISIBLE
                binding.subtitleView.visibility = View.VISIBLE
                // One animation instance is shared by title and subtitle, so both fade in together
                // over 250 ms.
                val anim = AlphaAnimation(0f, 1f)
                anim.duration = 250
                anim.fillAfter = true
                binding.titleView.startAnimation(anim)
                binding.subtitleView.startAnimation(anim)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
        binding.backgroundView.startAnimation(animation)
    }

    private fun animateCardPair() {
        val translateXDp = 30f
        // With a density of 2, both the shift and the pivot come to 60 px; the cards start tilted
        // by ±20° and shifted toward each other, then return to 0 over 400 ms.
        val translatePixel = translateXDp * context.resources.displayMetrics.density
        val pivotXY = translateXDp * context.resources.displayMetrics.density
        val testAngle = 20f
        binding.leftCard.pivotY = pivotXY
        binding.leftCard.pivotX = pivotXY
        binding.leftCard.rotation = testAngle
        binding.leftCard.translationX = translatePixel
        binding.rightCard.pivotX = pivotXY
        binding.rightCard.pivotY = pivotXY
        binding.rightCard.rotation = -testAngle
        binding.rightCard.translationX = -translatePixel
        // Only the left card's end triggers the rotation, and both cards share the same duration.
        binding.leftCard.animate().translationX(0f).rotation(0f).setDuration(400).setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.match?.startRotation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }).start()
        // Passing a null listener clears any listener left from an earlier run.
        binding.rightCard.animate().translationX(0f).rotation(0f).setDuration(400).setListener(null).start()
    }

    fun setData(currentUser: DineUser, matches: List<Match>, bgImage: Bitmap) {
        // The first call builds the model; later calls keep it, swap in the new list, and
        // notifyChange refreshes every binding.
        if (binding.match == null) {
            binding.match = MatchViewModel(
                matches,
                currentUser,
                context,
                this
            )
        } else {
            binding.match?.matches = matches
            binding.match?.notifyChange()
        }
        isFocusableInTouchMode = true
        requestFocus()
        setOnKeyListener(this)
        showBackground(bgImage)
    }

    private fun showBackground(bitmap: Bitmap) {
        binding.contentView.visibility = View.INVISIBLE
        // Removes the fill left by fadeOut, so the overlay is opaque again.
        clearAnimation()
        (parent as ViewGroup).visibility = View.VISIBLE
        // Resetting progress makes the animation replay from the start, not resume from its end.
        binding.animationView.progress = 0f
        binding.animationView.playAnimation()
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the match view with a fade-out.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && visibility == View.VISIBLE) {
            // Back fades out directly and does not go through the model's onClose.
            fadeOut()
            return true
        }
        return false
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // When hidden, the view stops taking keys, and the model's timer and request are cleared;
        // destroy keeps the container usable, so a later startRotation works again.
        if (visibility != View.VISIBLE) {
            setOnKeyListener(null)
            // May run from the super constructor, before binding is assigned.
            binding?.match?.destroy()
        } else {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this)
        }
        super.onVisibilityChanged(changedView, visibility)
    }
}
