/*
 * Wraps an optional BankAccount with a title, message and success flag for an Android Parcel. The
 * nested account is written inline by its own writeToParcel after an int marker. The constructor
 * checks that marker before handing the parcel to BankAccount.CREATOR.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class BankAccountResponse(
    val bank_account:BankAccount? = null,
    val title:String? = null,
    val message:String? = null,
    val success:Boolean = true
) : Parcelable {
    /**
     * A marker of 0 yields null without reading any account strings; any other value reads all
     * five.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BankAccount.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag precedes the optional bank account
        if (bank_account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bank_account.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(message)
        // Stored as an int: true becomes 1, and any nonzero value reads back as true.
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccountResponse> {
        override fun createFromParcel(parcel: Parcel): BankAccountResponse {
            return BankAccountResponse(parcel)
        }

        override fun newArray(size: Int): Array<BankAccountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
