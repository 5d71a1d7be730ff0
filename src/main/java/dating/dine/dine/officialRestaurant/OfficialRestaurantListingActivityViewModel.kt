/*
 * Bindable state for the listing screen. The back action is forwarded to the host view, and a
 * listing-enabled flag refreshes every binding when it changes. The nested interface lists the
 * callbacks the host screen provides: navigation, profile and restaurant-detail display, and
 * loading indicators.
 */
package dating.dine.dine.officialRestaurant

import android.view.View
import androidx.databinding.BaseObservable
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel

class OfficialRestaurantListingActivityViewModel(private val officialRestaurantListingView: OfficialRestaurantListingView) : BaseObservable() {

    fun onBack(view: View) {
        officialRestaurantListingView.onBack()
    }

    /**
     * Defaults to true, so the listing starts enabled until something sets it otherwise.
     */
    var listingEnabled: Boolean = true
        set(listingEnabled) {
            field = listingEnabled
            // notifyChange refreshes every bound property, not just this one.
            notifyChange()
        }

    interface OfficialRestaurantListingView {
        fun onBack()

        fun setListingEnabled(enabled: Boolean)

        fun showUserProfile(user: DineUser)

        fun showRestaurantDetail(
            restaurant: Restaurant,
            restaurants: List<Restaurant>,
            action: RestaurantDetailViewAction,
            isGoogle: Boolean,
            isTheatre: Boolean,
            listener: RestaurantDetailViewModel.RestaurantDetailViewActionListener
        )

        fun onRestaurantDetailCancel()

        fun showLoading()

        fun setProgressVisible(visible: Boolean)
    }
}
