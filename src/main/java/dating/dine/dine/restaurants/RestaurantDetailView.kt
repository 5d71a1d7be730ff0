/*
 * Shows one restaurant's details by inflating the detail layout into this FrameLayout, binding a
 * RestaurantDetailViewModel built from the constructor arguments, and embedding a map. The map
 * view's lifecycle is driven by hand. It is created and started at construction, the map is
 * requested asynchronously with this view as the callback, and it is stopped and destroyed when
 * the view leaves the window. When the map is ready, it gets one marker at the bound restaurant's
 * coordinates, with the camera moved there.
 */
package dating.dine.dine.restaurants

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import dating.dine.dine.R
import dating.dine.dine.data.restaurants.Restaurant

import app.databinding.RestaurantDetailViewBinding

import timber.log.Timber

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Implemented as OnMapReadyCallback so this view can be handed to mapView.getMapAsync(this) and get the onMapReady callback
 * below.
 */
class RestaurantDetailView(context: Context, var restaurant: Restaurant, val isUS: Boolean,
                           val restaurantDetailView: RestaurantDetailViewModel.RestaurantDetailView,
                           val action: RestaurantDetailViewAction = RestaurantDetailViewAction.NONE,
                           val willTreat: Boolean = false, val willBeTreated: Boolean = false,
                           val actionListener: RestaurantDetailViewModel.RestaurantDetailViewActionListener? = null): FrameLayout(context), OnMapReadyCallback {
    /**
     * Passing this as parent with attachToRoot true makes the inflated layout this FrameLayout's
     * child.
     */
    private val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.restaurant_detail_view, this, true) as RestaurantDetailViewBinding

    init {
        // onMapReady reads binding.viewModel with !!, so it is assigned here before initMap
        // requests the map.
        binding.viewModel = RestaurantDetailViewModel(restaurant, isUS, restaurantDetailView, action, willTreat, willBeTreated, actionListener)
        initMap()
    }

    private fun initMap() {
        // A null bundle means the map view starts with no restored state.
        binding.mapView.onCreate(null)
        binding.mapView.onStart()
        binding.mapView.getMapAsync(this)
    }

    /**
     * Stop and destroy pair with the onCreate and onStart calls in initMap. A NullPointerException
     * is only logged, so super.onDetachedFromWindow still runs.
     */
    override fun onDetachedFromWindow() {
        try {
            binding.mapView.clearDisappearingChildren()
            binding.mapView.onStop()
            binding.mapView.onDestroy()
        } catch (e: NullPointerException) {
            Timber.e(e)
        }
        super.onDetachedFromWindow()
    }

    override fun onMapReady(map: GoogleMap) {
        // Removes any earlier marker if the map reports ready again, so only one marker remains.
        map.clear()

        val latLng = LatLng(binding.viewModel!!.restaurant.coordinates.latitude,
                binding.viewModel!!.restaurant.coordinates.longitude)
        map.addMarker(MarkerOptions()
                .position(latLng))

        // Zoom level 13 centres the camera on the marker.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 13f)

        map.moveCamera(cameraUpdate)
    }
}
