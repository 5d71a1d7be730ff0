/*
 * Carries the result of a cash conversion request, made of an optional wallet, an optional
 * request, a title, a message and a success flag, and flattens it to and from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in the same order, because a
 * Parcel stores no field names.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class CashConversionRequestResponse(
    val cash_wallet: CashWallet?,
    val cash_conversion_request: CashConversionRequest? = null,
    // "title"
    val title: String? = null,
    // "message"
    val message: String? = null,
    // "success"
    val success: Boolean = true,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in this order: the wallet flag and wallet, the request flag and request,
     * then the title, the message, and success as 1 or 0. A successful reply with no wallet and no
     * request writes 0, 0, title, message, 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable nested objects are written as a presence flag followed by the object
        if (cash_wallet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cash_wallet.writeToParcel(dest, flags)
        }
        if (cash_conversion_request == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cash_conversion_request.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(message)
        dest.writeInt(if (success) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashConversionRequestResponse> =
            object : Parcelable.Creator<CashConversionRequestResponse>{
                // Each presence int read here decides whether the nested CREATOR is called, so
                // these reads must stay in step with the write order above.
                override fun createFromParcel(parcel: Parcel) = CashConversionRequestResponse(
                    // Handle Nullable Nested Object
                    if (parcel.readInt() == 0) null else CashWallet.CREATOR.createFromParcel(parcel),
                    // Handle Nullable Nested Object
                    if (parcel.readInt() == 0) null else CashConversionRequest.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                )
                override fun newArray(size: Int): Array<CashConversionRequestResponse?> = arrayOfNulls(size)
            }
    }
}
