/*
 * Carries a single creation timestamp across Android Parcels; writeToParcel writes the one Int and
 * the nested Creator, exposed as CREATOR, reads it back from the same position.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class LiveInvitation(
    val created_unixtime: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(created_unixtime)
    }

    class Creator : Parcelable.Creator<LiveInvitation> {

        /**
         * Reads exactly one Int, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): LiveInvitation {
            return LiveInvitation(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LiveInvitation?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LiveInvitation> = Creator()
    }

}
