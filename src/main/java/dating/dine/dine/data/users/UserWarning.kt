/*
 * Models a user warning read from JSON through Gson names, checks whether it is active at a given
 * time, and carries it between Android components as a Parcelable. The Creator rebuilds an
 * instance by reading fields in exactly the order writeToParcel writes them, so the two must
 * change together.
 */
package dating.dine.dine.data.users

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserWarning(
    @SerializedName("key") val key: String,
    @SerializedName("reason") val reason: String,
    @SerializedName("reason_type") val reasonType: String,
    @SerializedName("expire_unixtime") val expireUnixtime: Long,
    @SerializedName("start_unixtime") val startUnixtime: Long,
    @SerializedName("cancelled") val cancelled: Boolean?,
    @SerializedName("restricted") val restricted: Boolean?
) : Parcelable {
    // Valid when not cancelled and the given (or current) unix time lies in [start, expire); a zero bound means unset.
    fun isValid(unixTime: Long? = null): Boolean {
        // A cancelled value of null counts as not cancelled.
        if (cancelled == true) return false

        // The default time is whole seconds since the epoch, matching the unixtime fields.
        val currentUnixTime = unixTime ?: (System.currentTimeMillis() / 1000)

        // For example, with start 100 and expire 200, time 150 is valid, while time 200 (the end
        // is exclusive) and time 50 are not.
        return !(currentUnixTime < startUnixtime || startUnixtime == 0L ||
                currentUnixTime >= expireUnixtime || expireUnixtime == 0L)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserWarning> = Creator()
    }

    class Creator : Parcelable.Creator<UserWarning> {
        override fun createFromParcel(boom: Parcel): UserWarning {
            return UserWarning(
                key = boom.readString()!!,
                reason = boom.readString()!!,
                reasonType = boom.readString()!!,
                expireUnixtime = boom.readLong(),
                startUnixtime = boom.readLong(),
                cancelled = if (boom.readInt() == 0) null else boom.readInt() != 0,
                restricted = if (boom.readInt() == 0) null else boom.readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserWarning>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(key)
        writeString(reason)
        writeString(reasonType)
        writeLong(expireUnixtime)
        writeLong(startUnixtime)

        // Nullable booleans: a presence flag, then the value.
        val cancelledAux = cancelled
        if (cancelledAux == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (cancelledAux) 1 else 0)
        }

        val restrictedAux = restricted
        if (restrictedAux == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (restrictedAux) 1 else 0)
        }

        // Ends the run block with Unit so the expression body matches writeToParcel's Unit return.
        Unit
    }
}
