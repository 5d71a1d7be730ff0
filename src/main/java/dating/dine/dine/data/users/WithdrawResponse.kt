/*
 * Holds an optional URL from a withdraw response and passes it between Android components as a
 * Parcelable, using a single string slot.
 */
package dating.dine.dine.data.users

import android.os.Parcel
import android.os.Parcelable

data class WithdrawResponse(
    val extra_url: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawResponse> = Creator()
    }

    class Creator : Parcelable.Creator<WithdrawResponse> {
        override fun createFromParcel(boom: Parcel): WithdrawResponse {
            return WithdrawResponse(
                extra_url = boom.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<WithdrawResponse>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(extra_url)
        Unit
    }
}
