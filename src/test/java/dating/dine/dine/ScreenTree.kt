package dating.dine.dine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

// Shared by the screen tests: wait for the app's main looper, and read the views and texts of a screen.

/** Runs the main looper (idleMillis of clock each turn, or only what is due) until [until] holds, for up to 200 turns. */
internal fun settle(idleMillis: Long = 0, until: () -> Boolean) {
    repeat(200) {
        if (idleMillis > 0) ShadowLooper.idleMainLooper(idleMillis, TimeUnit.MILLISECONDS) else ShadowLooper.idleMainLooper()
        if (until()) return
        Thread.sleep(25)
    }
}

internal fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

internal fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
