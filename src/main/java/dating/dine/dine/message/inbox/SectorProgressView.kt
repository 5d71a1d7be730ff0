/*
 * Draws a pie-style progress disc. Each color or percent setter stores its value and calls
 * invalidate. onDraw then repaints the background oval and the filled sector with one shared
 * Paint.
 */
package dating.dine.dine.message.inbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A round progress mark: a full disc in bgColor with a sector of percent (0-100, clockwise from
 * the top) drawn over it in fgColor.
 */
class SectorProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    var bgColor: Int = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }

    var fgColor: Int = Color.DKGRAY
        set(value) {
            field = value
            invalidate()
        }

    var percent: Float = 0f
        set(value) {
            // Out-of-range input is clamped, so 150 draws a full circle and -5 an empty one.
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        oval.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        paint.color = bgColor
        canvas.drawOval(oval, paint)
        paint.color = fgColor
        // -90 degrees is twelve o'clock, and percent 25 sweeps 90 degrees. useCenter=true closes
        // the arc into a wedge.
        canvas.drawArc(oval, -90f, 360f * percent / 100f, true, paint)
    }
}
