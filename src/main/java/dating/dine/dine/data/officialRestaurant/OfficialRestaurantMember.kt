/*
 * Represents one member record from JSON, with a status, a user key, and creation and update
 * times, and copies it into and out of a Parcel. The four fields are written and read in the same
 * order, two strings then two longs, so adding a field means changing both writeToParcel and
 * createFromParcel at the same position.
 */
package dating.dine.dine.data.officialRestaurant

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfficialRestaurantMember (
    @SerializedName("status")
    val status: String,
    @SerializedName("user_key")
    val userKey: String,
    @SerializedName("created_unixtime")
    val createdUnixtime: Long,
    @SerializedName("updated_unixtime")
    val updatedUnixtime: Long,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(status)
            it.writeString(userKey)
            // The times are written as raw longs with no conversion, so createFromParcel gets back
            // exactly the numbers Gson parsed.
            it.writeLong(createdUnixtime)
            it.writeLong(updatedUnixtime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialRestaurantMember> =
            object : Parcelable.Creator<OfficialRestaurantMember> {
                override fun createFromParcel(source: Parcel): OfficialRestaurantMember {
                    return source.let {
                        // Both strings are forced non-null with !!, so a parcel carrying a null
                        // status or key makes this throw.
                        OfficialRestaurantMember(
                            status = it.readString()!!,
                            userKey = it.readString()!!,
                            createdUnixtime = it.readLong(),
                            updatedUnixtime = it.readLong()
                        )
                    }
                }

                override fun newArray(size: Int): Array<OfficialRestaurantMember?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
