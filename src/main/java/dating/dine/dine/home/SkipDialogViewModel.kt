/*
 * Data-binding view model for the skip confirmation dialog: both click handlers forward to the
 * listener, and the message text shown depends on whether swipe is enabled.
 */
package dating.dine.dine.home

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R

class SkipDialogViewModel(val skipDialogView : SkipDialogListener, val context : Context) : BaseObservable()
{

    interface SkipDialogListener
    {
        fun onSkipConfirmed()
        fun onSkipCancelled()
    }

    /**
     * Starts as true, so getMessage returns the swipe text until setSwipeEnabled(false) is called.
     */
    private var swipeEnabled = true

    fun onConfirmClick(view : View)
    {
        skipDialogView.onSkipConfirmed()
    }

    fun onCancelClick(view : View)
    {
        skipDialogView.onSkipCancelled()
    }

    fun setSwipeEnabled(swipeEnabled : Boolean)
    {
        this.swipeEnabled = swipeEnabled
    }

    fun getMessage() : String = context.getString(if (swipeEnabled) R.string.skip_warning_description_swipe else R.string.skip_warning_description_touch )
}
