/*
 * Intent extra keys for the reservation edit screen: two input flags read in onCreate, plus the
 * key under which the edited flag is returned.
 */
@file:JvmName("ReservationInfoEditActivityKt")

package dating.dine.dine.message.reservations

const val ARG_RESERVATION_INFO_EDIT_READ_ONLY =
        "dating.dine.dine.message.reservations.ARG_RESERVATION_INFO_EDIT_READ_ONLY"

const val ARG_RESERVATION_INFO_EDIT_ALERT =
        "dating.dine.dine.message.reservations.ARG_RESERVATION_INFO_EDIT_ALERT"

const val RESERVATION_INFO_EDIT_EVENT_RECEIVER_RESPONSE =
        "dating.dine.dine.message.reservations.ReservationInfoEditActivity"
