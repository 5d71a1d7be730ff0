/*
 * Holds one list cell: its ItemType, the user's key and name, a sex flag, image URLs, a mutable
 * selected flag and a click callback. Only type is required, and a blank shimmer cell uses all the
 * defaults. equals and hashCode are written by hand over every field, including the listener,
 * which is compared with its own equals.
 */
package dating.dine.dine.allAtOnce

class AllAtOnceItemData(
        val type: ItemType,
        val userKey: String = "",
        val userName: String = "",
        val isMale: Boolean = false,
        val userImageUrl: String = "",
        val restaurantImageUrl: String = "",
        var isSelected: Boolean = false,
        val onClickListener: (String, Int) -> Unit = { _, _ -> }
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllAtOnceItemData) return false

        if (type != other.type) return false
        if (userKey != other.userKey) return false
        if (userName != other.userName) return false
        if (isMale != other.isMale) return false
        if (userImageUrl != other.userImageUrl) return false
        if (restaurantImageUrl != other.restaurantImageUrl) return false
        // isSelected is mutable and part of equals and hashCode. An item changed after being used
        // as a hash key will no longer match its old hash.
        if (isSelected != other.isSelected) return false
        if (onClickListener != other.onClickListener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + userKey.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + isMale.hashCode()
        result = 31 * result + userImageUrl.hashCode()
        result = 31 * result + restaurantImageUrl.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + onClickListener.hashCode()
        return result
    }

    override fun toString(): String {
        return "AllAtOnceItemDataSource(type=$type, userKey=$userKey, userName=$userName, isMale=$isMale, userImageUrl=$userImageUrl, restaurantImageUrl=$restaurantImageUrl, isSelected=$isSelected, onClickListener=$onClickListener)"
    }

}
