/*
 * Holds one suggested area's name and state code for a list row and reports them to a listener
 * when the row is tapped.
 */
package dating.dine.dine.tutorial

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.users.SuggestedLocsation

class AreaItemViewModel(val areaItemSelectedListener: AreaItemSelectedListener
): BaseObservable() {
    var areaName : String = ""
    var stateCode : String = ""

    /**
     * Null fields become empty strings, and notifyChange refreshes every bound view.
     */
    fun bindLocation(location: SuggestedLocsation) {
        areaName = location.name ?: ""
        stateCode = location.state_code ?: ""
        notifyChange()
    }

    fun onItemSelected(v: View) {
        areaItemSelectedListener.onAreaSelected(areaName, stateCode)
    }

    interface AreaItemSelectedListener {
        fun onAreaSelected(area: String, stateCode: String)
    }

}
