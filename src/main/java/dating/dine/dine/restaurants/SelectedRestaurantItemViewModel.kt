/*
 * Turns a nullable Restaurant into display values for one data-bound row, so the same model serves
 * both filled and empty slots. The holder rewrites restaurant, selected and displayIndex and then
 * calls notifyChange to refresh the row, while isSelectable stays fixed. A click reaches the
 * listener only when a restaurant is present.
 */
package dating.dine.dine.restaurants

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.restaurants.Restaurant

class SelectedRestaurantItemViewModel(var restaurant: Restaurant?,
                                      val restaurantItemListener: SelectedRestaurantItemListener,
                                      var selected: Boolean = false,
                                      var displayIndex: Int? = null,
                                      val isSelectable: Boolean) : BaseObservable() {

    val displayIndexString get() = displayIndex?.toString() ?: ""

    val hasDinePass get() = restaurant?.coupon != null

    /**
     * Also false for an empty slot, because image falls back to an empty string when restaurant is
     * null.
     */
    val hasImage get() = image != ""

    val image: String get() {
        return restaurant?.image_url ?: ""
    }

    /**
     * Parses as ((is_disabled ?: false) == false) && !isSelectable && hasImage: the icon is shown
     * only for an enabled restaurant with an image in a non-selectable list, and an empty slot
     * stays hidden.
     */
    val isDelIcVisible get() = restaurant?.is_disabled ?: false == false && !isSelectable && hasImage

    val isDisabled: Boolean get() {
        return restaurant?.is_disabled ?: false
    }

    fun onItemClicked(view: View) {
        restaurant?.let { restaurantItemListener.onRestaurantClicked(it) }
    }

    interface SelectedRestaurantItemListener {
        fun onRestaurantClicked(restaurant: Restaurant)
    }
}
