/*
 * Wraps the list returned under suggested_schedules and parcels it as a count followed by each
 * element's own fields, written inline.
 */
package dating.dine.dine.data.matches

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuggestedSchedulesResponse(
    @field:SerializedName("suggested_schedules") val suggestedSchedules:List<SuggestedSchedulesData>
):Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many entries to read: two schedules write 2
        // and then four ints, and an empty list writes only 0.
        out.writeInt(suggestedSchedules.size)
        suggestedSchedules.forEach{ suggestedSchedulesData ->
            suggestedSchedulesData.writeToParcel(out, flags)
        }
    }

    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<SuggestedSchedulesResponse> = object :Parcelable.Creator<SuggestedSchedulesResponse>{
            override fun createFromParcel(parcel: Parcel): SuggestedSchedulesResponse {
                val count = parcel.readInt()
                val list = ArrayList<SuggestedSchedulesData>(count)
                for(i in 0 until count){
                    // Elements are read through the element CREATOR directly, because no class
                    // name was written for them.
                    list.add(SuggestedSchedulesData.CREATOR.createFromParcel(parcel))
                }
                return SuggestedSchedulesResponse(list)
            }

            override fun newArray(size: Int): Array<SuggestedSchedulesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
