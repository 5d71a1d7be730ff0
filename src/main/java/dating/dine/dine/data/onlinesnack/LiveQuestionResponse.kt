/*
 * Wraps the result of a question call (an optional LiveComment plus a title, a message and a
 * success flag) and moves it through a Parcel; writeToParcel and Creator.createFromParcel must
 * keep the same field order.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class LiveQuestionResponse(
    val comment: LiveComment?,
    val title: String?,
    val message: String?,
    val success: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 or 1 marker comes before the comment so the reader knows whether comment data
        // follows; a null comment writes only the 0.
        if (comment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            comment.writeToParcel(out, flags)
        }
        out.writeString(title)
        out.writeString(message)
        // Booleans travel as an Int, 1 for true, and the reader treats any non-zero value as true.
        out.writeInt(if (success) 1 else 0)
    }

    class Creator : Parcelable.Creator<LiveQuestionResponse> {

        override fun createFromParcel(parcel: Parcel): LiveQuestionResponse {
            return LiveQuestionResponse(
                if (parcel.readInt() == 0) null else LiveComment.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LiveQuestionResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LiveQuestionResponse> = Creator()
    }

}
