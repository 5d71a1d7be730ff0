/*
 * Holds two image URL strings that Gson reads from JSON and flattens them into a Parcel for
 * passing between Android components. writeToParcel writes the two strings in a fixed order and
 * createFromParcel reads them back in that same order, so reordering only one side would swap the
 * two URLs.
 */
package dating.dine.dine.data.officialRestaurant

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfficialRestaurantMedia (
    @SerializedName("ginger_image_url")
    val gingerImageUrl: String,
    @SerializedName("bijinhyakka_image_url")
    val bijinhyakkaImageUrl: String,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(gingerImageUrl)
            it.writeString(bijinhyakkaImageUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialRestaurantMedia> =
            object : Parcelable.Creator<OfficialRestaurantMedia> {
                override fun createFromParcel(source: Parcel): OfficialRestaurantMedia {
                    return source.let {
                        // Each readString result is forced non-null with !!, so a null written for
                        // either URL makes unparcelling throw.
                        OfficialRestaurantMedia(
                            gingerImageUrl = it.readString()!!,
                            bijinhyakkaImageUrl = it.readString()!!
                        )
                    }
                }

                override fun newArray(size: Int): Array<OfficialRestaurantMedia?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
