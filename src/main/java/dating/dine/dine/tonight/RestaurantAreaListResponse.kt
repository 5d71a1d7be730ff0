/*
 * Holds the restaurant_areas list from a JSON response and makes it Parcelable by hand.
 * writeToParcel stores the count followed by each area, and Creator reads the count back and
 * rebuilds that many areas in the same order.
 */
package dating.dine.dine.tonight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import dating.dine.dine.data.tonight.RestaurantArea

data class RestaurantAreaListResponse(
        @SerializedName("restaurant_areas") val restaurantAreas: List<RestaurantArea>)
    : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count must come first, because createFromParcel relies on it to know how many areas
        // to read; an empty list writes just 0.
        out.writeInt(restaurantAreas.size)
        restaurantAreas.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<RestaurantAreaListResponse> {
        override fun createFromParcel(parcel: Parcel): RestaurantAreaListResponse {
            val size = parcel.readInt()
            val restaurants = ArrayList<RestaurantArea>(size)
            for (i in 0 until size) {
                restaurants.add(RestaurantArea.CREATOR.createFromParcel(parcel))
            }
            return RestaurantAreaListResponse(restaurants)
        }

        override fun newArray(size: Int): Array<RestaurantAreaListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
