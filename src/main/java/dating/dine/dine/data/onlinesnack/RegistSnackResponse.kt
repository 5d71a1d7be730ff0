/*
 * Pairs a snack digest with a user and parcels them in a fixed order: the snack's fields go inline
 * first, then the user through writeParcelable.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable
import dating.dine.dine.data.users.DineUser

data class RegistSnackResponse(
    val snack: SnackDigest,
    val user: DineUser
): Parcelable {
    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<RegistSnackResponse> {
        override fun newArray(size: Int) = arrayOfNulls<RegistSnackResponse?>(size)

        override fun createFromParcel(source: Parcel): RegistSnackResponse = source.let {
            // Reads must follow the write order. readParcelable resolves the user's class with
            // this class's loader because writeParcelable stores the class name ahead of the data.
            RegistSnackResponse(SnackDigest.CREATOR.createFromParcel(source),
                source.readParcelable(RegistSnackResponse::class.java.classLoader))
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            snack.writeToParcel(it, flags)
            it.writeParcelable(user, flags)
        }
    }
}
