/*
 * Holds one page of snack rankings and a flag telling whether more exist, and moves it through an
 * Android Parcel.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class SnackRankingListResponse(val rankings: List<SnackRanking>, val more:Boolean) : Parcelable {
    constructor(source: Parcel) : this(
            List(source.readInt()) { SnackRanking.CREATOR.createFromParcel(source) },
            0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rankings.size)
        rankings.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt((if(more) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnackRankingListResponse> = object : Parcelable.Creator<SnackRankingListResponse> {
            override fun createFromParcel(source: Parcel): SnackRankingListResponse = SnackRankingListResponse(source)
            override fun newArray(size: Int): Array<SnackRankingListResponse?> = arrayOfNulls(size)
        }
    }
}
