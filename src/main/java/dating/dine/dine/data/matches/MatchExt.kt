package dating.dine.dine.data.matches

/**
 * Null only when reservations is empty.
 */
fun Match.latestVisibleReservation(): Reservation? = visibleReservations().lastOrNull()

// Reservations that are neither cancelled nor failed; otherwise the first cancelled or failed one
fun Match.visibleReservations(): List<Reservation> {
        val humanSorted = reservations.filterNot { it.isCancelled || it.isReserveFailed }
        // At most one cancelled or failed entry is kept.
        return if (humanSorted.isNotEmpty()) humanSorted
        else listOfNotNull(reservations.find { it.isReserveFailed || it.isCancelled })
}
