package dating.dine.dine.data.tonight

import android.os.Parcel
import android.os.Parcelable
import dating.dine.dine.data.restaurants.Restaurant
import fc.c_2

/**
 * Data-class equals compares every field, including counts and timestamps. isSameAs compares only
 * the user, the expiry and the spot.
 */
data class TonightSummary(
    @c_2("user_key") val userKey: String,
    @c_2("spot_type") val spotType: String,
    @c_2("restaurant_area_key") val restaurantAreaKey: String,
    @c_2("restaurant_key") val restaurantKey: String,
    @c_2("listing_num") val listingNum: Long,
    @c_2("booked_listing_num") val bookedlistingNum: Long,
    @c_2("checked_num") val checkedNum: Long,
    @c_2("requested_num") val requestedNum: Long,
    @c_2("expire_unixtime") val expireUnixtime: Long,
    @c_2("created_unixtime") val createdUnixtime: Long,
    @c_2("updated_unixtime") val updatedUnixtime: Long,
    @c_2("restaurant_area") val restaurantArea: RestaurantArea?,
    @c_2("restaurant") val restaurant: Restaurant?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two summaries match when user and expiry agree and they point at the same spot. Area type
     * compares restaurantAreaKey. Otherwise the other summary must be restaurant type with the
     * same restaurantKey. Counts, timestamps and embedded objects are ignored.
     */
    fun isSameAs(tonightSummary: TonightSummary): Boolean {
        if (userKey != tonightSummary.userKey) return false
        if (expireUnixtime != tonightSummary.expireUnixtime) return false
        return when {
            isRestaurantAreaType() ->
                tonightSummary.isRestaurantAreaType() && restaurantAreaKey == tonightSummary.restaurantAreaKey
            else ->
                tonightSummary.isRestaurantType() && restaurantKey == tonightSummary.restaurantKey
        }
    }

    fun isRestaurantAreaType(): Boolean {
        return spotType == SpotType.RESTAURANT_AREA
    }

    fun isRestaurantType(): Boolean {
        return spotType == SpotType.RESTAURANT
    }

    /**
     * This order must match Creator. Here restaurantArea comes before restaurant, the reverse of
     * TonightListing, so the two layouts are not interchangeable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(userKey)
            writeString(spotType)
            writeString(restaurantAreaKey)
            writeString(restaurantKey)
            writeLong(listingNum)
            writeLong(bookedlistingNum)
            writeLong(checkedNum)
            writeLong(requestedNum)
            writeLong(expireUnixtime)
            writeLong(createdUnixtime)
            writeLong(updatedUnixtime)

            // A 1/0 presence flag is followed by the area's four strings inline. The reader
            // branches on the flag and uses RestaurantArea.CREATOR.
            if (restaurantArea == null) {
                writeInt(0)
            } else {
                writeInt(1)
                restaurantArea.writeToParcel(parcel, flags)
            }

            // writeParcelable records a null restaurant itself, so it needs no flag.
            writeParcelable(restaurant, flags)
        }
    }

    class Creator : Parcelable.Creator<TonightSummary> {
        override fun createFromParcel(parcel: Parcel): TonightSummary {
            return with(parcel) {
                TonightSummary(
                    userKey = readString()!!,
                    spotType = readString()!!,
                    restaurantAreaKey = readString()!!,
                    restaurantKey = readString()!!,
                    listingNum = readLong(),
                    bookedlistingNum = readLong(),
                    checkedNum = readLong(),
                    requestedNum = readLong(),
                    expireUnixtime = readLong(),
                    createdUnixtime = readLong(),
                    updatedUnixtime = readLong(),
                    restaurantArea = if (readInt() == 0) null else RestaurantArea.CREATOR.createFromParcel(this),
                    restaurant = readParcelable<Restaurant>(TonightSummary::class.java.classLoader)
                )
            }
        }

        override fun newArray(size: Int): Array<TonightSummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TonightSummary> = Creator()
    }
}
