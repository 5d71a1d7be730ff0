/*
 * Describes a snack with its owner, ranking, follower counts, optional live and owner digests and
 * timestamps, and moves it through an Android Parcel. hasExpired compares the live digest's expiry
 * with the current time. score uses hasExpired to show either zero or a shortened prosperity
 * figure. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * with an int flag before each nullable field.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class Snacks(
        val key: String,
        val owner_key: String,
        val ranking_key: String,
        val name: String,
        val description: String,
        val bg_image_url: String,
        val allow_request:Boolean,
        val follow_num: Int,
        val follower_num: Int,
        val live_digest: LiveDigest?,
        val owner_digest: OwnerDigest?,
        val prosperity: Int,
        val deletes_unitime: Int?,
        val created_unixtime: Int
): Parcelable {
    val hasExpired: Boolean
        get() {
            // An expiry of 0 or a missing digest counts as never expiring, so only a positive unix
            // time is compared.
            if (0 < (live_digest?.expire_unixtime ?: 0)) {
                // Current time in whole seconds, to match the unix-second expiry.
                val now = Calendar.getInstance().time.time/1000
                return now > (live_digest?.expire_unixtime ?: 0)
            }
            return false
        }
    val score: String
        get() {
            // Uses the live digest's prosperity, not the snack's own prosperity field. A missing
            // digest shows as 0.
            val score: Int = live_digest?.prosperity ?: 0
            if(hasExpired){
                return "0"
            } else {
                // Integer division truncates before scaling. For example, 2,345,678 / 100000 = 23,
                // and / 10.0 = 2.3, giving "2.3m". Likewise 12,345 / 100 = 123, and / 10.0 = 12.3,
                // giving "12.3k".
                return if (score > 1000000) {
                    (score / 100000 / 10.0).let {
                        String.format("%.1f", it) + "m"
                    }
                } else if (score > 10000) {
                    (score / 100 / 10.0).let {
                        String.format("%.1f", it) + "k"
                    }
                } else {
                    // Up to 10,000 the full number is shown with grouping, so 9876 becomes "9,876"
                    // with the default locale's separator.
                    String.format("%,d", score)
                }
            }
        }
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            0 != source.readInt(),
            source.readInt(),
            source.readInt(),
            if(0 == source.readInt()) {
                null
            } else {
                LiveDigest.CREATOR.createFromParcel(source)
            },
            if(0 == source.readInt()) {
                null
            } else {
                OwnerDigest.CREATOR.createFromParcel(source)
            },
            source.readInt(),
            if(0 == source.readInt()){
                null
            } else {
                source.readInt()
            },
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(owner_key)
        dest.writeString(ranking_key)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(bg_image_url)
        dest.writeInt((if(allow_request) 1 else 0))
        dest.writeInt(follow_num)
        dest.writeInt(follower_num)
        if(null == live_digest){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            live_digest.writeToParcel(dest, flags)
        }
        if(null == owner_digest){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            owner_digest.writeToParcel(dest, flags)
        }
        dest.writeInt(prosperity)
        if(null == deletes_unitime){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deletes_unitime)
        }
        dest.writeInt(created_unixtime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Snacks> = object : Parcelable.Creator<Snacks> {
            override fun createFromParcel(source: Parcel): Snacks = Snacks(source)
            override fun newArray(size: Int): Array<Snacks?> = arrayOfNulls(size)
        }
    }
}
