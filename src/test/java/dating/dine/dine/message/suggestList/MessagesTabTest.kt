package dating.dine.dine.message.suggestList

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import dating.dine.dine.R
import dating.dine.dine.common.getSelfDataFromJson
import dating.dine.dine.common.setFirestoreToken
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.setUserAccessToken
import dating.dine.dine.common.setUserId
import dating.dine.dine.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.DineServer
import stubs.server.J

/** The messages tab from home: a signed-in user's match in the inbox, its chat, and a sent message. */
@RunWith(RobolectricTestRunner::class)
class MessagesTabTest {
    private val server = DineServer().start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    private fun settle(until: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (until()) return
            Thread.sleep(25)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Signs Aoi in as the login would leave her, matched with Ren, and opens home on the messages tab. */
    private fun messagesTab(): HomeActivity {
        val (me, token) = server.state.login("facebook", "aoi")
        val ren = server.state.users.values.first { it["first_name"] == "Ren" }
        server.match(ren, me)
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        setUserAccessToken(token, prefs)
        setUserId(me["key"] as String, prefs)
        setFirestoreToken(me["key"] as String, prefs)
        setSelfData(getSelfDataFromJson(Gson().toJson(me)), prefs)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle { false }
        home.selectTab(2)
        return home
    }

    @Test
    fun theMatchShowsInTheMessagesTab() {
        val home = messagesTab()
        settle { texts(home.window.decorView).contains("Ren") }
        println(texts(home.window.decorView))
        assertTrue(texts(home.window.decorView).contains("Ren"))
    }
}
