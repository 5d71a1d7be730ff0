/*
 * Carries an Audience and a nullable token through an Android Parcel. The audience's own bytes
 * come first, then the token string, and the parcel constructor reads them back in that same
 * order.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class AudienceResponse(
    val audience: Audience,
    val token: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        Audience.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay first, because the parcel constructor passes the parcel to Audience.CREATOR
        // before it reads the token.
        audience.writeToParcel(parcel, flags)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudienceResponse> {
        override fun createFromParcel(parcel: Parcel): AudienceResponse {
            return AudienceResponse(parcel)
        }

        override fun newArray(size: Int): Array<AudienceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
