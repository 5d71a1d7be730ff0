/*
 * Wraps the list of install source categories so the whole tree can be parcelled in one call.
 * Writing recurses: it writes a count and delegates to each category, which writes its own items,
 * and the Creator unwinds the same nesting on read.
 */
package dating.dine.dine.data.installRoute

import android.os.Parcel
import android.os.Parcelable

data class InstallSourcesResponse(
    val categories: List<InstallSourcesCategory>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, two categories write 2, followed by both category records back to back.
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InstallSourcesResponse> {
        override fun createFromParcel(parcel: Parcel): InstallSourcesResponse {
            val size = parcel.readInt()
            val categories = ArrayList<InstallSourcesCategory>(size)
            repeat(size) {
                categories.add(InstallSourcesCategory.CREATOR.createFromParcel(parcel))
            }
            return InstallSourcesResponse(categories)
        }

        override fun newArray(size: Int): Array<InstallSourcesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallSourcesResponse> = Creator()
    }
}
