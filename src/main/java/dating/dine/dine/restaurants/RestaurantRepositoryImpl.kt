/*
 * Implements the repository by forwarding each call to the Retrofit RestaurantService, so
 * threading and error handling are left to whoever subscribes to the returned Observables. The
 * only reshaping of data happens when saving restaurants: the list is turned into one comma-joined
 * ID string.
 */
package dating.dine.dine.restaurants

import dating.dine.dine.common.PerActivity
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.UserResponse
import javax.inject.Inject
import io.reactivex.Observable

@PerActivity
class RestaurantRepositoryImpl @Inject constructor(var api: RestaurantService) : RestaurantRepository {

    override fun getLocations(): Observable<LocationResponse> = api.getLocationSuggests()

    override fun getRestaurant(location: String): Observable<RestaurantResponse> = api.getRestauransByArea(location)

    /**
     * The service call receives longitude ahead of latitude, the reverse of this method's
     * parameter order.
     */
    override fun getRestaurantByGeoLocation(latitude: Double, longitude: Double, radius: Int, keyword: String): Observable<RestaurantResponse> = api.getRestauransByGeoLocation(longitude, latitude, radius, keyword)

    override fun getRestaurantKeywords(location: String): Observable<RestaurantKeywordResponse> = api.getRestaurantKeywords(location)

    override fun updateUserRestaurants(restaurants: List<Restaurant>): Observable<UserResponse> {
        val restaurantIDs = StringBuilder()
        for (restaurant in restaurants) {
            // Each ID is followed by a comma, so restaurants with IDs 4 and 9 produce "4,9," with
            // a trailing comma.
            restaurantIDs.append(restaurant.id).append(",")
        }
        return api.updateUserRestaurants(restaurantIDs.toString())
    }

    override fun updateUserRestaurantsByLocation(stateCodeKey: String): Observable<UserResponse> = api.updateUserRestaurantsByLocation(stateCodeKey)

    override fun getRestaurant(location: String, tag: String): Observable<RestaurantResponse> = api.getRestauransByArea(location, tag)
}
