/*
 * Describes a maintenance notice with a start and finish in Unix seconds, display texts, optional
 * button titles and a warningOnly flag. Gson fills it from snake_case keys, and it is passed
 * through Parcels. isValid tests whether a moment falls inside the window. Creator reads fields in
 * the same order writeToParcel writes them.
 */
package dating.dine.dine.data.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MaintenanceInfo(
    @SerializedName("type")
    val type: String,
    @SerializedName("start_unixtime")
    val startUnixtime: Long,
    @SerializedName("finish_unixtime")
    val finishUnixtime: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("mail_notice")
    val mailNotice: String?,
    @SerializedName("ok_title")
    val okTitle: String?,
    @SerializedName("cancel_title")
    val cancelTitle: String?,
    @SerializedName("warning_only")
    val warningOnly: Boolean
) : Parcelable {

    /**
     * Without an argument it uses the current time in seconds. It returns true only when start <=
     * t < finish and neither bound is 0. Example with start 100 and finish 200: t=100 is true,
     * t=200 is false, and any finish of 0 is never valid.
     */
    fun isValid(unixtime: Long? = null): Boolean {
        val _unixtime = unixtime ?: (System.currentTimeMillis() / 1000)
        if (_unixtime >= startUnixtime && startUnixtime != 0L) {
            if (_unixtime < finishUnixtime && finishUnixtime != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * String values for type; because type is a plain String, other values are not rejected.
     */
    class MaintenanceType {
        companion object {
            const val RESERVATION = "reservation"
            const val SUPPORT = "support"
        }
    }

    class Creator : Parcelable.Creator<MaintenanceInfo> {
        override fun createFromParcel(parcel: Parcel): MaintenanceInfo {
            return MaintenanceInfo(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MaintenanceInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceInfo> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeLong(startUnixtime)
        parcel.writeLong(finishUnixtime)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(mailNotice)
        parcel.writeString(okTitle)
        parcel.writeString(cancelTitle)
        // Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (warningOnly) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
