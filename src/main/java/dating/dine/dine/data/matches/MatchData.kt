/*
 * Holds one match record as a set of mutable fields. It can turn that record into a Match, or move
 * it across an Android Parcel. writeToParcel and Creator.createFromParcel form a pair: the Parcel
 * stores only values, with no field names, so the reads must follow the writes in exactly the same
 * order. Booleans travel as 1/0 ints. Each nullable nested value or list, except Strings, string
 * lists and the Restaurant, gets a 0/1 presence flag before its data.
 */
package dating.dine.dine.data.matches

import android.os.Parcel
import android.os.Parcelable
import dating.dine.dine.data.restaurants.Restaurant

/**
 * Every constructor parameter has a default, so a record can be built with no arguments.
 * createFromParcel passes values by position, so adding, removing or reordering a parameter here
 * also means changing writeToParcel, createFromParcel and toMatch.
 */
data class MatchData (

  var key: String? = null,
  var from_user_key: String? = null,
  var to_user_key: String? = null,
  var paird_user_keys: List<String>? = null,
  var business_id: String? = null,
  var match_restaurant: Restaurant? = null,
  var proposed_dates: List<String>? = null,
  var proposed_user_key: String? = null,
  var confirmed_date: String? = null,
  var scheduling_cancelled: Boolean = false,
  var last_message_snip: String? = null,
  var last_message_user_key: String? = null,
  var last_message_no_unread: Boolean = false,
  var has_dated: String? = null,
  var can_to_user_send_message: Boolean = false,
  var can_send_message: Boolean = false,
  var can_open_facebook: String? = null,
  var unlock_limit_unixtime: Long = 0,
  var created_unixtime: Long = 0,
  var updated_unixtime: Long = 0,
  var deleted_unixtime: String? = null,
  var from_user_deleted_unixtime: Long = 0,
  var to_user_deleted_unixtime: Long = 0,
  var archived_unixtime: Long = 0,
  var date_checked_unixtime: Long = 0,
  var anim_checked_unixtime: String? = null,
  var from_user_read_unixtime: Long = 0,
  var to_user_read_unixtime: Long = 0,
  var last_message_unixtime: Long = 0,
  var expire_unixtime: Long = 0,
  var reservation_enabled: Boolean = false,
  var reservations: List<Reservation>? = null,
  var reviewed_unixtime: Long? = null,
  var will_treat: Boolean = false,
  var will_be_treated: Boolean = false,
  var has_unread_message: Boolean = false,
  var has_unread_message_for_auto_schedule: Boolean = false,
  var match_restaurant_area_key: String? = null,
  var match_restaurant_area: dating.dine.dine.data.tonight.RestaurantArea? = null,
  var tonight_finish_unixtime: Long = 0,
  var spot_type: String? = null,
  var last_action_unixtime: Long = 0,
  var scheduling_enabled: Boolean = false,
  var first_message_unixtime: Long = 0,
  var date_proposed_unixtime: Long = 0,
  var auto_schedule_digest: AutoScheduleDigest? = null

): Parcelable {
  // Returning 0 reports that the flattened contents hold no special objects such as file
  // descriptors.
  override fun describeContents() = 0

  // Copies each field onto a new Match that is keyed by key, so every field added to this class
  // also has to be added here.
  fun toMatch(): Match? {
    // When key is null, the elvis return leaves toMatch with null before any Match is built, so
    // callers get null rather than a Match without a key.
    return Match(key?:return null).let {
      it.from_user_key = from_user_key
      it.to_user_key = to_user_key
      it.paird_user_keys = paird_user_keys
      it.business_id = business_id
      it.match_restaurant = match_restaurant
      it.proposed_dates = proposed_dates
      it.proposed_user_key = proposed_user_key
      it.confirmed_date = confirmed_date
      it.scheduling_cancelled = scheduling_cancelled
      it.last_message_snip = last_message_snip
      it.last_message_user_key = last_message_user_key
      it.last_message_no_unread = last_message_no_unread
      it.has_dated = has_dated
      it.can_to_user_send_message = can_to_user_send_message
      it.can_send_message = can_send_message
      it.can_open_facebook = can_open_facebook
      it.unlock_limit_unixtime = unlock_limit_unixtime
      it.created_unixtime = created_unixtime
      it.updated_unixtime = updated_unixtime
      it.deleted_unixtime = deleted_unixtime
      it.from_user_deleted_unixtime = from_user_deleted_unixtime
      it.to_user_deleted_unixtime = to_user_deleted_unixtime
      it.archived_unixtime = archived_unixtime
      it.date_checked_unixtime = date_checked_unixtime
      it.anim_checked_unixtime = anim_checked_unixtime
      it.from_user_read_unixtime = from_user_read_unixtime
      it.to_user_read_unixtime = to_user_read_unixtime
      it.last_message_unixtime = last_message_unixtime
      it.expire_unixtime = expire_unixtime
      it.reservation_enabled = reservation_enabled
      it.reservations = reservations
      it.reviewed_unixtime = reviewed_unixtime
      it.will_treat = will_treat
      it.will_be_treated = will_be_treated
      it.has_unread_message = has_unread_message
      it.has_unread_message_for_auto_schedule = has_unread_message_for_auto_schedule
      it.match_restaurant_area_key = match_restaurant_area_key
      it.match_restaurant_area = match_restaurant_area
      it.tonight_finish_unixtime = tonight_finish_unixtime
      it.spot_type = spot_type
      it.last_action_unixtime = last_action_unixtime
      it.scheduling_enabled = scheduling_enabled
      it.first_message_unixtime = first_message_unixtime
      it.date_proposed_unixtime = date_proposed_unixtime
      it.auto_schedule_digest = auto_schedule_digest
      it
    }
  }

  // The order of these writes is the contract with Creator.createFromParcel, because reading a
  // value in the wrong slot shifts every value after it. Strings and string lists are written
  // directly, since the Parcel encodes their nulls itself.
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(key)
    out.writeString(from_user_key)
    out.writeString(to_user_key)
    out.writeStringList(paird_user_keys)
    out.writeString(business_id)
    out.writeParcelable(match_restaurant, flags)
    out.writeStringList(proposed_dates)
    out.writeString(proposed_user_key)
    out.writeString(confirmed_date)
    // Each boolean is written as 1 or 0 and read back with `!= 0`.
    out.writeInt(if (scheduling_cancelled) 1 else 0)
    out.writeString(last_message_snip)
    out.writeString(last_message_user_key)
    out.writeInt(if (last_message_no_unread) 1 else 0)
    out.writeString(has_dated)
    out.writeInt(if (can_to_user_send_message) 1 else 0)
    out.writeInt(if (can_send_message) 1 else 0)
    out.writeString(can_open_facebook)
    out.writeLong(unlock_limit_unixtime)
    out.writeLong(created_unixtime)
    out.writeLong(updated_unixtime)
    out.writeString(deleted_unixtime)
    out.writeLong(from_user_deleted_unixtime)
    out.writeLong(to_user_deleted_unixtime)
    out.writeLong(archived_unixtime)
    out.writeLong(date_checked_unixtime)
    out.writeString(anim_checked_unixtime)
    out.writeLong(from_user_read_unixtime)
    out.writeLong(to_user_read_unixtime)
    out.writeLong(last_message_unixtime)
    out.writeLong(expire_unixtime)
    out.writeInt(if (reservation_enabled) 1 else 0)
    // The list is framed as a presence flag, then a count, then each element. For example, a null
    // list writes just 0, an empty list writes 1 and 0, and two reservations write 1, 2, then both
    // parcelables.
    if (reservations == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(reservations?.size?:0)
      reservations?.forEach {
        out.writeParcelable(it, flags)
      }
    }
    // The flag lets a null review time come back as null instead of 0.
    if (reviewed_unixtime == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(reviewed_unixtime?:0)
    }
    out.writeInt(if (will_treat) 1 else 0)
    out.writeInt(if (will_be_treated) 1 else 0)
    out.writeInt(if (has_unread_message) 1 else 0)
    out.writeInt(if (has_unread_message_for_auto_schedule) 1 else 0)
    out.writeString(match_restaurant_area_key)
    // The area is flattened inline through its own writeToParcel instead of writeParcelable, so no
    // class name is written. The read side has to call RestaurantArea.CREATOR directly to match.
    if (match_restaurant_area == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      match_restaurant_area?.writeToParcel(out, flags)
    }
    out.writeLong(tonight_finish_unixtime)
    out.writeString(spot_type)
    out.writeLong(last_action_unixtime)
    out.writeInt(if (scheduling_enabled) 1 else 0)
    out.writeLong(first_message_unixtime)
    out.writeLong(date_proposed_unixtime)
    // Uses the same inline flag-plus-body layout as the area. It is read back through the
    // parcelize creator for AutoScheduleDigest.
    if (auto_schedule_digest == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      auto_schedule_digest?.writeToParcel(out, flags)
    }
  }

  // Builds a MatchData by reading the Parcel in write order and passing each value to the
  // constructor by position. Each read therefore has to line up with both the writeToParcel order
  // and the constructor parameter order.
  class Creator: Parcelable.Creator<MatchData> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(`in`: Parcel) = MatchData(
      `in`.readString(),
      `in`.readString(),
      `in`.readString(),
      `in`.createStringArrayList(),
      `in`.readString(),
      `in`.readParcelable<Restaurant>(MatchData::class.java.classLoader),
      `in`.createStringArrayList(),
      `in`.readString(),
      `in`.readString(),
      `in`.readInt() != 0,
      `in`.readString(),
      `in`.readString(),
      `in`.readInt() != 0,
      `in`.readString(),
      `in`.readInt() != 0,
      `in`.readInt() != 0,
      `in`.readString(),
      `in`.readLong(),
      `in`.readLong(),
      `in`.readLong(),
      `in`.readString(),
      `in`.readLong(),
      `in`.readLong(),
      `in`.readLong(),
      `in`.readLong(),
      `in`.readString(),
      `in`.readLong(),
      `in`.readLong(),
      `in`.readLong(),
      `in`.readLong(),
      `in`.readInt() != 0,
      if (`in`.readInt() == 0) null else {
        // The count comes first, so the loop knows how many parcelables to read. A count of 0
        // makes an empty range and an empty list, which is different from the null case above.
        val size = `in`.readInt()
        mutableListOf<Reservation?>().also { list ->
          for (i in 0..size - 1) {
            // The list is built as List<Reservation?> and then cast to List<Reservation>, which is
            // why the unchecked-cast warning is suppressed.
            list.add(`in`.readParcelable(MatchData::class.java.classLoader))
          }
        } as List<Reservation>
      },
      if (`in`.readInt() == 0) null else {
        // This read runs only after a flag of 1; otherwise no long was written.
        `in`.readLong()
      },
      `in`.readInt() != 0,
      `in`.readInt() != 0,
      `in`.readInt() != 0,
      `in`.readInt() != 0,
      `in`.readString(),
      if (`in`.readInt() == 0) null  else {
        // Reads the area body that writeToParcel wrote inline, with no class name in front of it.
        dating.dine.dine.data.tonight.RestaurantArea.CREATOR.createFromParcel(`in`)
      },
      `in`.readLong(),
      `in`.readString(),
      `in`.readLong(),
      `in`.readInt() != 0,
      `in`.readLong(),
      `in`.readLong(),
      if (`in`.readInt() == 0) null  else {
        // Reads the digest body from the position that follows its presence flag.
        kotlinx.parcelize.parcelableCreator<AutoScheduleDigest>().createFromParcel(`in`)
      }
    )

    /**
     * Used by the Parcel framework to allocate typed arrays; every slot starts as null.
     */
    override fun newArray(size: Int): Array<MatchData?> {
      return arrayOfNulls(size)
    }
  }

  // Android looks up a static field named CREATOR when it recreates a Parcelable. @JvmField
  // exposes this property as that plain static field.
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MatchData> = MatchData.Creator()
  }
}
