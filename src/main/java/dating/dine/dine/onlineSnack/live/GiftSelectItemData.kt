/*
 * Describes one gift cell: key, name, price, image URL and a callback that receives a String.
 * equals and hashCode both cover all five properties, so they stay consistent with each other.
 */
package dating.dine.dine.onlineSnack.live

class GiftSelectItemData(
    val giftKey: String,
    val giftName: String,
    val giftPrice: Int,
    val giftImageUrl: String,
    val onClickItemListener: (String) -> Unit,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftSelectItemData) return false

        if (giftKey != other.giftKey) return false
        if (giftName != other.giftName) return false
        if (giftPrice != other.giftPrice) return false
        if (giftImageUrl != other.giftImageUrl) return false
        // The listener takes part in equality, so two items with the same gift data but separate
        // listener instances compare unequal.
        if (onClickItemListener != other.onClickItemListener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = giftKey.hashCode()
        result = 31 * result + giftName.hashCode()
        // Price is already an Int, so it is folded in directly with no hashCode call.
        result = 31 * result + giftPrice
        result = 31 * result + giftImageUrl.hashCode()
        result = 31 * result + onClickItemListener.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnlineSnackLiveGiftSelectItemDataSource(giftKey=$giftKey, giftName=$giftName, giftPrice=$giftPrice, giftImageUrl=$giftImageUrl, onClickItemListener=$onClickItemListener)"
    }
}
