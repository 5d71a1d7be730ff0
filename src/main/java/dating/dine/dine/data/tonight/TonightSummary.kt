/*
 * Holds counts and timestamps mapped by Gson for one user's spot, which is a restaurant area or a
 * restaurant depending on spotType, and can be passed through a Parcel. isSameAs identifies two
 * summaries by user, expiry and spot key, ignoring counts and timestamps that the data class
 * equals would compare. Its parcel layout writes restaurantArea, with a presence flag, before
 * restaurant, the reverse of TonightListing.
 */
package dating.dine.dine.data.tonight

import android.os.Parcel
import android.os.Parcelable
import dating.dine.dine.data.restaurants.Restaurant
import com.google.gson.annotations.SerializedName

data class TonightSummary(
    @SerializedName("user_key") val userKey: String,
    @SerializedName("spot_type") val spotType: String,
    @SerializedName("restaurant_area_key") val restaurantAreaKey: String,
    @SerializedName("restaurant_key") val restaurantKey: String,
    @SerializedName("listing_num") val listingNum: Long,
    @SerializedName("booked_listing_num") val bookedlistingNum: Long,
    @SerializedName("checked_num") val checkedNum: Long,
    @SerializedName("requested_num") val requestedNum: Long,
    @SerializedName("expire_unixtime") val expireUnixtime: Long,
    @SerializedName("created_unixtime") val createdUnixtime: Long,
    @SerializedName("updated_unixtime") val updatedUnixtime: Long,
    @SerializedName("restaurant_area") val restaurantArea: RestaurantArea?,
    @SerializedName("restaurant") val restaurant: Restaurant?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, two area summaries with user u1, expiry 100 and area key a1 match even if
     * listingNum is 3 in one and 5 in the other. An area summary compared with a restaurant
     * summary is false.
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

            // The presence flag lets the reader return null without reading any RestaurantArea
            // fields.
            if (restaurantArea == null) {
                writeInt(0)
            } else {
                writeInt(1)
                restaurantArea.writeToParcel(parcel, flags)
            }

            // restaurant is written last, so it must also be read last.
            writeParcelable(restaurant, flags)
        }
    }

    class Creator : Parcelable.Creator<TonightSummary> {
        override fun createFromParcel(parcel: Parcel): TonightSummary {
            return with(parcel) {
                // The arguments are read in exactly the order writeToParcel wrote them. String
                // slots are asserted non-null.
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
