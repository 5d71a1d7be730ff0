/*
 * Handles a failed reservation confirmation by dismissing the progress dialog it was given, then
 * sending the error to the view model.
 */
package dating.dine.dine.message.reservations

import dating.dine.dine.message.reservations.proposed.ProposedReservationViewModel
import dating.dine.dine.common.views.ProgressDialog

internal class ConfirmReservationErrorAction(
    private val dialog: ProgressDialog,
    private val model: ProposedReservationViewModel
): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        dialog.dismiss()
        model.onError(throwable)
    }
}
