/*
 * Holds a result that pairs a key with a user key, filled by Gson through the serialized names and
 * passed between Android components as a hand-written Parcelable. writeToParcel writes key and
 * then userKey, and the Parcel constructor reads them back in that same order, so both must change
 * together.
 */
package dating.dine.dine.data.officialRestaurant

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfficialRestaurantMemberResult(
    @SerializedName("key") val key: String,
    @SerializedName("user_key") val userKey: String,
) : Parcelable {
    /**
     * Both reads are non-null asserted, so a parcel holding a null string here throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialRestaurantMemberResult> =
            object : Parcelable.Creator<OfficialRestaurantMemberResult> {
                override fun createFromParcel(parcel: Parcel):OfficialRestaurantMemberResult {
                    return OfficialRestaurantMemberResult(parcel)
                }

                override fun newArray(size: Int):Array<OfficialRestaurantMemberResult?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Derived from key alone, e.g. key "42" gives "official_restaurant_member_result:42", so
     * results sharing a key share this tag.
     */
    val dialogKey: String
        get() = "official_restaurant_member_result:$key"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(key)
            writeString(userKey)
        }
    }
}
