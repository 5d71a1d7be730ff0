/*
 * Holds one ranking entry for a snack, with its SnackDigest nested inside. It can be passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must stay
 * in the same field order and types.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class SnackRanking(
    val key: String,
    val snack_key: String,
    val snack_digest: SnackDigest,
    val rank_snapshot: Int,
    val prosperity: Int,
    val latest_daily_prosperity: Int,
    val start_unixtime: Long,
    val finish_unixtime: Long,
    val updated_unixtime: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel, and the digest is flattened inline between
     * snack_key and rank_snapshot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(snack_key)
        snack_digest.writeToParcel(out, flags)
        out.writeInt(rank_snapshot)
        out.writeInt(prosperity)
        out.writeInt(latest_daily_prosperity)
        // The time fields are Long, so writeLong keeps all 64 bits. Reading them with readInt
        // would misalign every following value.
        out.writeLong(start_unixtime)
        out.writeLong(finish_unixtime)
        out.writeLong(updated_unixtime)
    }

    class Creator : Parcelable.Creator<SnackRanking> {
        override fun createFromParcel(parcel: Parcel): SnackRanking {
            // readString()!! throws NullPointerException on a null slot, which writeToParcel never
            // produces.
            return SnackRanking(
                key = parcel.readString()!!,
                snack_key = parcel.readString()!!,
                snack_digest = SnackDigest.CREATOR.createFromParcel(parcel),
                rank_snapshot = parcel.readInt(),
                prosperity = parcel.readInt(),
                latest_daily_prosperity = parcel.readInt(),
                start_unixtime = parcel.readLong(),
                finish_unixtime = parcel.readLong(),
                updated_unixtime = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SnackRanking?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnackRanking> = Creator()
    }
}
