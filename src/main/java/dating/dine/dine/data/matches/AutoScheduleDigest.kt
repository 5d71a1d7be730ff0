/*
 * Gson-mapped, Parcelable schedule entry for a match, with all times in Unix seconds. Its helpers
 * compare the expiry against the current clock to decide whether a countdown shows, and how long
 * the full countdown is.
 */
package dating.dine.dine.data.matches

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.math.max

@kotlinx.android.parcel.Parcelize
data class AutoScheduleDigest(@SerializedName("key")
                              val key: String = "",
                              @SerializedName("match_key")
                              val matchKey: String = "",
                              @SerializedName("restaurant_digest")
                              val restaurantDigest: RestaurantDigest?,
                              @SerializedName("start_unixtime")
                              val startUnixtime: Long = 0,
                              @SerializedName("status")
                              val status: String = "",
                              @SerializedName("expire_unixtime")
                              val expireUnixtime: Long = 0,
                              @SerializedName("expiration_updated_unixtime")
                              val expirationUpdatedUnixtime: Long = 0,
                              @SerializedName("can_user_approve")
                              val canUserApprove: Boolean = false

) : Parcelable {
    fun remainTime(): Long {
        // Date().time is in milliseconds, so dividing by 1000 matches the seconds in
        // expireUnixtime; a past expiry clamps to 0.
        val time = expireUnixtime - Date().time / 1000
        return max(0, time)
    }

    /**
     * True only when the user may approve and the expiry is still ahead.
     */
    fun showTimeLimit(): Boolean {
        return canUserApprove && remainTime() > 0
    }

    fun timeLimit(): Long {
        // Span from the last expiry update to the expiry, e.g. 1000 and 4600 give 3600; a negative
        // gap clamps to 0.
        val limit = max(0, expireUnixtime - expirationUpdatedUnixtime)
        // Falls back to 48 hours (in seconds) when no limit is known
        return if (limit == 0L) 172800L else limit
    }
}
