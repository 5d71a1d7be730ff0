/*
 * Lists one inject overload per reservation screen view model under the PerActivity scope; passing
 * a view model instance has its dependencies supplied from that scope's bindings.
 */
package dating.dine.dine.message.reservations

import dating.dine.dine.common.PerActivity
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleViewModel
import dating.dine.dine.message.reservations.fixed.FixedReservationViewModel
import dating.dine.dine.message.reservations.infoedit.ReservationInfoEditViewModel
import dating.dine.dine.message.reservations.proposed.ProposedReservationViewModel

@PerActivity
interface ReservationComponent {
    fun inject(target: ProposedReservationViewModel)
    fun inject(target: FixedReservationViewModel)
    fun inject(target: ReservationInfoEditViewModel)
    fun inject(target: EditReservationScheduleViewModel)
}
