/*
 * Holds a named holiday and its Unix time as parsed by Gson from the "holidays" API payload, and
 * flattens it into a Parcel so it can be passed between Android components.
 */
package dating.dine.dine.user.schedules

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Holiday(
    @SerializedName("name") val name: String,
    @SerializedName("holiday_unixtime") val holidayUnixtime: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the name and then the time; createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeLong(holidayUnixtime)
    }

    companion object CREATOR : Parcelable.Creator<Holiday> {
        override fun createFromParcel(parcel: Parcel): Holiday {
            // The !! throws if the parcel holds a null string where the name should be.
            return Holiday(
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Holiday?> {
            return arrayOfNulls(size)
        }
    }
}
