/*
 * Carries one auto-schedule entry, with its times, reservation, partner user, review questions and
 * status flags, as mapped from JSON keys through Gson's SerializedName, and lets it be passed
 * between Android components as a Parcelable. writeToParcel flattens the fields in one fixed
 * sequence, and Creator.createFromParcel reads them back in exactly that sequence. The two methods
 * must therefore be edited together: adding, removing or reordering a field on one side only
 * shifts every later read. The nullable review-question list is written as a presence flag, then a
 * count, then the elements. Booleans travel as the ints 1 and 0.
 */
package dating.dine.dine.data.availableSchedule

import android.os.Parcel
import android.os.Parcelable
import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.data.matches.ReviewQuestion
import dating.dine.dine.data.users.DineUser
import com.google.gson.annotations.SerializedName

/**
 * Only id and userStatus are var and can be reassigned after construction. Every other property is
 * fixed once the object is built, whether by Gson or by the parcel Creator.
 */
data class AutoScheduleData(
        @SerializedName("id")
        var id                        : String?,
        @SerializedName("match_key")
        val matchKey                  : String,
        @SerializedName("start_unixtime")
        val startUnixtime             : Int,
        @SerializedName("reservation")
        val reservation               : Reservation,
        @SerializedName("user")
        val user                      : DineUser,
        @SerializedName("status")
        val status                    : String?,
        @SerializedName("user_status")
        var userStatus                : String?,
        // 提案日時
        @SerializedName("proposed_unixtime")
        val proposedUnixtime          : Int,
        @SerializedName("review_expire_unixtime")
        val reviewExpireUnixtime      : Int,
        @SerializedName("review_questions")
        val reviewQuestions           : List<ReviewQuestion>?,
        // 期限が切れる時間
        @SerializedName("expire_unixtime")
        val expireUnixtime            : Int,
        @SerializedName("edited_unixtime")
        val editedUnixtime            : Int,
        @SerializedName("reservation_failed_unixtime")
        val reservationFailedUnixtime : Int,
        @SerializedName("created_unixtime")
        val createdUnixtime           : Int,
        @SerializedName("updated_unixtime")
        val updatedUnixtime           : Int,
        @SerializedName("is_approved")
        val isApproved                : Boolean,
        @SerializedName("is_to_user_approved")
        val isToUserApproved          : Boolean,
        @SerializedName("is_reviewed")
        val isReviewed                : Boolean,
        @SerializedName("is_reviewing")
        val isReviewing               : Boolean,
        @SerializedName("is_edited")
        val isEdited                  : Boolean,
        @SerializedName("has_reservation_failed")
        val hasReservationFailed      : Boolean,
        @SerializedName("is_night")
        val isNight                   : Boolean,
        // 差し戻し可能かどうか
        @SerializedName("can_remand")
        val canRemand                 : Boolean,
        @SerializedName("is_manual")
        val isManual                  : Boolean,
        @SerializedName("has_unchecked_reservation")
        val hasUncheckedReservation   : Boolean,
        @SerializedName("has_unread_message")
        val hasUnreadMessage          : Boolean,
        @SerializedName("home_unread")
        val homeUnread                : Boolean,
        @SerializedName("will_treat")
        val willTreat                 : Boolean,
        @SerializedName("will_be_treated")
        val willBeTreated             : Boolean
) : Parcelable {
    // Returns 0 because the flattened form carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The order of these writes is the wire format that createFromParcel depends on, so any change
    // here needs the matching change in the reader.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.matchKey)
        dest.writeInt(this.startUnixtime)
        // The nested reservation and user are written with their own class information. The reader
        // restores them through AutoScheduleData's class loader.
        dest.writeParcelable(this.reservation, flags)
        dest.writeParcelable(this.user, flags)
        dest.writeString(this.status)
        dest.writeString(this.userStatus)
        dest.writeInt(this.proposedUnixtime)
        dest.writeInt(this.reviewExpireUnixtime)

        // Copying the property into a local lets the null check and the later size and element
        // writes all work on the same list reference.
        val questions = this.reviewQuestions
        if (questions == null) {
            // A single 0 marks a null list. A list of two questions is written as 1, 2, q1, q2,
            // and an empty list as 1, 0, so empty and null stay distinct after the round trip.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(questions.size)
            questions.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        // The remaining timestamps continue straight after the question block, so the reader can
        // only find them if the block's length matches the count written above.
        dest.writeInt(this.expireUnixtime)
        dest.writeInt(this.editedUnixtime)
        dest.writeInt(this.reservationFailedUnixtime)
        dest.writeInt(this.createdUnixtime)
        dest.writeInt(this.updatedUnixtime)
        // Each boolean becomes 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (this.isApproved) 1 else 0)
        dest.writeInt(if (this.isToUserApproved) 1 else 0)
        dest.writeInt(if (this.isReviewed) 1 else 0)
        dest.writeInt(if (this.isReviewing) 1 else 0)
        dest.writeInt(if (this.isEdited) 1 else 0)
        dest.writeInt(if (this.hasReservationFailed) 1 else 0)
        dest.writeInt(if (this.isNight) 1 else 0)
        dest.writeInt(if (this.canRemand) 1 else 0)
        dest.writeInt(if (this.isManual) 1 else 0)
        dest.writeInt(if (this.hasUncheckedReservation) 1 else 0)
        dest.writeInt(if (this.hasUnreadMessage) 1 else 0)
        dest.writeInt(if (this.homeUnread) 1 else 0)
        dest.writeInt(if (this.willTreat) 1 else 0)
        dest.writeInt(if (this.willBeTreated) 1 else 0)
    }

    // @JvmField exposes CREATOR as a static field on AutoScheduleData, which is where the Android
    // Parcelable machinery looks for the creator.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoScheduleData> = Creator()
    }

    // Rebuilds an AutoScheduleData by reading values in the same sequence writeToParcel wrote
    // them, then passes them by name to the constructor.
    class Creator : Parcelable.Creator<AutoScheduleData> {
        override fun createFromParcel(source: Parcel): AutoScheduleData {
            val idText = source.readString()
            // The !! throws if the parcel holds a null string at this position. The writer only
            // ever puts the non-null matchKey here.
            val matchKeyText = source.readString()!!
            val startUnixtime = source.readInt()
            // The cast fails if readParcelable yields null, because reservation and user are
            // non-null properties.
            val reservationData = source.readParcelable<Reservation>(AutoScheduleData::class.java.classLoader) as Reservation
            val userData = source.readParcelable<DineUser>(AutoScheduleData::class.java.classLoader) as DineUser
            val statusText = source.readString()
            val userStatusText = source.readString()
            val proposedUnixtime = source.readInt()
            val reviewExpireUnixtime = source.readInt()

            val reviewQuestions: List<ReviewQuestion>?
            if(source.readInt() == 0) {
                reviewQuestions = null
            } else {
                // The count decides how many parcelables map reads. A count of 0 gives an empty
                // list.
                val size = source.readInt()
                // Elements are kept as read, without a null check
                @Suppress("UNCHECKED_CAST")
                reviewQuestions = (0 until size).map {
                    // Each call consumes exactly one element from the parcel, so the number of
                    // calls must equal the count that was written.
                    source.readParcelable<ReviewQuestion>(AutoScheduleData::class.java.classLoader)
                } as List<ReviewQuestion>
            }
            // Reading resumes after the last question element, mirroring the writer's order.
            val expireUnixtime = source.readInt()
            val editedUnixtime = source.readInt()
            val reservationFailedUnixtime = source.readInt()

            val createdUnixtime = source.readInt()
            val updatedUnixtime = source.readInt()
            // Fourteen flags are read in the same order as written.
            val isApproved = source.readInt() != 0
            val isToUserApproved = source.readInt() != 0
            val isReviewed = source.readInt() != 0
            val isReviewing = source.readInt() != 0
            val isEdited = source.readInt() != 0
            val hasReservationFailed = source.readInt() != 0
            val isNight = source.readInt() != 0
            val canRemand = source.readInt() != 0
            val isManual = source.readInt() != 0
            val hasUncheckedReservation = source.readInt() != 0
            val hasUnreadMessage = source.readInt() != 0
            val homeUnread = source.readInt() != 0
            val willTreat = source.readInt() != 0
            val willBeTreated = source.readInt() != 0

            // Named arguments tie each local to its property, so the constructor call does not
            // depend on declaration order the way the reads do.
            return AutoScheduleData(
                    id = idText,
                    matchKey = matchKeyText,
                    startUnixtime = startUnixtime,
                    reservation = reservationData,
                    user = userData,
                    status = statusText,
                    userStatus = userStatusText,
                    proposedUnixtime = proposedUnixtime,
                    reviewExpireUnixtime = reviewExpireUnixtime,
                    reviewQuestions = reviewQuestions,
                    expireUnixtime = expireUnixtime,
                    editedUnixtime = editedUnixtime,
                    reservationFailedUnixtime = reservationFailedUnixtime,
                    createdUnixtime = createdUnixtime,
                    updatedUnixtime = updatedUnixtime,
                    isApproved = isApproved,
                    isToUserApproved = isToUserApproved,
                    isReviewed = isReviewed,
                    isReviewing = isReviewing,
                    isEdited = isEdited,
                    hasReservationFailed = hasReservationFailed,
                    isNight = isNight,
                    canRemand = canRemand,
                    isManual = isManual,
                    hasUncheckedReservation = hasUncheckedReservation,
                    hasUnreadMessage = hasUnreadMessage,
                    homeUnread = homeUnread,
                    willTreat = willTreat,
                    willBeTreated = willBeTreated
            )
        }

        /**
         * Supplies a correctly typed array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<AutoScheduleData?> {
            return arrayOfNulls(size)
        }
    }
}
