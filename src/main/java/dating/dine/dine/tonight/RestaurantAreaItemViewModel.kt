/*
 * Wraps a RestaurantArea for a data-bound row: getters read its comment, image URL and name, and
 * clicks hand the area to an AreaSelectListener.
 */
package dating.dine.dine.tonight

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.tonight.RestaurantArea

class RestaurantAreaItemViewModel(var restaurantArea: RestaurantArea, val listener: AreaSelectListener) : BaseObservable() {
    var selected = false

    fun getComment(): String {
        return restaurantArea.comment
    }

    fun getImageUrl(): String {
        return restaurantArea.image_url
    }

    /**
     * Passes whatever restaurantArea holds at click time, since the property can be reassigned.
     */
    fun onClick(v: View) {
        listener.onAreaSelected(restaurantArea)
    }

    fun getName(): String {
        return restaurantArea.name
    }

    interface AreaSelectListener {
        fun onAreaSelected(restaurantArea: RestaurantArea)
    }
}
