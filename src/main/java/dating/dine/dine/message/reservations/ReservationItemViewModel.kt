/*
 * Wraps one Reservation for a data-bound list row and forwards clicks on its restaurant to the
 * hosting view.
 */
package dating.dine.dine.message.reservations

import android.view.View

import androidx.databinding.BaseObservable

import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.restaurants.Restaurant

class ReservationItemViewModel(
    var reservation: Reservation, private val reservationItemView: ReservationItemView) : BaseObservable() {

  interface ReservationItemView {
    fun onRestaurantDetailRequired(restaurant: Restaurant)
  }

  fun onRestaurantClick(view: View) {
    val r = reservation.restaurant
    // A reservation without a restaurant ignores the click.
    val restaurant = r ?: return
    reservationItemView.onRestaurantDetailRequired(restaurant)
  }

}
