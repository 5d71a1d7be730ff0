/*
 * When a manual proposal succeeds, dismisses the model's dialog first, then calls the view's
 * onSuccess; the returned ReservationResponse is ignored.
 */
package dating.dine.dine.message.reservations.proposed

import dating.dine.dine.data.matches.ReservationResponse

private class ProposeManualSuccess(private val model: ProposedReservationViewModel) : (ReservationResponse) -> Unit {

    override fun invoke(response: ReservationResponse) {
        model.dialog.dismiss()

        model.proposedReservationView.onSuccess()
    }

}
