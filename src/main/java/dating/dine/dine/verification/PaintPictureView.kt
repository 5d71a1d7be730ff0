/*
 * Lets the user draw freehand strokes and keeps each stroke as its own Path. A touch-down starts a
 * new Path and adds it to the list at once, and later moves extend it. onDraw strokes every stored
 * Path with one Paint that is configured from XML attributes. Callers can undo the latest stroke
 * or clear them all, and hiding the view with GONE clears them too.
 */
package dating.dine.dine.verification

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import dating.dine.dine.R

/**
 * Custom view for handling user defined path points
 */
class PaintPictureView : View {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {


        // Indices 0 and 1 read the color and width entries of the styleable array. With no width
        // set, the default is 16dp, which is 32px at density 2.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PaintPictureView)
        val defaultColor = ContextCompat.getColor(context, R.color.colorAccent)
        val defaultStroke = 16f * context.resources.displayMetrics.density
        val strokeColor = typedArray.getColor(0, defaultColor)
        val strokeWidth = typedArray.getDimension(1, defaultStroke)

        // strokePaint already exists here because Kotlin runs property initializers before the
        // body of a secondary constructor.
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        strokePaint.style = Paint.Style.STROKE
        strokePaint.isAntiAlias = true

        typedArray.recycle()
    }

    private val strokePaint = Paint()
    private val paths : ArrayList<Path> = ArrayList()
    private var currentPath = Path()


    /**
     * Clear all the paths in the view.
     */
    fun clearPathsIfAny() {
        if (hasPaths()) {
            paths.clear()
            invalidate()
        }
    }


    fun clearPaths() {
        paths.clear()
        invalidate()
    }

    /**
     * True if any paths exist, false otherwise
     */
    fun hasPaths(): Boolean = paths.size > 0


    /**
     * Discard the latest path from the over all paths list.
     */
    fun undoLastPath() {
        if (hasPaths()) {
            paths.removeAt(paths.size - 1)
            this.invalidate()
        }
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            // Paths are drawn in the order they were added, so later strokes paint over earlier
            // ones.
            for (path in paths) {
                it.drawPath(path, strokePaint)
            }
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A fresh Path for each gesture lets undoLastPath remove one stroke at a time.
                currentPath = Path()

                currentPath.moveTo(event.x, event.y)
                paths.add(currentPath)
            }
            MotionEvent.ACTION_MOVE -> {
                currentPath.lineTo(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                currentPath.moveTo(event.x, event.y)
            }
        }
        // Returning true claims the gesture, so the view keeps receiving the MOVE and UP events
        // that follow.
        return true
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == View.GONE) {
            clearPaths()
        }
        super.onVisibilityChanged(changedView, visibility)
    }
}
