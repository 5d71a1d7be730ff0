/*
 * Carries a single locked flag from a JSON response, which Gson maps under the key locked, and
 * packs it into a Parcel so it can pass between Android components.
 */
package dating.dine.dine.data.officialRestaurant

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfficialRestaurantLockStateResponse(
    @SerializedName("locked")
    val locked: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            // The flag is stored as one int, 1 for true and 0 for false; createFromParcel reads
            // any nonzero int back as true.
            it.writeInt(if (locked) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialRestaurantLockStateResponse> =
            object : Parcelable.Creator<OfficialRestaurantLockStateResponse> {
                override fun createFromParcel(source: Parcel): OfficialRestaurantLockStateResponse {
                    return source.let {
                        OfficialRestaurantLockStateResponse(
                            locked = (it.readInt() != 0)
                        )
                    }
                }

                override fun newArray(size: Int): Array<OfficialRestaurantLockStateResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
