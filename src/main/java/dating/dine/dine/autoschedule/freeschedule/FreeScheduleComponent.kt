/*
 * Declares an activity-scoped injector whose only target is FreeScheduleFragment.
 */
package dating.dine.dine.autoschedule.freeschedule

import dating.dine.dine.common.PerActivity

@PerActivity
interface FreeScheduleComponent {
    fun inject(view: FreeScheduleFragment)
}
