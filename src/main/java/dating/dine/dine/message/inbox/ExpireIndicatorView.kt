/*
 * Shows an expiry badge: an inflated layout holding an icon, with a CircleStatusView arc drawn
 * around it. Setting isTonight or isExpired re-runs update, which picks the icon and arc colour,
 * and isTonight takes precedence over isExpired. setRatio forwards a fraction to the arc, which
 * redraws to cover that share of a full circle.
 */
package dating.dine.dine.message.inbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import dating.dine.dine.R

import androidx.core.content.ContextCompat

import timber.log.Timber

class ExpireIndicatorView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    var isTonight: Boolean = false
        set(value) {
            field = value
            update()
        }

    var isExpired: Boolean = false
        set(value) {
            field = value
            update()
        }

    private val expireLayout: FrameLayout
    /**
     * Created with the view so that init can attach it inside indicator_layout.
     */
    private val circleStatusView = CircleStatusView(context)

    fun setRatio(ratio: Float) {
        Timber.d("setRatio")
        circleStatusView.setPercentage(ratio)
    }

    init {
        // With attachToRoot true, inflate returns this view itself, which the cast accepts; it is
        // kept for the findViewById calls in update.
        expireLayout = LayoutInflater.from(context).inflate(R.layout.expire_indicator_layout, this, true) as FrameLayout
        expireLayout.findViewById<FrameLayout>(R.id.indicator_layout).addView(circleStatusView)
    }

    fun update() {
        val expireView = expireLayout.findViewById<ImageView>(R.id.ic_expire_view)
        if (isTonight) {
            expireView.setImageResource(R.drawable.ic_night)
            circleStatusView.setColor(R.color.schedule_night)
        } else {
            // An expired match only swaps the icon, and the arc keeps whichever colour it last
            // had.
            if (isExpired) {
                expireView.setImageResource(R.drawable.ic_expire_limit_inactive)
            } else {
                expireView.setImageResource(R.drawable.ic_expire_limit_active)
                circleStatusView.setColor(R.color.colorAccent)
            }
        }
    }


    class CircleStatusView(context: Context) : View(context) {
        private val rectOuter: RectF
        private val colorPaint = Paint()


        /**
         * Puts the arc's end at 12 o'clock (-90°). For percent 0.25, start = 360 * 0.75 - 90 = 180
         * and sweep = 270 - 180 = 90, a quarter arc running clockwise up to the top.
         */
        private val startAngle: Float
            get() = 360f * (1.0f - percent) - 90
        /**
         * Simplifies to 360 * percent, so 0 draws nothing and 1 draws a full ring starting at -90.
         */
        private val sweepAngle: Float
            get() = 270f - startAngle


        init {
            val width = (38 * context.resources.displayMetrics.density)
            val strokeWidth = 2f * context.resources.displayMetrics.density
            colorPaint.color = ContextCompat.getColor(context, R.color.colorAccent)
            colorPaint.isAntiAlias = true
            colorPaint.strokeWidth = strokeWidth
            colorPaint.style = Paint.Style.STROKE
            // Insets the top-left by the stroke width; at density 2 the rect is (4, 4, 76, 76) in
            // pixels.
            rectOuter = RectF(strokeWidth, strokeWidth, width, width)

        }

        override fun onDraw(canvas: Canvas?) {
            super.onDraw(canvas)
            canvas?.drawArc(rectOuter, startAngle, sweepAngle, false, colorPaint)
        }

        fun setColor(resource: Int) {
            colorPaint.color = ContextCompat.getColor(context, resource)
            // invalidate schedules onDraw so that the new colour is drawn.
            invalidate()
        }

        private var percent = 0.0f
        fun setPercentage(percent: Float) {
            this.percent = percent
            invalidate()
        }
    }
}
