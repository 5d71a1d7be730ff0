/*
 * One template message and the callback that receives it when tapped. equals and hashCode both
 * cover the text and the callback instance, so they stay consistent.
 */
package dating.dine.dine.onlineSnack.live

class TempMsgItemData(val message: String, val onClick: (String) -> Unit) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TempMsgItemData) return false

        if (message != other.message) return false
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnlineSnackTempMsgItemDataSource(message=$message, onClick=$onClick)"
    }
}
