/*
 * Describes one special home card: its identifiers, display texts, image URLs, a priority flag and
 * value, a display group and a list of modes. writeToParcel emits nine strings, two ints and a
 * string list in declaration order. The nested Creator rebuilds the card by reading that same
 * sequence, so adding or moving a field means editing both methods in step.
 */
package dating.dine.dine.data.installRoute

import android.os.Parcel
import android.os.Parcelable

data class SpecialHomeCard(
    val key: String,
    val controller: String,
    val title: String,
    val image_url: String,
    val card_image_url: String,
    val card_name: String,
    val footer_title: String,
    val button_title: String,
    val high_priority: Boolean,
    val priority: Int,
    val display_group: String,
    val modes: List<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(controller)
        parcel.writeString(title)
        parcel.writeString(image_url)
        parcel.writeString(card_image_url)
        parcel.writeString(card_name)
        parcel.writeString(footer_title)
        parcel.writeString(button_title)
        // high_priority travels as an int, 1 or 0, and comes back as true for any non-zero value.
        parcel.writeInt(if (high_priority) 1 else 0)
        parcel.writeInt(priority)
        parcel.writeString(display_group)
        // writeStringList records the list length before its strings, and createStringArrayList
        // relies on that. The !! on read could only fail if a null list had been written, which
        // the non-null modes field rules out.
        parcel.writeStringList(modes)
    }

    class Creator : Parcelable.Creator<SpecialHomeCard> {
        override fun createFromParcel(parcel: Parcel): SpecialHomeCard {
            // Kotlin evaluates named arguments in the order they are written here, so the reads
            // run top to bottom and match the write order.
            return SpecialHomeCard(
                key = parcel.readString()!!,
                controller = parcel.readString()!!,
                title = parcel.readString()!!,
                image_url = parcel.readString()!!,
                card_image_url = parcel.readString()!!,
                card_name = parcel.readString()!!,
                footer_title = parcel.readString()!!,
                button_title = parcel.readString()!!,
                high_priority = parcel.readInt() != 0,
                priority = parcel.readInt(),
                display_group = parcel.readString()!!,
                modes = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<SpecialHomeCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialHomeCard> = Creator()
    }
}
