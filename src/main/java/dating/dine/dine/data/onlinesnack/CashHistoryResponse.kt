/*
 * Wraps a cash history reply, made of a success flag, an optional title and message, and two
 * optional lists of expiring balances and history entries, and moves it through a Parcel. Each
 * list is written as a presence int, then a count, then every entry through its own writeToParcel.
 * createFromParcel reads everything back in that same sequence and hands each slot to the matching
 * CREATOR.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class CashHistoryResponse(
    // "success"
    val success: Boolean,
    // "title"
    val title: String?,
    // "message"
    val message: String?,
    // "expiring_balances"
    val expiring_balances: List<ExpiringBalance>?,
    val histories: List<CashHistory>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (success) 1 else 0)
        dest.writeString(title)
        dest.writeString(message)
        // Handle nullable nested object list
        if (expiring_balances == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiring_balances.size)
            for (i in expiring_balances.indices) {
                // write entry at index
                expiring_balances[i].writeToParcel(dest, flags)
            }
        }
        // Handle nullable nested object list
        if (histories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(histories.size)
            for (i in histories.indices) {
                // write entry at index
                histories[i].writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashHistoryResponse> =
            object : Parcelable.Creator<CashHistoryResponse>{
                override fun createFromParcel(parcel: Parcel) = CashHistoryResponse(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    // Handle nullable nested object list
                    if (parcel.readInt() == 0) null else ArrayList(parcel.readInt().let { len -> List(len) { ExpiringBalance.CREATOR.createFromParcel(parcel) } }),
                    // Handle nullable nested object list
                    if (parcel.readInt() == 0) null else ArrayList(parcel.readInt().let { len -> List(len) { CashHistory.CREATOR.createFromParcel(parcel) } }),
                )
                override fun newArray(size: Int): Array<CashHistoryResponse?> = arrayOfNulls(size)
            }
    }
}
