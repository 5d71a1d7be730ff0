/*
 * Describes a ranking event with an optional link, an optional banner image, and a start and
 * finish time in Unix seconds. isBannerVisible builds on isOpen, which compares the device clock
 * to that window, and the Parcel methods copy all eight fields in declaration order.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

/**
 * Ranking event with an optional banner
 *
 */
data class RankingEvent(
    val event_url: String?,
    val name: String,
    val created_unixtime: Int,
    val is_reward_given: Boolean,
    val key: String,
    val banner_image_url: String?,
    val start_unixtime: Int,
    val finish_unixtime: Int
) : Parcelable {

    /**
     * The banner shows only when event_url and banner_image_url are both present and the event is
     * open right now.
     */
    fun isBannerVisible(): Boolean {
        if (event_url == null) {
            return false
        }
        if (banner_image_url == null) {
            return false
        }
        return isOpen()
    }

    fun isOpen(): Boolean {
        // The window is half-open: with start 100 and finish 200, a time of 100 counts as open and
        // 200 as closed; the Int fields widen to Long for the comparison.
        val unixtime = System.currentTimeMillis() / 1000
        if (unixtime < start_unixtime) {
            return false
        }
        return unixtime < finish_unixtime
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(event_url)
        out.writeString(name)
        out.writeInt(created_unixtime)
        out.writeInt(if (is_reward_given) 1 else 0)
        out.writeString(key)
        out.writeString(banner_image_url)
        out.writeInt(start_unixtime)
        out.writeInt(finish_unixtime)
    }

    class Creator : Parcelable.Creator<RankingEvent> {

        override fun createFromParcel(parcel: Parcel): RankingEvent {
            return RankingEvent(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RankingEvent?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RankingEvent> = Creator()
    }

}
