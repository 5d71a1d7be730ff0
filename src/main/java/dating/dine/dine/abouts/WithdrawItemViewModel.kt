/*
 * Data-binding model for one reason row: its text, check icon and background color all derive from
 * the item's isChedked flag.
 */
package dating.dine.dine.abouts

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.R
import dating.dine.dine.data.users.WithdrawItem

class WithdrawItemViewModel(@JvmField var item: WithdrawItem, val listener: WithdrawItemListener) :
    BaseObservable() {


    fun getBackgroundColor() = if (isChecked()) R.color.bg else R.color.white

    fun getReason(): String = item.reason

    fun getIcon() = if (isChecked()) R.drawable.ic_checked_accent else R.drawable.ic_check

    fun isChecked() = item.isChedked

    fun setItem(withdrawItem: WithdrawItem){
        item = withdrawItem
        notifyChange()
    }

    /**
     * A click flips the flag, refreshes every bound property with notifyChange, then tells the
     * listener whether the reason was selected or deselected.
     */
    fun onItemClicked(view: View) {
        item.isChedked = !item.isChedked
        notifyChange()
        val reason = item.reason
        if (item.isChedked) listener.onReasonSelected(reason)
        else listener.onReasonDeselected(reason)
    }


    interface WithdrawItemListener {
        fun onReasonSelected(reason: String)

        fun onReasonDeselected(reason: String)
    }
}
