package dating.dine.dine.data.matches

import android.os.Parcelable
import json.JsonName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable; callers must handle a missing image, id or name.
 */
@Parcelize
data class RestaurantDigest(
    @JsonName("image_url") val imageUrl: String?, @JsonName("id") val id: String?, @JsonName("name") val name: String?
) : Parcelable
