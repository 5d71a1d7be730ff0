/*
 * Models one reservation between users: its status, requested time window, party details,
 * candidate restaurants and notes, and per-viewer action flags. It moves between Android
 * components as a Parcelable and is read from JSON with Gson field naming, where altNotes is bound
 * to the alt_notes key. Status queries compare the status string against ReservationStatus
 * constants. The display helpers build string-resource names from the status at runtime, so a
 * status with no matching resource yields null. Time fields hold Unix seconds and are converted to
 * milliseconds for Calendar.
 */
package dating.dine.dine.data.matches;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.R;
import dating.dine.dine.data.restaurants.Restaurant;
import dating.dine.dine.data.users.DineUser;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class Reservation implements Parcelable {

    /**
     * CREATOR rebuilds instances through the Parcel constructor, which must read fields in exactly
     * the order writeToParcel writes them.
     */
    public static final Creator<Reservation> CREATOR = new Creator<Reservation>() {

        @Override
        public Reservation createFromParcel(Parcel in) {
            return new Reservation(in);
        }

        @Override
        public Reservation[] newArray(int size) {
            return new Reservation[size];
        }
    };

    public String reservation_key;
    public String reservation_type;
    public String status;
    public String proposed_user_key;
    public String restaurant_key;
    public String allergy;
    public String dislike_food;
    public String note;
    /**
     * Extra notes that follow note: getNotes puts note first and these after it, and getNoteString
     * pairs the combined list with restaurants by index.
     */
    @SerializedName("alt_notes")
    public List<String> altNotes;
    /**
     * Start time in Unix seconds; lastDateCalendar adds later_range to it as seconds, and
     * isDateFinished compares it with the current time in seconds.
     */
    public long start_unixtime;
    public long earlier_range;
    public long later_range;
    public long number_of_people;
    public boolean selected_by_dine;

    public Restaurant restaurant;
    public List<Restaurant> restaurants;

    public long updated_unixtime;

    public String reservation_id;
    public String name;
    public String family_name;
    public String given_name;
    public String phone;
    public boolean other_restaurants_enabled;
    public boolean should_check;
    public String received_remarks;

    public long created_unixtime;
    public boolean is_from_me;
    /**
     * Per-viewer permission flags; canTakeAction looks only at can_approve, can_modify and
     * can_cancel.
     */
    public boolean can_approve;
    public boolean can_confirm;
    public boolean can_cancel;
    public boolean can_modify;

    public String approved_user_name;
    public String approved_user_family_name;
    public String approved_user_given_name;
    public String approved_user_phone;
    public String approved_user_allergy;
    public String approved_user_dislike_food;
    public String notice;
    public String cancel_fee_offered_user_key;

    /**
     * Leaves every field at its Java default (null, 0 or false) for callers that assign the public
     * fields afterwards.
     */
    public Reservation() {
    }

    /**
     * Reads fields in a fixed order that differs from the declaration order and mirrors
     * writeToParcel exactly; adding or moving a field here without the same change there shifts
     * every later read. Booleans travel as one byte each, and any non-zero byte reads as true.
     */
    public Reservation(Parcel src) {
        this.reservation_key = src.readString();
        this.reservation_type = src.readString();
        this.reservation_id = src.readString();
        this.proposed_user_key = src.readString();
        this.restaurant_key = src.readString();
        this.status = src.readString();
        this.start_unixtime = src.readLong();
        this.earlier_range = src.readLong();
        this.later_range = src.readLong();
        this.name = src.readString();
        this.family_name = src.readString();
        this.given_name = src.readString();
        this.phone = src.readString();
        this.number_of_people = src.readLong();
        this.note = src.readString();
        this.altNotes = src.createStringArrayList();
        this.allergy = src.readString();
        this.dislike_food = src.readString();
        this.other_restaurants_enabled = src.readByte() != 0;
        this.selected_by_dine = src.readByte() != 0;
        this.received_remarks = src.readString();
        this.created_unixtime = src.readLong();
        this.updated_unixtime = src.readLong();
        this.is_from_me = src.readByte() != 0;
        this.can_approve = src.readByte() != 0;
        this.can_confirm = src.readByte() != 0;
        this.can_cancel = src.readByte() != 0;
        this.can_modify = src.readByte() != 0;
        this.should_check = src.readByte() != 0;
        // The single restaurant is resolved with Restaurant's class loader and the list with
        // Restaurant.CREATOR, so Restaurant must stay Parcelable for both reads.
        this.restaurant = src.readParcelable(Restaurant.class.getClassLoader());
        this.restaurants = src.createTypedArrayList(Restaurant.CREATOR);
        this.approved_user_name = src.readString();
        this.approved_user_family_name = src.readString();
        this.approved_user_given_name = src.readString();
        this.approved_user_phone = src.readString();
        this.approved_user_allergy = src.readString();
        this.approved_user_dislike_food = src.readString();
        this.notice = src.readString();
        this.cancel_fee_offered_user_key = src.readString();
    }

    /**
     * Writes in the same sequence the Parcel constructor reads; booleans become 1 or 0 bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reservation_key);
        dest.writeString(this.reservation_type);
        dest.writeString(this.reservation_id);
        dest.writeString(this.proposed_user_key);
        dest.writeString(this.restaurant_key);
        dest.writeString(this.status);
        dest.writeLong(this.start_unixtime);
        dest.writeLong(this.earlier_range);
        dest.writeLong(this.later_range);
        dest.writeString(this.name);
        dest.writeString(this.family_name);
        dest.writeString(this.given_name);
        dest.writeString(this.phone);
        dest.writeLong(this.number_of_people);
        dest.writeString(this.note);
        dest.writeStringList(this.altNotes);
        dest.writeString(this.allergy);
        dest.writeString(this.dislike_food);
        dest.writeByte(this.other_restaurants_enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected_by_dine ? (byte) 1 : (byte) 0);
        dest.writeString(this.received_remarks);
        dest.writeLong(this.created_unixtime);
        dest.writeLong(this.updated_unixtime);
        dest.writeByte(this.is_from_me ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_approve ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_confirm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_cancel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_modify ? (byte) 1 : (byte) 0);
        dest.writeByte(this.should_check ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.restaurant, flags);
        dest.writeTypedList(this.restaurants);
        dest.writeString(this.approved_user_name);
        dest.writeString(this.approved_user_family_name);
        dest.writeString(this.approved_user_given_name);
        dest.writeString(this.approved_user_phone);
        dest.writeString(this.approved_user_allergy);
        dest.writeString(this.approved_user_dislike_food);
        dest.writeString(this.notice);
        dest.writeString(this.cancel_fee_offered_user_key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a display name. Family and given names are joined by one space when both exist
     * (family "F" and given "G" give "F G"), family alone is used when only it exists, and
     * otherwise name is returned. A reservation with only given_name set therefore falls through
     * to name and returns null.
     */
    public String fullName() {
        if (name == null && family_name == null && given_name == null) {
            return null;
        }
        if (family_name != null) {
            if (given_name != null) {
                return family_name + " " + given_name;
            }
            return family_name;
        }
        return name;
    }

    /**
     * Pairs each restaurant with the note at the same index of getNotes and appends one
     * reservation_note_format entry per restaurant, adding no separator here. Restaurants past the
     * end of the notes get "": for three restaurants with note "a" and altNotes ["b"], the third
     * entry uses "". Null or empty restaurants give "".
     */
    public String getNoteString(Context context) {
        if (restaurants == null || restaurants.isEmpty()) {
            return "";
        }

        List<String> notes = getNotes();
        int i = 0;
        String result = "";
        for (Restaurant item : restaurants) {
            String note = notes.size() > i ? notes.get(i) : "";
            i++;
            result += context.getString(R.string.reservation_note_format, item.name, note);
        }
        return result;
    }

    /**
     * Returns a new list with note first, if non-null, followed by altNotes; null parts are
     * skipped, so when note is null every alt note moves down one index.
     */
    public List<String> getNotes() {
        List<String> result = new ArrayList<>();
        if (note != null) {
            result.add(note);
        }
        if (altNotes != null) {
            result.addAll(altNotes);
        }
        return result;
    }

    /**
     * True when the viewer may approve, modify or cancel; can_confirm is not considered, and
     * isBlockingReservation relies on this result.
     */
    public boolean canTakeAction() {
        if (can_approve) {
            return true;
        }

        if (can_modify) {
            return true;
        }

        if (can_cancel) {
            return true;
        }

        return false;
    }

    /**
     * Any non-null status except proposed counts, so cancelled or reserve_failed reservations also
     * return true.
     */
    public boolean isApproved() {
        return status != null && !status.equals(ReservationStatus.PROPOSED);
    }

    /**
     * True for eight statuses: reserved, reserve_confirmed, modifying, modified, modify_confirmed,
     * modify_failed, cancelling and cancel_failed. Proposed, approved, reserving, reserve_failed,
     * cancelled, finished and failed all return false.
     */
    public boolean isReserved() {
        if (status == null) {
            return false;
        }

        if (status.equals(ReservationStatus.RESERVED)) {
            return true;
        }

        if (status.equals(ReservationStatus.RESERVE_CONFIRMED)) {
            return true;
        }

        if (status.equals(ReservationStatus.MODIFYING)) {
            return true;
        }

        if (status.equals(ReservationStatus.MODIFIED)) {
            return true;
        }

        if (status.equals(ReservationStatus.MODIFY_CONFIRMED)) {
            return true;
        }

        if (status.equals(ReservationStatus.MODIFY_FAILED)) {
            return true;
        }

        if (status.equals(ReservationStatus.CANCELLING)) {
            return true;
        }

        if (status.equals(ReservationStatus.CANCEL_FAILED)) {
            return true;
        }

        return false;
    }

    public boolean isReserveFailed() {
        return status != null && status.equals(ReservationStatus.RESERVE_FAILED);
    }

    public boolean isCancelled() {
        return status != null && status.equals(ReservationStatus.CANCELLED);
    }

    public boolean isReserving() {
        return status != null && status.equals(ReservationStatus.RESERVING);
    }

    public boolean isModifying() {
        return status != null && status.equals(ReservationStatus.MODIFYING);
    }

    public boolean isCancelling() {
        return status != null && status.equals(ReservationStatus.CANCELLING);
    }

    public boolean isCancelFailed() {
        return status != null && status.equals(ReservationStatus.CANCEL_FAILED);
    }

    /**
     * Cancelling is already in isReserved's set, so the result amounts to isReserved or reserving.
     */
    public boolean isInProgress() {
        if (isReserved()) {
            return true;
        }

        if (isReserving()) {
            return true;
        }

        if (isCancelling()) {
            return true;
        }

        return false;
    }

    /**
     * Matches proposed, approved, reserving and modifying; modifying also satisfies isReserved, so
     * both queries can be true at once.
     */
    public boolean isWaitingReservation() {
        if (status == null) {
            return false;
        }

        if (status.equals(ReservationStatus.PROPOSED)) {
            return true;
        }

        if (status.equals(ReservationStatus.APPROVED)) {
            return true;
        }

        if (status.equals(ReservationStatus.RESERVING)) {
            return true;
        }

        if (status.equals(ReservationStatus.MODIFYING)) {
            return true;
        }

        return false;
    }

    /**
     * Excludes only cancelled and reserve_failed, so a null status and statuses such as failed or
     * finished still count as ongoing.
     */
    public boolean isOngoingReservation() {
        if (isCancelled()) {
            return false;
        }
        if (isReserveFailed()) {
            return false;
        }
        return true;
    }

    /**
     * True when a status exists, the viewer has none of the approve, modify or cancel permissions,
     * and the reservation has not ended as cancelled or reserve_failed.
     */
    public boolean isBlockingReservation() {
        if (status == null) {
            return false;
        }
        if (canTakeAction()) {
            return false;
        }
        if (isReserveFailed()) {
            return false;
        }
        if (isCancelled()) {
            return false;
        }
        return true;
    }

    /**
     * Applies only to isReserved statuses. Both sides are Unix seconds: with start_unixtime 1000
     * the result turns true once the clock passes 87400 (1000 + 86400), and it is still false at
     * exactly 87400 because the comparison is strict.
     */
    public boolean isDateFinished() {
        if (!isReserved()) {
            return false;
        }

        // finished once more than 24 hours have passed since the start time
        return System.currentTimeMillis() / 1000 - start_unixtime > 24 * 3600;
    }

    /**
     * Uses the start hour in the device's default time zone from startDateCalendar, so 16:00 and
     * later counts as night and 15:59 does not; the result is boxed but never null.
     */
    public Boolean isNight() {
        return startDateCalendar().get(Calendar.HOUR_OF_DAY) >= 16;
    }

    /**
     * start_unixtime is in seconds, so it is multiplied by 1000 for Calendar's millisecond time.
     */
    public Calendar startDateCalendar() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start_unixtime * 1000);
        return c;
    }

    /**
     * Adds later_range to the start before converting, treating it as seconds: start 1000 with
     * later_range 1800 gives 2800 seconds, or 2800000 ms.
     */
    public Calendar lastDateCalendar() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis((start_unixtime + later_range) * 1000);
        return c;
    }

    /**
     * Looks up a string resource by a name built from the status, so status reserved resolves
     * reservation_status_reserved. getIdentifier returns 0 when no resource has that name, and
     * that becomes null rather than an exception, so a new status value needs a matching resource
     * to show text.
     */
    public String statusString(Context context) {
        if (status == null) {
            return null;
        }

        final String key = "reservation_status_" + status;
        Integer id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        if (id == 0) {
            return null;
        }

        return context.getString(id);
    }

    /**
     * With no users passed in, neither user can match cancel_fee_offered_user_key, so the plain
     * status note key is used.
     */
    public String statusNoteString(Context context) {
        return statusNoteString(context, null, null);
    }

    /**
     * Chooses the most specific note resource for the status. Only a cancelled reservation whose
     * cancel_fee_offered_user_key equals one of the given users' keys adds _fee_offered_user. A
     * first restaurant with isDineProtect then also adds _protect, so a cancelled, offered and
     * protected reservation resolves reservation_status_cancelled_note_fee_offered_user_protect.
     */
    public String statusNoteString(Context context, DineUser meUser, DineUser otherUser) {
        if (status == null) {
            return null;
        }

        // Objects.equals treats two nulls as equal, so a user with a null key matches a null
        // cancel_fee_offered_user_key.
        boolean meUserOffered = meUser != null && Objects.equals(meUser.key, cancel_fee_offered_user_key);
        boolean otherUserOffered = otherUser != null && Objects.equals(otherUser.key, cancel_fee_offered_user_key);
        boolean offered = ReservationStatus.CANCELLED.equals(status) && (meUserOffered || otherUserOffered);
        // restaurants is read only when offered is true, because && stops at the first false
        // operand.
        boolean protect = offered && !restaurants.isEmpty() && restaurants.get(0).isDineProtect();
        final String key = "reservation_status_" + status + "_note"
                + (offered ? "_fee_offered_user" : "")
                + (protect ? "_protect" : "");
        Integer id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        if (id == 0) {
            return null;
        }

        String userName = "";
        // meUser is checked first, so when both users match, meUser's first name is used.
        if (meUserOffered) {
            userName = meUser.first_name;
        } else if (otherUserOffered){
            userName = otherUser.first_name;
        }
        // The resource text is a format string that receives the offering user's first name, or ""
        // when no fee offer applies.
        return String.format(context.getString(id), offered ? userName : "");
    }
}
