/*
 * Binds one SelectableProperty row: isSelected reads the current property on every access, and a
 * click hands that property to the listener, which decides how the selection changes.
 */
package dating.dine.dine.optimizes

import android.view.View
import androidx.databinding.BaseObservable

class PropertyItemViewModel(
    var property: SelectableProperty,
    val targetItemView: SelectionListener
) : BaseObservable() {
    val isSelected: Boolean
        get() = property.selected

    fun onItemClicked(view: View) {
        targetItemView.onTargetItemSelected(property)
    }

    interface SelectionListener {
        fun onTargetItemSelected(property: SelectableProperty)
    }

}
