/*
 * Draws a row of five tappable rating stars, each a RatingStar that overlays a filled image on an
 * empty one. Tapping star i calls updateRating with i, which fills stars 0 through i and empties
 * the rest. A star's look changes through ClipDrawable levels rather than by swapping images, so
 * each star keeps both drawables for its whole life.
 */
package dating.dine.dine.home.rating

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout


import dating.dine.dine.R
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class AppRatingView : LinearLayout {
  val starSize: Int
  val padding: Int
  val stars: ArrayList<RatingStar>
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    // Converts 32 dp and 8 dp to pixels; at a density of 2.0 this gives 64 px stars and 16 px
    // margins.
    this.starSize = (32 * context.getResources().getDisplayMetrics().density).toInt()
    this.padding = (8 * context.getResources().getDisplayMetrics().density).toInt()
    this.stars = arrayListOf<RatingStar>()
    addStars()
  }
  private fun getPartialView(): RatingStar = RatingStar(getContext())
  fun updateRating(rating: Int) {
    // The rating is a zero-based index in the range -1..4. For example, -1 empties all five stars,
    // 4 fills all five, and 2 fills stars 0 to 2 and empties 3 and 4.
    if (rating >= 0) {
      for (i in 0..rating) {
        stars.get(i).showFilled()
      }
    }
    if (rating < 4) {
      for (i in rating + 1..4) {
        stars.get(i).showEmpty()
      }
    }
  }
  fun addStars() {
    val params = LayoutParams(starSize, starSize)
    for (i in 0..4) {
      val view = getPartialView()
      // The lambda captures this iteration's i, so each star reports its own index.
      view.setOnClickListener { updateRating(i) }
      if (i > 0) {
        params.setMargins(padding, padding, padding, padding)
      }
      stars.add(view)
      addView(view, params)
    }
  }
  fun setRatingSelectedListener(listener: RatingSelectedListener) { }
  class RatingStar : RelativeLayout {
    val filledImage: ImageView
    val emptyImage: ImageView
    val filledDrawable: VectorDrawableCompat?
    val emptyDrawable: VectorDrawableCompat?
    @JvmField var selected: Boolean = false
    constructor(context: Context) : super(context) {
      filledImage = ImageView(context)
      emptyImage = ImageView(context)
      filledDrawable = VectorDrawableCompat.create(
          context.getResources(), R.drawable.ic_review_fill, null)
      emptyDrawable = VectorDrawableCompat.create(
          context.getResources(), R.drawable.ic_review_empty, null)
      addView(emptyImage)
      addView(filledImage)
      var emptyParams = emptyImage.getLayoutParams() as LayoutParams
      emptyParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
      var filledParams = filledImage.getLayoutParams() as LayoutParams
      filledParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
      setFilledDrawable(filledDrawable as Drawable)
      setEmptyDrawable(emptyDrawable as Drawable)
      showEmpty()
      setClickable(true)
    }
    private fun setFilledDrawable(newDrawable: Drawable) {
      // Without a constant state no copy can be made, so the image is left unset. Copying gives
      // this star its own drawable instance, so its level is set independently of other stars.
      if (newDrawable.getConstantState() == null) {
        return
      }
      val constantState = newDrawable.getConstantState()!!
      val drawable = constantState.newDrawable()
      // Anchored at START, the filled copy reveals from the leading edge as its level rises from 0
      // to 10000.
      val clipDrawable = ClipDrawable(drawable, Gravity.START, ClipDrawable.HORIZONTAL)
      filledImage.setImageDrawable(clipDrawable)
    }
    private fun setEmptyDrawable(newDrawable: Drawable) {
      if (newDrawable.getConstantState() == null) {
        return
      }
      val constantState = newDrawable.getConstantState()!!
      val drawable = constantState.newDrawable()
      // showEmpty and showFilled set the two levels so they sum to 10000, so the empty copy
      // anchored at END covers exactly what the filled one leaves.
      val clipDrawable = ClipDrawable(drawable, Gravity.END, ClipDrawable.HORIZONTAL)
      emptyImage.setImageDrawable(clipDrawable)
    }
    fun showEmpty() {
      selected = true
      filledImage.setImageLevel(0)
      emptyImage.setImageLevel(10000)
    }
    fun showFilled() {
      selected = true
      filledImage.setImageLevel(10000)
      emptyImage.setImageLevel(0)
    }
  }
  interface RatingSelectedListener { }
}
