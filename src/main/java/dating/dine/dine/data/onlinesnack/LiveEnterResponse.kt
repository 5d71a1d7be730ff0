/*
 * Flattens a live enter response into a Parcel and rebuilds it so it can pass between Android
 * components. The nullable Audience and confirm_duration are each preceded by a 1/0 presence
 * marker. The constructor reads fields in exactly the order writeToParcel writes them.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class LiveEnterResponse(
        val audience: Audience?,
        val confirm_duration: Int?,
        val title: String?,
        val message: String?,
        val success: Boolean
) : Parcelable {

    /**
     * Each marker is read before its value, so a 0 marker skips the payload. A null
     * confirm_duration writes only 0, while a value of 30 writes 1 and then 30.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else Audience.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readInt(),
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
            audience.writeToParcel(dest, flags)
        }

        if (confirm_duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(confirm_duration)
        }
        dest.writeString(title)
        dest.writeString(message)
        dest.writeInt((if (success) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveEnterResponse> = object : Parcelable.Creator<LiveEnterResponse> {
            override fun createFromParcel(source: Parcel) = LiveEnterResponse(source)
            override fun newArray(size: Int): Array<LiveEnterResponse?> = arrayOfNulls(size)
        }
    }
}
