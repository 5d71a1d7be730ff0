package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class LiveCommentResponse(
    val audience: Audience?,
    val comment: LiveComment?,
    val title: String?,
    val message: String?,
    val success: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveCommentResponse> = object : Parcelable.Creator<LiveCommentResponse> {
            override fun createFromParcel(parcel: Parcel): LiveCommentResponse {
                return LiveCommentResponse(
                    audience = if (parcel.readInt() != 0) Audience.CREATOR.createFromParcel(parcel) else null,
                    comment = if (parcel.readInt() != 0) LiveComment.CREATOR.createFromParcel(parcel) else null,
                    title = parcel.readString(),
                    message = parcel.readString(),
                    success = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LiveCommentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable object is preceded by a 1 or 0 flag. createFromParcel reads that flag
        // first and calls the nested CREATOR only when the flag is nonzero, so the flag and its
        // object must stay next to each other in the same order.
        parcel.writeInt(if (audience != null) 1 else 0)
        audience?.writeToParcel(parcel, flags)
        parcel.writeInt(if (comment != null) 1 else 0)
        comment?.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(if (success) 1 else 0)
    }
}
