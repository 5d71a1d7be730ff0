/*
 * Parcels a live exit response so it can cross Android component boundaries, and rebuilds it
 * through CREATOR. The layout is a presence marker with an optional Audience, two nullable
 * strings, then success as 1 or 0, and the constructor must read in that same order.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class LiveExitResponse(
        val audience: Audience?,
        val title: String?,
        val message: String?,
        val success: Boolean
) : Parcelable {

    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else Audience.CREATOR.createFromParcel(source),
            source.readString(),
            source.readString(),
            source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (audience == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Audience writes its fields inline after the marker, so its reader must consume
            // exactly what it writes or the title and message that follow will misalign.
            audience.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(message)
        dest.writeInt((if (success) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveExitResponse> = object : Parcelable.Creator<LiveExitResponse> {
            override fun createFromParcel(source: Parcel) = LiveExitResponse(source)
            override fun newArray(size: Int): Array<LiveExitResponse?> = arrayOfNulls(size)
        }
    }

}
