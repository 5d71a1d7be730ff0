/*
 * Maps server reservation status keys to AutoSuggestionReservationStatus constants. Each key in
 * the when selects exactly one constant, and the enum lists its thirteen constants in the same
 * order as those keys.
 */
package dating.dine.dine.message.inbox.suggestion

/**
 * Matching is exact and case-sensitive. A null key, an empty string or any key not listed falls
 * back to ReservationStatusProposed, so an unexpected status shows as proposed instead of
 * throwing.
 */
fun reservationStatusForKey(key: String?): AutoSuggestionReservationStatus = when (key) {
    "proposed" -> AutoSuggestionReservationStatus.ReservationStatusProposed
    "reserving" -> AutoSuggestionReservationStatus.ReservationStatusReserving
    "reserved" -> AutoSuggestionReservationStatus.ReservationStatusReserved
    "reserve_confirmed" -> AutoSuggestionReservationStatus.ReservationStatusReserveConfirmed
    "reserve_failed" -> AutoSuggestionReservationStatus.ReservationStatusReserveFailed
    "cancelling" -> AutoSuggestionReservationStatus.ReservationStatusCancelling
    "cancelled" -> AutoSuggestionReservationStatus.ReservationStatusCancelled
    "cancel_failed" -> AutoSuggestionReservationStatus.ReservationStatusCancelFailed
    "modifying" -> AutoSuggestionReservationStatus.ReservationStatusModifying
    "modified" -> AutoSuggestionReservationStatus.ReservationStatusModified
    "modify_confirmed" -> AutoSuggestionReservationStatus.ReservationStatusModifyConfirmed
    "modify_failed" -> AutoSuggestionReservationStatus.ReservationStatusModifyFailed
    "approved" -> AutoSuggestionReservationStatus.ReservationStatusApproved
    else -> AutoSuggestionReservationStatus.ReservationStatusProposed
}

/**
 * Status of the restaurant reservation behind an automatic date, one per server status key.
 */
enum class AutoSuggestionReservationStatus {
    /**
     * Also the fallback result of reservationStatusForKey for unrecognized keys.
     */
    ReservationStatusProposed,
    ReservationStatusReserving,
    ReservationStatusReserved,
    ReservationStatusReserveConfirmed,
    ReservationStatusReserveFailed,
    ReservationStatusCancelling,
    ReservationStatusCancelled,
    ReservationStatusCancelFailed,
    ReservationStatusModifying,
    ReservationStatusModified,
    ReservationStatusModifyConfirmed,
    ReservationStatusModifyFailed,
    ReservationStatusApproved
}
