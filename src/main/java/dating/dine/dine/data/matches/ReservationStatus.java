/*
 * Defines the reservation status strings that Reservation compares against its status field. Each
 * value is also spliced into string-resource names after reservation_status_, so renaming a value
 * changes which resources are found.
 */
package dating.dine.dine.data.matches;

public class ReservationStatus {

    public static final String PROPOSED = "proposed";
    public static final String APPROVED = "approved";
    public static final String MODIFYING = "modifying";
    public static final String MODIFIED = "modified";
    public static final String RESERVING = "reserving";
    public static final String RESERVE_FAILED = "reserve_failed";
    public static final String RESERVED = "reserved";
    public static final String RESERVE_CONFIRMED = "reserve_confirmed";
    public static final String CANCELLING = "cancelling";
    public static final String CANCELLED = "cancelled";
    public static final String CANCEL_FAILED = "cancel_failed";
    public static final String MODIFY_FAILED = "modify_failed";
    public static final String MODIFY_CONFIRMED = "modify_confirmed";
    public static final String FINISHED = "finished";
    public static final String FAILED = "failed";

}
