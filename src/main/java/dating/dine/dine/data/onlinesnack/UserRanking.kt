/*
 * Holds one user's ranking entry and converts it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. The nested OwnerDigest is
 * written inline between user_key and snack_key, so it is also read back at that point.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class UserRanking(
    val key: String,
    val user_key: String,
    val user_digest: OwnerDigest,
    val snack_key: String?,
    val rank_snapshot: Int,
    val prosperity: Int,
    val latest_daily_prosperity: Int,
    val start_unixtime: Long,
    val finish_unixtime: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(user_key)
        this.user_digest.writeToParcel(parcel, flags)
        // snack_key is nullable, so a null can be written here; the reader keeps it nullable
        // instead of forcing it with !!.
        parcel.writeString(snack_key)
        parcel.writeInt(rank_snapshot)
        parcel.writeInt(prosperity)
        parcel.writeInt(latest_daily_prosperity)
        parcel.writeLong(start_unixtime)
        parcel.writeLong(finish_unixtime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRanking> {
            override fun createFromParcel(parcel: Parcel): UserRanking {
                // Fields are read in exactly the order they were written. key and user_key are
                // asserted non-null, so a parcel holding null for either throws here.
                return UserRanking(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    OwnerDigest.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong())
            }

            override fun newArray(size: Int): Array<UserRanking?> {
                return arrayOfNulls(size)
            }
        }
    }
}
