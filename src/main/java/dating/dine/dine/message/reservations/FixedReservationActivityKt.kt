/*
 * Intent extra keys for the match and match user, both required by FixedReservationActivity.
 */
@file:JvmName("FixedReservationActivityKt")

package dating.dine.dine.message.reservations

public const val ARG_FIXED_RESERVATION_MATCH: String =
    "dating.dine.dine.message.reservations.ARG_FIXED_RESERVATION_MATCH"

public const val ARG_FIXED_RESERVATION_MATCH_USER: String =
    "dating.dine.dine.message.reservations.ARG_FIXED_RESERVATION_MATCH_USER"
