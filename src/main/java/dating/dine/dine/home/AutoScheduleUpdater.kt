/*
 * Deferred action that, when run, passes the update's auto-schedule flag to the home view model's
 * listener.
 */
package dating.dine.dine.home

import dating.dine.dine.data.users.Update

class AutoScheduleUpdater(private val viewModel: HomeViewModel,
                          private val update: Update) : () -> Unit {

    override fun invoke() {
        viewModel.listener().setAutoScheduleEnabled(update.auto_schedule_enabled)
    }
}
