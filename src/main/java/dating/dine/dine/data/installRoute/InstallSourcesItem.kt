/*
 * Holds one install source's image URL, name and key, and serializes them as three strings into a
 * Parcel. The Creator reads the strings back in write order, and categories call it once per item
 * while unpacking their lists.
 */
package dating.dine.dine.data.installRoute

import android.os.Parcel
import android.os.Parcelable

data class InstallSourcesItem(
    val image_url: String,
    val name: String,
    val key: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This field order is the wire order that createFromParcel must follow.
        parcel.writeString(image_url)
        parcel.writeString(name)
        parcel.writeString(key)
    }

    class Creator : Parcelable.Creator<InstallSourcesItem> {
        override fun createFromParcel(parcel: Parcel): InstallSourcesItem {
            return InstallSourcesItem(
                image_url = parcel.readString()!!,
                name = parcel.readString()!!,
                key = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InstallSourcesItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallSourcesItem> = Creator()
    }
}
