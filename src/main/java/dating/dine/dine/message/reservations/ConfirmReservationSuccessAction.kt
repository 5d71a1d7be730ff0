/*
 * Handles a successful reservation confirmation by dismissing the given progress dialog only; the
 * response itself is not read.
 */
package dating.dine.dine.message.reservations

import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.data.matches.ReservationResponse

internal class ConfirmReservationSuccessAction(
    private val dialog: ProgressDialog
): (ReservationResponse) -> Unit {
    override fun invoke(response: ReservationResponse) {
        dialog.dismiss()
    }
}
