/*
 * Holds one scheduled date entry, mapped from snake_case JSON keys through Gson's SerializedName,
 * and lets it be passed between Android components as a Parcelable. It also converts to and from
 * AutoScheduleData. toAutoScheduleData replaces the userId string with a full DineUser supplied by
 * the caller, and fromAutoScheduleData keeps only that user's user_key. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order and encoding. A field
 * added to the constructor therefore needs matching edits in both of them and in the two
 * conversion methods.
 */
package dating.dine.dine.data.availableSchedule

import android.os.Parcel
import android.os.Parcelable

import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.matches.ReviewQuestion
import dating.dine.dine.data.users.DineUser

import com.google.gson.annotations.SerializedName

/**
 * Only id and userStatus are var, so they can be reassigned in place. Every other field is fixed
 * at construction. The String? fields and reviewQuestions are the only ones declared nullable, and
 * the parcel code below encodes nulls only for those.
 */
data class AutoScheduleItem(
    @SerializedName(value = "id")          var id: String?,
    @SerializedName(value = "match_key")     val matchKey: String,
    @SerializedName(value = "start_unixtime") val startUnixtime: Int,
    @SerializedName(value = "reservation")    val reservation: Reservation,
    @SerializedName(value = "user_id")        val userId: String?,
    @SerializedName(value = "status")         val status: String?,
    @SerializedName(value = "user_status")    var userStatus: String?,
    @SerializedName(value = "proposed_unixtime")      val proposedUnixtime: Int,
    @SerializedName(value = "review_expire_unixtime") val reviewExpireUnixtime: Int,
    @SerializedName(value = "review_questions")       val reviewQuestions: List<ReviewQuestion>?,
    @SerializedName(value = "expire_unixtime")        val expireUnixtime: Int,
    @SerializedName(value = "edited_unixtime")        val editedUnixtime: Int,
    @SerializedName(value = "reservation_failed_unixtime") val reservationFailedUnixtime: Int,
    @SerializedName(value = "created_unixtime")           val createdUnixtime: Int,
    @SerializedName(value = "updated_unixtime")           val updatedUnixtime: Int,
    @SerializedName(value = "is_approved")                val isApproved: Boolean,
    @SerializedName(value = "is_to_user_approved")               val isToUserApproved: Boolean,
    @SerializedName(value = "is_reviewed")                val isReviewed: Boolean,
    @SerializedName(value = "is_reviewing")               val isReviewing: Boolean,
    @SerializedName(value = "is_edited")                  val isEdited: Boolean,
    @SerializedName(value = "has_reservation_failed")             val hasReservationFailed: Boolean,
    @SerializedName(value = "is_night")                   val isNight: Boolean,
    @SerializedName(value = "can_remand")       val canRemand: Boolean,
    @SerializedName(value = "is_manual")                 val isManual: Boolean,
    @SerializedName(value = "has_unchecked_reservation") val hasUncheckedReservation: Boolean,
    @SerializedName(value = "has_unread_message")        val hasUnreadMessage: Boolean,
    @SerializedName(value = "home_unread")              val homeUnread: Boolean,
    @SerializedName(value = "will_treat")               val willTreat: Boolean,
    @SerializedName(value = "will_be_treated")          val willBeTreated: Boolean
) : Parcelable {

    // Copies each field one-to-one, except that the caller's user stands in for userId. This
    // item's userId is never consulted, so the caller must pass the DineUser that matches it.
    // Reservation and reviewQuestions are handed over as the same object references, so changes
    // made through either object are seen by the other.
    fun toAutoScheduleData(
        user: DineUser
    ) = AutoScheduleData(
        id                      = id,
        matchKey                = matchKey,
        startUnixtime           = startUnixtime,
        reservation             = reservation,
        user                    = user,
        status                  = status,
        userStatus              = userStatus,
        proposedUnixtime        = proposedUnixtime,
        reviewExpireUnixtime    = reviewExpireUnixtime,
        reviewQuestions         = reviewQuestions,
        expireUnixtime          = expireUnixtime,
        editedUnixtime          = editedUnixtime,
        reservationFailedUnixtime = reservationFailedUnixtime,
        createdUnixtime         = createdUnixtime,
        updatedUnixtime         = updatedUnixtime,
        isApproved              = isApproved,
        isToUserApproved        = isToUserApproved,
        isReviewed              = isReviewed,
        isReviewing             = isReviewing,
        isEdited                = isEdited,
        hasReservationFailed    = hasReservationFailed,
        isNight                 = isNight,
        canRemand               = canRemand,
        isManual                = isManual,
        hasUncheckedReservation = hasUncheckedReservation,
        hasUnreadMessage        = hasUnreadMessage,
        homeUnread              = homeUnread,
        willTreat               = willTreat,
        willBeTreated           = willBeTreated
    )

    // Holds the Parcelable factory the Android framework requires, plus the reverse conversion
    // from AutoScheduleData.
    companion object {

        // @JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
        // machinery looks it up. Without it, Kotlin would hide the value behind a getter on the
        // companion object.
        @JvmField val CREATOR: Parcelable.Creator<AutoScheduleItem> =
            object : Parcelable.Creator<AutoScheduleItem> {
                // Reads values strictly in the order writeToParcel wrote them. A single missing or
                // extra read shifts every later value into the wrong field.
                override fun createFromParcel(parcel: Parcel): AutoScheduleItem {
                    val id       = parcel.readString()
                    // The !! holds for parcels made by writeToParcel, since matchKey is non-null
                    // and is always written.
                    val matchKey = parcel.readString()!!
                    val startUnixtime       = parcel.readInt()
                    // Passes this class's class loader so the framework can load Reservation while
                    // unparceling. The !! matches the writer, which always writes a non-null
                    // reservation.
                    val reservation         = parcel.readParcelable<Reservation>(
                        AutoScheduleItem::class.java.classLoader)!!
                    val userId              = parcel.readString()

                    val status              = parcel.readString()
                    val userStatus          = parcel.readString()

                    val proposedUnixtime    = parcel.readInt()
                    val reviewExpireUnixtime = parcel.readInt()
                    // Despite its name, this value is a presence flag rather than a size. 0 means
                    // the list was null. Any other value means a size and that many items follow.
                    // For example, two questions are written as 1, 2, q1, q2, while a null list is
                    // just 0. An empty list is written 1, 0 and comes back as an empty ArrayList,
                    // not null.
                    val length = parcel.readInt()
                    val reviewQuestions: ArrayList<ReviewQuestion>? = when(length) {
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            ArrayList<ReviewQuestion>(size).apply {
                                // Each element is read with the same class loader and asserted
                                // non-null, because the list type allows no null elements on the
                                // writing side.
                                repeat(size) { add(parcel.readParcelable<ReviewQuestion>(AutoScheduleItem::class.java.classLoader)!!)}
                            }
                        }
                    }
                    // The remaining timestamps come next as plain ints, in the order they were
                    // written.
                    val expireUnixtime      = parcel.readInt()
                    val editedUnixtime      = parcel.readInt()
                    val reservationFailedUnixtime = parcel.readInt()
                    val createdUnixtime     = parcel.readInt()
                    val updatedUnixtime     = parcel.readInt()
                    // Booleans travel as ints. Any nonzero value reads as true, which matches the
                    // 1 or 0 that writeToParcel writes.
                    val isApproved          = parcel.readInt() != 0
                    val isToUserApproved    = parcel.readInt() != 0
                    val isReviewed          = parcel.readInt() != 0
                    val isReviewing         = parcel.readInt() != 0
                    val isEdited            = parcel.readInt() != 0
                    val hasReservationFailed = parcel.readInt() != 0
                    val isNight             = parcel.readInt() != 0
                    val canRemand           = parcel.readInt() != 0
                    val isManual            = parcel.readInt() != 0
                    val hasUncheckedReservation = parcel.readInt() != 0
                    val hasUnreadMessage    = parcel.readInt() != 0
                    val homeUnread          = parcel.readInt() != 0
                    val willTreat           = parcel.readInt() != 0
                    val willBeTreated       = parcel.readInt() != 0
                    return AutoScheduleItem(
                        id          = id,
                        matchKey    = matchKey,
                        startUnixtime = startUnixtime,
                        reservation = reservation,
                        userId      = userId,
                        status      = status,
                        userStatus  = userStatus,
                        proposedUnixtime = proposedUnixtime,
                        reviewExpireUnixtime = reviewExpireUnixtime,
                        reviewQuestions = reviewQuestions,
                        expireUnixtime = expireUnixtime,
                        editedUnixtime = editedUnixtime,
                        reservationFailedUnixtime = reservationFailedUnixtime,
                        createdUnixtime = createdUnixtime,
                        updatedUnixtime = updatedUnixtime,
                        isApproved  = isApproved,
                        isToUserApproved = isToUserApproved,
                        isReviewed  = isReviewed,
                        isReviewing = isReviewing,
                        isEdited    = isEdited,
                        hasReservationFailed = hasReservationFailed,
                        isNight     = isNight,
                        canRemand   = canRemand,
                        isManual    = isManual,
                        hasUncheckedReservation = hasUncheckedReservation,
                        hasUnreadMessage = hasUnreadMessage,
                        homeUnread = homeUnread,
                        willTreat  = willTreat,
                        willBeTreated = willBeTreated
                    )
                }
                // The framework calls newArray when unparceling arrays of this type. The slots
                // start null and are filled later.
                override fun newArray(size: Int): Array<AutoScheduleItem?> = arrayOfNulls(size)
            }

        // Reverses toAutoScheduleData by reducing the user to user.user_key. A round trip from
        // item to data and back keeps every field, but only if the DineUser supplied earlier had a
        // user_key equal to userId.
        fun fromAutoScheduleData(data: AutoScheduleData) = AutoScheduleItem(
            id   = data.id,
            matchKey    = data.matchKey,
            startUnixtime    = data.startUnixtime,
            reservation     = data.reservation,
            userId          = data.user.user_key,
            status          = data.status,
            userStatus      = data.userStatus,
            proposedUnixtime    = data.proposedUnixtime,
            reviewExpireUnixtime = data.reviewExpireUnixtime,
            reviewQuestions = data.reviewQuestions,
            expireUnixtime      = data.expireUnixtime,
            editedUnixtime      = data.editedUnixtime,
            reservationFailedUnixtime = data.reservationFailedUnixtime,
            createdUnixtime     = data.createdUnixtime,
            updatedUnixtime     = data.updatedUnixtime,
            isApproved          = data.isApproved,
            isToUserApproved = data.isToUserApproved,
            isReviewed          = data.isReviewed,
            isReviewing         = data.isReviewing,
            isEdited            = data.isEdited,
            hasReservationFailed = data.hasReservationFailed,
            isNight             = data.isNight,
            canRemand           = data.canRemand,
            isManual            = data.isManual,
            hasUncheckedReservation = data.hasUncheckedReservation,
            hasUnreadMessage    = data.hasUnreadMessage,
            homeUnread          = data.homeUnread,
            willTreat           = data.willTreat,
            willBeTreated       = data.willBeTreated
        )
    }

    // The write order here defines the parcel layout that createFromParcel relies on. The two
    // methods must be edited together.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(matchKey)
        out.writeInt(startUnixtime)
        // writeParcelable records the object's class name before its contents, which is what lets
        // readParcelable rebuild a Reservation on the other side.
        out.writeParcelable(reservation, flags)

        // userId, status and userStatus may be null. writeString accepts null, and readString
        // returns null for it, so no extra flag is needed for these fields.
        out.writeString(userId)
        out.writeString(status)
        out.writeString(userStatus)

        out.writeInt(proposedUnixtime)
        out.writeInt(reviewExpireUnixtime)
        // A null list needs an explicit marker, because writing a size alone could not tell null
        // apart from empty. The reader checks this marker before reading a size.
        when (reviewQuestions) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // The size is written before the elements so the reader knows how many
                // readParcelable calls to make.
                out.writeInt(reviewQuestions.size)
                reviewQuestions.forEach {
                    out.writeParcelable(it, flags)
                }
            }
        }
        // These five timestamps are written in the same order that createFromParcel reads them
        // back.
        out.writeInt(expireUnixtime)
        out.writeInt(editedUnixtime)
        out.writeInt(reservationFailedUnixtime)
        out.writeInt(createdUnixtime)
        out.writeInt(updatedUnixtime)
        // Each flag is written as 1 or 0. The order of these fourteen writes must match the
        // fourteen boolean reads in createFromParcel.
        out.writeInt(if (isApproved)     1 else 0)
        out.writeInt(if (isToUserApproved) 1 else 0)
        out.writeInt(if (isReviewed)     1 else 0)
        out.writeInt(if (isReviewing)    1 else 0)
        out.writeInt(if (isEdited)       1 else 0)
        out.writeInt(if (hasReservationFailed)1 else 0)
        out.writeInt(if (isNight)        1 else 0)
        out.writeInt(if (canRemand)      1 else 0)
        out.writeInt(if (isManual)       1 else 0)
        out.writeInt(if (hasUncheckedReservation)1 else 0)
        out.writeInt(if (hasUnreadMessage)       1 else 0)
        out.writeInt(if (homeUnread)     1 else 0)
        out.writeInt(if (willTreat)      1 else 0)
        out.writeInt(if (willBeTreated)  1 else 0)
    }

    // Returns 0 to declare that the parcel carries no special objects such as file descriptors.
    override fun describeContents() = 0
}
