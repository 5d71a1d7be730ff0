package dating.dine.dine.data.matches

import android.os.Parcelable
import json.JsonName
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so two headlines compare by identity; all seven fields are non-null.
 */
@Parcelize
class ReservationHeadline(
    @JsonName("key") val key: String, @JsonName("restaurant_image_url") val restaurantImageUrl: String,
    @JsonName("restaurant_name") val restaurantName: String, @JsonName("male") val maleName: String,
    @JsonName("female") val femaleName: String, @JsonName("date") val date: String, @JsonName("time") val time: String
) : Parcelable
