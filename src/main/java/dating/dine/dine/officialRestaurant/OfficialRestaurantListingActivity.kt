/*
 * Runs the official restaurant listing. onCreate binds a back-only view model, prepares the
 * restaurant detail list and places an OfficialRestaurantView for the saved self user in the
 * content area. That view calls back through the two view interfaces this activity implements.
 * Those callbacks stack profiles onto the content layout, feed the detail list and toggle a
 * progress dialog.
 */
package dating.dine.dine.officialRestaurant

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOfficialRestaurantListingBinding
import dating.dine.dine.R
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.user.detail.UserDetailViewModel

/**
 * The official restaurant's member listing: the visitors' grid (OfficialRestaurantView) fills the
 * content, a user's profile opens over it, a restaurant in the detail list; back leaves the screen.
 */
class OfficialRestaurantListingActivity : BaseActivity(), OfficialRestaurantListingActivityViewModel.OfficialRestaurantListingView,
    RestaurantDetailViewModel.RestaurantDetailView {
    lateinit var binding: ActivityOfficialRestaurantListingBinding
    lateinit var viewModel: OfficialRestaurantListingActivityViewModel
    /**
     * One dialog instance is reused for every show and hide.
     */
    private val progressDialog = ProgressDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_restaurant_listing)
        viewModel = OfficialRestaurantListingActivityViewModel(this)
        binding.setViewModel(viewModel)
        binding.detailList.prepare(preference, this)
        // getSelfData must return a user here; a missing one throws at start.
        binding.contentLayout.addView(OfficialRestaurantView(this, getSelfData(preference)!!, this, 0f, 0f))
    }

    override fun setListingEnabled(enabled: Boolean) {
        viewModel.listingEnabled = enabled
    }

    override fun onBack() = finish()

    override fun showUserProfile(user: DineUser) {
        // Each call adds another view on top, so earlier profiles stay underneath in the layout.
        binding.contentLayout.addView(UserDetailView(this, user, null, null,
            UserDetailViewModel.UserDetailMode.OFFICIAL_RESTAURANT_SUGGESTED, null))
    }

    override fun showRestaurantDetail(
        restaurant: Restaurant,
        restaurants: List<Restaurant>,
        action: RestaurantDetailViewAction,
        isGoogle: Boolean,
        isTheatre: Boolean,
        listener: RestaurantDetailViewModel.RestaurantDetailViewActionListener
    ) {
        binding.detailList.updateRestaurants(restaurants, action, isTheatre, false, listener)
        // indexOf gives -1 when restaurant is absent from the list; coerceAtLeast turns that into
        // the first item, index 0.
        binding.detailList.showRestaurant(restaurants.indexOf(restaurant).coerceAtLeast(0), false)
    }

    override fun onRestaurantDetailCancel() {
        binding.detailList.hide()
    }

    override fun showLoading() = setProgressVisible(true)

    override fun setProgressVisible(visible: Boolean) {
        if (visible) {
            // isAdded keeps the same dialog fragment from being shown again while it is already
            // attached.
            if (!progressDialog.isAdded) progressDialog.show(supportFragmentManager, "progress")
        } else {
            progressDialog.hide()
        }
    }
}
