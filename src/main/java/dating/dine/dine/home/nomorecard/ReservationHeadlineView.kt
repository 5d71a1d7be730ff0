/*
 * Shows a reservation headline card whose content comes from a HeadlineCarousel bound through data
 * binding, and choreographs its entrance and exit. playEntranceAnimations restores the root's
 * opacity and then starts every child animation at once. Each child relies on its own start delay,
 * so the pieces appear staggered over roughly the first 700 ms. Seven seconds after starting, the
 * whole card fades out while lifting. restartAnimations advances the carousel before replaying,
 * and two setters push new headlines and an update time into the bound model.
 */
package dating.dine.dine.home.nomorecard

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import dating.dine.dine.R
import dating.dine.dine.data.matches.ReservationHeadline

import app.databinding.ReservationHeadlineViewBinding
import app.reservations.HeadlineCarousel

class ReservationHeadlineView : RelativeLayout {
  val binding: ReservationHeadlineViewBinding
  val viewModel: HeadlineCarousel
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    this.binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.reservation_headline_view,
        this,
        true)
    // The carousel starts empty; setReservationHeadlines supplies the real list later.
    this.viewModel = HeadlineCarousel(emptyList())
    this.binding.setViewModel(viewModel)
  }
  fun hideHeadlineAfterDelay() {
    // Waits 7000 ms, then over 300 ms fades the root to transparent while lifting it 10 px.
    binding.root.animate().translationYBy(-10.0f)
        .alpha(0.0f)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setStartDelay(7000)
        .setListener(object : Animator.AnimatorListener {
          override fun onAnimationCancel(animation: Animator) {
          }
          override fun onAnimationEnd(animation: Animator) {
            // Undoes the 10 px lift after the fade so the next entrance starts from the original
            // position. The root stays transparent until resetHeadlineAlpha runs.
            binding.root.translationY += 10.0f
          }
          override fun onAnimationRepeat(animation: Animator) {
          }
          override fun onAnimationStart(animation: Animator) {
          }
        })
        .start()
  }
  fun animateRotateIn() {
    binding.titleView.setRotation(-90.0f)
    binding.titleView.setAlpha(0.0f)
    binding.titleView.animate().rotation(0.0f)
        .alpha(1.0f)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setStartDelay(300)
        .start()
  }
  fun fadeInPair() {
    binding.subtitleView.setAlpha(0.0f)
    binding.subtitleView.animate().alpha(1.0f)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setStartDelay(300)
        .start()

    binding.ageView.setAlpha(0.0f)
    binding.ageView.animate().alpha(1.0f)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setStartDelay(300)
        .start()
  }
  fun scaleInFirst() {
    binding.photoView.setScaleX(0.7f)
    binding.photoView.setScaleY(0.7f)
    binding.photoView.setAlpha(0.0f)
    binding.photoView.animate().scaleX(1.0f)
        .scaleY(1.0f)
        .alpha(1.0f)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setStartDelay(400)
        .start()
  }
  fun scaleInSecond() {
    binding.badgeView.setScaleX(0.7f)
    binding.badgeView.setScaleY(0.7f)
    binding.badgeView.setAlpha(0.0f)
    binding.badgeView.animate().scaleX(1.0f)
        .scaleY(1.0f)
        .alpha(1.0f)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setStartDelay(200)
        .start()
  }
  fun slideInFirst() {
    // setX works by changing the view's translation, so shifting left 10 px here and then
    // animating translationX by +10 returns the name to where it began.
    binding.nameView.setX(binding.nameView.getX() - 10.0f)
    binding.nameView.setAlpha(0.0f)
    binding.nameView.animate().translationXBy(10.0f)
        .alpha(1.0f)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()
  }
  fun slideInPair() {
    // Uses the same slide as slideInFirst, but starting 20 px to the right, and applies it to the
    // time and count views together.
    binding.timeView.setX(binding.timeView.getX() + 20.0f)
    binding.timeView.setAlpha(0.0f)
    binding.timeView.animate().translationXBy(-20.0f)
        .alpha(1.0f)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()

    binding.countView.setX(binding.countView.getX() + 20.0f)
    binding.countView.setAlpha(0.0f)
    binding.countView.animate().translationXBy(-20.0f)
        .alpha(1.0f)
        .setDuration(300)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()
  }
  fun resetHeadlineAlpha() = binding.root.setAlpha(1.0f)
  fun playEntranceAnimations() {
    // The previous run's hide animation left the root at alpha 0, so it must be restored first or
    // none of the child animations would be visible.
    resetHeadlineAlpha()
    slideInFirst()
    slideInPair()
    scaleInSecond()
    animateRotateIn()
    scaleInFirst()
    fadeInPair()
    hideHeadlineAfterDelay()
  }
  fun restartAnimations() {
    viewModel.advance()
    playEntranceAnimations()
  }
  fun setReservationHeadlines(headlines: List<ReservationHeadline>) {
    binding.viewModel?.headlines = headlines
  }
  fun setUpdatedUnixtime(lastUpdated: Long) {
    binding.viewModel?.lastUpdated = lastUpdated
  }
}
