/*
 * Hosts a ViewPager of restaurant detail pages, forwards the host's lifecycle calls to the MapView
 * in each page, and fades itself in and out. prepare must run before updateRestaurants, which
 * reads the lateinit preference and restaurantDetailView. Each update builds a new adapter and
 * keeps every page attached, so iterateMapViews can reach every page's map. hide clears the
 * pager's children only after the fade-out finishes.
 */
package dating.dine.dine.restaurants

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.MapView

import app.databinding.RestaurantDetailListViewBinding

import dating.dine.dine.R
import dating.dine.dine.common.isCountryUS
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.fadeOutAnimation
import dating.dine.dine.data.restaurants.Restaurant

class RestaurantDetailListView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

  var restaurantDetailListAdapter: RestaurantDetailListAdapter? = null

  private val binding = DataBindingUtil.inflate<RestaurantDetailListViewBinding>(LayoutInflater.from(context), R.layout.restaurant_detail_list_view, this, true)

  lateinit var preference: SharedPreferences

  lateinit var restaurantDetailView: RestaurantDetailViewModel.RestaurantDetailView

  init {
    initRestaurantDetails()
  }

  fun initRestaurantDetails() {
    // Lets pages draw into the pager's padding, and the negative margin pulls neighbouring pages
    // closer by grid_3x.
    binding.restaurantDetailViewPager.clipToPadding = false
    binding.restaurantDetailViewPager.pageMargin = -resources.getDimensionPixelOffset(R.dimen.grid_3x)
  }

  fun onCreate(savedInstanceState: Bundle) {
    iterateMapViews { it.onCreate(savedInstanceState) }
  }

  fun onPause() {
    iterateMapViews { it.onPause() }
  }

  fun onResume() {
    iterateMapViews { it.onResume() }
  }

  fun onDestroy() {
    iterateMapViews { it.onDestroy() }
  }

  fun onLowMemory() {
    iterateMapViews { it.onLowMemory() }
  }

  fun onStart() {
    iterateMapViews { it.onStart() }
  }

  fun onStop() {
    iterateMapViews { it.onStop() }
  }

  fun onSaveInstanceState(state: Bundle?) {
    // A null bundle means map state is not saved.
    state?.let { s ->
      iterateMapViews { it.onSaveInstanceState(s) }
    }
  }

  // passes the map view of every page to the given action
  private fun iterateMapViews(l: (MapView) -> Unit) {
    // With no pages attached, no map receives the call.
    if (binding.restaurantDetailViewPager.childCount == 0) return
    for (i in 0 until binding.restaurantDetailViewPager.childCount) {
      // Every page must contain a view with id map_view, since the result is typed as a non-null
      // MapView.
      val mapView: MapView = binding.restaurantDetailViewPager.getChildAt(i).findViewById(R.id.map_view)
      l(mapView)
    }
  }

  fun isVisible(): Boolean {
    return visibility == View.VISIBLE
  }

  fun hide() {
    fadeOutAnimation(this) {
      binding.restaurantDetailViewPager.removeAllViews()
    }
  }

  fun prepare(preference: SharedPreferences, restaurantDetailView: RestaurantDetailViewModel.RestaurantDetailView) {
    this.preference = preference
    this.restaurantDetailView = restaurantDetailView
  }

  fun updateRestaurants(
    newRestaurants: List<Restaurant>,
    action: RestaurantDetailViewAction = RestaurantDetailViewAction.NONE,
    willTreat: Boolean = false,
    willBeTreated: Boolean = false,
    actionListener: RestaurantDetailViewModel.RestaurantDetailViewActionListener? = null) {

    // The country check runs once per update, and every page receives the result.
    val isUS = isCountryUS(preference)
    restaurantDetailListAdapter = RestaurantDetailListAdapter(restaurantDetailView, context, newRestaurants, isUS, action, willTreat, willBeTreated, actionListener)
    binding.restaurantDetailViewPager.adapter = restaurantDetailListAdapter
    // Setting the limit to the list size keeps all pages attached, which lifecycle forwarding
    // relies on.
    binding.restaurantDetailViewPager.offscreenPageLimit = newRestaurants.size
  }

  fun showRestaurant(position: Int, smoothScroll: Boolean) {
    // The page is selected before the fade-in, so the right restaurant is showing as the view
    // appears.
    binding.restaurantDetailViewPager.setCurrentItem(position, smoothScroll)

    if (!isVisible()) {
      fadeInAnimation(this)
    }
  }
}
