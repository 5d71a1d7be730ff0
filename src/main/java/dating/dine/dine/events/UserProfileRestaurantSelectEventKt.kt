/*
 * Declares one top-level, read-only string holding a fixed dotted identifier.
 */
package dating.dine.dine.events

val eventName = "dating.dine.dine.data.restaurants.Restaurant.UserProfileRestaurantSelectEvent"
