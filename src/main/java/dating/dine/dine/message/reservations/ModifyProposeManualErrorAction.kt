/*
 * Reports a failed modified manual proposal by dismissing the model's dialog and then handing the
 * error to its view.
 */
package dating.dine.dine.message.reservations

import dating.dine.dine.message.reservations.proposed.ProposedReservationViewModel

internal class ModifyProposeManualErrorAction(
        private val model: ProposedReservationViewModel
): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.dialog.dismiss()
        model.proposedReservationView.onError(throwable)
    }
}
