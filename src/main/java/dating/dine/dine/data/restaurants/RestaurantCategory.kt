package dating.dine.dine.data.restaurants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A restaurant's category; Restaurant.categories holds them.
 */
@Parcelize
data class RestaurantCategory(val title: String?) : Parcelable
