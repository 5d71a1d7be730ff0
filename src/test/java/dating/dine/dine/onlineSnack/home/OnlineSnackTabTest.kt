/*
 * Covers the Online Snack tab of the home screen under Robolectric against an in-process
 * DineServer. Setup signs in the first seeded user as verified and has the last user open the
 * snack "Ame" and go live through the server's own routes. snackTab logs in through the login
 * route, stores the banners that login returned and opens home on the tab. Tests then tap through
 * to the list, a followed snack's live, the ranking, the cash top and the back handling of three
 * standalone activities, or check that a refused snack shows the server's message. Started
 * activities are read from the shadow of the home activity.
 */
package dating.dine.dine.onlineSnack.home

import dating.dine.dine.find
import dating.dine.dine.picture
import dating.dine.dine.settle
import dating.dine.dine.signedInHome
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.views
import android.Manifest
import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import dating.dine.dine.common.setOnlineSnackBanners
import dating.dine.dine.data.logins.LoginResponse
import dating.dine.dine.home.HomeActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.DineServer
import stubs.server.JsonMap

/**
 * The Online Snack tab of the launcher with a signed-in, verified user against the replacement
 * server: the banners, the snack list with the official entry, followed snacks on live, entering a
 * snack's live, the ranking and the cash top.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnlineSnackTabTest {
    /**
     * Started as the instance is built; JUnit creates an instance per test, so each test gets
     * fresh server state, stopped in stop().
     */
    private val server = DineServer().start()
    /**
     * The user map held in server.state itself, so writes here change what the server reports.
     */
    private lateinit var me: JsonMap
    private lateinit var snackKey: String

    @Before
    fun signIn() {
        me = server.state.users.values.first()
        // Verified so the tab treats the user as allowed to use its snack features.
        me["verification_status"] = "verified"
        server.state.identities["facebook:tab"] = me["key"] as String
        // Another user opens a snack and goes on live through the server's own routes.
        server.state.identities["facebook:owner"] = server.state.users.values.last()["key"] as String
        val (_, token) = server.state.login("facebook", "owner")
        // The create route's reply carries the new snack under "snack", with its "key".
        snackKey = post(token, "snacks", "name" to "Ame", "description" to "a quiet bar")["snack"].let { (it as Map<*, *>)["key"] as String }
        // Going live is what puts "Ame" in the tab's list, which snackTab waits for.
        post(token, "snacks/$snackKey/start_live")
    }

    @After
    fun stop() {
        server.stop()
        // Also clears the two system properties so they do not carry over into the next test.
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /**
     * Form-encoded POST to /api/v1/<path>, parsed as an untyped map without checking the status;
     * an empty token is still sent in the header.
     */
    private fun post(token: String, path: String, vararg fields: Pair<String, String>): Map<*, *> {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url("${server.url}/api/v1/$path").header("Authorization", "bearer $token").post(body).build()
        return Gson().fromJson(OkHttpClient().newCall(request).execute().body()!!.string(), Map::class.java)
    }

    /** Opens home as the signed-in user (the prefs an earlier sign-in left, its banners too) and selects the Online Snack tab. */
    private fun snackTab(): HomeActivity {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // Logs in through the route, then round-trips the untyped map through Gson to get a typed
        // LoginResponse.
        val login = Gson().fromJson(Gson().toJson(post("", "login", "auth_type" to "facebook", "token" to "tab")), LoginResponse::class.java)
        // Stores the banners from this login in the default preferences, where the tab reads them.
        setOnlineSnackBanners(login.online_snack_banners, prefs)
        val home = signedInHome(login.access_token, me, "Online Snack")
        // The owner's live snack name on screen shows the list has loaded.
        settle(16) { find(home.window.decorView, "Ame") != null }
        return home
    }

    /**
     * Searches the activity's fragments and two levels of their children only, and unlike a view
     * check, returns a match even when it has no view.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<T>().firstOrNull()

    @Test
    fun theTabShowsTheBannersTheSnacksAndTheOfficialEntry() {
        val home = snackTab()
        val list = shown<OnlineSnackHomeFragment>(home)!!.binding.snackList
        // Scrolls to the top on every retry until the "Event" banner is bound and found.
        settle(16) { list.scrollToPosition(0); find(home.window.decorView, "Event") != null }
        picture(home.window.decorView, "snack-tab")
        assertTrue(find(home.window.decorView, "Event") != null)
        assertTrue(find(home.window.decorView, "Ame") != null)
        // Scrolls to the last row, where the official "Snack Dine" entry is expected.
        settle(16) { list.scrollToPosition(list.adapter!!.itemCount - 1); find(home.window.decorView, "Snack Dine") != null }
        picture(home.window.decorView, "snack-tab-official")
        assertTrue(find(home.window.decorView, "Snack Dine") != null)
    }

    @Test
    fun aFollowedSnacksLiveShowsInTheFollowedRowAndOpensIt() {
        post(server.state.login("facebook", "tab").second, "snacks/$snackKey/follow")
        val home = snackTab()
        settle { find(home.window.decorView, "Snack Ame") != null }
        picture(home.window.decorView, "snack-tab-followed")
        tapSnack(home, "Snack Ame")
        settle { shadowOf(home).peekNextStartedActivity() != null }
        // The started intent carries the snack's key under this extra name.
        assertEquals(snackKey, shadowOf(home).nextStartedActivity.getStringExtra("dating.dine.dine.onlineSnack.live.SNACK_KEY"))
    }

    /** Taps the server's snack in the list, with the Bluetooth access the live asks for granted. */
    private fun tapSnack(home: HomeActivity, label: String = "Ame") {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // Waits for the label before tapping, since the list may still be binding rows.
        settle(16) { find(home.window.decorView, label) != null }
        tap(home.window.decorView, label)
    }

    @Test
    fun tappingALiveSnackEntersItsLive() {
        val home = snackTab()
        tapSnack(home)
        settle { shadowOf(home).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the shadow's queue; peek above only looks.
        val live = shadowOf(home).nextStartedActivity
        assertEquals(snackKey, live.getStringExtra("dating.dine.dine.onlineSnack.live.SNACK_KEY"))

        // Builds and sets up the started activity from the same intent, so that its own calls to
        // the server actually run.
        Robolectric.buildActivity(Class.forName(live.component!!.className) as Class<Activity>, live).setup()
        // Entering the live shows up on the server as an audience record for me with is_connected
        // set to true.
        settle { server.state.audiences.values.any { it["user_key"] == me["key"] && it["is_connected"] == true } }
        assertTrue(server.state.audiences.values.any { it["user_key"] == me["key"] && it["is_connected"] == true })
    }

    @Test
    fun theRankingButtonShowsTheSnackRanking() {
        val home = snackTab()
        tap(home.window.decorView, "Ranking")
        settle { texts(home.window.decorView).contains("Snack Ame") }
        // The ranking fragment must be among the fragments the shallow search reaches.
        assertTrue(shown<dating.dine.dine.onlineSnack.ranking.snackranking.SnackRankingFragment>(home) != null)
        assertTrue(texts(home.window.decorView).contains("Snack Ame"))
    }

    @Test
    fun myPagesCashRowOpensTheCashTopWithTheServersBalance() {
        // 1234 cash is seeded before opening, and the cash top shows it with a grouping comma as
        // "1,234".
        server.state.addCash(me["key"] as String, 1234, "gift")
        val home = snackTab()
        tap(home.window.decorView, "My page")
        settle { shown<dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageFragment>(home)?.view != null }
        val myPage = shown<dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageFragment>(home)!!
        settle(16) { find(myPage.requireView(), "Cash") != null }
        tap(myPage.requireView(), "Cash")
        settle { texts(home.window.decorView).contains("1,234") }
        picture(home.window.decorView, "snack-cash-top")
        assertTrue(shown<dating.dine.dine.onlineSnack.cash.top.OnlineSnackCashFragment>(home) != null)
        assertTrue(texts(home.window.decorView).contains("1,234"))
    }

    @Test
    fun backOnTheCashActivityClosesIt() {
        // Opening the tab first leaves the signed-in state that the standalone activity needs.
        snackTab()
        val cash = Robolectric.buildActivity(dating.dine.dine.onlineSnack.cash.top.OnlineSnackCashActivity::class.java).setup().get()
        settle(16) { find(cash.window.decorView, "Back") != null }
        // Sends a full press of the back key, down and then up.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) cash.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        // isFinishing turns true once finish() has been called, before the activity is destroyed.
        settle(16) { cash.isFinishing }
        assertTrue(cash.isFinishing)
    }

    @Test
    fun backOnTheTutorialActivitysFirstPageClosesIt() {
        snackTab()
        val tutorial = Robolectric.buildActivity(dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialActivity::class.java).setup().get()
        settle(16) { find(tutorial.window.decorView, "Close") != null }
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) tutorial.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle(16) { tutorial.isFinishing }
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun theBackControlOfTheCashHistoryActivityClosesIt() {
        snackTab()
        val history = Robolectric.buildActivity(dating.dine.dine.onlineSnack.cash.history.OnlineSnackCashHistoryActivity::class.java).setup().get()
        settle(16) { find(history.window.decorView, "Back") != null }
        // Uses the on-screen Back control, not the key, unlike the two tests above.
        tap(history.window.decorView, "Back")
        settle(16) { history.isFinishing }
        assertTrue(history.isFinishing)
    }

    @Test
    fun aSnackTheServerRefusesShowsItsMessageInsteadOfTheLive() {
        // The snack's owner is marked blocked, so the server refuses entry.
        server.state.users.values.last()["blocked"] = true
        val home = snackTab()
        tapSnack(home)
        settle { ShadowDialog.getLatestDialog() != null }
        // The refusal is shown as a dialog whose message is the server's text "Blocked".
        assertEquals("Blocked", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // No live activity was started, because the refusal stops the tap.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
