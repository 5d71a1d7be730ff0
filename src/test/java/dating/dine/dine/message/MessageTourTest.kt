package dating.dine.dine.message

import android.app.Activity
import android.content.Intent
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dating.dine.dine.R
import dating.dine.dine.common.getSelfDataFromJson
import dating.dine.dine.common.setFirestoreToken
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.setUserAccessToken
import dating.dine.dine.common.setUserId
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.message.chat.MessageDetailActivity
import dating.dine.dine.message.inbox.MessageInboxActivity
import dating.dine.dine.picture
import dating.dine.dine.settle
import dating.dine.dine.texts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.DineServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageTourTest {
    private val server = DineServer().start()
    @After fun stop() { server.stop() }
    private val signedIn = server.state.login("facebook", "aoi")
    private val me = signedIn.first.apply { put("verification_status", "verified"); put("ticket_num", 5) }
    private val ren = server.state.users.values.first { it["first_name"] == "Ren" }
    private val yui = server.state.users.values.first { it["first_name"] == "Yui" }
    private val match = server.match(ren, me)

    private fun home(): HomeActivity {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        setUserAccessToken(signedIn.second, prefs); setUserId(me["key"] as String, prefs); setFirestoreToken(me["key"] as String, prefs)
        setSelfData(getSelfDataFromJson(Gson().toJson(me)), prefs)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { settle(100) { false } }
    }

    private fun dump(v: android.view.View, d: Int = 0) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        println("  ".repeat(d) + v.javaClass.simpleName + " " + (id ?: "") + " " + (v.tag ?: "") + " vis=" + v.visibility + " " + at[0] + "," + at[1] + " " + v.width + "x" + v.height + ((v as? android.widget.TextView)?.text?.let { " '" + it + "'" } ?: ""))
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }

    @Test
    fun tour() {
        server.api.post(match, ren, "Shall we have dinner?")
        server.state.offer(me, yui["key"] as String, "r1")
        val home = home()
        home.selectTab(2)
        settle(100) { texts(home.window.decorView).contains("Ren") }
        picture(home.window.decorView, "tour-messages-tab")
        val inbox = home.findViewById<RecyclerView>(R.id.inbox_recycler_view)
        inbox.getChildAt(0).performClick()
        val chat = Robolectric.buildActivity(MessageDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle(100) { texts(chat.window.decorView).contains("Shall we have dinner?") }
        picture(chat.window.decorView, "tour-chat")
        val sent = Robolectric.buildActivity(MessageInboxActivity::class.java, Intent()).setup().get()
        settle(100) { texts(sent.window.decorView).contains("Yui") }
        picture(sent.window.decorView, "tour-sent")
        dating.dine.dine.tap(sent.window.decorView, "Special request")
        settle(16) { dating.dine.dine.find(sent.window.decorView, server.state.sampleOfferMessages[0]) != null }
        picture(sent.window.decorView, "tour-special")
        dump(home.window.decorView); println("=====CHAT"); dump(chat.window.decorView); println("=====SENT"); dump(sent.window.decorView)
        println("TEXTS chat: " + texts(chat.window.decorView))
    }
}
