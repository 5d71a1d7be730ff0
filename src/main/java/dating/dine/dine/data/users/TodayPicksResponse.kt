/*
 * A response holding a success flag, listed users, a countdown in seconds, tonight listings and
 * received offers, made Parcelable. writeToParcel writes the fields in declaration order, and the
 * private constructor reads them back in exactly that order, so a change on either side must be
 * mirrored on the other. DineUser lists go through writeParcelable and readParcelable.
 * TonightListing items are written inline by their own writeToParcel and read back through
 * TonightListing.CREATOR.
 */
package dating.dine.dine.data.users

import android.os.Parcel
import android.os.Parcelable
import dating.dine.dine.data.tonight.TonightListing

data class TodayPicksResponse(
    val success: Boolean,
    val listed_users: List<DineUser>? = null,
    val seconds_to_next_listing: Int = 0,
    val tonight_listings: List<TonightListing>? = null,
    val received_offers: List<DineUser>? = null
) : Parcelable {
    // Each list is written as a presence flag (0 = null), then its size, then its elements
    @Suppress("UNCHECKED_CAST")
    private constructor(source: Parcel) : this(
            0 != source.readInt(),
            if (0 == source.readInt()) null else ArrayList<dating.dine.dine.data.users.DineUser?>().apply { repeat(source.readInt()) { add(source.readParcelable<dating.dine.dine.data.users.DineUser>(TodayPicksResponse::class.java.classLoader)) } } as List<dating.dine.dine.data.users.DineUser>,
            source.readInt(),
            if (0 == source.readInt()) null else ArrayList<dating.dine.dine.data.tonight.TonightListing>().apply { repeat(source.readInt()) { add(dating.dine.dine.data.tonight.TonightListing.CREATOR.createFromParcel(source)) } },
            if (0 == source.readInt()) null else ArrayList<dating.dine.dine.data.users.DineUser?>().apply { repeat(source.readInt()) { add(source.readParcelable<dating.dine.dine.data.users.DineUser>(TodayPicksResponse::class.java.classLoader)) } } as List<dating.dine.dine.data.users.DineUser>
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The Boolean is stored as an int, 1 for true, and the constructor treats any nonzero
        // value as true.
        writeInt((if (success) 1 else 0))
        // A null list costs a single 0, while an empty list writes 1 and then size 0, so null and
        // empty stay distinct after unparceling.
        if (listed_users == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(listed_users.size)
            // writeParcelable writes each element's class name first, which lets readParcelable
            // rebuild it with this class's loader.
            listed_users.forEach { writeParcelable(it, flags) }
        }
        writeInt(seconds_to_next_listing)
        if (tonight_listings == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tonight_listings.size)
            // No class-name header is written here, so reading must call TonightListing.CREATOR
            // directly in the same position.
            tonight_listings.forEach { it.writeToParcel(this, flags) }
        }
        if (received_offers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(received_offers.size)
            received_offers.forEach { writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TodayPicksResponse> = object : Parcelable.Creator<TodayPicksResponse> {
            override fun createFromParcel(source: Parcel): TodayPicksResponse = TodayPicksResponse(source)
            override fun newArray(size: Int): Array<TodayPicksResponse?> = arrayOfNulls(size)
        }
    }
}
