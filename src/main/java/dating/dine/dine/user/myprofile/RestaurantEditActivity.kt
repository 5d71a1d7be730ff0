/*
 * Edits the user's restaurants and location. A RestaurantSelectView handles search and selection
 * and reports back through listener callbacks. A detail list view shows either one restaurant or a
 * set to release, and this activity forwards its lifecycle events to it. When an update completes,
 * the new location and restaurants are copied into the locally stored user, optionally saved to
 * preferences, and returned as profile data in the result intent.
 */
package dating.dine.dine.user.myprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dating.dine.dine.R
import dating.dine.dine.common.getSavedLocations
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.isJP
import dating.dine.dine.common.saveSelfData
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.restaurants.RestaurantSelectView
import app.databinding.ActivityRestaurantEditBinding
import xg.ExtraKeys
import xg.ProfileExtraKeys

class RestaurantEditActivity : BaseActivity(), RestaurantSelectView.RestaurantDataUpdateListener,
    RestaurantSelectView.RestaurantSelectCancelListener,
    RestaurantSelectView.RestaurantDetailListener, RestaurantDetailViewModel.RestaurantDetailViewActionListener {
    lateinit var binding: ActivityRestaurantEditBinding
    lateinit var progressDialog: ProgressDialog
    /**
     * Loaded from preferences in onCreate; the !! throws if no user is stored.
     */
    lateinit var selfData: DineUser
    /**
     * Set from the intent extra. When it is false, the updated user is returned but not written to
     * preferences.
     */
    private var saveToPreferences = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant_edit)
        selfData = getSelfData(preference)!!
        saveToPreferences = intent.getBooleanExtra(ExtraKeys.saveToPreferencesKey(), false)
        progressDialog = ProgressDialog.newInstance("uploading...")
        // The dialog is not cancelable, so it stays up from onUpdateClicked until
        // onUpdateCompleted dismisses it.
        progressDialog.setCancelable(false)
        initRestaurantSelection()
        val savedLocations = getSavedLocations(preference)
        if (savedLocations.isNotEmpty()) {
            binding.restaurantSelection.setSuggestedLocation(savedLocations)
        }

        // The cancel callback only hides the detail view; the activity stays open.
        binding.restaurantDetailListView.prepare(preference, object : RestaurantDetailViewModel.RestaurantDetailView {
                override fun onRestaurantDetailCancel() {
                    binding.restaurantDetailListView.hide()
                }
            })
    }

    /**
     * Each lifecycle callback from here through onSaveInstanceState is forwarded to the detail
     * list view after the superclass call.
     */
    override fun onStart() {
        super.onStart()
        binding.restaurantDetailListView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.restaurantDetailListView.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.restaurantDetailListView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.restaurantDetailListView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.restaurantDetailListView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.restaurantDetailListView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.restaurantDetailListView.onSaveInstanceState(outState)
    }

    /**
     * Back closes layers from the top: first an open search, then the detail view, and only then
     * the activity.
     */
    override fun onBackPressed() {
        if (binding.restaurantSelection.viewModel.isChangingSearchCoindition()) {
            binding.restaurantSelection.closeSearch()
            return
        }
        if (binding.restaurantDetailListView.isVisible()) {
            binding.restaurantDetailListView.hide()
            return
        }
        super.onBackPressed()
    }

    override fun onUpdateClicked() {
        progressDialog.show(supportFragmentManager)
    }

    override fun onUpdateCompleted(user: DineUser) {
        // Location and restaurants are copied into selfData, which is persisted only when requested.
        // The returned profile is built from selfData either way.
        selfData.location = user.location
        selfData.location_suggest_id = user.location_suggest_id
        selfData.restaurants = user.restaurants
        if (saveToPreferences) {
            saveSelfData(selfData, preference)
        }
        progressDialog.dismiss()
        val result = Intent()
        result.putExtra(ProfileExtraKeys.userKey(), UserSelfProfileData.fromDineUser(selfData))
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onRestaurantRemoveClicked(restaurant: Restaurant, selectedRestaurants: List<Restaurant>) {
        var releasedRestaurants: List<Restaurant>
        // Restaurants are matched by id rather than by object equality. For example, selected ids
        // 5 and 8 with id 8 removed give index 1, and an unknown id gives -1.
        val findIndex = selectedRestaurants.map { it.id }.indexOf(restaurant.id)
        // If the restaurant is found, the whole selection is shown in release mode at its
        // position. Otherwise only that restaurant is listed, and showRestaurant still receives
        // -1.
        releasedRestaurants = if (findIndex > -1) {
            selectedRestaurants
        } else {
            listOf(restaurant)
        }
        binding.restaurantDetailListView.updateRestaurants(
            releasedRestaurants,
            RestaurantDetailViewAction.RELEASE,
            listener = this
        )
        binding.restaurantDetailListView.showRestaurant(findIndex, false)
    }

    /**
     * The tapped restaurant is the only entry, so it is shown at index 0.
     */
    override fun onRestaurantDetailClicked(restaurant: Restaurant) {
        binding.restaurantDetailListView.updateRestaurants(listOf(restaurant))
        binding.restaurantDetailListView.showRestaurant(0, false)
    }

    /**
     * RESULT_CANCELED is set before onBackPressed, which may first close the search or the detail
     * view instead of finishing.
     */
    override fun onRestaurantSelectCancel() {
        setResult(Activity.RESULT_CANCELED)
        onBackPressed()
    }

    private fun initRestaurantSelection() {
        // JP mode loads an initial list. Otherwise restaurants are searched by the stored
        // location, or by an empty string when there is none.
        if (isJP(preference)) {
            binding.restaurantSelection.setJPMode()
            binding.restaurantSelection.viewModel.getInitialRestaurant()
        } else {
            binding.restaurantSelection.viewModel.getRestaurantByArea(selfData.location ?: "")
        }
        // Disabled restaurants are left out of the preselection.
        binding.restaurantSelection.setSelectedRestaurants(selfData.restaurants.filter { !it.is_disabled })
        binding.restaurantSelection.setRestaurantDataUpdateListener(this)
        binding.restaurantSelection.setRestaurantSelectCancelListener(this)
        binding.restaurantSelection.setRestaurantDetailListener(this)
    }

    /**
     * Any detail action removes the restaurant from the selection and hides the detail view; the
     * action and flag are not checked.
     */
    override fun onRestaurantDetailAction(
        action: RestaurantDetailViewAction,
        restaurant: Restaurant,
        flag: Boolean
    ) {
        binding.restaurantSelection.removeRestaurant(restaurant)
        binding.restaurantDetailListView.hide()
    }
}
