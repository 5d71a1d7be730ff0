/*
 * Parcels the result of a gift action, which carries an optional OwnerDigest, an optional
 * LiveComment, and a title, message and success flag. Each nested object is preceded by a 1/0
 * marker and written inline by its own writeToParcel. The constructor reads markers, objects and
 * fields in the same order they are written.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class LiveGiftsResponse (
        val user: OwnerDigest?,
        val comment: LiveComment?,
        val title: String?,
        val message: String?,
        val success: Boolean
) : Parcelable {

    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else OwnerDigest.CREATOR.createFromParcel(source),
            if (source.readInt() != 0) LiveComment.CREATOR.createFromParcel(source) else null,
            source.readString(),
            source.readString(),
            source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }

        if (comment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            comment.writeToParcel(dest, flags)
        }

        dest.writeString(title)
        dest.writeString(message)
        dest.writeInt((if (success) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveGiftsResponse> = object : Parcelable.Creator<LiveGiftsResponse> {
            override fun createFromParcel(source: Parcel) = LiveGiftsResponse(source)
            override fun newArray(size: Int): Array<LiveGiftsResponse?> = arrayOfNulls(size)
        }
    }

}
