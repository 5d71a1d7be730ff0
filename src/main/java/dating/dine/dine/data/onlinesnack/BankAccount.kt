/*
 * Holds five bank account strings and writes them to an Android Parcel in declaration order. The
 * parcel constructor reads them back in that order, so writeToParcel and the constructor must
 * change together or every field shifts.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class BankAccount(
    val bank_code: String = "",
    val branch_code: String = "",
    val account_type: String = "",
    val account_number: String = "",
    val account_holder_name: String = "",
) : Parcelable {
    /**
     * Each !! throws if a null string is read. writeToParcel never writes null, because all five
     * fields are non-null, so parcels it produced read back cleanly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bank_code)
        parcel.writeString(branch_code)
        parcel.writeString(account_type)
        parcel.writeString(account_number)
        parcel.writeString(account_holder_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccount> {
        override fun createFromParcel(parcel: Parcel): BankAccount {
            return BankAccount(parcel)
        }

        override fun newArray(size: Int): Array<BankAccount?> {
            return arrayOfNulls(size)
        }
    }
}
