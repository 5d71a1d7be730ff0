/*
 * When this manual proposal request fails, dismisses the model's dialog, then passes the throwable
 * to the view's onError.
 */
package dating.dine.dine.message.reservations.proposed

private class ModifyProposeManualError(private val model: ProposedReservationViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        model.dialog.dismiss()

        model.proposedReservationView.onError(e)
    }

}
