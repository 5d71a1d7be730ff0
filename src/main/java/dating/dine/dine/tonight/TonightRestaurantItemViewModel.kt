/*
 * Wraps a possibly null Restaurant for a data-bound row: getters fall back to empty strings when
 * there is none, the card click reports the restaurant (or null) to the listener, and the action
 * click asks the listener to clear.
 */
package dating.dine.dine.tonight

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.restaurants.Restaurant

class TonightRestaurantItemViewModel(var restaurant: Restaurant?, val listener: RestaurantSelectListener) : BaseObservable() {
    var selected = false

    fun getAddress(): String {
        return restaurant?.address ?: ""
    }

    fun getImageUrl(): String {
        return restaurant?.image_url ?: ""
    }

    /**
     * Lets bindings tell a null restaurant apart from one with empty fields.
     */
    fun hasRestaurant(): Boolean {
        return restaurant != null
    }

    fun onDismissClick(v: View) {
        listener.onClear()
    }

    fun onSelectClick(view: View) {
        listener.onRestaurantSelected2(restaurant)
    }

    // TonightRestaurantListItemBindingImpl's names: the card selects, the action texts clear
    fun onItemSelect(view: View) = onSelectClick(view)
    fun onActionClick(view: View) = onDismissClick(view)

    fun getName(): String {
        return restaurant?.name ?: ""
    }

    interface RestaurantSelectListener {
        fun onClear()
        fun onRestaurantSelected2(restaurant: Restaurant?)
    }
}
