/*
 * Holds one match between two users as a mutable Parcelable record and works out scheduling,
 * reservation, expiry, archive and deletion state from its fields. Date strings are read as eight
 * characters of year, month and day, with an optional colon-separated slot where "day" marks a
 * daytime date. Timestamps named _unixtime are compared in seconds against the clock. Reservation
 * lookups scan the reservations list and keep the last hit, and the calendar and appointment
 * methods take the reservation path when reservation_enabled is set, otherwise the confirmed date.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package dating.dine.dine.data.matches;

import android.os.Parcel;
import android.os.Parcelable;

import dating.dine.dine.common.utils.DateExtensionKt;
import dating.dine.dine.common.utils.UIUtilsKt;
import dating.dine.dine.data.restaurants.Restaurant;
import dating.dine.dine.data.tonight.RestaurantArea;
import dating.dine.dine.data.users.DineUser;
import dating.dine.dine.message.chat.MatchSchedulingStatus;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Match implements Parcelable {
    /**
     * Sets only the key; every other field keeps its Java default (null, false or 0) until
     * assigned.
     */
    public Match(String key) { this.key = key; }

    public String key;
    public String from_user_key;
    public String to_user_key;
    public List<String> paird_user_keys;
    public DineUser user;
    public String business_id;
    public Restaurant match_restaurant;
    /**
     * Each entry uses the same date-string format as confirmed_date and is filtered by
     * proposedDatesInFuture.
     */
    public List<String> proposed_dates;
    public String proposed_user_key;
    /**
     * Read as an eight-digit year-month-day prefix, then a colon and a slot; a slot of "day" maps
     * to noon in confirmedCalendar and anything else to 20:00. Null or empty means no confirmed
     * date, except in schedulingStatus, which treats any non-null value, even empty, as confirmed.
     */
    public String confirmed_date;
    public boolean scheduling_cancelled;
    public String last_message_snip;
    public String last_message_user_key;
    public boolean last_message_no_unread;
    /**
     * Stored as text; only the exact string "true" makes hasDated return true.
     */
    public String has_dated;
    public boolean can_to_user_send_message;
    public boolean can_send_message;
    public String can_open_facebook;
    /**
     * Compared in seconds with expire_unixtime; isExpired needs both to be non-zero and equal.
     */
    public long unlock_limit_unixtime;
    public long created_unixtime;
    public long updated_unixtime;
    public String deleted_unixtime;
    public long from_user_deleted_unixtime;
    public long to_user_deleted_unixtime;
    public long archived_unixtime;
    public long date_checked_unixtime;
    public String anim_checked_unixtime;
    public long from_user_read_unixtime;
    public long to_user_read_unixtime;
    public long last_message_unixtime;
    public long expire_unixtime;
    public boolean reservation_enabled;
    public List<Reservation> reservations;
    public String match_restaurant_area_key;
    public RestaurantArea match_restaurant_area;
    public long tonight_finish_unixtime;
    public String spot_type;
    /**
     * Boxed so it can be null; the parcel stores null as 0 and maps 0 back to null.
     */
    public Long reviewed_unixtime;
    public long last_action_unixtime;
    public boolean will_treat;
    public boolean will_be_treated;
    public boolean has_unread_message;
    public boolean has_unread_message_for_auto_schedule;
    public boolean scheduling_enabled;
    public long first_message_unixtime;
    public long date_proposed_unixtime;
    public AutoScheduleDigest auto_schedule_digest;

    /**
     * Sets only year, month and day on a Calendar for the current instant, so hour, minute, second
     * and millisecond stay those of the moment of the call. The string must have at least eight
     * characters. The month is shifted down by one because Calendar months are zero-based, so "03"
     * becomes Calendar.MONTH 2.
     */
    private Calendar getCalendarFromDateString(String dateStr) {

        Calendar calendar = Calendar.getInstance();
        String year = dateStr.substring(0, 4);
        String month = dateStr.substring(4, 6);
        String day = dateStr.substring(6, 8);

        calendar.set(Calendar.YEAR, Integer.valueOf(year));
        calendar.set(Calendar.MONTH, Integer.valueOf(month) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day));
        return calendar;
    }

    /**
     * Turns the calendar from getCalendarFromDateString into whole seconds since the epoch by
     * integer division of its milliseconds; only the first eight characters are read, so a ":day"
     * suffix is ignored.
     */
    private long getUnixTimeFromDateString(String dateStr) {

        Calendar calendar = getCalendarFromDateString(dateStr);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Null gives false. The check is strictly after the start of today in local time as returned
     * by the helper, so any instant later today counts as future.
     */
    private boolean isDateInFuture(Date date) {

        if (date == null) {
            return false;
        }

        Date now = new Date();
        Date today = DateExtensionKt.startOfTodayInLocalTime(now);

        boolean isDateInFuture =  date.after(today);

        return isDateInFuture;
    }

    /**
     * Only the part before the first colon is parsed. The result is true while that date plus
     * 86400 seconds is still later than now. Because the parsed calendar carries the current time
     * of day, a date of today gives roughly now plus one day and is true, tomorrow is true, and
     * two days ago is false.
     */
    private boolean isDateTodayOrInFuture(String confirmedDate) {

        if (confirmedDate == null || confirmedDate.isEmpty()) {
            return false;
        }
        long nowInSeconds = System.currentTimeMillis() / 1000;
        String dateStr = confirmedDate.split(":")[0];
        // One day in seconds, 86400.
        final int yesterday = 60 * 60 * (24);
        long unixtime = getUnixTimeFromDateString(dateStr);
        long oneDayAgo = unixtime + yesterday;
        if (oneDayAgo > nowInSeconds) {
            return true;
        }

        return false;
    }

    /**
     * Returns null for a null or empty confirmed_date. Otherwise the string needs a
     * colon-separated second part: "day" sets 12:00 and any other value 20:00. Minutes, seconds
     * and milliseconds are zeroed, so the result no longer carries the current time of day.
     */
    public Calendar confirmedCalendar() {

        if (confirmed_date == null) {
            return null;
        }
        if (confirmed_date.equals("")) {
            return null;
        }

        String[] splitStr = confirmed_date.split(":");

        Calendar calendar = getCalendarFromDateString(splitStr[0]);

        boolean isDayTime = splitStr[1].equals("day");
        int hour = isDayTime ? 12 : 20;

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }

    /**
     * Same parsing rule as confirmedCalendar: false for null or empty, otherwise true only when
     * the part after the first colon is exactly "day".
     */
    public boolean confirmedDateIsDayTime() {

        if (confirmed_date == null) {
            return false;
        }
        if (confirmed_date.equals("")) {
            return false;
        }
        return confirmed_date.split(":")[1].equals("day");
    }

    public boolean hasDateChecked() {

        return (date_checked_unixtime > 0);
    }

    public boolean hasDated() {

        if (has_dated == null) {
            return false;
        }
        return has_dated.equals("true");
    }

    public boolean hasProposeDate() {
        return (proposed_dates != null && proposed_dates.size() > 0);
    }

    public boolean hasUserSentFirstMessage() {

        return (first_message_unixtime > 0);
    }

    public boolean isArchived() {

        return (archived_unixtime > 0);
    }

    /**
     * False when no reservation is reserved; otherwise defers to the last reserved one found by
     * getFixedReservation.
     */
    public boolean isDateFinished() {

        Reservation fixedReservation = getFixedReservation();
        if (fixedReservation == null) {
            return false;
        }
        return fixedReservation.isDateFinished();
    }

    /**
     * Uses the to-side deletion time when userKey equals to_user_key and the from-side time for
     * any other key, including one that belongs to neither party; to_user_key must be non-null.
     */
    public boolean isDeleted(String userKey) {

        long deletedTime = from_user_deleted_unixtime;
        if (to_user_key.equals(userKey)) {
            deletedTime = to_user_deleted_unixtime;
        }
        return (deletedTime > 0);
    }

    public boolean isDeletedByAnyOne() {

        if (from_user_deleted_unixtime > 0) {
            return true;
        }
        return (to_user_deleted_unixtime > 0);
    }

    /**
     * Expiry counts only when expire_unixtime and unlock_limit_unixtime are both set and equal;
     * the match is then expired once that time is earlier than now in seconds. For example, both
     * at 1000 with now at 1001 gives true, while 1000 and 2000 gives false whatever the clock
     * says.
     */
    public boolean isExpired() {

        if (expire_unixtime == 0 || unlock_limit_unixtime == 0) {
            return false;
        }
        if (expire_unixtime != unlock_limit_unixtime) {
            return false;
        }

        Timber.d(expire_unixtime + " : " + unlock_limit_unixtime);
        long nowUnixTime = System.currentTimeMillis() / 1000;
        long expireTime = expire_unixtime;
        // Given the early returns above, only the comparison with now can change the outcome here.
        if (expireTime < nowUnixTime && expireTime == unlock_limit_unixtime && expireTime > 0 && unlock_limit_unixtime > 0) {
            return true;
        }

        return false;
    }

    /**
     * True when confirmed_date is null or empty, or when isDateTodayOrInFuture finds it more than
     * a day in the past.
     */
    public boolean hasNoConfirmedDateInFuture() {
        return (!isDateTodayOrInFuture(confirmed_date));
    }

    public boolean hasNoProposedDateInFuture() {

        List<String> futureDates = proposedDatesInFuture();
        return (futureDates.size() == 0);
    }

    /**
     * Keeps, in their original order, the proposed entries that pass isDateTodayOrInFuture; a null
     * or empty list gives a new empty list, never null.
     */
    public List<String> proposedDatesInFuture() {

        List<String> result = new ArrayList<>();

        if (proposed_dates == null || proposed_dates.isEmpty()) {
            return result;
        }

        for (String dateString: proposed_dates) {

            if (isDateTodayOrInFuture(dateString)) {
                result.add(dateString);
            }
        }

        return result;
    }

    /**
     * Whole days since the last message come from integer division, so 6 days and 23 hours counts
     * as 6, and a last_message_unixtime of 0 gives a very large count. Without a confirmed date
     * the match archives after 7 whole days of silence. With one, it also needs the confirmed
     * date, parsed at the current time of day, to be earlier than now.
     */
    public boolean shouldArchive() {

        long nowUnixTime = System.currentTimeMillis() / 1000;

        long daysSinceLastMessage = (nowUnixTime - last_message_unixtime)/(60*60*24);
        if (confirmed_date == null || confirmed_date.isEmpty()) {
            if (daysSinceLastMessage < 7) {
                return false;
            }
            return true;
        }

        long confirmedUnixTime = getUnixTimeFromDateString(confirmed_date);
        if (daysSinceLastMessage < 7) {
            return false;
        }
        if (confirmedUnixTime < nowUnixTime) {
            return true;
        }

        return false;
    }

    /**
     * True if either side is barred from sending messages.
     */
    public boolean wouldExpire() {

        if (!can_to_user_send_message || !can_send_message) {
            return true;
        }
        return false;
    }

    /**
     * Checks run in a fixed order, so an earlier state wins: disabled, then confirmed, then
     * cancelled, then proposed, then started. The proposer is compared with user.key only when
     * proposed_user_key is non-empty, so user must then be non-null; a null or empty proposer
     * counts as the other side.
     */
    public MatchSchedulingStatus schedulingStatus(DineUser user) {

        if (!scheduling_enabled) {
            return MatchSchedulingStatus.MatchSchedulingStatusDisabled;
        }
        if (confirmed_date != null) {
            return MatchSchedulingStatus.MatchSchedulingStatusConfirmed;
        }
        if (scheduling_cancelled) {
            return MatchSchedulingStatus.MatchSchedulingStatusCancelled;
        }
        if (proposed_dates != null && proposed_dates.size() > 0) {
            if (proposed_user_key !=null && !proposed_user_key.isEmpty() && proposed_user_key.equals(user.key)) {
                return MatchSchedulingStatus.MatchSchedulingStatusProposedByMyself;
            } else {
                return MatchSchedulingStatus.MatchSchedulingStatusProposedByOther;
            }
        }
        return MatchSchedulingStatus.MatchSchedulingStatusStarted;
    }

    /**
     * Encodes the slot as 1 for daytime and 0 otherwise.
     */
    public int getDateFlag(boolean isDaytime) {

        int dateFlag = 0;
        if (isDaytime) {
            dateFlag = 1;
        }
        return dateFlag;
    }

    public Boolean hasFixedReservation() {
        return (getFixedReservation() != null);
    }

    /**
     * Scans every reservation without stopping, so when several are reserved the last one in list
     * order is returned; null when the list is null or nothing matches. The other reservation
     * getters below follow the same last-match rule.
     */
    public Reservation getFixedReservation() {

        if (reservations == null) {
            return null;
        }

        Reservation result = null;

        for (Reservation reservation: reservations) {
            if (reservation.isReserved()) {
                result = reservation;
            }
        }

        return result;
    }

    /**
     * Skips reservations with a null key; a null reservationKey matches nothing.
     */
    public Reservation getReservation(String reservationKey) {

        if (reservations == null) {
            return null;
        }

        Reservation result = null;

        for (Reservation reservation: reservations) {
            if (reservation.reservation_key != null && reservation.reservation_key.equals(reservationKey)) {
                result = reservation;
            }
        }

        return result;
    }

    /**
     * Null and 0 both mean not reviewed.
     */
    public Boolean isReviewed() {

        if (reviewed_unixtime == null) {
            return false;
        }

        return reviewed_unixtime > 0;
    }

    /**
     * Finished once a non-empty confirmed date exists or scheduling was cancelled.
     */
    public Boolean isSchedulingFinished() {

        if (confirmed_date != null && !confirmed_date.equals("")) {
            return true;
        }

        return scheduling_cancelled;
    }

    public Boolean isTonight() {

        return (tonight_finish_unixtime > 0);
    }

    /**
     * Valid through the finish second itself, since the comparison is inclusive; false when no
     * finish time is set.
     */
    public Boolean isTonightValid() {

        if (!isTonight()) {
            return false;
        }
        long nowInSeconds = System.currentTimeMillis() / 1000;

        return (nowInSeconds <= tonight_finish_unixtime);
    }

    /**
     * Returns every reservation that is neither failed nor cancelled. When none qualify, it falls
     * back to a one-element list holding the last failed or cancelled one. The list is empty only
     * when reservations is null or empty.
     */
    public List<Reservation> getVisibleReservations() {

        List<Reservation> result = new ArrayList<>();
        if (reservations == null) {
            return result;
        }

        Reservation failedReservation = null;
        for (Reservation reservation : reservations) {
            if (!reservation.isReserveFailed() && !reservation.isCancelled()) {
                result.add(reservation);
            } else {
                failedReservation = reservation;
            }
        }

        if (result.size() > 0) {
            return result;
        }

        if (failedReservation != null) {
            result.add(failedReservation);
        }
        return result;
    }

    /**
     * Returns null, not false, when there is no fixed reservation. Otherwise daytime means a start
     * hour below 17: 16:59 gives true and 17:00 gives false.
     */
    public Boolean isFixedReservationAtDay() {

        Reservation fixedReservation = getFixedReservation();
        if (fixedReservation == null) {
            return null;
        }
        Calendar calendar = fixedReservation.startDateCalendar();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour < 17;
    }

    /**
     * With reservations enabled the date comes from the ongoing reservation, not the fixed one,
     * and is null if none is ongoing. Otherwise it comes from confirmedCalendar, which places the
     * date at 12:00 or 20:00.
     */
    public Date visibleAppointDate() {

        if (reservation_enabled) {
            Reservation reservation = getOngoingReservation();
            if (reservation == null) {
                return null;
            }
            Calendar calendar = reservation.startDateCalendar();
            return calendar.getTime();
        }
        Calendar confirmed = confirmedCalendar();
        if (confirmed == null) {
            return null;
        }
        return confirmed.getTime();
    }

    /**
     * Passes null through and drops a date that is not after the start of today.
     */
    public Date visibleAppointDateInFuture() {

        Date date = visibleAppointDate();
        if (date != null && !isDateInFuture(date)) {
            return null;
        }
        return date;
    }

    public Reservation getModifiableReservation() {

        if (reservations == null) {
            return null;
        }

        Reservation result = null;

        for (Reservation reservation: reservations) {
            if (reservation.can_modify) {
                result = reservation;
            }
        }

        return result;
    }

    public Reservation getOngoingReservation() {

        if (reservations == null) {
            return null;
        }

        Reservation result = null;

        for (Reservation reservation: reservations) {
            if (reservation.isOngoingReservation()) {
                result = reservation;
            }
        }

        return result;
    }

    public Reservation getBlockingReservation() {

        if (reservations == null) {
            return null;
        }

        Reservation result = null;

        for (Reservation reservation: reservations) {
            if (reservation.isBlockingReservation()) {
                result = reservation;
            }
        }

        return result;
    }

    public Reservation getActionableReservation() {

        if (reservations == null) {
            return null;
        }

        Reservation result = null;

        for (Reservation reservation: reservations) {
            if (reservation.canTakeAction()) {
                result = reservation;
            }
        }

        return result;
    }

    public Reservation getWaitingReservation(){

        if (reservations == null) {
            return null;
        }

        Reservation result = null;

        for (Reservation reservation: reservations) {
            if (reservation.isWaitingReservation()) {
                result = reservation;
            }
        }

        return result;
    }

    /**
     * Unlike visibleAppointDate, the reservation path here uses the fixed (reserved) reservation.
     */
    public Calendar fixedDateCalendar() {

        if (reservation_enabled) {
            Reservation fixedReservation = getFixedReservation();

            if (fixedReservation == null) {
                return null;
            }

            return fixedReservation.startDateCalendar();

        } else {
            return confirmedCalendar();
        }
    }

    public Calendar fixedDateCalendarInFuture() {

        Calendar fixedDateCalendar = fixedDateCalendar();

        if (fixedDateCalendar == null) {
            return null;
        }

        // A date at or before the start of today yields null, so only dates from later today
        // onward are kept.
        Calendar today = UIUtilsKt.getStartOfTodayInDefaultTimeZoneCalendar();
        if (fixedDateCalendar.compareTo(today) <= 0) {
            return null;
        }
        return fixedDateCalendar;
    }

    /**
     * Reads user.disabled and user.suspended, so user must be set; a deletion by either side is
     * checked first.
     */
    public boolean isInterrupted() {

        if (isDeletedByAnyOne()) {
            return true;
        }
        if (user.disabled) {
            return true;
        }
        if (user.suspended) {
            return true;
        }
        return false;
    }

    /**
     * Makes the from_user fields describe the caller: when myUserKey is not from_user_key, the
     * key, read time and deletion time are swapped between the two sides. Other per-side fields
     * such as can_to_user_send_message are not touched. The swap also happens when myUserKey
     * matches neither side. from_user_key must be non-null.
     */
    public void modifyUserKey(String myUserKey) {

        if (from_user_key.equals(myUserKey)) {
            return;
        }

        // All three to-side and from-side values are saved before any assignment, so the swap
        // loses no data.
        String originalToUserKey = to_user_key;
        long originalToUserReadTime = to_user_read_unixtime;
        long originalToUserDeleteTime = to_user_deleted_unixtime;

        String originalUserKey = from_user_key;
        long originalReadTime = from_user_read_unixtime;
        long originalDeleteTime = from_user_deleted_unixtime;

        from_user_key = originalToUserKey;
        from_user_read_unixtime = originalToUserReadTime;
        from_user_deleted_unixtime = originalToUserDeleteTime;

        to_user_key = originalUserKey;
        to_user_read_unixtime = originalReadTime;
        to_user_deleted_unixtime = originalDeleteTime;
    }

    /**
     * Builds a match from a user record, copying the scheduling, messaging, deletion, expiry and
     * tonight fields from it; key, reservations and the from/to keys stay unset. has_dated becomes
     * the text "true" or "false" so that hasDated can read it.
     */
    public Match(DineUser dineUser, Restaurant restaurant, RestaurantArea area) {

        user = dineUser;
        match_restaurant = restaurant;
        match_restaurant_area = area;

        last_message_user_key = dineUser.last_message_user_key;
        last_message_no_unread = dineUser.last_message_no_unread;
        confirmed_date = dineUser.confirmed_date;
        proposed_dates = dineUser.proposed_dates;
        date_proposed_unixtime = dineUser.date_proposed_unixtime;
        can_send_message = dineUser.can_send_message;
        can_to_user_send_message = dineUser.can_to_user_send_message;
        scheduling_enabled = dineUser.scheduling_enabled;
        has_dated = dineUser.has_dated ? "true" : "false";
        anim_checked_unixtime = dineUser.anim_checked_unixtime;
        from_user_deleted_unixtime = dineUser.from_user_deleted_unixtime;
        to_user_deleted_unixtime = dineUser.to_user_deleted_unixtime;
        expire_unixtime = dineUser.expire_unixtime;
        unlock_limit_unixtime = dineUser.unlock_limit_unixtime;

        spot_type = dineUser.spot_type;
        tonight_finish_unixtime = dineUser.tonight_finish_unixtime;
        match_restaurant_area_key = dineUser.match_restaurant_area_key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.from_user_key);
        dest.writeString(this.to_user_key);
        dest.writeStringList(this.paird_user_keys);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.business_id);
        dest.writeParcelable(this.match_restaurant, flags);
        dest.writeStringList(this.proposed_dates);
        dest.writeString(this.proposed_user_key);
        dest.writeString(this.confirmed_date);
        dest.writeByte((byte) (this.scheduling_cancelled ? 1 : 0));
        dest.writeString(this.last_message_snip);
        dest.writeString(this.last_message_user_key);
        dest.writeByte((byte) (this.last_message_no_unread ? 1 : 0));
        dest.writeString(this.has_dated);
        dest.writeByte((byte) (this.can_to_user_send_message ? 1 : 0));
        dest.writeByte((byte) (this.can_send_message ? 1 : 0));
        dest.writeString(this.can_open_facebook);
        dest.writeLong(this.unlock_limit_unixtime);
        dest.writeLong(this.created_unixtime);
        dest.writeLong(this.updated_unixtime);
        dest.writeString(this.deleted_unixtime);
        dest.writeLong(this.from_user_deleted_unixtime);
        dest.writeLong(this.to_user_deleted_unixtime);
        dest.writeLong(this.archived_unixtime);
        dest.writeLong(this.date_checked_unixtime);
        dest.writeString(this.anim_checked_unixtime);
        dest.writeLong(this.from_user_read_unixtime);
        dest.writeLong(this.to_user_read_unixtime);
        dest.writeLong(this.last_message_unixtime);
        dest.writeLong(this.expire_unixtime);
        dest.writeByte((byte) (this.reservation_enabled ? 1 : 0));
        dest.writeTypedList(this.reservations);
        dest.writeString(this.match_restaurant_area_key);
        dest.writeParcelable(this.match_restaurant_area, flags);
        dest.writeLong(this.tonight_finish_unixtime);
        dest.writeString(this.spot_type);
        // A null review time is written as 0 because writeLong takes a primitive.
        dest.writeLong(this.reviewed_unixtime == null ? 0 : this.reviewed_unixtime);
        dest.writeLong(this.last_action_unixtime);
        dest.writeByte((byte) (this.will_treat ? 1 : 0));
        dest.writeByte((byte) (this.will_be_treated ? 1 : 0));
        dest.writeByte((byte) (this.has_unread_message ? 1 : 0));
        dest.writeByte((byte) (this.has_unread_message_for_auto_schedule ? 1 : 0));
        dest.writeByte((byte) (this.scheduling_enabled ? 1 : 0));
        dest.writeLong(this.first_message_unixtime);
        dest.writeLong(this.date_proposed_unixtime);
        dest.writeParcelable(this.auto_schedule_digest, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any non-zero byte reads as true.
     */
    public Match(Parcel in) {
        this.key = in.readString();
        this.from_user_key = in.readString();
        this.to_user_key = in.readString();
        this.paird_user_keys = in.createStringArrayList();
        this.user = in.readParcelable(DineUser.class.getClassLoader());
        this.business_id = in.readString();
        this.match_restaurant = in.readParcelable(Restaurant.class.getClassLoader());
        this.proposed_dates = in.createStringArrayList();
        this.proposed_user_key = in.readString();
        this.confirmed_date = in.readString();
        this.scheduling_cancelled = in.readByte() != 0;
        this.last_message_snip = in.readString();
        this.last_message_user_key = in.readString();
        this.last_message_no_unread = in.readByte() != 0;
        this.has_dated = in.readString();
        this.can_to_user_send_message = in.readByte() != 0;
        this.can_send_message = in.readByte() != 0;
        this.can_open_facebook = in.readString();
        this.unlock_limit_unixtime = in.readLong();
        this.created_unixtime = in.readLong();
        this.updated_unixtime = in.readLong();
        this.deleted_unixtime = in.readString();
        this.from_user_deleted_unixtime = in.readLong();
        this.to_user_deleted_unixtime = in.readLong();
        this.archived_unixtime = in.readLong();
        this.date_checked_unixtime = in.readLong();
        this.anim_checked_unixtime = in.readString();
        this.from_user_read_unixtime = in.readLong();
        this.to_user_read_unixtime = in.readLong();
        this.last_message_unixtime = in.readLong();
        this.expire_unixtime = in.readLong();
        this.reservation_enabled = in.readByte() != 0;
        // Rebuilds the list with Reservation.CREATOR, matching the writeTypedList call on the
        // write side.
        this.reservations = in.createTypedArrayList(Reservation.CREATOR);
        this.match_restaurant_area_key = in.readString();
        this.match_restaurant_area = in.readParcelable(RestaurantArea.class.getClassLoader());
        this.tonight_finish_unixtime = in.readLong();
        this.spot_type = in.readString();
        // 0 was written for a missing review time
        Long reviewed = in.readLong();
        // A real review time of 0 also comes back as null; isReviewed treats both as not reviewed.
        this.reviewed_unixtime = reviewed == 0 ? null : reviewed;
        this.last_action_unixtime = in.readLong();
        this.will_treat = in.readByte() != 0;
        this.will_be_treated = in.readByte() != 0;
        this.has_unread_message = in.readByte() != 0;
        this.has_unread_message_for_auto_schedule = in.readByte() != 0;
        this.scheduling_enabled = in.readByte() != 0;
        this.first_message_unixtime = in.readLong();
        this.date_proposed_unixtime = in.readLong();
        this.auto_schedule_digest = in.readParcelable(AutoScheduleDigest.class.getClassLoader());
    }

    /**
     * Used by readers such as MatchAnimationResponse, through createTypedArrayList or
     * readParcelable, to rebuild Match objects and arrays.
     */
    public static final Creator<Match> CREATOR = new Creator<Match>() {
        @Override
        public Match createFromParcel(Parcel source) {
            return new Match(source);
        }

        @Override
        public Match[] newArray(int size) {
            return new Match[size];
        }
    };

    /**
     * Copies fields by position into the MatchData constructor, so the argument order must follow
     * its parameter list; user is not passed.
     */
    public MatchData toMatchData() {
        return new MatchData(this.key, this.from_user_key, this.to_user_key,
            this.paird_user_keys, this.business_id, this.match_restaurant,
            this.proposed_dates, this.proposed_user_key, this.confirmed_date,
            this.scheduling_cancelled, this.last_message_snip, this.last_message_user_key,
            this.last_message_no_unread, this.has_dated, this.can_to_user_send_message,
            this.can_send_message, this.can_open_facebook, this.unlock_limit_unixtime,
            this.created_unixtime, this.updated_unixtime, this.deleted_unixtime,
            this.from_user_deleted_unixtime, this.to_user_deleted_unixtime, this.archived_unixtime,
            this.date_checked_unixtime, this.anim_checked_unixtime, this.from_user_read_unixtime,
            this.to_user_read_unixtime, this.last_message_unixtime, this.expire_unixtime,
            this.reservation_enabled, this.reservations,
            this.reviewed_unixtime, this.will_treat, this.will_be_treated,
            this.has_unread_message, this.has_unread_message_for_auto_schedule,
            this.match_restaurant_area_key, this.match_restaurant_area,
            this.tonight_finish_unixtime, this.spot_type, this.last_action_unixtime,
            this.scheduling_enabled, this.first_message_unixtime, this.date_proposed_unixtime,
            this.auto_schedule_digest);
    }
}
