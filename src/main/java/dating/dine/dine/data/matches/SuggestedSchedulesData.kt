/*
 * Carries one suggested schedule as a start_unixtime value and a later_range value, read by Gson
 * and parcelled as two ints.
 */
package dating.dine.dine.data.matches

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuggestedSchedulesData(
    @field:SerializedName("start_unixtime") val startUnixtime:Int,
    @field:SerializedName("later_range") val laterRange:Int
    ):Parcelable{

    override fun describeContents()= 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(startUnixtime)
        out.writeInt(laterRange)
    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<SuggestedSchedulesData> = object: Parcelable.Creator<SuggestedSchedulesData>{
            // Reads the two ints in the order writeToParcel wrote them; swapping either side would
            // silently exchange the start and the range.
            override fun createFromParcel(parcel: Parcel): SuggestedSchedulesData {
                return SuggestedSchedulesData(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SuggestedSchedulesData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
