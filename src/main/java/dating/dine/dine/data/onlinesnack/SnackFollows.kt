/*
 * Describes a follow link between a follower and a snack and parcels it in a fixed field order
 * that createFromParcel mirrors. The three keys are plain strings. Each optional digest is guarded
 * by an int flag of 0 or 1 followed by that digest's inline fields, and the creation time goes
 * last as a long.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class SnackFollows(
    val key: String,
    val snack_key: String,
    val follower_key: String,
    val snack_digest: SnackDigest?,
    val follower_digest: FollowerDigest?,
    val created_unixtime: Long
): Parcelable {
    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<SnackFollows> {
        override fun newArray(size: Int) = arrayOfNulls<SnackFollows?>(size)

        override fun createFromParcel(source: Parcel): SnackFollows {
            return SnackFollows(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                when(source.readInt()) {
                    // A flag of 0 means the digest was null and nothing else was written for it.
                    // Any other value reads a full SnackDigest from the bytes that follow.
                    0 -> null
                    else -> SnackDigest.CREATOR.createFromParcel(source)
                },
                when(source.readInt()) {
                    0 -> null
                    else -> FollowerDigest.CREATOR.createFromParcel(source)
                },
                source.readLong()
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeString(key)
            it.writeString(snack_key)
            it.writeString(follower_key)
            when (snack_digest) {
                null -> it.writeInt(0)
                else -> {
                    it.writeInt(1)
                    snack_digest.writeToParcel(it, flags)
                }
            }
            when (follower_digest) {
                null -> it.writeInt(0)
                else -> {
                    it.writeInt(1)
                    follower_digest.writeToParcel(it, flags)
                }
            }
            // SnackDigest keeps its creation time as an Int, but this field is written and read as
            // a Long, so the two layouts differ in width.
            it.writeLong(created_unixtime)
        }
    }
}
