package dating.dine.dine.officialRestaurant

import dating.dine.dine.data.officialRestaurant.OfficialRestaurantListingUsersResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantLockStateResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberRequestResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberStatusResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberVisitorResponse

/**
 * getListingUsers takes a nullable cursor; passing null sends no cursor parameter at all.
 */
interface OfficialRestaurantRepository {
    fun getLockState(): mf.n_2<OfficialRestaurantLockStateResponse>

    fun requestMembership(): mf.n_2<OfficialRestaurantMemberRequestResponse>

    fun authorize(token: String): mf.n_2<OfficialRestaurantMemberVisitorResponse>

    fun getMemberStatus(): mf.n_2<OfficialRestaurantMemberStatusResponse>

    fun getListingUsers(cursor: String?): mf.n_2<OfficialRestaurantListingUsersResponse>
}
