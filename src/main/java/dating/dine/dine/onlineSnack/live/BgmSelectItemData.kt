/*
 * Holds one background-music category row for the selection grid, with a mutable selected flag and
 * a callback that takes an Int. equals, hashCode and toString are written by hand over all three
 * properties.
 */
package dating.dine.dine.onlineSnack.live

import dating.dine.dine.data.onlinesnack.LiveBgmCategory

class BgmSelectItemData(
    val category: LiveBgmCategory,
    var selected: Boolean,
    val onClickListener: (Int) -> Unit,
) {
    @set:JvmName("setIsSelected")
    var isSelected by ::selected

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgmSelectItemData) return false

        if (category != other.category) return false
        if (selected != other.selected) return false
        if (onClickListener != other.onClickListener) return false

        return true
    }

    /**
     * Because selected is mutable, this hash changes whenever it flips, so an item should not be
     * toggled while it sits in a hash-based set or map.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + onClickListener.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnlineSnackLiveBgmSelectItemDataSource(category=$category, isSelected=$selected, onClickListener=$onClickListener)"
    }
}
