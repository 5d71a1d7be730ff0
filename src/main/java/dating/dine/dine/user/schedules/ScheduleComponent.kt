/*
 * A per-activity Dagger graph that builds on DineAppComponent and injects schedule dependencies
 * into the selection view model and view.
 */
package dating.dine.dine.user.schedules

import dagger.Component
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.PerActivity

@Component(
    dependencies = [DineAppComponent::class],
    modules = [ScheduleModule::class]
          )
@PerActivity
interface ScheduleComponent {
    fun injectViewModel(viewModel: ScheduleSelectionViewModel)
    fun injectView(scheduleSelectionView: ScheduleSelectionView)
}
