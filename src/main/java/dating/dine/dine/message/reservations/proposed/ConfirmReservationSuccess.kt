/*
 * When confirming succeeds, only dismisses the given progress dialog; the returned
 * ReservationResponse is not used and no view is called.
 */
package dating.dine.dine.message.reservations.proposed

import dating.dine.dine.common.views.ProgressDialog
import dating.dine.dine.data.matches.ReservationResponse

private class ConfirmReservationSuccess(private val dialog: ProgressDialog) : (ReservationResponse) -> Unit {

    override fun invoke(response: ReservationResponse) {
        dialog.dismiss()
    }
}
