/*
 * Backs one profile row that shows a restaurant, a restaurant area or a group of extra
 * restaurants; the adapter's holders create it and then reset its restaurant and area when rows
 * are rebound.
 */
package dating.dine.dine.restaurants

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea

class ProfileRestaurantItemViewModel(
    var restaurant: Restaurant?,
    var restaurantArea: RestaurantArea?,
    val listener: ProfileRestaurantListAdapter.ProfileRestaurantListener,
    var etcRestaurants: List<Restaurant>? = null
) : BaseObservable() {

    val isDisabled: Boolean
        get() = restaurant?.is_disabled ?: false

    /**
     * If both restaurant and a non-empty etcRestaurants are set, the listener fires twice, the
     * second time with the first extra restaurant.
     */
    fun onItemClicked(v: View) {
        restaurant?.let {
            listener.onRestaurantClicked(it)
        }

        etcRestaurants?.let {
            if (it.size > 0) {
                listener.onRestaurantClicked(it.get(0))
            }
        }
    }

    /**
     * Three extras give "+3"; a null list gives "+0".
     */
    fun getEtcRestCount(): String = "+" + (etcRestaurants?.size ?: 0)

    fun getImage(): String {
        // The restaurant image wins, then the area image, then an empty string.
        return restaurant?.image_url ?: restaurantArea?.image_url ?: ""
    }


}
