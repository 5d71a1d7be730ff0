/*
 * Bundles an optional user, an optional offer, a title, a message and a nullable success flag, and
 * moves them through a Parcel. The two nested objects go through writeParcelable and
 * readParcelable with this class's class loader, while the strings and the flag are written
 * directly. The constructor must read them in the same order.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.OfferItemResponse

data class GuestUserResponse(
    val to_user: DineUser?,
    val sent_offer: OfferItemResponse?,
    val title: String?,
    val message: String?,
    val success: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(GuestUserResponse::class.java.classLoader),
        parcel.readParcelable(GuestUserResponse::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        // presence flag first, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(to_user, flags)
        parcel.writeParcelable(sent_offer, flags)
        parcel.writeString(title)
        parcel.writeString(message)
        // The flag uses two Ints so that null stays distinct from false: null writes 0, false
        // writes 1 then 0, and true writes 1 then 1.
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuestUserResponse> {
        override fun createFromParcel(parcel: Parcel): GuestUserResponse {
            return GuestUserResponse(parcel)
        }

        override fun newArray(size: Int): Array<GuestUserResponse?> {
            return arrayOfNulls(size)
        }
    }
}
