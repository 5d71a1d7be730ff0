/*
 * Holds the own user, the user being viewed and a chosen restaurant. The chosen restaurant falls
 * back to the viewed user's first restaurant.
 */
package dating.dine.dine.onlineSnack.extension

import android.content.Context
import androidx.databinding.BaseObservable
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser

class OnlineSnackModel(val self: DineUser, context: Context) : BaseObservable() {

	private var user: DineUser? = null

	private var selectedRestaurant: Restaurant? = null

	fun getSelectedRestaurant(): Restaurant? {
		val user = user ?: return null
		return selectedRestaurant ?: user.restaurants.firstOrNull()
	}

	/**
	 * Throws if setUser has not been called yet, so callers must set a user first.
	 */
	fun getUserKey(): String = user!!.key

	fun setSelectedRestaurant(restaurant: Restaurant) {
		this.selectedRestaurant = restaurant
	}

	fun updateSelf(self: DineUser) {
		this.self.campaigns = self.campaigns
		this.self.ticket_num = self.ticket_num
	}

	fun getUser(): DineUser? = user

	fun setUser(dineUser: DineUser) {
		user = dineUser
	}
}
