package dating.dine.dine.data.officialRestaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import fc.c_2

/**
 * Parcelize generates the parcel code from these properties, so each nested type must itself be
 * Parcelable; imageUrls and media cannot be null.
 */
@Parcelize
data class OfficialRestaurantMemberStatusResponse(
    @c_2("member_request_status") val memberRequestStatus: String,
    @c_2("has_visited") val hasVisited: Boolean,
    @c_2("is_member") val isMember: Boolean,
    @c_2("member_request") val officialRestaurantMemberReq: OfficialRestaurantMemberReq?,
    @c_2("member") val officialRestaurantMember: OfficialRestaurantMember?,
    @c_2("visitor") val officialRestaurantVisitor: OfficialRestaurantVisitor?,
    @c_2("image_urls") val imageUrls: List<String>,
    @c_2("notice") val notice: String?,
    @c_2("detail_url") val detailUrl: String?,
    @c_2("menu_url") val menuUrl: String?,
    @c_2("media") val officialRestaurantMedia: OfficialRestaurantMedia,
) : Parcelable
