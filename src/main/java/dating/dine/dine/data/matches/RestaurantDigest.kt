/*
 * Parcelable restaurant summary of image URL, id and name, each nullable so that an absent JSON
 * key yields null.
 */
package dating.dine.dine.data.matches

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantDigest(
    @SerializedName("image_url") val imageUrl: String?, @SerializedName("id") val id: String?, @SerializedName("name") val name: String?
) : Parcelable
