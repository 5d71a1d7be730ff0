/*
 * Holds the list of Restaurant objects that Gson maps from the "restaurants" key, and lets it pass
 * through an Android Parcel. writeToParcel writes the element count and then each restaurant in
 * order. Creator reads the count and rebuilds the list the same way, so both sides must stay in
 * step.
 */
package dating.dine.dine.data.restaurants

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RestaurantsResponse(
    @SerializedName("restaurants") val restaurants: List<Restaurant>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            restaurants.run {
                // The count goes first because List(readInt()) needs it to know how many elements
                // to read. An empty list writes only 0 and reads back as an empty list.
                writeInt(this.size)
                this.forEach {
                    writeParcelable(it, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<RestaurantsResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RestaurantsResponse {
            return with(parcel) {
                RestaurantsResponse(
                    restaurants = List(readInt()) {
                        // readParcelable returns Restaurant?, so the built list is
                        // List<Restaurant?>. The cast below does not check the elements, and the
                        // Suppress annotation covers that cast.
                        readParcelable<Restaurant>(RestaurantsResponse::class.java.classLoader)
                    } as List<Restaurant>
                )
            }
        }

        override fun newArray(size: Int): Array<RestaurantsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantsResponse> = Creator()
    }
}
