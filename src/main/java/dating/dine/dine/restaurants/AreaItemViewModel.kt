/*
 * Holds one area name for a row and hands it to the listener when the row is tapped; setAreaData
 * replaces the name and calls notifyChange so bound views refresh.
 */
package dating.dine.dine.restaurants

import android.view.View
import androidx.databinding.BaseObservable

class AreaItemViewModel(
    val areaItemSelectedListener: AreaItemSelectedListener
) : BaseObservable() {

    var areaName = ""

    fun onItemSelected(v: View) {
        areaItemSelectedListener.onAreaSelected(areaName)
    }

    fun setAreaData(areaName: String) {
        this.areaName = areaName
        notifyChange()
    }

    interface AreaItemSelectedListener {
        fun onAreaSelected(areaString: String)
    }
}
