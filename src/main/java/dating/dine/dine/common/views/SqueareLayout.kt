/*
 * Measures the layout square by passing the width spec as the height spec as well; resize() stores
 * extra pixels that are added to that spec, then requests a new layout pass.
 */
package dating.dine.dine.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import timber.log.Timber

class SqueareLayout(context: Context, attributeSet: AttributeSet): RelativeLayout(context, attributeSet){
    private var resizeHeight: Int = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Timber.d("onMeasure $resizeHeight")
        // Height follows the width spec, extended by resizeHeight when set
        if(resizeHeight > 0){
            super.onMeasure(widthMeasureSpec, widthMeasureSpec + resizeHeight)
        }else{
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
    }

    /**
     * Zero or negative values return to a plain square.
     */
    fun resize(pixel: Int){
        resizeHeight = pixel
        requestLayout()
    }
}
