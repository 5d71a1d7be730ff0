/*
 * Holds one cash history entry and copies its four non-null fields to and from a Parcel in a fixed
 * order: the type, the name, the created time as a long, and the amount as an int.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

/**
 * ============================================================================
 *  CashHistory
 * ============================================================================
 */
data class CashHistory(
    val history_type: String,
    // "name"
    val name: String,
    // "created_unixtime"
    val created_unixtime: Long,
    // "amount"
    val amount: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(history_type)
        dest.writeString(name)
        dest.writeLong(created_unixtime)
        dest.writeInt(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashHistory> =
            object : Parcelable.Creator<CashHistory>{
                // Because of the !! assertions, a parcel with null in either string slot makes
                // this throw a NullPointerException instead of building an entry. The read order
                // must match writeToParcel.
                override fun createFromParcel(parcel: Parcel) = CashHistory(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                )
                override fun newArray(size: Int): Array<CashHistory?> = arrayOfNulls(size)
            }
    }
}
