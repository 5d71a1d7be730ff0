/*
 * Callback told when a selection item's checked state is toggled.
 */
package dating.dine.dine.common.views

import androidx.annotation.Keep

@Keep
interface MultipleSelectionItemView {

    fun onItemSelectionChanged(item: SelectionItem, isChecked: Boolean)
}
