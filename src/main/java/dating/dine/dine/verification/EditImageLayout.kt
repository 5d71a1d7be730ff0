package dating.dine.dine.verification

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Custom layout for the Edit Image layout section, measured three quarters as high as it is wide.
 */
class EditImageLayout : FrameLayout {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is three quarters of the width and reuses the width's measure mode, e.g. 400 px
        // wide gives 300 px high.
        val heightSize = (View.MeasureSpec.getSize(widthMeasureSpec) * 0.75).toInt()
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.getMode(widthMeasureSpec))
        )
    }
}
