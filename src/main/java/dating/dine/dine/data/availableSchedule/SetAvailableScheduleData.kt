/*
 * Holds day and night weekday strings with optional minimum and maximum start times. Gson maps
 * them to snake_case keys, and they are flattened into a Parcel. Each nullable Int goes into the
 * Parcel as a presence flag followed by the value when one exists. Creator must read the fields in
 * exactly the write order: day weekday, day min, day max, night weekday, night min, night max.
 * Reordering either side shifts every later read onto the wrong field.
 */
package dating.dine.dine.data.availableSchedule

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SetAvailableScheduleData(
    @SerializedName("day_weekday")
    val dayWeekday: String?,
    @SerializedName("day_min_start_time")
    val dayMinStartTime: Int?,
    @SerializedName("day_max_start_time")
    val dayMaxStartTime: Int?,
    @SerializedName("night_weekday")
    val nightWeekday: String?,
    @SerializedName("night_min_start_time")
    val nightMinStartTime: Int?,
    @SerializedName("night_max_start_time")
    val nightMaxStartTime: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no flag, because writeString accepts null and readString gives null back.
        parcel.writeString(dayWeekday)
        // Example: a null dayMinStartTime writes only 0, while 600 writes 1 and then 600, so the
        // reader consumes one int or two.
        if (dayMinStartTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dayMinStartTime)
        }
        if (dayMaxStartTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dayMaxStartTime)
        }
        parcel.writeString(nightWeekday)
        if (nightMinStartTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nightMinStartTime)
        }
        if (nightMaxStartTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nightMaxStartTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SetAvailableScheduleData> {
        override fun createFromParcel(parcel: Parcel): SetAvailableScheduleData {
            // Each flag is read first, and a value is read only when the flag is nonzero. A flag
            // of 0 yields null without consuming a value, which keeps the next read aligned with
            // the next field.
            return SetAvailableScheduleData(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<SetAvailableScheduleData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetAvailableScheduleData> = Creator()
    }
}
