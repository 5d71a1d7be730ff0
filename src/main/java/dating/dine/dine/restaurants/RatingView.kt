/*
 * Shows a row of five star cells whose fill reflects a decimal rating string, read either from the
 * layout attribute at inflation or passed to setRating. Each RatingItemView stacks an empty image,
 * a filled image and a star outline. The filled and empty images are clipped from opposite sides,
 * so their image levels split the cell's width between them. setRating fills whole cells first and
 * then gives the fractional remainder to the next cell.
 */
package dating.dine.dine.restaurants

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout


import dating.dine.dine.R

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class RatingView : LinearLayout {

  val ratingList = ArrayList<RatingItemView>()
  /**
   * 16dp converted to pixels and used as both the width and the height of every cell.
   */
  val metrics = (16 * context.resources.displayMetrics.density).toInt()
  /**
   * 2dp in pixels, used as the gap to the left of a cell.
   */
  val padding = (2 * context.resources.displayMetrics.density).toInt()

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    // Cells must exist before the attribute is applied, because setRating indexes into ratingList.
    initRatingView()
    val array = context.obtainStyledAttributes(attrs, R.styleable.RatingView)
    if (array.hasValue(0)) {
      setRating(array.getString(0)!!)
    }
    array.recycle()
  }

  /**
   * For example, "3.5" gives whole 3, so cells 0 to 2 are filled, and f 0.5, so cell 3 gets level
   * 5000. Cells are only filled here and are never reset to empty.
   */
  fun setRating(rating: String) {
    val years = rating.split(".")
    val whole = years[0].toFloat()
    val f = rating.toFloat() - whole
    if (whole >= 1) {
      for (i in 0 until whole.toInt()) {
        ratingList[i].setFilled()
      }
    }
    if (f > 0) {
      ratingList[whole.toInt()].setPartialFilled(f)
    }
  }

  /**
   * Each read builds a new cell, so every loop pass gets its own view.
   */
  private val partialView: RatingItemView
    get() = RatingItemView(getContext())

  private fun initRatingView() {
    val params = ViewGroup.LayoutParams(metrics, metrics)
    for (i in 1..5) {
      val view = partialView
      if (i > 0) {
        // Left padding spaces the cells apart inside the fixed 16dp square.
        view.setPadding(padding, 0, 0, 0)
      }
      ratingList.add(view)
      this.addView(view, params)
    }
  }

  /**
   * One star cell, whose fill state is expressed through ClipDrawable levels from 0 to 10000.
   */
  class RatingItemView(context: Context) : RelativeLayout(context) {

    val filledView = ImageView(context)
    val emptyView = ImageView(context)
    val starView = ImageView(context)

    val fillDrawable = VectorDrawableCompat.create(context.resources, R.drawable.ic_fill, null)

    val emptyDrawable = VectorDrawableCompat.create(context.resources, R.drawable.ic_empty, null)

    val starDrawable = VectorDrawableCompat.create(context.resources, R.drawable.ic_star, null)

    init {
      // Later children draw on top, so the star outline covers both fill layers.
      this.addView(emptyView)
      this.addView(filledView)
      this.addView(starView)

      this.setFilledDrawable(fillDrawable as Drawable)
      this.setEmptyDrawable(emptyDrawable as Drawable)
      this.starView.setImageDrawable(starDrawable)
      this.setEmpty()
    }

    fun setFilledDrawable(drawable: Drawable) {
      // A drawable without a constant state leaves the view with no image.
      val constantState = drawable.constantState ?: return

      // A fresh instance keeps this view's clip level from touching the shared resource drawable.
      val d = constantState.newDrawable()
      // START gravity means level L shows the left L/10000 of the width.
      val clipDrawable = ClipDrawable(d, Gravity.START, ClipDrawable.HORIZONTAL)
      filledView.setImageDrawable(clipDrawable)
    }

    fun setEmptyDrawable(drawable: Drawable) {
      val constantState = drawable.constantState ?: return

      val d = constantState.newDrawable()

      // END gravity shows the right part, so it complements the filled layer on the left.
      val clipDrawable = ClipDrawable(d, Gravity.END, ClipDrawable.HORIZONTAL)
      emptyView.setImageDrawable(clipDrawable)
    }

    fun setEmpty() {
      filledView.setImageLevel(0)
      emptyView.setImageLevel(10000)
    }

    fun setFilled() {
      filledView.setImageLevel(10000)
      emptyView.setImageLevel(0)
    }

    fun setPartialFilled(fillPercent: Float) {

      // For example, 0.25 gives 2500, leaving the empty layer at 7500.
      var filledLevel = (10000 * (fillPercent % 1)).toInt()

      // a remainder of zero means the star is full
      if (filledLevel == 0) {
        filledLevel = 10000
      }
      filledView.setImageLevel(filledLevel)
      emptyView.setImageLevel(10000 - filledLevel)
    }
  }
}
