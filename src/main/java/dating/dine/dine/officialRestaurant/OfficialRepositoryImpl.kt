/*
 * Adapts the repository interface to the Retrofit service by passing each call straight through
 * and returning the service's Observable unchanged. Only the listing call does any work of its
 * own: it turns an optional cursor into a query map.
 */
package dating.dine.dine.officialRestaurant

import dating.dine.dine.data.officialRestaurant.OfficialRestaurantListingUsersResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantLockStateResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberRequestResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberStatusResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberVisitorResponse
import javax.inject.Inject
import io.reactivex.Observable

class OfficialRepositoryImpl @Inject constructor(private val officialRestaurantService: OfficialRestaurantService) : OfficialRestaurantRepository {
    override fun getLockState(): Observable<OfficialRestaurantLockStateResponse> =
        officialRestaurantService.getLockState()

    override fun requestMembership(): Observable<OfficialRestaurantMemberRequestResponse> =
        officialRestaurantService.requestMembership()

    override fun authorize(token: String): Observable<OfficialRestaurantMemberVisitorResponse> =
        officialRestaurantService.authorize(token)

    override fun getMemberStatus(): Observable<OfficialRestaurantMemberStatusResponse> =
        officialRestaurantService.getMemberStatus()

    /**
     * A null cursor leaves the map empty, so the first page is requested with no query string. A
     * cursor such as "abc" becomes the single entry cursor=abc, which the service appends as
     * ?cursor=abc.
     */
    override fun getListingUsers(cursor: String?): Observable<OfficialRestaurantListingUsersResponse> =
        officialRestaurantService.getListingUsers(mutableMapOf<String, String>().apply {
            cursor?.let { this["cursor"] = it }
        })
}
