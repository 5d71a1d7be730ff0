package dating.dine.dine.data.restaurants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A restaurant's address lines (Restaurant.location).
 */
@Parcelize
data class RestaurantLocation(val display_address: List<String>) : Parcelable
