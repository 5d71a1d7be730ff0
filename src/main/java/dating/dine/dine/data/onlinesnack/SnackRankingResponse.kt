/*
 * Wraps an optional ranking and a success flag so they can pass through an Android Parcel, writing
 * and reading them in the same order.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class SnackRankingResponse(
        val ranking: SnackRanking?,
        val success:Boolean
):Parcelable {
    constructor(source: Parcel) : this(
            if(0 == source.readInt()) {
                null
            } else {
                SnackRanking.CREATOR.createFromParcel(source)
            },
            0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(null == ranking){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ranking.writeToParcel(dest, flags)
        }
        // Written after the optional ranking, so the reader meets it last.
        dest.writeInt((if(success) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnackRankingResponse> = object : Parcelable.Creator<SnackRankingResponse> {
            override fun createFromParcel(source: Parcel): SnackRankingResponse = SnackRankingResponse(source)
            override fun newArray(size: Int): Array<SnackRankingResponse?> = arrayOfNulls(size)
        }
    }
}
