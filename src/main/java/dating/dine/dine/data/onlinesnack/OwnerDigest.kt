/*
 * Parcels four non-null Strings (key, first name, gender and image URL), which writeToParcel and
 * the nested Creator write and read back in that order.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

/**
 * Condensed info about an owner
 *
 */
data class OwnerDigest(
    val key: String,
    val first_name: String,
    val gender: String,
    val image_url: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(first_name)
        out.writeString(gender)
        out.writeString(image_url)
    }

    class Creator : Parcelable.Creator<OwnerDigest> {

        /**
         * Each readString is asserted non-null to fit the non-null constructor parameters, so a
         * parcel with a null in any slot throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): OwnerDigest {
            return OwnerDigest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OwnerDigest?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OwnerDigest> = Creator()
    }

}
