package dating.dine.dine.officialRestaurant

import dating.dine.dine.data.officialRestaurant.OfficialRestaurantListingUsersResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantLockStateResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberRequestResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberStatusResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberVisitorResponse
import javax.inject.Inject

/**
 * Passes every call straight to the Retrofit service, with no caching or retry.
 */
class OfficialRepositoryImpl @Inject constructor(private val officialRestaurantService: OfficialRestaurantService) : OfficialRestaurantRepository {
    override fun getLockState(): mf.n_2<OfficialRestaurantLockStateResponse> =
        officialRestaurantService.getLockState()

    override fun requestMembership(): mf.n_2<OfficialRestaurantMemberRequestResponse> =
        officialRestaurantService.requestMembership()

    override fun authorize(token: String): mf.n_2<OfficialRestaurantMemberVisitorResponse> =
        officialRestaurantService.authorize(token)

    override fun getMemberStatus(): mf.n_2<OfficialRestaurantMemberStatusResponse> =
        officialRestaurantService.getMemberStatus()

    /**
     * A null cursor leaves the map empty, so no "cursor" parameter is sent instead of an empty or
     * "null" value; cursor "abc" yields ?cursor=abc.
     */
    override fun getListingUsers(cursor: String?): mf.n_2<OfficialRestaurantListingUsersResponse> =
        officialRestaurantService.getListingUsers(mutableMapOf<String, String>().apply {
            cursor?.let { this["cursor"] = it }
        })
}
