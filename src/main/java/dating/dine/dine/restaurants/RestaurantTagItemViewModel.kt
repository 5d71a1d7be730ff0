/*
 * Backs one tag row for data binding: tag and isSelected read straight through to the current
 * RestaurantTag, and a tap forwards the tag name to the listener without changing any state here.
 * On reuse the holder swaps the RestaurantTag and calls notifyChange, so bound views reread both
 * values.
 */
package dating.dine.dine.restaurants

import android.view.View
import androidx.databinding.BaseObservable

class RestaurantTagItemViewModel(private var restaurantTag: RestaurantTagAdapter.RestaurantTag, private val tagSelectedListener: TagSelectedListener) : BaseObservable() {

    val tag: String get() {
        return restaurantTag.tag
    }

    val isSelected: Boolean get() {
        return restaurantTag.isSelected
    }

    fun onTagSelected(view: View) {
        tagSelectedListener.onTagSelected(restaurantTag.tag)
    }

    fun setRestaurantTag(restaurantTag: RestaurantTagAdapter.RestaurantTag) {
        this.restaurantTag = restaurantTag
    }

    interface TagSelectedListener {
        fun onTagSelected(tag: String)
    }
}
