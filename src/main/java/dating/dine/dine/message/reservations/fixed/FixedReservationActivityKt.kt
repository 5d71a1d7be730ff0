/*
 * Intent extra keys for FixedReservationActivity, using the same strings as
 * FixedReservationFragment's argument keys.
 */
@file:JvmName("FixedReservationActivityKt")

package dating.dine.dine.message.reservations.fixed

const val ARG_FIXED_RESERVATION_MATCH = "dating.dine.dine.message.reservations.ARG_FIXED_RESERVATION_MATCH"
const val ARG_FIXED_RESERVATION_MATCH_USER = "dating.dine.dine.message.reservations.ARG_FIXED_RESERVATION_MATCH_USER"
