/*
 * Carries a live summary record between Android components by flattening it into a Parcel. The
 * secondary constructor and writeToParcel must handle the same seven fields in the same order,
 * with the Boolean packed as an Int, and CREATOR is what the framework calls to rebuild an
 * instance.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class LiveDigest (
        val key: String,
        val is_on_live: Boolean,

        val prosperity: Int,
        val started_unixtime: Int,
        val last_started_unixtime: Int,
        val finished_unixtime: Int,
        val expire_unixtime: Int
) : Parcelable {

    /**
     * Reading a null string for key throws, since key is non-null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        // Written as 1 or 0, and the constructor treats any non-zero value as true.
        dest.writeInt((if (is_on_live) 1 else 0))
        dest.writeInt(prosperity)
        dest.writeInt(started_unixtime)
        dest.writeInt(last_started_unixtime)
        dest.writeInt(finished_unixtime)
        dest.writeInt(expire_unixtime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveDigest> = object : Parcelable.Creator<LiveDigest> {
            override fun createFromParcel(source: Parcel) = LiveDigest(source)
            override fun newArray(size: Int): Array<LiveDigest?> = arrayOfNulls(size)
        }
    }
}
