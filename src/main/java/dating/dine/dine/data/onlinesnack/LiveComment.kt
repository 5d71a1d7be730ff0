package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class LiveComment(
    val key: String = "",
    val snack_live_key: String = "",
    val user_key: String = "",
    val user_name: String = "",
    val user_image_url: String? = null,
    val comment_type: String = "",
    val body: String = "",
    val created_unixtime: Int = 0,
    val gift_item_key: String? = null,
    val is_deleted: Boolean = false,
    val is_ranker: Boolean = false,
    val is_rookie: Boolean = false,
    val gift_item: LiveGiftItem? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveComment> = object : Parcelable.Creator<LiveComment> {
            override fun createFromParcel(parcel: Parcel): LiveComment {
                // The non-null strings use !!, so a null in any of those slots throws a
                // NullPointerException. It does not fall back to the empty-string default.
                return LiveComment(
                    key = parcel.readString()!!,
                    snack_live_key = parcel.readString()!!,
                    user_key = parcel.readString()!!,
                    user_name = parcel.readString()!!,
                    user_image_url = parcel.readString(),
                    comment_type = parcel.readString()!!,
                    body = parcel.readString()!!,
                    created_unixtime = parcel.readInt(),
                    gift_item_key = parcel.readString(),
                    is_deleted = parcel.readInt() != 0,
                    is_ranker = parcel.readInt() != 0,
                    is_rookie = parcel.readInt() != 0,
                    gift_item = if (parcel.readInt() != 0) LiveGiftItem.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<LiveComment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(snack_live_key)
        parcel.writeString(user_key)
        parcel.writeString(user_name)
        // writeString accepts null, so user_image_url and gift_item_key pass through as null
        // without a separate presence flag.
        parcel.writeString(user_image_url)
        parcel.writeString(comment_type)
        parcel.writeString(body)
        parcel.writeInt(created_unixtime)
        parcel.writeString(gift_item_key)
        // Booleans are stored as the ints 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (is_deleted) 1 else 0)
        parcel.writeInt(if (is_ranker) 1 else 0)
        parcel.writeInt(if (is_rookie) 1 else 0)
        // A 1 or 0 flag comes before gift_item so the reader knows whether LiveGiftItem data
        // follows. For a null gift, only the 0 is written.
        parcel.writeInt(if (gift_item != null) 1 else 0)
        gift_item?.writeToParcel(parcel, flags)
    }
}
