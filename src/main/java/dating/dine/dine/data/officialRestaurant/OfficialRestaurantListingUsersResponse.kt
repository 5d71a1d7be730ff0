/*
 * Holds one page of users from a JSON response, which Gson maps by the SerializedName keys, and
 * lets it pass between Android components as a Parcel. writeToParcel writes a count, then each
 * user, then the cursor, then the flag. The CREATOR reads them back in exactly that order, so any
 * change to one side must be made on the other as well.
 */
package dating.dine.dine.data.officialRestaurant

import android.os.Parcel
import android.os.Parcelable

import dating.dine.dine.data.users.DineUser

import com.google.gson.annotations.SerializedName

data class OfficialRestaurantListingUsersResponse(
    @SerializedName("users")
    val users: List<DineUser>,
    @SerializedName("next_cursor")
    val nextCursor: String,
    @SerializedName("more")
    val more: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            // The count goes first so createFromParcel knows how many user entries to read before
            // the cursor; for three users the parcel holds 3, three user records, the cursor, then
            // the flag.
            it.writeInt(users.size)
            users.forEach { user ->
                out.writeParcelable(user, flags)
            }
            it.writeString(nextCursor)
            // The Boolean travels as an int, 1 for true and 0 for false; the reader treats any
            // nonzero value as true.
            it.writeInt(if (more) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialRestaurantListingUsersResponse> =
            object : Parcelable.Creator<OfficialRestaurantListingUsersResponse> {
                override fun createFromParcel(source: Parcel): OfficialRestaurantListingUsersResponse {
                    return source.let {
                        val userCount = it.readInt()
                        // Entries are kept as read, including nulls
                        val users = ArrayList<DineUser?>(userCount).also {
                            for (i in 0 until userCount) {
                                // This class's class loader is passed so the Parcel can find the
                                // class of each stored user.
                                it.add(source.readParcelable(OfficialRestaurantListingUsersResponse::class.java.classLoader))
                            }
                        }
                        // The cast gives the list of nullable users the declared non-null type
                        // without checking each entry, and the !! on nextCursor throws if a null
                        // string was read.
                        @Suppress("UNCHECKED_CAST")
                        OfficialRestaurantListingUsersResponse(
                            users = users as List<DineUser>,
                            nextCursor = it.readString()!!,
                            more = (it.readInt() != 0)
                        )
                    }
                }

                override fun newArray(size: Int): Array<OfficialRestaurantListingUsersResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
