/*
 * A fixed 32dp view that shows progress toward a maximum as a thin ring, with an inflated
 * indicator image whose animated vector plays on each tick. Callers set maxCount and a callback,
 * then call tick once per step. The inner circle view counts up, fires onOptimizeFull when the
 * count reaches maxCount, and starts again from zero. computeX and computeY give the position that
 * centers a view of a given size over this one.
 */
package dating.dine.dine.optimizes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import dating.dine.dine.R
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

class OptimizeInteractingView(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {
    interface OptimizeFullCallback {
        fun onOptimizeFull()
    }

    private val indicatorLayout: FrameLayout
    private val circleView = OptimizeCircleView(context)

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate returns the root, so indicatorLayout is this view itself
        // and the cast holds.
        indicatorLayout = inflater.inflate(R.layout.optimize_interaction_image_view, this, true) as FrameLayout
        indicatorLayout.findViewById<FrameLayout>(R.id.circle_layout).addView(circleView)
    }

    fun computeX(width: Int): Float {
        // Gives the parent-space position that centers a child of the given width here, with both
        // halves using integer division. With x = 100, this width = 64 and width = 20, the result
        // is 100 + 32 - 10 = 122.
        return x + getWidth() / 2 - width / 2
    }

    fun computeY(height: Int): Float {
        return y + getHeight() / 2 - height / 2
    }

    fun setOptimizeCount(count: Int) {
        circleView.progress = count
    }

    fun tick() {
        circleView.increment()
        // A zero after increment means the count just wrapped at maxCount. The completion callback
        // has already fired, and no indicator animation plays.
        if (circleView.isReset) {
            return
        }
        startIndicatorAnimation()
    }

    fun resetProgress() {
        circleView.progress = 0
    }

    fun setMaxCount(count: Int) {
        circleView.maxCount = count
    }

    fun setCallback(callback: OptimizeFullCallback) {
        circleView.callback = callback
    }

    fun startIndicatorAnimation() {
        val imageView = findViewById<ImageView>(R.id.indicator)
        val drawable = imageView.drawable

        // Starts both platform and compat animated vectors; any other drawable is left still.
        if (drawable is AnimatedVectorDrawable) {
            (drawable as AnimatedVectorDrawable).start()
        } else if (drawable is AnimatedVectorDrawableCompat) {
            (drawable as AnimatedVectorDrawableCompat).start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs and always measures itself as a 32dp square.
        val width =
            (32 * context.resources.displayMetrics.density).toInt()
        val height =
            (32 * context.resources.displayMetrics.density).toInt()
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    }

    private class OptimizeCircleView(context: Context) : View(context) {
        var maxCount = 30
            set(value) {
                // Kept at least 1 so that sweepAngle never divides by zero.
                field = Math.max(value, 1)
                invalidate()
            }
        var callback: OptimizeFullCallback? = null
        var progress: Int = 0
            set(value) {
                field = value
                invalidate()
            }

        var fillPaint: Paint = Paint()
        var borderPaint: Paint = Paint()
        val borderBounds: RectF
        val fillBounds: RectF

        val isReset: Boolean
            get() = progress == 0

        /**
         * 360 / maxCount uses integer division. With 30 each step adds 12 degrees; with 7 each
         * step adds 51, so 6 steps draw 306 degrees.
         */
        val sweepAngle: Float
            get() = (progress * (360 / maxCount)).toFloat()

        init {
            fillPaint.color = ContextCompat.getColor(context, R.color.request_special)

            borderPaint.color = ContextCompat.getColor(context, R.color.bg)

            fillPaint.isAntiAlias = true

            // Bounds of the progress arc and of the disc drawn over its middle.
            val outerSize =
                32 * context.resources!!.displayMetrics.density
            val innerSize =
                30 * context.resources!!.displayMetrics.density
            val borderSize =
                2 * context.resources!!.displayMetrics.density
            fillBounds = RectF(0f, 0f, outerSize, outerSize)
            // Inset 2dp on every side of the 32dp arc bounds, so the disc covers the wedge except
            // for a 2dp ring.
            borderBounds = RectF(
                borderSize,
                borderSize,
                innerSize,
                innerSize
            )
        }

        /**
         * Only an exact hit on maxCount fires the callback and resets the count to zero.
         */
        fun increment() {
            progress++
            if (progress == maxCount) {
                callback?.onOptimizeFull()
                progress = 0
            }
            invalidate()
        }

        /**
         * Angles run clockwise from three o'clock, so 270 starts the arc at the top. useCenter
         * true makes it a filled wedge.
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Draw the progress on the canvas.
            canvas.drawArc(fillBounds, 270f, sweepAngle, true, fillPaint)
            canvas.drawArc(borderBounds, 0f, 360f, true, borderPaint)
        }
    }
}
