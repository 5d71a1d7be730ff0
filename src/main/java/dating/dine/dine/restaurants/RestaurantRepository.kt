package dating.dine.dine.restaurants

import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.UserResponse
import mf.n_2

interface RestaurantRepository {
    fun getLocations(): n_2<LocationResponse>
    fun getRestaurant(location: String): n_2<RestaurantResponse>
    fun getRestaurant(location: String, tag: String): n_2<RestaurantResponse>
    /**
     * Latitude comes before longitude here. The implementation reorders them for the service call.
     */
    fun getRestaurantByGeoLocation(latitude: Double, longitude: Double, radius: Int, keyword: String): n_2<RestaurantResponse>
    fun getRestaurantKeywords(location: String): n_2<RestaurantKeywordResponse>
    fun updateUserRestaurants(restaurants: List<Restaurant>): n_2<UserResponse>
    fun updateUserRestaurantsByLocation(stateCodeKey: String): n_2<UserResponse>
}
