/*
 * Holds one visitor record for a restaurant, filled from JSON through the serialized names and
 * passed between Android components as a Parcelable. writeToParcel writes the four strings and
 * then the four longs, and CREATOR reads them back in that same order, so the two must change
 * together. isExpired compares the stored expiry with the current clock, in seconds.
 */
package dating.dine.dine.data.officialRestaurant

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfficialRestaurantVisitor(
  @SerializedName("user_key") val userKey: String,
  @SerializedName("restaurant_key") val restaurantKey: String,
  @SerializedName("invite_url") val inviteUrl: String,
  @SerializedName("source_user_key") val sourceUserKey: String,
  @SerializedName("created_unixtime") val createdUnixtime : Long,
  @SerializedName("expire_unixtime") val expireUnixtime: Long,
  @SerializedName("target_date_unixtime") val targetDateUnixtime: Long,
  @SerializedName("updated_unixtime") val updatedUnixtime: Long,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<OfficialRestaurantVisitor> {
      override fun createFromParcel(parcel: Parcel): OfficialRestaurantVisitor = with(parcel) {
        // The reads must follow writeToParcel's order exactly; each !! throws if a null string
        // sits in that slot.
        OfficialRestaurantVisitor(
          readString()!!,
          readString()!!,
          readString()!!,
          readString()!!,
          readLong(),
          readLong(),
          readLong(),
          readLong()
        )
      }

      override fun newArray(size: Int): Array<OfficialRestaurantVisitor?> =
        arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(userKey)
    writeString(restaurantKey)
    writeString(inviteUrl)
    writeString(sourceUserKey)
    writeLong(createdUnixtime)
    writeLong(expireUnixtime)
    writeLong(targetDateUnixtime)
    writeLong(updatedUnixtime)
  }

  /**
   * The millisecond clock is cut to seconds, e.g. 1,700,000,123,456 ms gives 1,700,000,123; an
   * expiry equal to now still counts as not expired.
   */
  fun isExpired() : Boolean {
    val now = System.currentTimeMillis() / 1000
    return (expireUnixtime < now)
  }
}
