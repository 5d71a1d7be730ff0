package dating.dine.dine.offer

import android.view.View
import androidx.databinding.BaseObservable

/**
 * One user of the offer-request grid: the image key the row shows, its subtitle and whether the
 * user is picked. A tap flips the pick and tells the owner.
 */
class OfferItemViewModel(
    private val imageKey: String,
    private val subtitle: String,
    private var selected: Boolean = false,
    private val onSelectionChanged: (OfferItemViewModel) -> Unit = {}
) : BaseObservable() {

    fun getImageKey(): String = imageKey

    fun getSubtitle(): String = subtitle

    fun isSelected(): Boolean = selected

    fun onItemSelected(view: View) {
        selected = !selected
        notifyChange()
        onSelectionChanged(this)
    }
}
