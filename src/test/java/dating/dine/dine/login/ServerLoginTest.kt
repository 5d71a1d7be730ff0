/*
 * Exercises the app's real login wiring against the stub server, with a plain Application in place
 * of the app's own. loginApi builds a LoginApi from a new DineAppModule's client and shared
 * preferences. The first test logs in, stores the returned access token in those preferences and
 * calls a token-guarded endpoint through a newly built LoginApi. The second test makes the same
 * call with no token, expects a 401 and passes the HttpException to handleError on a bare
 * activity, then reads the Snackbar text it shows.
 */
package dating.dine.dine.login

import android.app.Activity
import android.app.Application
import android.widget.TextView
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.setUserAccessToken
import dating.dine.dine.common.utils.handleError
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException
import stubs.server.DineServer

/** Login and its error path through the app's own LoginModule, LoginApi and client, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerLoginTest {
    private val server = DineServer().start()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A new module on each call, so the LoginApi built after setUserAccessToken is built with the
     * token already in the preferences.
     */
    private fun loginApi() = DineAppModule(app).let { LoginModule().provideLoginApi(it.provideeOkHttpClient(), it.provideSharedPreference()) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    @Test
    fun loginGetsAUserWhoseTokenTheServerAccepts() {
        val response = LoginRemoteDataSource(loginApi())
            .login(LoginParameter("access_token", "typed-token", "", "", "JP", "ja", true, "device", "model", "", "", null, null))
            .blockingFirst()

        assertEquals(response.user_key, response.user.key)
        setUserAccessToken(response.access_token, DineAppModule(app).provideSharedPreference())
        // Passing needs the token call to be accepted, which the test below shows does not happen
        // without a token, and to name this user's key.
        assertEquals(response.user_key, loginApi().getFirestoreToken().blockingFirst().firestore_token)
    }

    @Test
    fun aCallWithoutTokenGets401AndItsMessageIsShown() {
        // test() subscribes a TestObserver; single() fails unless exactly one error arrived within
        // ten seconds.
        val error = loginApi().getFirestoreToken().test().awaitDone(10, TimeUnit.SECONDS).errors().single() as HttpException
        assertEquals(401, error.code())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Snackbar needs a Material Components theme on its context to inflate its layout.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        handleError(activity.findViewById(android.R.id.content), error)
        // Runs the posted show so the snackbar's text view exists before it is looked up.
        ShadowLooper.idleMainLooper()
        val shown = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertFalse(shown == null)
        assertEquals("Login required", shown.text.toString())
    }
}
