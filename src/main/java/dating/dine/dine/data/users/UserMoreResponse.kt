/*
 * Carries a Gson-mapped account record of contact, name, card-status, food-preference and
 * reservation-profile fields, and copies it through an Android Parcel. The Parcel constructor and
 * writeToParcel must handle all nine fields in the same order.
 */
package dating.dine.dine.data.users

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserMoreResponse(
    @SerializedName("email")
    val email: String?,
    @SerializedName("tel")
    val tel: String?,
    @SerializedName("family_name")
    val familyName: String?,
    @SerializedName("given_name")
    val givenName: String?,
    @SerializedName("has_credit_info")
    val hasCreditInfo: Boolean,
    @SerializedName("edit_credit_info_url")
    val editCreditInfoUrl : String?,
    @SerializedName("allergy")
    val allergy: String?,
    @SerializedName("dislike_food")
    val dislikeFood: String?,
    @SerializedName("has_reservation_profile")
    val hasReservationProfile: Boolean
) : Parcelable {
    /**
     * Reads in declared order. The two Booleans travel as ints, and any nonzero value reads as
     * true. The strings need no presence flag because writeString and readString carry null
     * themselves.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    );

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(tel)
        parcel.writeString(familyName)
        parcel.writeString(givenName)
        // true is written as 1 and false as 0, matching the != 0 test on read.
        parcel.writeInt(if (hasCreditInfo) 1 else 0)
        parcel.writeString(editCreditInfoUrl)
        parcel.writeString(allergy)
        parcel.writeString(dislikeFood)
        parcel.writeInt(if (hasReservationProfile) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static field Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<UserMoreResponse> {
        override fun createFromParcel(parcel: Parcel): UserMoreResponse {
            return UserMoreResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserMoreResponse?> {
            return arrayOfNulls(size)
        }
    }
}
