/*
 * A wizard page that carries the AutoDateSettingView whose chosen days and times stateStream reads
 * on save.
 */
package dating.dine.dine.autoschedule.tutorial

import dating.dine.dine.autoschedule.view.AutoDateSettingView

class ScheduleItem(
  title: String,
  description: String,
  page: String,
  requireInputs: Boolean,
  var schedule: AutoDateSettingView?
) : TutorialItem(
    title = title,
    description = description,
    page = page,
    requireInputs = requireInputs
)
