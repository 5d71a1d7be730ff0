package dating.dine.dine.data.restaurants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A restaurant's position on the map (Restaurant.coordinates).
 */
@Parcelize
data class RestaurantGeoLocation(val latitude: Double, val longitude: Double) : Parcelable
