/*
 * Carries a Gson-mapped reply holding a list of DineUser entries, an offer minimum, three text
 * fields and two flags, and copies it through an Android Parcel. writeToParcel and the Parcel
 * constructor must walk the fields in the same order. Each nullable non-string field is prefixed
 * with a 0/1 presence int, so the reader knows whether a value follows it. CREATOR lets the
 * platform rebuild instances through that constructor.
 */
package dating.dine.dine.data.users

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property is nullable, so both the JSON mapping and the parcel reader can leave any field
 * null, and the parcel format records that nullness field by field.
 */
data class TutorialListResponse(
        @SerializedName("success")
        val success: Boolean? =true,
        @SerializedName("target_users")
        val targetUsers: List<DineUser>? = listOf(),
        @SerializedName("min_offer_num")
        val minOfferNum : Int? = 0,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("send")
        val send : String? = null,
        @SerializedName("sending")
        val sending: String? = null,
        @SerializedName("skip_enabled")
        val skipEnabled: Boolean? = true
) : Parcelable {
        // Parcelled list entries may be null; they are kept as read
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                if (parcel.readInt() == 0) null else (ArrayList<DineUser?>().also { list ->
                        parcel.readInt().let { parcelSize ->
                                for (i in 0 until parcelSize) {
                                        // The loop count comes from the size int written just
                                        // before the entries. A size of 0 gives an empty list,
                                        // which differs from the absent-list case, where the
                                        // presence flag is 0 and the list stays null.
                                        list.add(parcel.readParcelable(TutorialListResponse::class.java.classLoader))
                                }
                        }
                } as List<DineUser>),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }
                        ?.let { parcel.readInt() != 0 }) {
        }

        /**
         * Fields are written in the order the Parcel constructor reads them. For example, success
         * = true, two target users and minOfferNum = null give 1,1, then 1,2 and two parcelables,
         * then a lone 0, then the three strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (success == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (success) 1 else 0)
                }
                if (targetUsers == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(targetUsers.size)
                        for (item in targetUsers) {
                                parcel.writeParcelable(item, flags)
                        }
                }
                if (minOfferNum == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(minOfferNum)
                }
                parcel.writeString(description)
                parcel.writeString(send)
                parcel.writeString(sending)
                if (skipEnabled == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (skipEnabled) 1 else 0)
                }
        }

        /**
         * Nothing special such as a file descriptor is written, so no content flags are reported.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<TutorialListResponse> {
                override fun createFromParcel(parcel: Parcel): TutorialListResponse {
                        return TutorialListResponse(parcel)
                }

                override fun newArray(size: Int): Array<TutorialListResponse?> {
                        return arrayOfNulls(size)
                }
        }
}
