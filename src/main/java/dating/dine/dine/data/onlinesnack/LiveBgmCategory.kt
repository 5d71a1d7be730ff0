/*
 * Holds a name, an image URL string and a list of music URL strings, and writes them to a Parcel
 * in that order for the Parcel constructor to read back.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class LiveBgmCategory(
    val name: String,
    val image_url: String,
    val music_urls: List<String>
) : Parcelable {
    /**
     * createStringArrayList rebuilds the list written by writeStringList, and the !! throws if
     * that slot held a null list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image_url)
        parcel.writeStringList(music_urls)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveBgmCategory> {
        override fun createFromParcel(parcel: Parcel): LiveBgmCategory {
            return LiveBgmCategory(parcel)
        }

        override fun newArray(size: Int): Array<LiveBgmCategory?> {
            return arrayOfNulls(size)
        }
    }
}
