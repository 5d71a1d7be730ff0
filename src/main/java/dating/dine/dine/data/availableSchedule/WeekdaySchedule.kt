/*
 * Holds an optional array of weekday ints plus minimum and maximum start times. Gson fills it and
 * it travels in Parcels, also nested inside GetAvailableScheduleData. equals, hashCode and
 * toString are written out because arrays otherwise compare and print by reference. The Parcel
 * layout is a presence flag, then the size and elements, then min and max.
 */
package dating.dine.dine.data.availableSchedule

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WeekdaySchedule(
    val weekday: Array<Int>?,
    @SerializedName("min_start_time")
    val minStartTime: Int,
    @SerializedName("max_start_time")
    val maxStartTime: Int
) : Parcelable {

    // Equality and hash only take the weekdays into account.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeekdaySchedule

        // Both null counts as equal and only one null counts as unequal; otherwise the arrays are
        // compared element by element, so [1,3] equals a separate [1,3] array.
        if (weekday != null) {
            if (other.weekday == null) return false
            if (!weekday.contentEquals(other.weekday)) return false
        } else if (other.weekday != null) return false

        return true
    }

    override fun hashCode(): Int {
        return weekday?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        // contentToString prints "null" for a null array instead of an identity string.
        return "WeekdaySchedule(weekday=${weekday.contentToString()}, minStartTime=$minStartTime, maxStartTime=$maxStartTime)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, [2,4] writes 1, 2, 2, 4, and then min and max follow; a null array writes
        // only 0 before them.
        if (weekday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weekday.size)
            for (i in weekday) {
                parcel.writeInt(i)
            }
        }
        parcel.writeInt(minStartTime)
        parcel.writeInt(maxStartTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WeekdaySchedule> {
        override fun createFromParcel(parcel: Parcel): WeekdaySchedule {
            return WeekdaySchedule(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size is read first, then the initializer reads that many ints in index
                    // order.
                    Array(parcel.readInt()) {
                        parcel.readInt()
                    }
                },
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WeekdaySchedule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeekdaySchedule> = Creator()
    }
}
