/*
 * Wraps a page of rankings plus a flag for whether more exist. In a parcel it is stored as a
 * count, then each ranking written inline, then the flag as an int.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class UserRankingResponse(
    val rankings: List<UserRanking>,
    val more: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.rankings.size)
        this.rankings.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (this.more) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRankingResponse> {
            override fun createFromParcel(parcel: Parcel): UserRankingResponse {
                return UserRankingResponse(
                    parcel.readInt().let {
                        // The count read first sizes the list and drives repeat, so each
                        // UserRanking is read back in the order written; a count of 0 gives an
                        // empty list.
                        val rankings = ArrayList<UserRanking>(it)
                        repeat(it) {
                            rankings.add(UserRanking.CREATOR.createFromParcel(parcel))
                        }
                        return@let rankings
                    },
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<UserRankingResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
