/*
 * Hand-written Parcelable for a single has_dated flag: writeToParcel stores it as one byte, and
 * the CREATOR companion rebuilds it through the secondary constructor.
 */
package dating.dine.dine.data.matches

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ReviewDateResponse(@SerializedName("has_dated") val hasDated: Boolean) : Parcelable {
    /**
     * Reads back the byte written by writeToParcel, so any nonzero byte such as 1 gives true and 0
     * gives false.
     */
    constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (hasDated) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewDateResponse> {
        override fun createFromParcel(parcel: Parcel): ReviewDateResponse {
            return ReviewDateResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReviewDateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
