/*
 * Carries an official restaurant's member status, mapped from JSON by Gson through the serialized
 * names and made Parcelable by the Parcelize plugin, which generates the write and read code from
 * the constructor properties. The nested request, member and visitor objects and the text links
 * may be null, while imageUrls and media are declared non-null.
 */
package dating.dine.dine.data.officialRestaurant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class OfficialRestaurantMemberStatusResponse(
    @SerializedName("member_request_status") val memberRequestStatus: String,
    @SerializedName("has_visited") val hasVisited: Boolean,
    @SerializedName("is_member") val isMember: Boolean,
    @SerializedName("member_request") val officialRestaurantMemberReq: OfficialRestaurantMemberReq?,
    @SerializedName("member") val officialRestaurantMember: OfficialRestaurantMember?,
    @SerializedName("visitor") val officialRestaurantVisitor: OfficialRestaurantVisitor?,
    @SerializedName("image_urls") val imageUrls: List<String>,
    @SerializedName("notice") val notice: String?,
    @SerializedName("detail_url") val detailUrl: String?,
    @SerializedName("menu_url") val menuUrl: String?,
    @SerializedName("media") val officialRestaurantMedia: OfficialRestaurantMedia,
) : Parcelable
