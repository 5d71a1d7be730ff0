/*
 * Parcelable summary of one reservation, giving the restaurant image and name, the male and female
 * names, and the date and time as declared non-null strings read from snake_case JSON keys.
 */
package dating.dine.dine.data.matches

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ReservationHeadline(
    @SerializedName("key") val key: String, @SerializedName("restaurant_image_url") val restaurantImageUrl: String,
    @SerializedName("restaurant_name") val restaurantName: String, @SerializedName("male") val maleName: String,
    @SerializedName("female") val femaleName: String, @SerializedName("date") val date: String, @SerializedName("time") val time: String
) : Parcelable
