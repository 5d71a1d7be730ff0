package tracking

import android.app.Activity

/**
 * Remembers the screen last shown (the resumed activity's class name).
 */
object ScreenTracker {
    var currentScreen: String? = null
        private set

    fun track(activity: Activity) {
        currentScreen = activity.javaClass.simpleName
    }
}
