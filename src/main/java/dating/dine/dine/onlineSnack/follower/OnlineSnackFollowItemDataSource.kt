/*
 * Holds one follow-list row. A non-null reLoading marks the row as the placeholder whose bind
 * triggers loading. The secondary constructor maps null strings to "" and leaves followStatus
 * null. equals and hashCode cover all seven properties, including both callbacks. Two rows with
 * the same text but different callback objects are therefore unequal unless the callbacks compare
 * equal themselves.
 */
package dating.dine.dine.onlineSnack.follower

class OnlineSnackFollowItemDataSource(
    val key: String,
    val reLoading: (() -> Unit)?,
    val userIconUrl: String,
    val userName: String,
    val snackName: String,
    val followStatus: Boolean?,
    val followButtonCallback: ((Int) -> Unit),
) {
    // The form the follow list view model builds rows in: a tap handler, and a load-more action for the trailing row.
    constructor(key: String, onClickListener: (Int) -> Unit, imageUrl: String?, firstName: String?, snackName: String?, loadMoreAction: (() -> Unit)? = null) :
        this(key, loadMoreAction, imageUrl ?: "", firstName ?: "", snackName ?: "", null, onClickListener)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is dating.dine.dine.onlineSnack.follower.OnlineSnackFollowItemDataSource) return false
        if (this.key != other.key) return false
        if (this.reLoading != other.reLoading) return false
        if (this.userIconUrl != other.userIconUrl) return false
        if (this.userName != other.userName) return false
        if (this.snackName != other.snackName) return false
        if (this.followStatus != other.followStatus) return false
        if (this.followButtonCallback != other.followButtonCallback) return false
        return true
    }

    /**
     * This combines fields in the same order equals checks them, using a multiplier of 31 per
     * step; a null reLoading or followStatus adds 0.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (reLoading?.hashCode() ?: 0)
        result = 31 * result + userIconUrl.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + snackName.hashCode()
        result = 31 * result + (followStatus?.hashCode() ?: 0)
        result = 31 * result + followButtonCallback.hashCode()
        return result
    }

    /**
     * The callbacks appear here as their own toString output, not as their behaviour.
     */
    override fun toString(): String {
        return "OnlineSnackFollowItemDataSource(key=$key, reLoading=$reLoading, userIconUrl=$userIconUrl, userName=$userName, snackName=$snackName, followStatus=$followStatus, followButtonCallback=$followButtonCallback)"
    }
}
