/*
 * Handles a successful automatic approval by dismissing the model's dialog and then telling its
 * view the operation succeeded; the response body itself is ignored.
 */
package dating.dine.dine.message.reservations

import dating.dine.dine.message.reservations.proposed.ProposedReservationViewModel
import okhttp3.ResponseBody

internal class ApproveAutoSuccessAction(
        private val model: ProposedReservationViewModel
): (ResponseBody) -> Unit {
    override fun invoke(responseBody: ResponseBody) {
        model.dialog.dismiss()
        model.proposedReservationView.onSuccess()
    }
}
