/*
 * Records a payment type, cash amount, state, optional state detail and state update time for
 * transport in an Android Parcel. Strings and ints are interleaved, so the constructor must call
 * readString or readInt in exactly the sequence writeToParcel writes them.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class CashConversionRequest(
    val payment_type: String = "",
    val cash_amount: Int = 0,
    val state: String = "",
    val state_detail: String? = null,
    val state_updated_unixtime: Int = 0,
) : Parcelable {
    /**
     * Only state_detail is read without !!, because it is the one string field that may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payment_type)
        parcel.writeInt(cash_amount)
        parcel.writeString(state)
        parcel.writeString(state_detail)
        parcel.writeInt(state_updated_unixtime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashConversionRequest> {
        override fun createFromParcel(parcel: Parcel): CashConversionRequest {
            return CashConversionRequest(parcel)
        }

        override fun newArray(size: Int): Array<CashConversionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
