/*
 * Per-activity scoped injector whose inject call fills AutoTutorialActivity's injected fields.
 */
package dating.dine.dine.autoschedule.tutorial

import dating.dine.dine.common.PerActivity

@PerActivity
interface AutoTutorialComponent {

  fun inject(
    activity: AutoTutorialActivity
  )
}
