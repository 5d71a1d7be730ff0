/*
 * Handles a successful manual proposal by dismissing the model's dialog and then telling its view
 * it succeeded; the response is ignored.
 */
package dating.dine.dine.message.reservations

import dating.dine.dine.message.reservations.proposed.ProposedReservationViewModel
import dating.dine.dine.data.matches.ReservationResponse

internal class ProposeManualSuccessAction(
        private val model: ProposedReservationViewModel
): (ReservationResponse) -> Unit {
    override fun invoke(response: ReservationResponse) {
        model.dialog.dismiss()
        model.proposedReservationView.onSuccess()
    }
}
