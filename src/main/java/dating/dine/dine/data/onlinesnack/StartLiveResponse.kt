/*
 * Carries the result of starting a live session and flattens it into an Android Parcel in one
 * fixed order. It holds optional snack and live records, an optional token, title and message, and
 * a success flag.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class StartLiveResponse(val snack: SnackDigest?, val live: SnackLives?, val token: String?, val title: String?, val message: String?, val success: Boolean) : Parcelable {
    constructor(source: Parcel) : this(
            if(0 == source.readInt()) {
                null
            } else {
                SnackDigest.CREATOR.createFromParcel(source)
            },
            if(0 != source.readInt()) {
                SnackLives.CREATOR.createFromParcel(source)
            } else {
                null
            },
            source.readString(),
            source.readString(),
            source.readString(),
            0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(null == snack) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            snack.writeToParcel(dest, flags)
        }
        if(null == live) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            live.writeToParcel(dest, flags)
        }
        dest.writeString(token)
        dest.writeString(title)
        dest.writeString(message)
        // Written last, so the reading constructor must read it after the three strings.
        dest.writeInt((if (success) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartLiveResponse> = object : Parcelable.Creator<StartLiveResponse> {
            override fun createFromParcel(source: Parcel): StartLiveResponse = StartLiveResponse(source)
            override fun newArray(size: Int): Array<StartLiveResponse?> = arrayOfNulls(size)
        }
    }
}
