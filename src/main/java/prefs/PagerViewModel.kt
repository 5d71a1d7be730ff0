package prefs

import android.view.View
import androidx.databinding.BaseObservable

/**
 * State of the match pager's frame and skip button, bound by vs_match_view; a tap on either frame
 * goes to the listener.
 */
class PagerViewModel(val listener: PagerListener) : BaseObservable() {
    var isRootFrameVisible = false
    var isSkipButton = false

    fun onClick(v: View) {
        listener.onPagerClicked(isSkipButton)
    }

    interface PagerListener {
        fun onPagerClicked(skip: Boolean)
    }
}
