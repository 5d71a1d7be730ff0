/*
 * Retrofit definition of the official-restaurant endpoints, resolved against the base URL set in
 * the module. The lock-state and users endpoints name one fixed restaurant in their paths.
 * Authorize posts the token as a form field, and the listing sends its query parameters from a
 * map.
 */
package dating.dine.dine.officialRestaurant

import dating.dine.dine.data.officialRestaurant.OfficialRestaurantListingUsersResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantLockStateResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberRequestResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberStatusResponse
import dating.dine.dine.data.officialRestaurant.OfficialRestaurantMemberVisitorResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import io.reactivex.Observable

interface OfficialRestaurantService {
    @GET("/api/v1/official_restaurants/snack_dine_ebisu/lock_state")
    fun getLockState(): Observable<OfficialRestaurantLockStateResponse>

    @POST("/api/v1/official_restaurant_member/request")
    fun requestMembership(): Observable<OfficialRestaurantMemberRequestResponse>

    @POST("/api/v1/official_restaurants/authorize")
    @FormUrlEncoded
    fun authorize(@Field("token") token: String): Observable<OfficialRestaurantMemberVisitorResponse>

    @GET("/api/v1/official_restaurant_member")
    fun getMemberStatus(): Observable<OfficialRestaurantMemberStatusResponse>

    /**
     * Each map entry becomes a query parameter, so an empty map sends none.
     */
    @GET("/api/v1/official_restaurants/snack_dine_ebisu/users")
    fun getListingUsers(@QueryMap queryMap: Map<String, String>): Observable<OfficialRestaurantListingUsersResponse>
}
