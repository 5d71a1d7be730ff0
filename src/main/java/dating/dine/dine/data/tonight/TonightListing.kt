/*
 * Models one listing parsed by Gson that ties a user to either a restaurant area or a single
 * restaurant, chosen by spotType, and carries it between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel mirror each other field by field, so any new field
 * must be written and read at the same position. getTargetDateCalendar turns the expiry timestamp,
 * held in seconds, into a Calendar.
 */
package dating.dine.dine.data.tonight

import android.os.Parcel
import android.os.Parcelable
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import com.google.gson.annotations.SerializedName
import java.util.Calendar

class TonightListing(
    @SerializedName("key") val key: String,
    @SerializedName("user_key") val userKey: String,
    @SerializedName("from_user_key") val fromUserKey: String,
    @SerializedName("spot_type") val spotType: String,
    @SerializedName("restaurant_area_key") val restaurantAreaKey: String,
    @SerializedName("restaurant_key") val restaurantKey: String,
    @SerializedName("message") val message: String,
    @SerializedName("is_action_finished") var isActionFinished: Boolean,
    @SerializedName("expire_unixtime") val expireUnixtime: Long,
    @SerializedName("created_unixtime") val createdUnixtime: Long,
    @SerializedName("updated_unixtime") val updatedUnixtime: Long,
    @SerializedName("restaurant") val restaurant: Restaurant?,
    @SerializedName("restaurant_area") val restaurantArea: RestaurantArea?,
    @SerializedName("from_user") val fromUser: DineUser
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(key)
            writeString(userKey)
            writeString(fromUserKey)
            writeString(spotType)
            writeString(restaurantAreaKey)
            writeString(restaurantKey)
            writeString(message)
            // The Boolean is stored as an int, 1 or 0, and is read back as readInt() != 0.
            writeInt(if (isActionFinished) 1 else 0)
            writeLong(expireUnixtime)
            writeLong(createdUnixtime)
            writeLong(updatedUnixtime)
            // writeParcelable accepts a null restaurant, and readParcelable then returns null on
            // the other side.
            writeParcelable(restaurant, flags)
            // restaurantArea is written with its own 0/1 presence flag followed directly by its
            // fields. The reader checks the same flag before calling RestaurantArea.CREATOR, so
            // the flag and the fields must stay together.
            if (restaurantArea == null) {
                writeInt(0)
            } else {
                writeInt(1)
                restaurantArea.writeToParcel(parcel, flags)
            }
            writeParcelable(fromUser, flags)
        }
    }

    fun isRestaurantAreaType(): Boolean {
        // A spotType that matches neither constant makes both isRestaurantAreaType and
        // isRestaurantType return false.
        return spotType == SpotType.RESTAURANT_AREA
    }

    fun isRestaurantType(): Boolean {
        return spotType == SpotType.RESTAURANT
    }

    // One day before the expiry time
    fun getTargetDateCalendar(): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        // Seconds are converted to milliseconds after the day is subtracted. For example,
        // expireUnixtime 1,000,086,400 gives 1,000,000,000 seconds, which becomes
        // 1,000,000,000,000 ms. Calendar.getInstance uses the default time zone.
        calendar.timeInMillis = (expireUnixtime - 60 * 60 * 24) * 1000

        return calendar
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TonightListing> {
        override fun createFromParcel(parcel: Parcel): TonightListing {
            return with(parcel) {
                // The named arguments are evaluated in source order, so this list must match the
                // write order above.
                TonightListing(
                    key = readString()!!,
                    userKey = readString()!!,
                    fromUserKey = readString()!!,
                    spotType = readString()!!,
                    restaurantAreaKey = readString()!!,
                    restaurantKey = readString()!!,
                    message = readString()!!,
                    isActionFinished = readInt() != 0,
                    expireUnixtime = readLong(),
                    createdUnixtime = readLong(),
                    updatedUnixtime = readLong(),
                    restaurant = readParcelable<Restaurant>(TonightListing::class.java.classLoader),
                    restaurantArea = if (readInt() == 0) null else RestaurantArea.CREATOR.createFromParcel(this),
                    fromUser = readParcelable<DineUser>(TonightListing::class.java.classLoader)!!
                )
            }
        }

        override fun newArray(size: Int): Array<TonightListing?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TonightListing> = Creator()
    }
}
