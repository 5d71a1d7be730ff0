/*
 * Holds a banner's key, its image and link URLs and its display window as Unix-second Ints, and
 * writes them to a Parcel as three Strings followed by two Ints.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class OnlineSnackBanner(
    val key: String,
    val banner_image_url: String,
    val link_url: String,
    val start_unixtime: Int,
    val finish_unixtime: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(banner_image_url)
        out.writeString(link_url)
        out.writeInt(start_unixtime)
        out.writeInt(finish_unixtime)
    }

    class Creator : Parcelable.Creator<OnlineSnackBanner> {

        /**
         * The non-null assertion on each readString relies on writeToParcel having written
         * non-null Strings; reading in a different order would throw or put values into the wrong
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): OnlineSnackBanner {
            return OnlineSnackBanner(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OnlineSnackBanner?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnlineSnackBanner> = Creator()
    }

}
