/*
 * Holds one mutable row for MultipleSelectionView, with a key that falls back to its display
 * value.
 */
package dating.dine.dine.common.views

import dating.dine.dine.optimizes.SelectableProperty

class SelectionItem(
    var value: String,
    var itemKey: String? = null, var isSelectable: Boolean = true
) {
    var isSelected: Boolean = false

    fun toSelectablePropertyItem(): SelectableProperty {
        return SelectableProperty(propertyName = value, selected = isSelected, propertyKey = getKey())
    }

    /**
     * SelectionItem("Red") gives "Red"; with itemKey "r1" it gives "r1".
     */
    fun getKey(): String {
        return itemKey ?: value
    }
}
