package dating.dine.dine

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.server.DineServer

/**
 * The start command (README): `mvn -o test -Dtest=StartScreen`. Starts the replacement server,
 * launches the manifest's launcher activity with the manifest's Application, follows the app's own
 * screens it opens, prints the texts of the screen it ends on and writes its picture to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    @Test
    fun start() {
        val server = DineServer().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // The device's id, which a device always has and Robolectric leaves unset: the host's part, from this machine's name
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "%016x".format(java.net.InetAddress.getLocalHost().hostName.hashCode().toLong() and 0xffffffffL))
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity
            do {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                settle()
                // Only the app's own screens are followed; a system screen (the login screen's
                // notification permission request) has no component.
                intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null } ?: break
            } while (true)
            println("Screen: ${activity.javaClass.name}")
            texts(activity.window.decorView).forEach { println("  $it") }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper until the app's background work (server calls) has come back. */
    private fun settle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
