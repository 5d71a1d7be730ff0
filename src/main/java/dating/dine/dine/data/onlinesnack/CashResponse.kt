/*
 * Carries a wallet reply made of an optional wallet, a title, a message and a nullable success
 * flag. It is packed into a Parcel with presence ints so that each null survives the round trip,
 * and the reads in CREATOR mirror writeToParcel exactly.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

/**
 * ============================================================================
 *  CashResponse
 * ============================================================================
 */
data class CashResponse(
    val cash_wallet: CashWallet?,
    // "title"
    val title: String?,
    // "message"
    val message: String?,
    // "success"
    val success: Boolean?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable nested object is written as a presence flag followed by the object
        if (cash_wallet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cash_wallet.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(message)
        // The nullable Boolean takes up to two ints: null writes only 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashResponse> =
            object : Parcelable.Creator<CashResponse>{
                override fun createFromParcel(parcel: Parcel)= CashResponse(
                    // Handle Nullable Nested Object
                    if (parcel.readInt() == 0) null else CashWallet.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )

                override fun newArray(size: Int): Array<CashResponse?> = arrayOfNulls(size)
            }
    }
}
