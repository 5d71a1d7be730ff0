/*
 * When confirming fails, dismisses the given progress dialog, then hands the throwable to the view
 * model's own onError.
 */
package dating.dine.dine.message.reservations.proposed

import dating.dine.dine.common.views.ProgressDialog

private class ConfirmReservationError(private val dialog: ProgressDialog, private val model: ProposedReservationViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        dialog.dismiss()

        model.onError(e)
    }

}
