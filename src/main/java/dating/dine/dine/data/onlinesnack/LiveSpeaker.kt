/*
 * Describes a speaker's id, mute state, creation time and two speaking flags, and flattens them
 * into five Ints in a Parcel, which Creator reads back by position in the same order.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

/**
 * A speaker
 *
 */
data class LiveSpeaker(
    val identifier: Int,
    val is_muted: Boolean,
    val created_unixtime: Int,

    var isSpeaking: Boolean = false,
    val alt_is_speaking: Boolean = false
) : Parcelable {
    val question_audience: Map<String, Any?>? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is identifier, is_muted, created_unixtime, isSpeaking, alt_is_speaking; each
     * Boolean becomes 1 or 0, and createFromParcel must read in this exact order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(identifier)
        out.writeInt(if (is_muted) 1 else 0)
        out.writeInt(created_unixtime)
        out.writeInt(if (isSpeaking) 1 else 0)
        out.writeInt(if (alt_is_speaking) 1 else 0)
    }

    class Creator : Parcelable.Creator<LiveSpeaker> {

        /**
         * Any non-zero Int decodes as true; because isSpeaking is a var, the restored value is
         * whatever it held when the parcel was written.
         */
        override fun createFromParcel(parcel: Parcel): LiveSpeaker {
            return LiveSpeaker(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LiveSpeaker?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LiveSpeaker> = Creator()
    }

}
