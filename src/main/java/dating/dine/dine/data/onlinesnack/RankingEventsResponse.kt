/*
 * Carries a list of ranking events through a Parcel. The writer puts the event count as an int and
 * then each event's own fields, and the Creator reads the count back and rebuilds that many events
 * in the same order.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class RankingEventsResponse(
    val events: List<RankingEvent>
): Parcelable {
    companion object {
        @JvmField val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<RankingEventsResponse> {
        override fun newArray(size: Int) = arrayOfNulls<RankingEventsResponse?>(size)

        override fun createFromParcel(source: Parcel): RankingEventsResponse {
            return RankingEventsResponse(source.let {
                // The count written first by writeToParcel tells how many inline events follow, so
                // an empty list round-trips as a single 0 with no events.
                val siz = it.readInt()
                val result = ArrayList<RankingEvent>(siz)
                (0 until siz).forEach { _ ->
                    result.add(RankingEvent.CREATOR.createFromParcel(it))
                }
                result
            })
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also { out ->
            out.writeInt(events.size)
            events.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }
}
