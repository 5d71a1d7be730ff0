/*
 * Wraps a nullable request status and one request record from JSON, and writes both into a single
 * Parcel. Instead of writeParcelable, the record's own writeToParcel and CREATOR are called
 * inline, so its fields follow the status string with no class name or marker between them.
 */
package dating.dine.dine.data.officialRestaurant

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfficialRestaurantMemberRequestResponse(
    @SerializedName("member_request_status")
    val memberRequestStatus: String?,
    @SerializedName("member_request")
    val officialRestaurantMemberReq: OfficialRestaurantMemberReq
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            // memberRequestStatus may be null; createFromParcel reads it back without !!, so null
            // survives the round trip.
            it.writeString(memberRequestStatus)
            officialRestaurantMemberReq.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialRestaurantMemberRequestResponse> =
            object : Parcelable.Creator<OfficialRestaurantMemberRequestResponse> {
                override fun createFromParcel(source: Parcel): OfficialRestaurantMemberRequestResponse {
                    return source.let {
                        // The status must be read before the nested record, matching the write
                        // order, or the record would start reading at the status string.
                        OfficialRestaurantMemberRequestResponse(
                            memberRequestStatus = it.readString(),
                            officialRestaurantMemberReq = OfficialRestaurantMemberReq.CREATOR.createFromParcel(source)
                        )
                    }
                }

                override fun newArray(size: Int): Array<OfficialRestaurantMemberRequestResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
