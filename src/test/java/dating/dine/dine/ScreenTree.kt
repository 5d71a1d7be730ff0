package dating.dine.dine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import dating.dine.dine.common.REQUEST_TUTORIAL
import dating.dine.dine.common.SKIP_TUTORIAL
import dating.dine.dine.common.getSelfDataFromJson
import dating.dine.dine.common.setFirestoreToken
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.setUserAccessToken
import dating.dine.dine.common.setUserId
import dating.dine.dine.home.HomeActivity
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.JsonMap

// Shared by the screen tests: wait for the app's main looper, read the views and texts of a screen,
// tap a control by the word it shows, and draw a screen to a picture.

/**
 * Runs the main looper (idleMillis of clock each turn, or only what is due) until [until] holds, for up to 200 turns.
 * Between turns it lets another thread that runs the app's work (a server call, a decode) go on for up to 25 ms;
 * a wait for the wall clock (a server's second, an Rx timer) gives [realTime] and lets each turn last 25 ms.
 */
internal fun settle(idleMillis: Long = 0, realTime: Boolean = false, until: () -> Boolean) {
    repeat(200) {
        if (idleMillis > 0) ShadowLooper.idleMainLooper(idleMillis, TimeUnit.MILLISECONDS) else ShadowLooper.idleMainLooper()
        if (until()) return
        val end = System.nanoTime() + 25_000_000
        if (realTime) Thread.sleep(25)
        else if (working()) do Thread.sleep(1) while (working() && System.nanoTime() < end)
        else LockSupport.parkNanos(100_000)
    }
}

/** Threads of the JVM and the test runner, which run none of the app's work. */
private val system = setOf("Reference Handler", "Finalizer", "Signal Dispatcher", "Notification Thread", "Common-Cleaner", "RenderThread")

private val work = listOf("dating.dine.", "app.", "stubs.", "retrofit2.", "okhttp3.", "okio.", "io.reactivex.", "kotlinx.coroutines.", "com.google.gson.", "com.bumptech.")

/**
 * Whether another thread runs (or waits on a lock in) the app's or its libraries' code. The replacement server's
 * threads are left out: while it answers, the app's thread that called it waits in okhttp3 for the answer.
 */
private fun working(): Boolean {
    var group = Thread.currentThread().threadGroup
    while (group.parent != null) group = group.parent
    val threads = arrayOfNulls<Thread>(group.activeCount() + 16)
    return threads.take(group.enumerate(threads, true)).filterNotNull().any { t ->
        t !== Thread.currentThread() && t.name !in system && !t.name.startsWith("MockWebServer") && !t.name.startsWith("surefire") &&
            (t.state == Thread.State.RUNNABLE || t.state == Thread.State.BLOCKED) && t.stackTrace.any { f -> work.any { f.className.startsWith(it) } }
    }
}

internal fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

internal fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

/** The views a user sees under [root]: shown, laid out with a size, and inside the window. */
internal fun shown(root: View): List<View> = views(root).filter { v ->
    val r = android.graphics.Rect()
    v.isShown && v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(r)
}

/** The first view a user sees under [root] that shows [label] as its text, else the first that carries it as its content description. */
internal fun find(root: View, label: String): View? = shown(root).let { all ->
    all.firstOrNull { (it as? TextView)?.text?.toString()?.trim() == label } ?: all.firstOrNull { it.contentDescription?.toString()?.trim() == label }
}

/** Scrolls the screen, as a finger would, until the view that shows [label] as its text is in sight. */
internal fun reveal(root: View, label: String) {
    views(root).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == label }
        ?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
    settle(16) { find(root, label) != null }
}

/**
 * Taps the control that shows [label] as a finger would: a down and an up at the centre of the view
 * showing the word, dispatched to its window's root, so the touch goes to whatever lies there on the
 * screen. Fails when no view that the user sees shows the word.
 */
internal fun tap(root: View, label: String) {
    val v = find(root, label) ?: throw AssertionError("No control shows \"$label\"; shown: ${shown(root).filterIsInstance<TextView>().map { it.text }}")
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2f
    val y = at[1] + v.height / 2f
    val t = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val e = MotionEvent.obtain(t, t, action, x, y, 0)
        v.rootView.dispatchTouchEvent(e)
        e.recycle()
    }
    ShadowLooper.idleMainLooper()
}

/** [view] as it draws itself, in native graphics. */
internal fun drawn(view: View): Bitmap =
    Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

/** Draws [root] (an activity's or dialog's decor view) to target/screens/<name>.png; the test class runs in native graphics mode. */
internal fun picture(root: View, name: String): File {
    val bitmap = drawn(root)
    val png = File("target/screens/$name.png").apply { parentFile.mkdirs() }
    png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return png
}

/**
 * Stores [user]'s sign-in as the login leaves it (access [token], id, Firestore token and the user) on a device that
 * has been through home's tutorial cards, starts home and taps the bottom navigation's [tab].
 */
internal fun signedInHome(token: String, user: JsonMap, tab: String): HomeActivity {
    val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    setUserAccessToken(token, prefs); setUserId(user["key"] as String, prefs); setFirestoreToken(user["key"] as String, prefs)
    setSelfData(getSelfDataFromJson(Gson().toJson(user)), prefs)
    prefs.edit().putBoolean(REQUEST_TUTORIAL, true).putBoolean(SKIP_TUTORIAL, true).commit()
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    settle(100) { find(home.window.decorView, tab) != null }
    tap(home.window.decorView, tab)
    return home
}
