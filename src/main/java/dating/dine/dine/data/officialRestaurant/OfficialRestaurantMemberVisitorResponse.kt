/*
 * Pairs a nullable member request status with a required visitor record, read by Gson and parceled
 * through Parcelize-generated code.
 */
package dating.dine.dine.data.officialRestaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class OfficialRestaurantMemberVisitorResponse(
    @SerializedName("member_request_status") val memberRequestStatus: String?,
    @SerializedName("visitor") val officialRestaurantVisitor: OfficialRestaurantVisitor,
) : Parcelable
