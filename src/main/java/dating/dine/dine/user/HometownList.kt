/*
 * Parcelable holder for one hometown category and its list of value strings, which Gson can also
 * fill from JSON through the serialized names.
 */
package dating.dine.dine.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HometownList(
    @SerializedName("category") var category: String,
    @SerializedName("values") var values:MutableList<String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order, category then values, must match the read order in createFromParcel.
        parcel.writeString(category)
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<HometownList> {
        override fun createFromParcel(parcel: Parcel): HometownList {
            return HometownList(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<HometownList?> {
            return arrayOfNulls(size)
        }

    }

}
