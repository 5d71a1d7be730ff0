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
import java.util.concurrent.TimeUnit
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageDetailBinding2
import dating.dine.dine.message.chat.MessageDetailActivity
import dating.dine.dine.message.chat.MessageDetailFragment
import dating.dine.dine.message.reservations.fixed.FixedReservationFragment
import dating.dine.dine.message.reservations.proposed.ProposedReservationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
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
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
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

    private val signedIn = server.state.login("facebook", "aoi")
    private val me = signedIn.first.apply { put("verification_status", "verified") }
    private val ren = server.state.users.values.first { it["first_name"] == "Ren" }
    private val match = server.match(ren, me)

    /** Signs Aoi in as the login would leave her, matched with Ren, and opens home on the messages tab. */
    private fun messagesTab(): HomeActivity {
        val token = signedIn.second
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

    /** Opens the inbox row of the match and the chat screen the tab starts for it. */
    private fun chat(): Activity {
        val home = messagesTab()
        val inbox = { home.findViewById<RecyclerView>(R.id.inbox_recycler_view) }
        settle { (inbox()?.childCount ?: 0) > 1 }
        inbox().getChildAt(0).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun theMatchShowsInTheMessagesTab() {
        val home = messagesTab()
        settle { texts(home.window.decorView).contains("Ren") }
        assertTrue(texts(home.window.decorView).contains("Ren"))
    }

    @Test
    fun openingTheMatchShowsItsMessages() {
        server.api.post(match, ren, "Shall we have dinner?")
        val chat = chat()
        settle { texts(chat.window.decorView).contains("Shall we have dinner?") }
        assertTrue(texts(chat.window.decorView).contains("Shall we have dinner?"))
    }

    @Test
    fun aSentMessageGoesToTheServerAndShowsInTheChat() {
        val chat = chat() as MessageDetailActivity
        val binding = chat.supportFragmentManager.fragments.filterIsInstance<MessageDetailFragment>().single().binding
        settle { binding.messageRecyclerView.visibility == View.VISIBLE }

        binding.editMessageText.setText("See you at eight")
        (binding as MessageDetailBinding2).submitIcon.performClick()

        settle { server.state.messages[match["key"]].orEmpty().any { it["body"] == "See you at eight" } }
        assertEquals(me["key"], server.state.messages[match["key"]]!!.single()["from_user_key"])
        settle { texts(chat.window.decorView).contains("See you at eight") }
        assertEquals(1, texts(chat.window.decorView).count { it == "See you at eight" })
    }

    /** Opens the chat of the match with a reservation in this status and taps its reservation bar. */
    private fun reservationFromChat(status: String): MessageDetailActivity {
        val restaurant = server.state.restaurants["r1"]!!
        match["reservation_enabled"] = true
        @Suppress("UNCHECKED_CAST") (match["reservations"] as MutableList<J>).add(mutableMapOf("reservation_key" to "res1", "status" to status,
            "proposed_user_key" to ren["key"], "restaurant_key" to "r1", "restaurant" to restaurant, "restaurants" to listOf(restaurant),
            "start_unixtime" to server.state.now() + 86400, "number_of_people" to 2, "updated_unixtime" to server.state.now()))
        server.api.post(match, ren, "I booked a table")
        val chat = chat() as MessageDetailActivity
        val binding = chat.supportFragmentManager.fragments.filterIsInstance<MessageDetailFragment>().single().binding
        settle { binding.messageRecyclerView.visibility == View.VISIBLE }
        binding.actionFrame.performClick()
        settle { texts(chat.window.decorView).contains(restaurant["name"]) }
        return chat
    }

    @Test
    fun theReservationRenProposedOpensFromTheChat() {
        val chat = reservationFromChat("proposed")
        assertTrue(chat.supportFragmentManager.fragments.any { it is ProposedReservationFragment && it.isResumed })
        assertTrue(texts(chat.window.decorView).contains("Ebisu Dining"))
    }

    @Test
    fun aReservedTableOpensTheFixedReservation() {
        val chat = reservationFromChat("reserved")
        assertTrue(chat.supportFragmentManager.fragments.any { it is FixedReservationFragment && it.isResumed })
        assertTrue(texts(chat.window.decorView).contains("Ebisu Dining"))
    }
}
