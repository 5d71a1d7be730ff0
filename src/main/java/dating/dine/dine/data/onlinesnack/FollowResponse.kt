/*
 * Parcels a required snack digest, an optional follow record and a required user, writing them in
 * that order so the Parcel constructor can read them back. Only the follow field carries a 0/1
 * presence marker.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable
import dating.dine.dine.data.users.DineUser

data class FollowResponse(
    val snack:SnackDigest,
    val follow:SnackFollows?,
    val user: DineUser
) : Parcelable {
    /**
     * The user is read through readParcelable with this class's class loader. The !! throws if the
     * parcel held null at that slot.
     */
    constructor(parcel: Parcel) : this(
        SnackDigest.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SnackFollows.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(FollowResponse::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        snack.writeToParcel(parcel,flags)
        if (follow==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            follow.writeToParcel(parcel,flags)
        }
        parcel.writeParcelable(user,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowResponse> {
        override fun createFromParcel(parcel: Parcel): FollowResponse {
            return FollowResponse(parcel)
        }

        override fun newArray(size: Int): Array<FollowResponse?> {
            return arrayOfNulls(size)
        }
    }
}
