/*
 * Carries the target user key, message and restaurant for a special request.
 */
package dating.dine.dine.home.toppicks

import dating.dine.dine.data.restaurants.Restaurant

data class PlatinumSpecialReqParam(var userKey: String, var message: String, var offereRestaurant:Restaurant)
