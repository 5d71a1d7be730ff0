package dating.dine.dine.home

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dating.dine.dine.R
import dating.dine.dine.common.getSelfDataFromJson
import dating.dine.dine.common.setFirestoreToken
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.setUserAccessToken
import dating.dine.dine.common.setUserId
import dating.dine.dine.find
import dating.dine.dine.message.chat.MessageDetailActivity
import dating.dine.dine.picture
import dating.dine.dine.settle
import dating.dine.dine.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.DineServer

/** The matched user's Facebook unlocked from the chat's profile overlay, for the coin the unlock view names. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnlockTest {
    private val server = DineServer().start()
    private val signedIn = server.state.login("facebook", "aoi")
    private val me = signedIn.first.apply { put("verification_status", "verified") }
    private val ren = server.state.login("facebook", "ren").first.apply { put("first_name", "Ren"); put("gender", "male") }
    private val match = server.match(ren, me)

    @After
    fun stop() {
        server.stop()
    }

    /** Aoi signed in showing [coins], Ren's chat opened from the messages tab and his profile opened by his name. */
    private fun unlock(coins: Int, onServer: Int = coins) {
        me["ticket_num"] = coins
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        setUserAccessToken(signedIn.second, prefs)
        setUserId(me["key"] as String, prefs)
        setFirestoreToken(me["key"] as String, prefs)
        setSelfData(getSelfDataFromJson(Gson().toJson(me)), prefs)
        me["ticket_num"] = onServer
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle(100) { false }
        home.selectTab(2)
        val inbox = { home.findViewById<RecyclerView>(R.id.inbox_recycler_view) }
        settle(100) { (inbox()?.childCount ?: 0) > 1 }
        inbox().getChildAt(0).performClick()
        val chat = Robolectric.buildActivity(MessageDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val root = chat.window.decorView
        settle(16) { find(root, "Ren") != null }
        picture(root, "home-chat")
        tap(root, "Ren")
        settle(16) { find(root, "Unlock facebook") != null }
        picture(root, "home-chat-profile")
        tap(root, "Unlock facebook")
        settle(16) { find(root, "Button use dine gold") != null }
        picture(root, "home-unlock")
        tap(root, "Button use dine gold")
    }

    @Test
    fun unlockingAMatchsFacebookCostsACoin() {
        unlock(1)
        settle(16) { match["can_open_facebook"] == true }

        assertEquals(true, match["can_open_facebook"])
        assertEquals(0, me["ticket_num"])
    }

    @Test
    fun theUnlockIsRefusedWhenTheServerHasNoCoins() {
        unlock(1, onServer = 0)
        settle(16) { false }

        assertNotEquals(true, match["can_open_facebook"])
        assertEquals(0, me["ticket_num"])
    }
}
