/*
 * Represents one audience member of a live session, including their invitation and speaker state,
 * and flattens it to and from a Parcel. Each nullable number, Boolean or nested object is written
 * as a flag int (0 for absent, 1 for present) followed by its value, and Booleans travel as 0 or 1
 * ints. CREATOR reads the fields in exactly the order writeToParcel writes them, including the
 * nested OwnerDigest, LiveInvitation and LiveSpeaker data. The accessors at the end turn nullable
 * state into plain values for callers.
 */
package dating.dine.dine.data.onlinesnack

import android.os.Parcel
import android.os.Parcelable

data class Audience(
  val key: String,
  val snack_live_key: String,
  val user_key: String,
  val user_digest: OwnerDigest,
  val is_connected: Boolean,
  val estimated_disconnect_unixtime: Int,
  val created_unixtime: Int,
  val prosperity: Int?,
  val template_comments: List<String>?,
  val is_kicked: Boolean?,
  val is_requesting_speaker_invitation: Boolean?,
  val request_speaker_invitation_unixtime: Int?,
  val invitation: LiveInvitation?,
  val speaker: LiveSpeaker?,
  val speaker_state: String?,
  val speaker_action_unixtime: Int?,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Audience> {
      override fun createFromParcel(parcel: Parcel): Audience = with(parcel) {
        // Argument order mirrors writeToParcel; moving or adding a field on one side without the
        // other shifts every later read.
        Audience(
          readString()!!,
          readString()!!,
          readString()!!,
          OwnerDigest.CREATOR.createFromParcel(this),
          (readInt() != 0),
          readInt(),
          readInt(),
          if (readInt() == 0) {
            null
          } else {
            readInt()
          },
          createStringArrayList(),
          if (readInt() ==0) {
            null
          } else {
            // Nullable Booleans take two ints, the flag and then the value, e.g. is_kicked = false
            // is written as 1, 0 and read back as false.
            readInt()!=0
          },
          if (readInt() ==0) {
            null
          } else {
            readInt()!=0
          },
          if (readInt() ==0){
            null
          } else {
            readInt()
          },
          if (readInt() == 0) {
            null
          } else {
            // The nested creator reads its own fields from this same parcel, so it must consume
            // exactly what LiveInvitation.writeToParcel wrote.
            LiveInvitation.CREATOR.createFromParcel(this)
          },
          if (readInt() == 0) {
            null
          } else {
            LiveSpeaker.CREATOR.createFromParcel(this)
          },
          readString(),
          if (readInt() ==0) {
            null
          } else {
            readInt()
          },
        )
      }

      override fun newArray(size: Int): Array<Audience?> =
        arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(key)
    writeString(snack_live_key)
    writeString(user_key)
    // user_digest is non-null, so it is written inline with no presence flag.
    user_digest.writeToParcel(this, flags)
    writeInt(if (is_connected) 1 else 0)
    writeInt(estimated_disconnect_unixtime)
    writeInt(created_unixtime)
    if (prosperity == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(prosperity!!)
    }
    // writeStringList stores a null list as length -1, which createStringArrayList reads back as
    // null, so no separate flag is written.
    writeStringList(template_comments)

    if (is_kicked == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(if (is_kicked!!) 1 else 0)
    }

    if (is_requesting_speaker_invitation == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(if (is_requesting_speaker_invitation!!) 1 else 0)
    }

    if (request_speaker_invitation_unixtime == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(request_speaker_invitation_unixtime!!)
    }

    if (invitation == null) {
      writeInt(0)
    } else {
      writeInt(1)
      invitation!!.writeToParcel(this, flags)
    }
    if (speaker == null) {
      writeInt(0)
    } else {
      writeInt(1)
      speaker!!.writeToParcel(this, flags)
    }
    // writeString encodes null itself, so speaker_state needs no flag.
    writeString(speaker_state)

    if (speaker_action_unixtime == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(speaker_action_unixtime!!)
    }
  }

  /**
   * A null is_kicked counts as not removed.
   */
  fun isRemoved() = is_kicked == true

  /**
   * Returns 1 or 0 instead of a Boolean; a null is_requesting_speaker_invitation gives 0.
   */
  fun isRequestingSpeakerInvitation(): Int {
    return if (is_requesting_speaker_invitation == true) {
      1
    } else {
      0
    }
  }

  /**
   * True whenever an invitation object is present, whatever its contents.
   */
  val hasInvitation: Boolean
    get() {
      return invitation != null
    }
  val isSpeaker: Boolean
    get() {
      return speaker != null
    }

}
