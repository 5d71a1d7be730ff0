/*
 * Lets a list of LiveBgmCategory values travel through an Android Parcel, with writeToParcel and
 * CREATOR handling the same layout in the same order.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class LiveBgmsResponse(
    val categories: List<LiveBgmCategory>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveBgmsResponse> = object : Parcelable.Creator<LiveBgmsResponse> {
            override fun createFromParcel(parcel: Parcel): LiveBgmsResponse {
                return LiveBgmsResponse(
                    categories = List(parcel.readInt()) { LiveBgmCategory.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<LiveBgmsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many categories to read. An empty
        // list writes only the zero.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
    }
}
