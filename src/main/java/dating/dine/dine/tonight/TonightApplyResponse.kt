/*
 * Wraps the user and tonight_summary objects returned by an apply request and makes them
 * Parcelable, writing the user first and the summary second.
 */
package dating.dine.dine.tonight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import dating.dine.dine.data.tonight.TonightSummary
import dating.dine.dine.data.users.DineUser

data class TonightApplyResponse(
        @SerializedName("user") val user: DineUser,
        @SerializedName("tonight_summary") val tonightSummary: TonightSummary)
    : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the user's class along with its data, so reading needs a class
        // loader. The summary is written raw and must be read back with TonightSummary.CREATOR.
        out.writeParcelable(user, flags)
        tonightSummary.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<TonightApplyResponse> {
        override fun createFromParcel(parcel: Parcel): TonightApplyResponse {
            // Reads in the same order as writeToParcel; swapping the two reads would misread the
            // parcel.
            return TonightApplyResponse(
                    parcel.readParcelable(TonightApplyResponse::class.java.classLoader),
                    TonightSummary.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TonightApplyResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
