/*
 * Holds a snack summary and flattens it to a Parcel field by field, and createFromParcel reads the
 * values back in exactly the order writeToParcel writes them. Booleans travel as ints, and each
 * nullable field is preceded by an int flag: 0 means absent and 1 means the value follows. The
 * nested owner digest is written inline by its own writeToParcel with no class header, so both
 * sides must agree on its layout.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class SnackDigest(
    val key: String,
    val owner_key: String,
    val ranking_key: String,
    val name: String,
    val description: String,
    val bg_image_url: String,
    val allow_request: Boolean,
    val follow_num: Int,
    val follower_num: Int,
    val owner_digest: OwnerDigest?,
    val prosperity: Int,
    val deleted_unixtime: Int?,
    val created_unixtime: Int
): Parcelable {
    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<SnackDigest> {
        override fun newArray(size: Int) = arrayOfNulls<SnackDigest?>(size)

        override fun createFromParcel(source: Parcel): SnackDigest {
            return SnackDigest(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt(),
                source.readInt(),
                when (source.readInt()) {
                    // Any non-zero flag counts as present, so only 0 yields null.
                    0 -> null
                    else -> OwnerDigest.CREATOR.createFromParcel(source)
                },
                source.readInt(),
                when (source.readInt()) {
                    // For example, a deleted_unixtime of 42 is written as 1 then 42 and read back
                    // as 42, while null is written as a lone 0.
                    0 -> null
                    else -> source.readInt() },
                source.readInt()
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeString(key)
            it.writeString(owner_key)
            it.writeString(ranking_key)
            it.writeString(name)
            it.writeString(description)
            it.writeString(bg_image_url)
            // The boolean is written as 1 or 0, and the reader treats any non-zero int as true.
            it.writeInt(if (allow_request) 1 else 0)
            it.writeInt(follow_num)
            it.writeInt(follower_num)
            when(owner_digest) {
                null -> it.writeInt(0)
                else -> {
                    it.writeInt(1)
                    owner_digest.writeToParcel(it, flags)
                }
            }
            it.writeInt(prosperity)
            when (deleted_unixtime) {
                null -> it.writeInt(0)
                else -> {
                    it.writeInt(1)
                    it.writeInt(deleted_unixtime)
                }
            }
            it.writeInt(created_unixtime)
        }
    }
}
