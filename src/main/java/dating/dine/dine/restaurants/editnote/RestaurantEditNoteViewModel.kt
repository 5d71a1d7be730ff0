/*
 * Backs the note form through data binding. It exposes names, notes and row visibility, derived
 * from the restaurant list on every read, writes typed text straight into each Restaurant's
 * requestNote, and forwards button clicks to the hosting view.
 */
package dating.dine.dine.restaurants.editnote

import android.app.Activity
import android.text.Editable
import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.restaurants.Restaurant

class RestaurantEditNoteViewModel(
    private val restaurantEditNoteView: RestaurantEditNoteView,
    private val restaurants: List<Restaurant>,
    val isSingleRestaurant: Boolean
) : BaseObservable() {
    interface RestaurantEditNoteView {
        // activity
        fun getNowActivity(): Activity

        // button
        fun onComplete(restaurantList: List<Restaurant>)
        fun onBack()
    }

    val restaurantNames: List<String>
        get() = restaurants.map { it.name }
    val restaurantNotes: List<String>
        get() = restaurants.map { it.requestNote ?: "" }
    val restaurantVisibilitys: List<Boolean>
        get() {
            // Always three flags. Single mode with any restaurant gives [true,false,false];
            // otherwise row i shows when size exceeds i, so two restaurants give [true,true,false]
            // and an empty list gives all false.
            return if (isSingleRestaurant && restaurants.size > 0) {
                (0..2).map { it == 0 }
            } else {
                (0..2).map { restaurants.size > it }
            }
        }

    fun onBack(view: View) {
        restaurantEditNoteView.onBack()
    }

    fun onComplete(view: View) {
        restaurantEditNoteView.onComplete(restaurants)
    }

    fun onTextChanged(text: Editable, index: Int) {
        restaurants[index].requestNote = text.toString()
    }
}
