/*
 * An area record mapped by Gson from four string keys and passed through a Parcel. writeToParcel
 * and Creator.createFromParcel must use the same field order: area_id, name, comment, image_url.
 */
package dating.dine.dine.data.tonight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RestaurantArea(@SerializedName("area_id") val area_id: String,
                     @SerializedName("name") val name: String,
                     @SerializedName("comment") val comment: String,
                     @SerializedName("image_url") val image_url: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area_id)
        parcel.writeString(name)
        parcel.writeString(comment)
        parcel.writeString(image_url)
    }

    class Creator : Parcelable.Creator<RestaurantArea> {
        override fun createFromParcel(parcel: Parcel): RestaurantArea {
            // The arguments are read by position in write order. Each readString result is
            // asserted non-null, so a null string stored in any slot makes reading throw a
            // NullPointerException.
            return RestaurantArea(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RestaurantArea?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantArea> = Creator()
    }

}
