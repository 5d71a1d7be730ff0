/*
 * Data-binding model for one row of a multiple-selection list, reading value and checked state
 * straight from the wrapped SelectionItem.
 */
package dating.dine.dine.common.views

import android.view.View

import androidx.databinding.BaseObservable

class MultipleSelectionItemViewModel(
        private var selectionItem: SelectionItem,
        private val multipleSelectionItemView: MultipleSelectionItemView
) : BaseObservable() {

    fun getValue(): String {
        return selectionItem.value
    }

    fun isChecked(): Boolean {
        return selectionItem.isSelected
    }

    fun onItemSelected(view: View) {
        // The item is mutated in place, then bindings refresh before the listener hears the new
        // state.
        selectionItem.isSelected = selectionItem.isSelected.not()

        notifyChange()
        multipleSelectionItemView.onItemSelectionChanged(selectionItem, selectionItem.isSelected)
    }

    fun setItem(selectionItem: SelectionItem) {
        this.selectionItem = selectionItem
        notifyChange()
    }
}
