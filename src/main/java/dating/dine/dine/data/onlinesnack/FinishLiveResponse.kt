/*
 * Bundles two optional nested objects, a title, a message and a success flag, and flattens them
 * into a Parcel field by field. writeToParcel and the Parcel constructor form a pair, and the
 * reader consumes the fields in exactly the order they were written.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class FinishLiveResponse(
    val snack: SnackDigest?,
    val live: LiveDigest?,
    val title: String?,
    val message: String?,
    val success: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SnackDigest.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LiveDigest.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A lone 0 marker stands for null, while 1 is followed by the digest's own fields. The
        // constructor reads those fields back only after it sees a nonzero marker.
        if (snack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            snack.writeToParcel(parcel,flags)
        }

        if (live == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            live.writeToParcel(parcel,flags)
        }

        parcel.writeString(title)
        parcel.writeString(message)
        // The flag is stored as 1 or 0, and the constructor maps any nonzero value back to true.
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinishLiveResponse> {
        override fun createFromParcel(parcel: Parcel): FinishLiveResponse {
            return FinishLiveResponse(parcel)
        }

        override fun newArray(size: Int): Array<FinishLiveResponse?> {
            return arrayOfNulls(size)
        }
    }
}
