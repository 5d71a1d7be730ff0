package dating.dine.dine.tutorial

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.facebook.login.FacebookLoginActivity
import dating.dine.dine.allAtOnce.AllAtOnceActivity
import dating.dine.dine.find
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.installRoute.InstallSourcesActivity
import dating.dine.dine.picture
import dating.dine.dine.settle
import dating.dine.dine.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubs.server.DineServer
import stubs.server.J

/**
 * The onboarding after the tutorial's profile editor: install sources, opened by the intent the editor
 * sends, and all at once, which install sources opens for a user who still has the tutorial's offer step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    private val server = DineServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private val started = ArrayList<ActivityController<out Activity>>()

    /** The device's id, which Robolectric leaves unset and the login request sends. */
    @Before
    fun device() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device")
    }

    @After
    fun stop() {
        started.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /** The next of the app's own screens the activity opens; an activity that finished on opening it is left as the user leaves it. */
    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        settle { intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }; intent != null }
        started.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); started.remove(it) }
        return intent!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).also { started.add(it) }.setup().get()

    /** A new user, signed in from the launcher with the Facebook route, and install sources opened as the profile editor opens it. */
    private fun installSourcesOfANewUser(): Pair<J, Activity> {
        val login = launch(next(launch(Intent(app, HomeActivity::class.java))))
        tap(login.window.decorView, "Continue with Facebook")
        shadowOf(login).receiveResult(next(login), Activity.RESULT_OK, Intent().putExtra(FacebookLoginActivity.EXTRA_TOKEN, "facebook:newcomer"))
        next(login)
        val me = server.state.users[server.state.identities["facebook:facebook:newcomer"]]!!
        val sources = launch(Intent(app, InstallSourcesActivity::class.java))
        settle { find(sources.window.decorView, "Search") != null }
        return me to sources
    }

    /** All at once, opened by install sources once a source is chosen and sent. */
    private fun allAtOnce(me: J, sources: Activity): Activity {
        tap(sources.window.decorView, "Search")
        tap(sources.window.decorView, "Submit")
        val opened = next(sources)
        assertEquals(AllAtOnceActivity::class.java.name, opened.component!!.className)
        assertEquals(listOf("search"), me["install_sources"])
        return launch(opened).also { screen -> settle(16) { find(screen.window.decorView, "Ren") != null } }
    }

    @Test
    fun aChosenInstallSourceLeadsToAllAtOnceWhereTheLikedUsersGetRequests() {
        val (me, sources) = installSourcesOfANewUser()
        picture(sources.window.decorView, "install-sources")
        val screen = allAtOnce(me, sources)
        picture(screen.window.decorView, "all-at-once")

        tap(screen.window.decorView, "Ren")
        tap(screen.window.decorView, "Send requests")
        settle { screen.isFinishing }

        val liked = server.state.offers.filter { it["from_user_key"] == me["key"] }.map { server.state.users[it["to_user_key"]]!!["first_name"] }
        assertEquals(setOf("Aoi", "Yui"), liked.toSet())
        assertEquals(false, me["tutorial_offer"])
    }
}
