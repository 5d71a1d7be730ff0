/*
 * Observable binding model whose root click cancels the restaurant detail display through the
 * injected view callback.
 */
package dating.dine.dine.restaurants

import android.view.View

import androidx.databinding.BaseObservable

class RestaurantDetailListViewModel(
  val restaurantDetailView: RestaurantDetailViewModel.RestaurantDetailView) : BaseObservable() {

  fun onRoorClicked(root: View) {
    restaurantDetailView.onRestaurantDetailCancel()
  }
}
