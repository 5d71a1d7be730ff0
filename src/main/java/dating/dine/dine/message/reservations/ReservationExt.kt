/*
 * Maps a reservation's status key to the image name shown on its message system row. The raw key
 * is resolved once through reservationStatusForKey. Paired states, such as reserved and
 * reserve-confirmed or modified and modify-confirmed, share one image.
 */
package dating.dine.dine.message.reservations

import dating.dine.dine.data.matches.Reservation
import dating.dine.dine.message.inbox.suggestion.AutoSuggestionReservationStatus
import dating.dine.dine.message.inbox.suggestion.reservationStatusForKey

/**
 * Any status without a branch below falls back to schedule_proposed, the same image an unapproved
 * proposed auto schedule gets.
 */
fun Reservation.messageSystemImageName(): String = when(reservationStatusForKey(status)) {
    AutoSuggestionReservationStatus.ReservationStatusApproved       -> "schedule_approved"
    AutoSuggestionReservationStatus.ReservationStatusReserving      -> "schedule_reserving"
    AutoSuggestionReservationStatus.ReservationStatusReserved,
    AutoSuggestionReservationStatus.ReservationStatusReserveConfirmed   -> "schedule_reserved"
    AutoSuggestionReservationStatus.ReservationStatusReserveFailed  -> "schedule_reserve_failed"
    AutoSuggestionReservationStatus.ReservationStatusCancelling     -> "schedule_cancelling"
    AutoSuggestionReservationStatus.ReservationStatusCancelled      -> "schedule_cancelled"
    AutoSuggestionReservationStatus.ReservationStatusCancelFailed   -> "schedule_cancel_failed"
    AutoSuggestionReservationStatus.ReservationStatusModifying      -> "schedule_modifying"
    AutoSuggestionReservationStatus.ReservationStatusModified,
    AutoSuggestionReservationStatus.ReservationStatusModifyConfirmed    -> "schedule_modified"
    AutoSuggestionReservationStatus.ReservationStatusModifyFailed   -> "schedule_modify_failed"
    else -> "schedule_proposed"
}
