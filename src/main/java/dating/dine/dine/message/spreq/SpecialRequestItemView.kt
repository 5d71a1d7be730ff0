/*
 * Checkable row that shows one special-request message. It inflates its own layout and takes its
 * starting text from the first styleable attribute. It shows the checked state by swapping the
 * background drawable, selecting the inner views and bolding the text. Checking is set from
 * outside through isChecked.
 */
package dating.dine.dine.message.spreq

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import dating.dine.dine.R

class SpecialRequestItemView : FrameLayout, Checkable {
    private val bgView: RelativeLayout
    private val textView: TextView

    private var checked: Boolean = false

    override fun isChecked(): Boolean {
        return checked
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isClickable = true

        val view = LayoutInflater.from(context)
                .inflate(R.layout.special_item_request_item_view, this, true)
        bgView = view.findViewById(R.id.bg_view)
        textView = view.findViewById(R.id.item_text_view)

        // obtainAttributes reads the raw attribute set without theme resolution, and the array
        // must be recycled once it has been read.
        val typedArray = context.resources.obtainAttributes(attrs, R.styleable.SpecialRequestItemView)

        // The first styleable attribute holds the item's text
        if (typedArray.hasValue(0)) {
            textView.text = typedArray.getString(0)
        }

        typedArray.recycle()

        // Runs setChecked once so that a new item starts with the unchecked background and the
        // normal typeface.
        isChecked = false
    }

    override fun toggle() {

    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        bgView.setSelected(checked)
        textView.setSelected(checked)
        var primTypefaceStyle = Typeface.NORMAL
        if (checked) {
            setBackgroundResource(R.drawable.bg_sp_req_checkon_layout)
            primTypefaceStyle = Typeface.BOLD
        } else {
            setBackgroundResource(R.drawable.bg_sp_req_layout)
        }
        // The text is bold when checked and normal otherwise, and invalidate redraws the new look.
        textView.setTypeface(Typeface.DEFAULT, primTypefaceStyle)
        invalidate()
    }

    fun getText(): String {
        return textView.text.toString()
    }

    fun setText(str: String) {
        textView.text = str
    }


}
