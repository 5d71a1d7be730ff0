/*
 * Hosts the restaurant note editor. It reads the restaurant array and the single-restaurant flag
 * from the launching intent, and on first creation only it places a RestaurantEditNoteFragment
 * built from them into the overlay container.
 */
package dating.dine.dine.restaurants.editnote

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityRestaurantEditNoteBinding
import dating.dine.dine.R

class RestaurantEditNoteActivity : AppCompatActivity() {

    companion object {
        const val ARG_RESTAURANT_LIST =
            "dating.dine.dine.restaurants.restaurant_edit_note_activity.ARG_RESTAURANT_LIST"
        const val ARG_IS_SINGLE_RESTAURANT =
            "dating.dine.dine.restaurants.restaurant_edit_note_activity.ARG_IS_SINGLE_RESTAURANT"
    }

    lateinit var binding: ActivityRestaurantEditNoteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_restaurant_edit_note)
        val restaurantList = intent.getParcelableArrayExtra(ARG_RESTAURANT_LIST)
        val isSingleRestaurant = intent.getBooleanExtra(ARG_IS_SINGLE_RESTAURANT, false)

        // After recreation the fragment manager restores the earlier fragment, so returning here
        // keeps a second copy from being added on top of it.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            binding.overlay.id,
            RestaurantEditNoteFragment.newInstance(restaurantList, isSingleRestaurant)
        )
        transaction.commit()
    }
}
