/*
 * Represents one membership request from JSON, with a status, a user key and three times, and
 * copies it into and out of a Parcel. writeToParcel writes the two strings and then the three
 * longs, and createFromParcel reads them in the same order.
 * OfficialRestaurantMemberRequestResponse also calls both directly to embed this record in its own
 * parcel, so that layout must stay in step.
 */
package dating.dine.dine.data.officialRestaurant

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfficialRestaurantMemberReq (
    @SerializedName("status")
    val status: String,
    @SerializedName("user_key")
    val userKey: String,
    @SerializedName("last_apply_unixtime")
    val lastApplyUnixtime: Long,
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
            // lastApplyUnixtime sits between the key and createdUnixtime; because all three are
            // longs, reordering only one side would silently swap the times rather than fail.
            it.writeLong(lastApplyUnixtime)
            it.writeLong(createdUnixtime)
            it.writeLong(updatedUnixtime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialRestaurantMemberReq> =
            object : Parcelable.Creator<OfficialRestaurantMemberReq> {
                override fun createFromParcel(source: Parcel): OfficialRestaurantMemberReq {
                    return source.let {
                        // The two strings are forced non-null with !!, so a null status or key in
                        // the parcel makes this throw.
                        OfficialRestaurantMemberReq(
                            status = it.readString()!!,
                            userKey = it.readString()!!,
                            lastApplyUnixtime = it.readLong(),
                            createdUnixtime = it.readLong(),
                            updatedUnixtime = it.readLong(),
                        )
                    }
                }

                override fun newArray(size: Int): Array<OfficialRestaurantMemberReq?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
