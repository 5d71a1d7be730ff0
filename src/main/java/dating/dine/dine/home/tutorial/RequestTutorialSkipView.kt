/*
 * Shows a full-screen tutorial overlay that removes itself from layout (GONE) when any click
 * reaches this listener or Back is released, so clicking the root area or the done view both
 * dismiss it.
 */
package dating.dine.dine.home.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import dating.dine.dine.R

class RequestTutorialSkipView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet), View.OnClickListener, View.OnKeyListener {

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.request_tutorial_skip_view, this, true)
        val rootView = root.findViewById<FrameLayout>(R.id.root_view)
        val doneView = root.findViewById<TextView>(R.id.done_view)

        rootView.setOnClickListener(this)
        doneView.setOnClickListener(this)

        // The view must hold focus to receive key events, so it is made focusable in touch mode
        // and takes focus right after inflation.
        isFocusableInTouchMode = true
        requestFocus()
        setOnKeyListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            visibility = GONE
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed only once, on release, while the overlay is visible; afterwards it
        // passes through.
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && visibility == View.VISIBLE) {
            visibility = View.GONE
            return true
        }
        return false
    }
}
