package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class LiveConfirmResponse(
    val audience: Audience?,
    val title: String?,
    val message: String?,
    val success: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveConfirmResponse> = object : Parcelable.Creator<LiveConfirmResponse> {
            override fun createFromParcel(parcel: Parcel): LiveConfirmResponse {
                return LiveConfirmResponse(
                    audience = if (parcel.readInt() != 0) Audience.CREATOR.createFromParcel(parcel) else null,
                    title = parcel.readString(),
                    message = parcel.readString(),
                    success = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LiveConfirmResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 or 0 flag tells the reader whether Audience data follows. A null audience writes
        // just the 0 and no nested fields.
        parcel.writeInt(if (audience != null) 1 else 0)
        audience?.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(message)
        // success is written as 1 or 0, and createFromParcel reads any nonzero value as true.
        parcel.writeInt(if (success) 1 else 0)
    }
}
