/*
 * Builds and shows a bottom-anchored list dialog from a list of strings, made entirely in code
 * with no layout file. The setters return the same instance, so they chain before create().
 * create() reads the fields only once, so calling a setter afterwards does not change a dialog
 * already shown. An item row dismisses the dialog and then hands its text and index to the
 * callback, while the cancel row only dismisses.
 */
package dating.dine.dine.common.views.actionsheets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import dating.dine.dine.common.views.actionsheets.callback.ActionSheetCallBack
import dating.dine.dine.common.views.actionsheets.callback.OnClickListener

/**
 * A sheet of choices at the bottom of the screen: an optional title, one row per item and a cancel
 * row. create() shows it; a tap on an item reports the item and its position, then closes it.
 */
class ActionSheet(private val context: Context, private val data: List<String>) {
    private var title: String? = null
    private var showTitle = true
    /**
     * This one flag governs both back-press and outside-touch dismissal; the cancel row closes the
     * sheet even when it is false.
     */
    private var cancelable = true
    private var cancelTitle = "Cancel"
    private var colorTitleCancel = Color.BLUE
    private var colorData = Color.BLUE

    fun setTitle(title: String): ActionSheet = apply { this.title = title }

    fun hideTitle(): ActionSheet = apply { showTitle = false }

    fun setCancelable(cancelable: Boolean): ActionSheet = apply { this.cancelable = cancelable }

    fun setCancelTitle(cancelTitle: String): ActionSheet = apply { this.cancelTitle = cancelTitle }

    fun setColorTitleCancel(color: Int): ActionSheet = apply { colorTitleCancel = color }

    fun setColorData(color: Int): ActionSheet = apply { colorData = color }

    fun create(callBack: ActionSheetCallBack): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundColor(Color.WHITE)
        // The mutable property is copied into a local so the null check below can smart-cast it to
        // String.
        val title = title
        // The title row appears only if setTitle was called and hideTitle was not; it takes no
        // clicks.
        if (showTitle && title != null) {
            layout.addView(row(title, Color.GRAY))
        }
        val listener = object : OnClickListener {
            override fun onclick(s: String?, position: Int) {
                // Dismissal runs before the callback, so the callback can open another dialog
                // without this one in the way.
                dialog.dismiss()
                if (s != null) callBack.data(s, position)
            }
        }
        // The position is the index in data, not counting the title row: for data ["A", "B"],
        // tapping B reports ("B", 1).
        data.forEachIndexed { position, item ->
            layout.addView(row(item, colorData).apply { setOnClickListener { listener.onclick(item, position) } })
        }
        layout.addView(row(cancelTitle, colorTitleCancel).apply { setOnClickListener { dialog.dismiss() } })
        dialog.setContentView(layout)
        // This must run after setContentView; it makes the sheet full width and only as tall as
        // its rows.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.show()
        return dialog
    }

    private fun row(text: String, color: Int): TextView {
        val row = TextView(context)
        row.text = text
        row.setTextColor(color)
        row.gravity = Gravity.CENTER
        // The 16dp is converted to pixels, so on a density of 2.0 each side gets 32px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        row.setPadding(padding, padding, padding, padding)
        return row
    }
}
