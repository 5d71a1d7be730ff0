/*
 * Overlay dialog that inflates its layout into itself, fills title, message and header image from
 * XML attributes, and shows or hides with the fade helpers. Taps on the view or its OK button call
 * dismiss, and while visible it holds focus so the back key also fades it out.
 */
package dating.dine.dine.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView


import dating.dine.dine.R
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.fadeOutAnimation

class DineDialogView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
        View.OnKeyListener, View.OnClickListener {

    /**
     * Cleared by dismiss, so it must be set again before each showing that needs it.
     */
    var onClose: (() -> Unit)? = null

    private val dialogView: View

    var message: String
        get() = (dialogView.findViewById(R.id.dialog_message_view) as TextView).text.toString()
        @Suppress("unused")
        set(message) {
            (dialogView.findViewById(R.id.dialog_message_view) as TextView).text = message
        }

    var title: String
        get() = (dialogView.findViewById(R.id.dialog_title_view) as TextView).text.toString()
        set(title) {
            (dialogView.findViewById(R.id.dialog_title_view) as TextView).text = title
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DineDialogView)
        val title = a.getString(2)
        val body = a.getString(1)
        val imageResource = a.getResourceId(0, 0)

        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // this view's children.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dine_dialog_view, this, true)

        title?.let {
            (dialogView.findViewById(R.id.dialog_title_view) as TextView).text = it
        }
        // 0 is the default for a missing attribute, so no image is set then.
        if (imageResource > 0) {
            (dialogView.findViewById(R.id.dialog_image_view) as ImageView).setImageResource(imageResource)
        }
        body?.let {
            (dialogView.findViewById(R.id.dialog_message_view) as TextView).text = it
        }

        dialogView.rootView.setOnClickListener(this)

        (dialogView.findViewById(R.id.dialog_ok_button) as TextView).setOnClickListener(this)

        // Recycled only after all attribute reads above.
        a.recycle()
    }

    fun setHeaderImageResource(imageResource: Int) {
        (dialogView.findViewById(R.id.dialog_image_view) as ImageView).setImageResource(imageResource)
    }

    fun dismiss() {
        // Taking and clearing the callback first keeps a second dismiss during the fade from
        // handing it out again.
        val closure = onClose
        onClose = null
        fadeOutAnimation(this, closure)
    }

    val hidden: Boolean
        get() = visibility != View.VISIBLE

    fun show() {
        fadeInAnimation(this)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == View.VISIBLE) {
            // Focus lets onKey receive key events; the listener is removed when hidden.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(this)
        } else {
            setOnKeyListener(null)
        }
        super.onVisibilityChanged(changedView, visibility)
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP is handled so one press acts once; this path fades out without passing
        // onClose.
        if (event.action == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK && visibility == View.VISIBLE) {
                fadeOutAnimation(this)
                return true
            }
        }

        return false
    }

    override fun onClick(view: View?) {
        dismiss()
    }
}
