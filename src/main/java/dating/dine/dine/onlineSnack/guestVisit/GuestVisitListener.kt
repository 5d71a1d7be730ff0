/*
 * A callback interface with one method that receives a GuestVisitViewModel.
 */
package dating.dine.dine.onlineSnack.guestVisit

import dating.dine.dine.common.PerActivity

@PerActivity
interface GuestVisitListener {
    fun onAction(viewModel: GuestVisitViewModel)
}
