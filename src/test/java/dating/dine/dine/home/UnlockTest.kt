/*
 * Drives the signed-in app through Robolectric against the in-process DineServer stub to unlock a
 * match's Facebook account from the chat's profile screen. JUnit makes a new instance for each
 * test, so the fields build a fresh server state in order: Aoi logs in, her user map is edited in
 * place, Ren gets a Facebook identity, and the two are matched. The profile helper sets Aoi's
 * coins and walks home, chat, profile and unlock view. The tests then tap the coin button and
 * check the same maps the server changes.
 */
package dating.dine.dine.home

import android.graphics.Rect
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.R
import dating.dine.dine.find
import dating.dine.dine.message.chat.MessageDetailActivity
import dating.dine.dine.picture
import dating.dine.dine.settle
import dating.dine.dine.signedInHome
import dating.dine.dine.shown
import dating.dine.dine.tap
import dating.dine.dine.views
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
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.DineServer

/** A match's Facebook unlocked from the chat's profile: its account button, then the unlock view's coin button, which costs a coin. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnlockTest {
    private val server = DineServer().start()
    /**
     * The login's pair holds Aoi's user map, which the fields below edit in place, and the value
     * signedInHome takes to open home signed in.
     */
    private val signedIn = server.state.login("facebook", "aoi")
    /** Aoi past the tutorial (restaurants and a photo) and verified. */
    private val me = signedIn.first.apply { put("verification_status", "verified"); put("restaurants", server.state.restaurants.values.take(2))
        put("profile_images", arrayListOf(server.state.image(get("key") as String))) }
    /** Ren, who signed in with Facebook: his account is what the unlock opens. */
    private val ren = server.state.users.values.first { it["first_name"] == "Ren" }
        .also { server.state.identities["facebook:ren.fb"] = it["key"] as String; server.state.login("facebook", "ren.fb") }
    /**
     * Made after Ren's identity is set, so the chat opens the match with that account; the tests
     * read its can_open_facebook flag as the server writes it.
     */
    private val match = server.match(ren, me)

    @After
    fun stop() {
        // Stops the server and clears both system properties so the next test's server and app
        // start without them.
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    private fun word(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** Aoi, holding [coins], opens the chat with Ren from the messages tab, then his profile from its header, scrolled to his account button. */
    private fun profile(coins: Int): MessageDetailActivity {
        // Written into the server's user map before home starts, so the app reads this coin count
        // from the server.
        me["ticket_num"] = coins
        val home = signedInHome(signedIn.second, me, "Messages")
        settle(100) { find(home.window.decorView, "Ren") != null }
        tap(home.window.decorView, "Ren")
        // Robolectric records the started activity rather than launching it, so the chat is built
        // by hand from the intent home sent.
        val chat = Robolectric.buildActivity(MessageDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val root = chat.window.decorView
        settle(100) { shown(root).any { it is RecyclerView && it.childCount > 0 } }
        tap(root, "Ren")
        settle(16) { find(root, word(R.string.home_close)) != null }
        val account = views(root).filterIsInstance<TextView>().first { it.text == word(R.string.unlock_facebook) }
        // Scrolls the profile until the whole button is on screen, before the picture and the tap.
        account.requestRectangleOnScreen(Rect(0, 0, account.width, account.height), true)
        settle(16) { find(root, word(R.string.unlock_facebook)) != null }
        picture(root, "unlock-profile")
        tap(root, word(R.string.unlock_facebook))
        settle(16) { find(root, word(R.string.button_use_dine_gold)) != null }
        picture(root, "unlock-view")
        return chat
    }

    @Test
    fun unlockingAMatchsFacebookCostsACoin() {
        val root = profile(1).window.decorView
        tap(root, word(R.string.button_use_dine_gold))
        settle(16) { match["can_open_facebook"] == true }

        assertEquals(true, match["can_open_facebook"])
        // One coin held, one spent: 1 becomes 0.
        assertEquals(0, me["ticket_num"])
        settle(16) { find(root, "Facebook: ren.fb") != null }
        picture(root, "unlock-done")
    }

    @Test
    fun theUnlockIsRefusedWhenTheServerHasNoCoins() {
        val root = profile(1).window.decorView
        // The unlock view was opened with one coin, but the server's count is zero when the
        // request arrives.
        me["ticket_num"] = 0 // spent elsewhere since the chat opened
        tap(root, word(R.string.button_use_dine_gold))
        settle(16) { ShadowAlertDialog.getLatestAlertDialog() != null }

        assertEquals("Not enough coins", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // assertNotEquals(true) passes whether the flag is false or absent.
        assertNotEquals(true, match["can_open_facebook"])
        // This 0 is the value set above, so no coin was taken below zero.
        assertEquals(0, me["ticket_num"])
    }
}
