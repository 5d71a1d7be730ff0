/*
 * Carries five strings (code, name, kana, hira and roma) through an Android Parcel in declaration
 * order. The constructor's reads mirror writeToParcel, so reordering one side alone scrambles
 * every field.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class BankBody(
    val code: String = "",
    val name: String = "",
    val kana: String = "",
    val hira: String = "",
    val roma: String = "",
) : Parcelable {
    /**
     * Empty defaults are written as empty strings, not null, so these !! reads succeed on parcels
     * from writeToParcel.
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
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(kana)
        parcel.writeString(hira)
        parcel.writeString(roma)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankBody> {
        override fun createFromParcel(parcel: Parcel): BankBody {
            return BankBody(parcel)
        }

        override fun newArray(size: Int): Array<BankBody?> {
            return arrayOfNulls(size)
        }
    }
}
