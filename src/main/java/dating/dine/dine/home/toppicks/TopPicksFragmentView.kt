/*
 * Callbacks a host provides to the top-picks screen for errors, showing and dismissing restaurant
 * details, and opening the report screen. TopPicksFragment implements them and passes itself to
 * TopPicksView.
 */
package dating.dine.dine.home.toppicks

import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.restaurants.RestaurantDetailViewAction
import dating.dine.dine.restaurants.RestaurantDetailViewModel

interface TopPicksFragmentView {

    fun showError(throwable: Throwable)

    fun showRestaurants(restaurant: Restaurant, allRestaurants: List<Restaurant>, action: RestaurantDetailViewAction, keepPosition: Boolean, animate: Boolean, listener: RestaurantDetailViewModel.RestaurantDetailViewActionListener?)

    fun navigateToReport(user: DineUser)

    fun onServerError(throwable: Throwable)

    fun onRestaurantDismissed(restaurant: Restaurant)
}
