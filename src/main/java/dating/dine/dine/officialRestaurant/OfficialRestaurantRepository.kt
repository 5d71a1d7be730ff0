/*
 * Data-access contract for the official-restaurant feature. Each call returns an Observable of one
 * typed response: lock state, membership request, token authorization, member status, and paged
 * listing users.
 */
package dating.dine.dine.officialRestaurant

import dating.dine.dine.data.officialRestaurant.OfficialRestaurantListingUsersResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantLockStateResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberRequestResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberStatusResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberVisitorResponse
import io.reactivex.Observable

interface OfficialRestaurantRepository {
    fun getLockState(): Observable<OfficialRestaurantLockStateResponse>

    fun requestMembership(): Observable<OfficialRestaurantMemberRequestResponse>

    fun authorize(token: String): Observable<OfficialRestaurantMemberVisitorResponse>

    fun getMemberStatus(): Observable<OfficialRestaurantMemberStatusResponse>

    /**
     * Pass null to fetch the first page and a cursor to fetch later pages.
     */
    fun getListingUsers(cursor: String?): Observable<OfficialRestaurantListingUsersResponse>
}
