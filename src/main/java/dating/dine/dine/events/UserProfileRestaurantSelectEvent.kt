/*
 * Pairs a Restaurant with a receiver id string, both fixed at construction.
 */
package dating.dine.dine.events

import dating.dine.dine.data.restaurants.Restaurant

@Suppress("unused")
class UserProfileRestaurantSelectEvent(val restaurant: Restaurant, val receiverId: String)
