/*
 * Carries two WeekdaySchedule values, one for day and one for night, and moves them through a
 * Parcel by handing each to WeekdaySchedule's own writer and CREATOR. Both sides use the same
 * order: day first, then night.
 */
package dating.dine.dine.data.availableSchedule

import android.os.Parcel
import android.os.Parcelable

data class GetAvailableScheduleData(
    val day: WeekdaySchedule,
    val night: WeekdaySchedule
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        day.writeToParcel(parcel, flags)
        night.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetAvailableScheduleData> {
        override fun createFromParcel(parcel: Parcel): GetAvailableScheduleData {
            val creator = WeekdaySchedule.CREATOR
            // Kotlin evaluates arguments left to right, so the first read fills day and the second
            // fills night, which matches the write order.
            return GetAvailableScheduleData(
                creator.createFromParcel(parcel),
                creator.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetAvailableScheduleData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetAvailableScheduleData> = Creator()
    }
}
