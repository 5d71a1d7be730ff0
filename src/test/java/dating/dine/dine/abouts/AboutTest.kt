/*
 * Robolectric tests walk the signed-in home screen's menu against the DineServer built for each
 * test instance. Every test first calls menu(), which creates the session and opens the menu tab,
 * and some tests change the server's state before that. go() then moves from screen to screen by
 * visible label. Screens that open as new activities are built by hand from the intent the
 * previous activity recorded. Assertions read either the server's state or the texts on screen,
 * and picture draws the screen along the way.
 */
package dating.dine.dine.abouts

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import dating.dine.dine.R
import dating.dine.dine.find
import dating.dine.dine.common.EXTRA_TO_NIGHT_ENABLED
import dating.dine.dine.common.EXTRA_USER_CACHE
import dating.dine.dine.common.USER_ACCESS_TOKEN
import dating.dine.dine.common.USER_ID_EXTRA_KEY
import app.tabs.ChatTabFragment
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.home.tonight.DineTonightFragment
import dating.dine.dine.picture
import dating.dine.dine.reveal
import dating.dine.dine.settle
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.DineServer

/** The menu's settings (About) and the screens its rows open, for a user signed in against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutTest {
    /**
     * The server starts when the field is built, and JUnit makes a new instance for each test
     * method, so each test gets its own server with its own state; stop() ends it.
     */
    private val server = DineServer().start()

    @After
    fun stop() {
        server.stop()
        // These are cleared after each test so that no later test, in this class or another, reads
        // the host or network setting this one left behind.
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /** Stores the server's first user's sign-in as a login leaves it, and opens home's menu tab once home has the server's switches. */
    private fun menu(): HomeActivity {
        val user = server.state.users.values.first()
        // The identity the login below uses now points at the first user's key, so
        // server.state.login signs in as that user; the second element of its result is the access
        // token.
        server.state.identities["facebook:facebook:about"] = user["key"] as String
        val token = server.state.login("facebook", "facebook:about").second
        // The token, user key and cached user JSON are written where HomeActivity reads them when
        // it starts; commit() writes at once, so they are in place before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(USER_ACCESS_TOKEN, token)
            .putString(USER_ID_EXTRA_KEY, user["key"] as String).putString(EXTRA_USER_CACHE, Gson().toJson(user)).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home is used only after the tonight switch read from the server has been stored in
        // preferences, so the menu opened next reflects the server's current value.
        settle(16) { PreferenceManager.getDefaultSharedPreferences(home).contains(EXTRA_TO_NIGHT_ENABLED) }
        tap(home.window.decorView, home.getString(R.string.tab_menu))
        settle(16) { texts(home.window.decorView).contains("Settings") }
        return home
    }

    /** Scrolls the control showing [label] into view, as a finger would, taps it and lets the screen settle. */
    private fun go(a: Activity, label: String) {
        reveal(a.window.decorView, label)
        // The condition never holds, so settle does not stop early, and the scroll gets its whole
        // allowance before the tap.
        settle(16) { false }
        tap(a.window.decorView, label)
        settle(16) { false }
    }

    @Test
    fun theLicencesListTheLibrariesAndTheirLicence() {
        val home = menu()
        go(home, "Settings")
        picture(home.window.decorView, "settings")
        go(home, "Licenses")
        // Tapping Licenses starts a new activity, which Robolectric only records; the recorded
        // intent is used to build OSSLicenseActivity by hand.
        val opened = shadowOf(home).nextStartedActivity
        val licences = Robolectric.buildActivity(OSSLicenseActivity::class.java, opened).setup().get()
        settle(16) { texts(licences.window.decorView).any { it.contains("Apache License") } }
        picture(licences.window.decorView, "licences")

        val shown = texts(licences.window.decorView)
        // One text must name both libraries on separate lines; lines() with containsAll ignores
        // their order and any other lines around them.
        assertTrue(shown.any { it.lines().containsAll(listOf("com.google.code.gson:gson", "io.reactivex.rxjava2:rxjava")) })
        // The licence name and its link must form one text ending in a newline, so any change to
        // that layout fails this exact match.
        assertTrue(shown.contains("Apache License, Version 2.0\nhttps://www.apache.org/licenses/LICENSE-2.0\n"))
    }

    @Test
    fun theMenuShowsTonightOnlyWhileTheServerHasItOn() {
        server.state.tonightEnabled = false
        val off = menu()
        // isShown is checked, so a Dine Tonight label that exists but is hidden still counts as
        // absent.
        assertTrue(views(off.window.decorView).none { it is TextView && it.text == "Dine Tonight" && it.isShown })
        // The first home is finished so the second, built after the switch is turned on, is a
        // separate activity that reads the new server value.
        off.finish()

        server.state.tonightEnabled = true
        val on = menu()
        picture(on.window.decorView, "menu-tonight")
        go(on, "Dine Tonight")
        // Dine Tonight opens as a child fragment inside the chat tab fragment rather than as a new
        // activity; single() fails if that tab is missing or appears twice.
        val tab = on.supportFragmentManager.fragments.filterIsInstance<ChatTabFragment>().single()
        assertTrue(tab.childFragmentManager.fragments.any { it is DineTonightFragment })
    }

    @Test
    fun aChangedNotificationEmailIsSavedOnTheServerAndShown() {
        val home = menu()
        go(home, "Settings")
        go(home, "Email settings")
        // Tapping the row shown as "---" brings up the editable field that the next line fills.
        go(home, "---")
        // Exactly one EditText may be visible at this point, or single fails.
        views(home.window.decorView).filterIsInstance<EditText>().single { it.isShown }.setText("aoi@example.com")
        go(home, "Save")
        // The wait ends once the first user's email on the server is no longer null, which happens
        // when the save has reached it.
        settle(16) { server.state.users.values.first()["email"] != null }

        assertEquals("aoi@example.com", server.state.users.values.first()["email"])
        assertTrue(texts(home.window.decorView).contains("aoi@example.com"))
    }

    @Test
    fun aUserWhoWithdrawsWithAReasonIsGoneFromTheServer() {
        val key = server.state.users.values.first()["key"] as String
        val home = menu()
        go(home, "Settings")
        go(home, "FAQ")
        // FAQ also starts a new activity, so it is built from the intent home recorded.
        val faq = Robolectric.buildActivity(FAQActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle(16) { false }
        // The FAQ page's withdraw link, handed to the screen's client as the browser does when the user taps it.
        val web = views(faq.window.decorView).filterIsInstance<WebView>().single()
        // The link is passed straight to the WebView's client; that client starts
        // WithDrawActivity, whose intent is read back from the FAQ activity on the next line.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "dine://account/withdraw")
        val withdraw = Robolectric.buildActivity(WithDrawActivity::class.java, shadowOf(faq).nextStartedActivity).setup().get()
        val root = withdraw.window.decorView
        // The withdrawal reasons appear asynchronously, so the test waits until "Too expensive"
        // exists before tapping it.
        settle(16) { find(root, "Too expensive") != null }
        tap(root, "Too expensive")
        settle(16) { false }
        picture(root, "withdraw")
        tap(root, "Continue")
        val confirm = root.findViewById<View>(R.id.confirm_layout)
        // The wait lasts until the confirmation layout is shown and fully opaque, so its fade-in
        // has ended before its button is tapped.
        settle(16) { confirm.isShown && confirm.alpha == 1f }
        tap(confirm, "Withdraw")
        // A withdrawal removes the user's key from the server's user map, and the wait ends when
        // that happens.
        settle(16) { key !in server.state.users }

        assertFalse(key in server.state.users)
    }
}
