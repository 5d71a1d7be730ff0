package dating.dine.dine.data.officialRestaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import fc.c_2

/**
 * Unlike memberRequestStatus, visitor may not be null here.
 */
@Parcelize
data class OfficialRestaurantMemberVisitorResponse(
    @c_2("member_request_status") val memberRequestStatus: String?,
    @c_2("visitor") val officialRestaurantVisitor: OfficialRestaurantVisitor,
) : Parcelable
