package dating.dine.dine

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.login.FacebookLoginActivity
import dating.dine.dine.common.navigateToAccessTokenLogin
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.login.LoginActivity
import dating.dine.dine.tutorial.TutorialActivity
import dating.dine.dine.tutorial.TutorialFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.DineServer
import stubs.server.J

/**
 * The way in, from the launcher with the app's own Application against the replacement server:
 * login screen on a fresh install, sign-in to home or through the tutorial, and the access-token
 * screen's result.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    private val server = DineServer().start()
    private val started = ArrayList<ActivityController<out Activity>>()

    /** The device's id, which Robolectric leaves unset and the login request sends. */
    @Before
    fun device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device")
    }

    /** Screens are left as the user leaves them (paused, stopped, destroyed), so their timers stop. */
    @After
    fun stop() {
        started.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /** Runs the main looper, giving the server calls time to come back, until the condition holds. */

    /**
     * The next of the app's own screens the activity starts, once it has started one; system screens
     * (the login screen's notification permission request) are passed over.
     */
    private fun next(activity: Activity): Intent {
        val shadow = shadowOf(activity)
        var intent: Intent? = null
        settle { intent = generateSequence { shadow.nextStartedActivity }.firstOrNull { it.component != null }; intent != null }
        return intent!!
    }

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** A user of the server who has restaurants, signed in through Facebook under this account name. */
    private fun facebookUserWithRestaurants(account: String): J {
        val user = server.state.users.values.first { (it["restaurants"] as List<*>).isNotEmpty() }
        server.state.identities["facebook:facebook:$account"] = user["key"] as String
        return user
    }

    /** Signs in on the login screen with the Facebook route, the stand-in's screen answering for the account. */
    private fun signInWithFacebook(login: LoginActivity, account: String): Intent {
        login.viewModel.onFacebookLoginClick(login.binding.root)
        val facebook = next(login)
        assertEquals(FacebookLoginActivity::class.java.name, facebook.component!!.className)
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK, Intent().putExtra(FacebookLoginActivity.EXTRA_TOKEN, "facebook:$account"))
        return next(login)
    }

    /** The home screen's texts once the cards of today's picks are on it. */
    private fun homeTexts(home: Activity, expected: String): List<String> {
        settle { texts(home.window.decorView).contains(expected) }
        return texts(home.window.decorView)
    }

    @Test
    fun aFreshInstallStartsOnTheLoginScreen() {
        val home = launch(HomeActivity::class.java)

        assertEquals(LoginActivity::class.java.name, next(home).component!!.className)
    }

    @Test
    fun signingInAUserWithRestaurantsOpensHomeWithCardsFromTheServer() {
        val user = facebookUserWithRestaurants("aoi")
        val login = launch(LoginActivity::class.java)

        val home = signInWithFacebook(login, "aoi")

        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        val listed = server.state.listed(user).first()["first_name"] as String
        assertTrue(homeTexts(launch(home), listed).contains(listed))
    }

    @Test
    fun aUserWithoutRestaurantsGoesThroughTheTutorialToHome() {
        val login = launch(LoginActivity::class.java)

        val tutorial = signInWithFacebook(login, "newcomer")
        assertEquals(TutorialActivity::class.java.name, tutorial.component!!.className)
        val activity = launch(tutorial) as TutorialActivity
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<TutorialFragment>().single()
        fragment.onAreaSelected("Tokyo", "tokyo")
        val profileEdit = next(activity)
        shadowOf(activity).receiveResult(profileEdit, Activity.RESULT_OK, Intent())

        assertEquals(HomeActivity::class.java.name, next(activity).component!!.className)
        val user = server.state.users.values.first { it["key"] == server.state.identities["facebook:facebook:newcomer"] }
        assertTrue((user["restaurants"] as List<*>).isNotEmpty())
    }

    @Test
    fun theAccessTokenScreensResultSignsIn() {
        val user = facebookUserWithRestaurants("ren")
        server.state.tokens["typed-token"] = user["key"] as String
        val login = launch(LoginActivity::class.java)
        navigateToAccessTokenLogin(login)
        val opened = next(login)
        val tokenScreen = launch(opened) as AccessTokenLoginActivity
        tokenScreen.binding.inputField.setText("typed-token")
        tokenScreen.binding.submitButton.performClick()

        shadowOf(login).receiveResult(opened, shadowOf(tokenScreen).resultCode, shadowOf(tokenScreen).resultIntent)

        assertEquals(HomeActivity::class.java.name, next(login).component!!.className)
    }
}
