/*
 * Detects the soft keyboard showing or hiding. After every global layout of the activity's first
 * content child, it compares the root view's height with the visible window frame, and it notifies
 * the listener only when the state flips. Each call to setKeyboardVisibilityListener adds another
 * layout listener, and nothing here removes one.
 */
package dating.dine.dine.common.utils

import android.app.Activity
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * キーボードの表示状態が変わったことなどを通知するクラス
 */
class KeyboardVisibility(val activity: Activity?) {

    /**
     * キーボードの高さ
     */
    private fun defaultKeyboardHeightDP() = 100
    /**
     * The threshold is 148 dp, which is the 100 dp base plus 48 dp.
     */
    private fun estimatedKeyboardDP() = defaultKeyboardHeightDP() + 48

    /**
     * リスナー
     */
    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * キーボードの表示状態を監視するリスナーを登録する
     */
    fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        // activity must not be null and its content view must already be set. Otherwise the !!
        // fails, or the null child fails the non-null View assignment.
        val parentView: View = (activity!!.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)

        parentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var alreadyOpen = false
            private val rect: Rect = Rect()
            override fun onGlobalLayout() {
                // The threshold is converted on every layout using the current density. For
                // example, at density 3.0, 148 dp is 444 px.
                val estimatedKeyboardHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, estimatedKeyboardDP().toFloat(), parentView.resources.displayMetrics).toInt()
                parentView.getWindowVisibleDisplayFrame(rect)
                // heightDiff counts every root pixel outside the visible frame, system bars
                // included. Only a difference at or above the threshold counts as shown.
                val heightDiff: Int = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight

                // alreadyOpen starts false, so the first callback fires only if the keyboard is
                // already up at the first layout.
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener.onVisibilityChanged(alreadyOpen)
            }
        })
    }
}
