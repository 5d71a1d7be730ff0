/*
 * Carries four non-null strings about a follower and copies them into and out of a Parcel in the
 * fixed order key, first_name, gender, image_url.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class FollowerDigest(
    val key: String,
    val first_name: String,
    val gender: String,
    val image_url: String
) : Parcelable {
    /**
     * Each !! throws NullPointerException if that slot holds a null string. Parcels produced by
     * writeToParcel never do, since all four properties have non-null types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(first_name)
        parcel.writeString(gender)
        parcel.writeString(image_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowerDigest> {
        override fun createFromParcel(parcel: Parcel): FollowerDigest {
            return FollowerDigest(parcel)
        }

        override fun newArray(size: Int): Array<FollowerDigest?> {
            return arrayOfNulls(size)
        }
    }
}
