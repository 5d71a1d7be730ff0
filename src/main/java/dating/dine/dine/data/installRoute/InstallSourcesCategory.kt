/*
 * Groups install source items under a name and key and flattens the group into a Parcel. Writing
 * puts the name, the key, a count, then each item's own fields in turn, and the nested Creator
 * reads them back in exactly that order, so both methods must change together.
 */
package dating.dine.dine.data.installRoute

import android.os.Parcel
import android.os.Parcelable

data class InstallSourcesCategory(
    val name: String,
    val key: String,
    val sources: List<InstallSourcesItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(key)
        // The count goes before the items so createFromParcel knows how many item records follow;
        // an empty list writes only 0.
        parcel.writeInt(sources.size)
        sources.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InstallSourcesCategory> {
        override fun createFromParcel(parcel: Parcel): InstallSourcesCategory {
            val name = parcel.readString()!!
            val key = parcel.readString()!!
            val size = parcel.readInt()
            val sources = ArrayList<InstallSourcesItem>(size)
            repeat(size) {
                // Each item consumes exactly its three strings, which leaves the parcel positioned
                // at the start of the next item.
                sources.add(InstallSourcesItem.CREATOR.createFromParcel(parcel))
            }
            return InstallSourcesCategory(name, key, sources)
        }

        override fun newArray(size: Int): Array<InstallSourcesCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallSourcesCategory> = Creator()
    }
}
