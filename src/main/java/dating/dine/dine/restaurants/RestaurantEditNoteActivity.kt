/*
 * Lets the user edit request notes for the restaurants passed in the launching intent, then
 * returns the edited list. onCreate reads the restaurants and the single-restaurant flag and binds
 * the layout to a RestaurantEditNoteViewModel. That model calls back onBack or onComplete through
 * the RestaurantEditNoteView interface. onComplete puts the list into the result intent as an
 * array under ARG_RESPONSE_RESTAURANT_LIST.
 */
package dating.dine.dine.restaurants

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import dating.dine.dine.R
import dating.dine.dine.data.restaurants.Restaurant
import app.databinding.ActivityRestaurantEditNoteBinding

class RestaurantEditNoteActivity : AppCompatActivity(), RestaurantEditNoteViewModel.RestaurantEditNoteView {
    lateinit var binding: ActivityRestaurantEditNoteBinding
    lateinit var restaurantList: List<Restaurant>
    lateinit var viewModel: RestaurantEditNoteViewModel

    companion object {
        const val ARG_RESTAURANT_LIST =
            "dating.dine.dine.restaurants.restaurant_edit_note_activity.ARG_RESTAURANT_LIST"
        const val ARG_RESPONSE_RESTAURANT_LIST =
            "dating.dine.dine.restaurants.restaurant_edit_note_activity.ARG_RESPONSE_RESTAURANT_LIST"
        const val ARG_IS_SINGLE_RESTAURANT =
            "dating.dine.dine.restaurants.restaurant_edit_note_activity.ARG_IS_SINGLE_RESTAURANT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each parcelable is cast to Restaurant, so an element of any other type throws
        // ClassCastException. A missing extra gives an empty list.
        restaurantList =
            intent.getParcelableArrayExtra(ARG_RESTAURANT_LIST)?.map { it as Restaurant }?.toMutableList()
                ?: mutableListOf()
        val isSingleRestaurant = intent.getBooleanExtra(ARG_IS_SINGLE_RESTAURANT, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant_edit_note)
        viewModel = RestaurantEditNoteViewModel(this, restaurantList, isSingleRestaurant)
        binding.setViewModel(viewModel)
    }

    override val activity: RestaurantEditNoteActivity
        get() = this

    /**
     * This finishes without calling setResult, so the caller receives RESULT_CANCELED and none of
     * the edits.
     */
    override fun onBack() {
        finish()
    }

    override fun onComplete(restaurantList: List<Restaurant>) {
        val result = Intent()
        val restaurantsArray = restaurantList.toTypedArray()
        result.putExtra(ARG_RESPONSE_RESTAURANT_LIST, restaurantsArray)
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
