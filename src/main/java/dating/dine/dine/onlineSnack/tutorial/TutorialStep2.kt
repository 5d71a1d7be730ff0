/*
 * Second tutorial page, whose onClick handler opens the step-two hint screen with the context
 * given at construction.
 */
package dating.dine.dine.onlineSnack.tutorial

import android.content.Context
import android.view.View
import dating.dine.dine.common.navigateToOnlineSnackTutorialStep2Hint

class TutorialStep2(context: Context): TutorialStep() {

    val onClick: (View) -> Unit = { navigateToOnlineSnackTutorialStep2Hint(context) }
}
