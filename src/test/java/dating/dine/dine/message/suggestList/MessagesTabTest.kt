/*
 * Drives the home screen's messages tab under Robolectric against a DineServer, checking five
 * things: the match shows in the inbox, its chat shows a posted message, a sent message reaches
 * the server and shows once, an unverified user sees a lock, and an approved auto schedule shows
 * in the weekday strip. The fields create the signed-in user, the other user and their match on
 * the server when the test instance is built, so each test starts from its own state. messagesTab
 * and chat open the screens, and settle polls until a condition holds before the asserts run.
 */
package dating.dine.dine.message.suggestList

import dating.dine.dine.settle
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dating.dine.dine.R
import dating.dine.dine.home.HomeActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.message.chat.MessageDetailActivity
import dating.dine.dine.message.chat.MessageDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.databinding.DataBindingUtil
import dating.dine.dine.verification.VerificationFragment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.DineServer
import stubs.server.JsonMap

/** The messages tab from home: a signed-in user's match in the inbox, its chat, and a sent message. */
@RunWith(RobolectricTestRunner::class)
class MessagesTabTest {
    /**
     * Started in the field initializer, so the later fields (signedIn, me, ren, match) can read
     * its state; JUnit builds a new instance for each test method, so each test gets its own
     * server.
     */
    private val server = DineServer().start()

    @After
    fun stop() {
        server.stop()
        // Clearing these properties keeps the next test from inheriting values set during this
        // one.
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
        // The Firestore stand-in outlives the test and the next test's match has the same key: its auto schedules go.
        @Suppress("UNCHECKED_CAST") for (u in listOf(me, ren)) for (res in match["reservations"] as List<JsonMap>)
            // The path pairs each of the two users with each reservation key of the match, so a
            // match with n reservations deletes 2n documents.
            com.google.firebase.firestore.FirebaseFirestore.getInstance().document("users/${u["key"]}/auto_schedules/${res["reservation_key"]}").delete()
    }

    /**
     * Gathers the text of every visible TextView under view, depth first. A hidden group hides its
     * whole subtree because the recursion stops there, so the asserts only see text that is on
     * screen.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The pair's first part is the user map and its second is the token passed to signedInHome;
     * marking the map verified keeps chat text readable, and the lock test undoes this.
     */
    private val signedIn = server.state.login("facebook", "aoi")
    private val me = signedIn.first.apply { put("verification_status", "verified") }
    /**
     * first throws NoSuchElementException if no seeded user has that first name.
     */
    private val ren = server.state.users.values.first { it["first_name"] == "Ren" }
    private val match = server.match(ren, me)

    /** Signs Aoi in as the login would leave her, matched with Ren, and opens home on the messages tab. */
    private fun messagesTab(): HomeActivity = dating.dine.dine.signedInHome(signedIn.second, me, "Messages")

    /** Opens the inbox row of the match and the chat screen the tab starts for it. */
    private fun chat(): Activity {
        val home = messagesTab()
        // Waits until a view reading the match's name exists before tapping it.
        settle(100) { dating.dine.dine.find(home.window.decorView, "Ren") != null }
        dating.dine.dine.tap(home.window.decorView, "Ren")
        // Robolectric only records the started intent, so it is checked here and then used to
        // build and resume the chat activity by hand.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun theMatchShowsInTheMessagesTab() {
        val home = messagesTab()
        settle(100) { texts(home.window.decorView).contains("Ren") }
        assertTrue(texts(home.window.decorView).contains("Ren"))
    }

    @Test
    fun openingTheMatchShowsItsMessages() {
        // Posted before the chat opens, so the chat must show it when it first loads.
        server.api.post(match, ren, "Shall we have dinner?")
        val chat = chat()
        settle(100) { texts(chat.window.decorView).contains("Shall we have dinner?") }
        assertTrue(texts(chat.window.decorView).contains("Shall we have dinner?"))
    }

    @Test
    fun aSentMessageGoesToTheServerAndShowsInTheChat() {
        val chat = chat() as MessageDetailActivity
        // single() fails if the activity holds zero or several MessageDetailFragment instances.
        val binding = chat.supportFragmentManager.fragments.filterIsInstance<MessageDetailFragment>().single().binding
        // Waits for the message list to become visible, so the send happens after the chat has
        // loaded.
        settle(100) { binding.messageRecyclerView.visibility == View.VISIBLE }

        binding.editMessageText.setText("See you at eight")
        settle(16) { dating.dine.dine.find(chat.window.decorView, "Send") != null }
        dating.dine.dine.tap(chat.window.decorView, "Send")

        // The match has no entry in the server's messages until something is posted, so orEmpty
        // keeps the wait from failing on null.
        settle(100) { server.state.messages[match["key"]].orEmpty().any { it["body"] == "See you at eight" } }
        // single() also proves that exactly one message was stored, so the tap did not post twice.
        assertEquals(me["key"], server.state.messages[match["key"]]!!.single()["from_user_key"])
        settle(100) { texts(chat.window.decorView).contains("See you at eight") }
        // Counting instead of contains checks that the message is not drawn twice.
        assertEquals(1, texts(chat.window.decorView).count { it == "See you at eight" })
    }

    private fun <T> fragment(chat: MessageDetailActivity, type: Class<T>): T = chat.supportFragmentManager.fragments.filterIsInstance(type).single()
    @Test
    fun inJapanAnUnverifiedUserSeesALockInPlaceOfTheText() {
        // Makes the user unverified for this test only, since me is rebuilt for each instance.
        me.remove("verification_status")
        server.api.post(match, ren, "Shall we have dinner?")
        val chat = chat() as MessageDetailActivity
        settle(100) { texts(chat.window.decorView).contains("本人確認を始める") }
        assertTrue(texts(chat.window.decorView).contains("本人確認を始める"))
        assertFalse(texts(chat.window.decorView).contains("Shall we have dinner?"))
        // The lock opens the verification screen.
        dating.dine.dine.tap(chat.window.decorView, "本人確認を始める")
        settle(100) { chat.supportFragmentManager.fragments.any { it is VerificationFragment && it.isResumed } }
        assertTrue(chat.supportFragmentManager.fragments.any { it is VerificationFragment && it.isResumed })
    }

    @Test
    fun anAutoScheduleAoiApprovedShowsOnItsDayAndOpensAsACard() {
        // The start is tomorrow at 19:00 local time in Unix seconds. Seconds and milliseconds keep
        // their current values, and the division drops the milliseconds.
        val start = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1); set(java.util.Calendar.HOUR_OF_DAY, 19); set(java.util.Calendar.MINUTE, 0) }.timeInMillis / 1000
        server.api.autoSchedule(match, start)
        server.api.approve(match, me)
        val home = messagesTab()
        val strip = { home.findViewById<RecyclerView>(R.id.suggestion_message_weekday_recycler_view) }
        // Position 0 is the settings cell, 1 today, 2 tomorrow.
        val list = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SuggestMessageListFragment>().single() }
        // Waits until tomorrow's entry (index 2, per the note above) holds at least one day or
        // night schedule; getOrNull keeps the condition false while the list is shorter.
        settle(100) { list().viewModel!!.weekdayListDataSources.getOrNull(2)?.let { it.dayScheduleList + it.nightScheduleList }?.isNotEmpty() == true }
        // tap finds views by their text, so the day is tapped by the text its cell shows.
        dating.dine.dine.tap(home.window.decorView, (strip().findViewHolderForAdapterPosition(2) as SuggestMessageWeekdayItemViewHolder).centerDayTextView.text.toString())
        val sheet = com.google.android.material.bottomsheet.BottomSheetBehavior.from(home.findViewById<View>(R.id.bottom_sheet_mypage_layout))
        settle(100) { sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }
        assertTrue(texts(home.findViewById(R.id.auto_suggestion_recycler_view)).containsAll(listOf("相手の承認待ち", "Ren")))
    }
}
