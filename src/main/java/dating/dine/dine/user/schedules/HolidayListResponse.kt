/*
 * Wraps the holiday list returned by the server and makes it Parcelable. It writes the element
 * count first, then each Holiday through Holiday's own writeToParcel, and reads them back in the
 * same order through Holiday.CREATOR.
 */
package dating.dine.dine.user.schedules

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HolidayListResponse(
    @SerializedName("holidays") val holidays: List<Holiday>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count must come first: createFromParcel reads it to know how many Holiday records
        // follow. An empty list writes just 0.
        out.writeInt(holidays.size)
        holidays.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HolidayListResponse> {
        override fun createFromParcel(parcel: Parcel): HolidayListResponse {
            val size = parcel.readInt()
            val list = ArrayList<Holiday>(size)
            for (i in 0 until size) {
                // Each call consumes exactly one name and one long from the parcel.
                list.add(Holiday.CREATOR.createFromParcel(parcel))
            }
            return HolidayListResponse(
                list
                             )
        }

        override fun newArray(size: Int): Array<HolidayListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
