/*
 * Carries an Int amount paired with a Long expiry value and lets Android pass it through a Parcel.
 * The secondary constructor and writeToParcel must read and write the two fields in the same
 * order, Int then Long.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class ExpiringBalance(
    val amount: Int,
    val expire_unixtime: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeLong(expire_unixtime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpiringBalance> {
        override fun createFromParcel(parcel: Parcel): ExpiringBalance {
            return ExpiringBalance(parcel)
        }

        override fun newArray(size: Int): Array<ExpiringBalance?> {
            return arrayOfNulls(size)
        }
    }
}
