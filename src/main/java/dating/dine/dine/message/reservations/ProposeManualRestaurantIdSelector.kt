/*
 * Maps a restaurant to its id, for use wherever a restaurant's identifier is needed.
 */
package dating.dine.dine.message.reservations

import dating.dine.dine.data.restaurants.Restaurant

internal object ProposeManualRestaurantIdSelector: (Restaurant) -> CharSequence {
    override fun invoke(restaurant: Restaurant): CharSequence = restaurant.id
}
