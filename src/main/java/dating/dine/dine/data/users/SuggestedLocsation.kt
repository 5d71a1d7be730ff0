/*
 * A location suggestion that Android passes between components as a Parcelable. A Parcel is read
 * by position, so writeToParcel and the private constructor must handle the seven fields in the
 * same order. CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package dating.dine.dine.data.users

import android.os.Parcel
import android.os.Parcelable

data class SuggestedLocsation(
        val city: String? = null,
        val name: String? = null,
        val country: String? = null,
        val order: Int = 0,
        val country_code: String? = null,
        val state_code: String? = null,
        val id: String? = null
) : Parcelable {
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(city)
        writeString(name)
        writeString(country)
        // Order is written as a plain int, so it comes back as 0 rather than null when unset.
        writeInt(order)
        writeString(country_code)
        writeString(state_code)
        writeString(id)
    }

    /**
     * Joins the two codes with an underscore, and a null code prints as the text null; for
     * example, "US" and a null state code give "US_null".
     */
    fun getStateCodeKey() = "${country_code}_${state_code}"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedLocsation> = object : Parcelable.Creator<SuggestedLocsation> {
            override fun createFromParcel(source: Parcel): SuggestedLocsation = SuggestedLocsation(source)
            override fun newArray(size: Int): Array<SuggestedLocsation?> = arrayOfNulls(size)
        }
    }
}
