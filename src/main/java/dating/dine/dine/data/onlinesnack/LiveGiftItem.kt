/*
 * Parcels a gift entry so it can be passed between Android components. Fields are written and read
 * by position, so writeToParcel and the secondary constructor must keep the same eight-field
 * order. Swapping price and score would silently exchange their values, since both are Ints.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class LiveGiftItem(
        val key: String,
        val gift_id: Int,

        val name: String,
        val price: Int,
        val score: Int,
        val image_url: String?,
        val effect_image_url: String?,
        val created_unixtime: Int
) : Parcelable {

    /**
     * A null key or name in the parcel throws, while both image URLs may come back null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(gift_id)
        dest.writeString(name)
        dest.writeInt(price)
        dest.writeInt(score)
        dest.writeString(image_url)
        dest.writeString(effect_image_url)
        dest.writeInt(created_unixtime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveGiftItem> = object : Parcelable.Creator<LiveGiftItem> {
            override fun createFromParcel(source: Parcel) = LiveGiftItem(source)
            override fun newArray(size: Int): Array<LiveGiftItem?> = arrayOfNulls(size)
        }
    }
}
