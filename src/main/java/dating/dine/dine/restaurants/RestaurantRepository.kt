/*
 * Contract for fetching location suggestions, restaurants and restaurant keywords, and for saving
 * the user's chosen restaurants. Each call returns an RxJava Observable of the parsed response.
 */
package dating.dine.dine.restaurants

import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.UserResponse
import io.reactivex.Observable

interface RestaurantRepository {
    fun getLocations(): Observable<LocationResponse>
    fun getRestaurant(location: String): Observable<RestaurantResponse>
    /**
     * Same area lookup as the single-argument version, narrowed by a tag.
     */
    fun getRestaurant(location: String, tag: String): Observable<RestaurantResponse>
    fun getRestaurantByGeoLocation(latitude: Double, longitude: Double, radius: Int, keyword: String): Observable<RestaurantResponse>
    fun getRestaurantKeywords(location: String): Observable<RestaurantKeywordResponse>
    fun updateUserRestaurants(restaurants: List<Restaurant>): Observable<UserResponse>
    fun updateUserRestaurantsByLocation(stateCodeKey: String): Observable<UserResponse>
}
