/*
 * Carries a block check reply made of an optional title, message and success flag, written to a
 * Parcel as two strings followed by a nullable Boolean.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class CheckBlockResponse(
    // "title"
    val title: String?,
    // "message"
    val message: String?,
    // "success"
    val success: Boolean?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        // A null success writes a single 0. Otherwise a flag of 1 comes before the 1 or 0 value,
        // and createFromParcel reads that value only after it has seen the flag.
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckBlockResponse> =
            object : Parcelable.Creator<CheckBlockResponse>{
                override fun createFromParcel(parcel: Parcel)= CheckBlockResponse(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
                override fun newArray(size: Int): Array<CheckBlockResponse?> = arrayOfNulls(size)
            }
    }
}
