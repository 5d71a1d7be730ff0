package dating.dine.dine.restaurants

import android.app.Activity
import android.text.Editable
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.restaurants.Restaurant

/**
 * Backs the note-editing layout. It exposes names, notes and visibility for up to three note rows,
 * and writes typed text straight into each Restaurant's requestNote. On completion it hands that
 * same list back to the view.
 */
class RestaurantEditNoteViewModel(
    private val restaurantEditNoteView: RestaurantEditNoteView,
    private val restaurants: List<Restaurant>,
    val isSingleRestaurant: Boolean
) : BaseObservable() {
    interface RestaurantEditNoteView {
        fun onComplete(restaurantList: List<Restaurant>)
        fun onBack()

        val activity: Activity
    }

    fun getRestaurantNames(): List<String> = restaurants.map { it.name }
    fun getRestaurantNotes(): List<String> = restaurants.map { it.requestNote ?: "" }
    /**
     * Always returns three flags. In single mode only the first row shows, so 2 restaurants give
     * true, false, false. Otherwise row i shows when i is below the size, so 2 restaurants give
     * true, true, false.
     */
    fun getRestaurantVisibilitys(): List<Boolean> {
        if (isSingleRestaurant && restaurants.size > 0) {
            return MutableList(3) { it == 0 }
        }
        return MutableList(3) { restaurants.size > it }
    }

    fun onBack(view: View) {
        restaurantEditNoteView.onBack()
    }

    fun onComplete(view: View) {
        restaurantEditNoteView.onComplete(restaurants)
    }

    fun onTextChanged(s: Editable, idx: Int) {
        restaurants[idx].requestNote = s.toString()
    }
}
