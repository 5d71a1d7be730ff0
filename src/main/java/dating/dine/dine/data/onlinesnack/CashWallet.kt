/*
 * Holds two integer balances, expiring and total, and parcels them as two ints in that order. Both
 * default to 0 when they are not given.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

/**
 * ============================================================================
 *  CashWallet
 * ============================================================================
 */
data class CashWallet(
    // "expiring_balance"
    val expiring_balance: Int = 0,
    // "total_balance"
    val total_balance: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(expiring_balance)
        dest.writeInt(total_balance)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashWallet> =
            object : Parcelable.Creator<CashWallet>{
                // Reads run in write order. Because both slots are plain ints, swapping the two
                // reads would silently swap the expiring and total values.
                override fun createFromParcel(parcel: Parcel) = CashWallet(
                    parcel.readInt(),
                    parcel.readInt(),
                )
                override fun newArray(size: Int): Array<CashWallet?> = arrayOfNulls(size)
            }
    }
}
