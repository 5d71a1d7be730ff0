/*
 * Stateless function object that maps each Restaurant to its id, returned as a CharSequence.
 */
package dating.dine.dine.message.reservations.proposed

import dating.dine.dine.data.restaurants.Restaurant

private object ProposeManualRestaurantIdSelector : (Restaurant) -> CharSequence {

    override fun invoke(restaurant: Restaurant): CharSequence {
        return restaurant.id
    }

}
