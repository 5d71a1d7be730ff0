/*
 * Holds one live record for a snack, with that snack's SnackDigest nested inside, and lets it
 * travel between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * form a matched pair that must stay in the same field order. toSnacks reshapes the record into a
 * Snacks value whose live part is a LiveDigest built from this object's own fields.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class SnackLives(
    val key: String,
    val owner_key: String,
    val snack_key: String,
    val is_on_live: Boolean,
    val prosperity: String,
    val snack_digest: SnackDigest,
    val streaming_url: String,
    val tencent_room_id: Int,
    val started_unixtime: Int,
    val finished_unixtime: Int,
    val expire_unixtime: Int,
    val created_unixtime: Int,
    val is_force_closed: Boolean,
    val score_updated_unixtime: Int,
    val last_started_unixtime: Int,
    val is_muted: Boolean,
    val ranking_key: String,
    val is_video_disabled: Boolean,
    val state_updated_unixtime: Int,
    val force_closed_unixtime: Int,
    val alt_is_owner_speaking: Boolean
): Parcelable {

    /**
     * The live's own key becomes the digest key, and snack_key becomes the Snacks key. The top-level
     * prosperity comes from the digest, while the live's prosperity goes into live_digest. toInt()
     * throws NumberFormatException if prosperity is not a decimal integer.
     */
    fun toSnacks(): Snacks {
        // Only key, owner_key, ranking_key and live_digest come from the live itself. Every other
        // Snacks field is copied from snack_digest, and fields such as streaming_url,
        // tencent_room_id and is_muted are dropped.
        return Snacks(
            key = this.snack_key,
            owner_key = this.owner_key,
            ranking_key = this.ranking_key,
            name = this.snack_digest.name,
            description = this.snack_digest.description,
            bg_image_url = this.snack_digest.bg_image_url,
            allow_request = this.snack_digest.allow_request,
            follow_num = this.snack_digest.follow_num,
            follower_num = this.snack_digest.follower_num,
            live_digest = LiveDigest(
                key = this.key,
                is_on_live = this.is_on_live,
                prosperity = this.prosperity.toInt(),
                started_unixtime = this.started_unixtime,
                last_started_unixtime = this.last_started_unixtime,
                finished_unixtime = this.finished_unixtime,
                expire_unixtime = this.expire_unixtime
            ),
            owner_digest = this.snack_digest.owner_digest,
            prosperity = this.snack_digest.prosperity,
            deletes_unitime = this.snack_digest.deleted_unixtime,
            created_unixtime = this.snack_digest.created_unixtime
        )
    }

    /**
     * Fields go out in declaration order. createFromParcel has to read them back in exactly this
     * order and with the same types, because a Parcel carries no field names. Adding, removing or
     * moving a field therefore means changing both methods. Each Boolean is written as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(owner_key)
        out.writeString(snack_key)
        out.writeInt(if(is_on_live) 1 else 0)
        out.writeString(prosperity)
        // The digest is flattened into this same parcel instead of being written as a nested
        // Parcelable. Its read must consume exactly what its writeToParcel wrote, or every later
        // field shifts.
        snack_digest.writeToParcel(out, flags)
        out.writeString(streaming_url)
        out.writeInt(tencent_room_id)
        out.writeInt(started_unixtime)
        out.writeInt(finished_unixtime)
        out.writeInt(expire_unixtime)
        out.writeInt(created_unixtime)
        out.writeInt(if(is_force_closed) 1 else 0)
        out.writeInt(score_updated_unixtime)
        out.writeInt(last_started_unixtime)
        out.writeInt(if(is_muted) 1 else 0)
        out.writeString(ranking_key)
        out.writeInt(if(is_video_disabled) 1 else 0)
        out.writeInt(state_updated_unixtime)
        out.writeInt(force_closed_unixtime)
        out.writeInt(if(alt_is_owner_speaking) 1 else 0)
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SnackLives> {
        override fun createFromParcel(parcel: Parcel): SnackLives {
            // Any nonzero int reads back as true. readString()!! throws NullPointerException if a
            // slot holds null. writeToParcel never writes null here, since every String field is
            // non-null.
            return SnackLives(
                key = parcel.readString()!!,
                owner_key = parcel.readString()!!,
                snack_key = parcel.readString()!!,
                is_on_live = parcel.readInt() != 0,
                prosperity = parcel.readString()!!,
                snack_digest = SnackDigest.CREATOR.createFromParcel(parcel),
                streaming_url = parcel.readString()!!,
                tencent_room_id = parcel.readInt(),
                started_unixtime = parcel.readInt(),
                finished_unixtime = parcel.readInt(),
                expire_unixtime = parcel.readInt(),
                created_unixtime = parcel.readInt(),
                is_force_closed = parcel.readInt() != 0,
                score_updated_unixtime = parcel.readInt(),
                last_started_unixtime = parcel.readInt(),
                is_muted = parcel.readInt() != 0,
                ranking_key = parcel.readString()!!,
                is_video_disabled = parcel.readInt() != 0,
                state_updated_unixtime = parcel.readInt(),
                force_closed_unixtime = parcel.readInt(),
                alt_is_owner_speaking = parcel.readInt() != 0
            )
        }

        /**
         * arrayOfNulls gives an array of the requested size filled with null, for the framework to
         * fill in.
         */
        override fun newArray(size: Int): Array<SnackLives?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnackLives> = Creator()
    }
}
