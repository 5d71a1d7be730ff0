package dating.dine.dine.message.inbox.suggestion

import android.view.View

/**
 * Card shown when no automatic date is planned: back to today's picks, or set free times.
 */
class AutoSuggestionNoneScheduleDataSource(
    val todayButtonListener: ((View) -> Unit)?,
    val noneScheduleButtonListener: ((View) -> Unit)?
) : AutoSuggestionDataSource()
