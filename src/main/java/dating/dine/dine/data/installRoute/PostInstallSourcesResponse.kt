/*
 * Carries a success flag and a list of special home cards, parcelled as an int flag, a card count
 * and then each card's fields. createFromParcel reads them in that order and hands each card to
 * SpecialHomeCard's Creator.
 */
package dating.dine.dine.data.installRoute

import android.os.Parcel
import android.os.Parcelable

data class PostInstallSourcesResponse(
    val success: Boolean,
    val special_home_cards: List<SpecialHomeCard>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(special_home_cards.size)
        special_home_cards.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PostInstallSourcesResponse> {
        override fun createFromParcel(parcel: Parcel): PostInstallSourcesResponse {
            val success = parcel.readInt() != 0
            val size = parcel.readInt()
            // The list is pre-sized with the count read just above, and a count of 0 yields an
            // empty list.
            val specialHomeCards = ArrayList<SpecialHomeCard>(size)
            repeat(size) {
                specialHomeCards.add(SpecialHomeCard.CREATOR.createFromParcel(parcel))
            }
            return PostInstallSourcesResponse(success, specialHomeCards)
        }

        override fun newArray(size: Int): Array<PostInstallSourcesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostInstallSourcesResponse> = Creator()
    }
}
