/*
 * Holds one selectable option with a mutable selected flag and converts it into a SelectionItem
 * for shared selection views.
 */
package dating.dine.dine.optimizes

import dating.dine.dine.common.views.SelectionItem

class SelectableProperty(
    val propertyName: String?,
    var selected: Boolean,
    val propertyKey: String? = null
) {
    /**
     * Prefers the key, then the name; for example, name "A" with key "a" gives "a", and a null
     * name and key give an empty string.
     */
    fun getLabel(): String {
        return propertyKey ?: propertyName ?: ""
    }

    /**
     * Compares selected as well, so flipping the flag changes equality and hashCode, and an
     * instance already in a hashed set can't be found after the change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableProperty) return false

        if (propertyName != other.propertyName) return false
        if (selected != other.selected) return false
        if (propertyKey != other.propertyKey) return false

        return true
    }

    fun toSelectionItem(): SelectionItem =
        SelectionItem(propertyName ?: "", getLabel()).apply { isSelected = this@SelectableProperty.selected }


    override fun hashCode(): Int {
        var result = propertyName?.hashCode() ?: 0
        result = 31 * result + selected.hashCode()
        result = 31 * result + (propertyKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectablePropertyItem(property=$propertyName, isSelected=$selected, propertyKey=$propertyKey)"
    }
}
