/*
 * When auto-approval succeeds, dismisses the model's dialog and calls the view's onSuccess without
 * reading the response body.
 */
package dating.dine.dine.message.reservations.proposed

import okhttp3.ResponseBody

private class ApproveAutoSuccess(private val model: ProposedReservationViewModel) : (ResponseBody) -> Unit {

    override fun invoke(mbody: ResponseBody) {
        model.dialog.dismiss()

        model.proposedReservationView.onSuccess()
    }

}
