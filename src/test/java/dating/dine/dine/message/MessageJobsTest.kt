/*
 * Drives the signed-in app through Robolectric against the in-process DineServer stub for the
 * chat's side tasks. These are unsent messages, blocking and reporting, the video room, a tie-up
 * link, auto-schedule proposals, special requests and the date review. Each test seeds the
 * server's maps, such as the match, Aoi's user map or a reservation, before it opens a screen. It
 * then taps through views found by their text and checks the same maps the server changes.
 * Activities that a screen starts are built from their recorded intents, and two tests stop the
 * server or swap its dispatcher so that a send fails.
 */
package dating.dine.dine.message

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import dating.dine.dine.R
import dating.dine.dine.find
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.message.chat.MessageDetailActivity
import dating.dine.dine.message.review.DateReviewActivity
import dating.dine.dine.message.review.finish.DateReviewFinishActivity
import dating.dine.dine.message.spreq.TieupConversionActivity
import dating.dine.dine.picture
import dating.dine.dine.reveal
import dating.dine.dine.settle
import dating.dine.dine.signedInHome
import dating.dine.dine.shown
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.views
import dating.dine.dine.videochat.VideoChatFragment
import io.realm.Realm
import dating.dine.dine.data.matches.MessageUnsentItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.DineServer
import stubs.server.JsonMap

/** The chat's jobs from home: a failed message deleted, the video room, the tie-up offer and the date review the server writes into the chat. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageJobsTest {
    private val server = DineServer().start()
    private val signedIn = server.state.login("facebook", "aoi")
    /** Aoi past the tutorial (restaurants and a photo) and verified. */
    private val me = signedIn.first.apply { put("verification_status", "verified"); put("restaurants", server.state.restaurants.values.take(2))
        put("profile_images", arrayListOf(server.state.image(get("key") as String))) }
    private val ren = server.state.users.values.first { it["first_name"] == "Ren" }
    /**
     * Made before any screen opens; tests add fields such as confirmed_date or reservations to it
     * before calling chat, so the chat loads them.
     */
    private val match = server.match(ren, me)

    @After
    fun stop() {
        // Stops the server and clears both system properties so the next test starts without them.
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /** Home with Aoi signed in as the login leaves her, on the messages tab. */
    private fun messagesTab(): HomeActivity = signedInHome(signedIn.second, me, "Messages")

    /** Taps Ren's row in the messages tab and opens the chat it starts. */
    private fun chat(): MessageDetailActivity {
        val home = messagesTab()
        // Waits for both Ren's row and the schedule settings text, so the tab has loaded before
        // its picture.
        settle(100) { find(home.window.decorView, "Ren") != null && find(home.window.decorView, "Schedule settings") != null }
        picture(home.window.decorView, "messages-tab")
        // The chat reads messages older or newer than the second it opens in: the server's messages of this second wait for the next.
        val second = server.state.now()
        settle(100, realTime = true) { server.state.now() > second }
        tap(home.window.decorView, "Ren")
        // Built by hand from home's recorded intent, as Robolectric does not launch it.
        val chat = Robolectric.buildActivity(MessageDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Returned once the message list shows at least one row.
        settle(100) { shown(chat.window.decorView).any { it is androidx.recyclerview.widget.RecyclerView && it.childCount > 0 } }
        return chat
    }

    /** Steps the looper and draws the screen each turn, as frames do, so the survey pager's smooth scroll moves on. */
    private fun frames(screen: Activity, until: () -> Boolean) {
        // One bitmap serves every turn; drawing the window into it runs the views' drawing code on
        // each step.
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888))
        settle(16) { screen.window.decorView.draw(canvas); until() }
    }

    /**
     * Waits with peek, which leaves the intent queued, then takes it with nextStartedActivity. It
     * fails the test if another activity was started and builds the requested type from that
     * intent.
     */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        settle(100) { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aFailedMessageIsDeletedFromTheChat() {
        val chat = chat()
        // With the server stopped the send fails, and the message is kept as a MessageUnsentItem
        // in Realm.
        server.stop()
        shown(chat.window.decorView).filterIsInstance<EditText>().first().setText("Are you free on Friday?")
        settle(16) { find(chat.window.decorView, "Send") != null }
        tap(chat.window.decorView, "Send")
        // The unsent row in Realm marks the send as failed; tapping the bubble below then opens
        // the failed message's options.
        settle(100) { Realm.getDefaultInstance().where(MessageUnsentItem::class.java).findAll().isNotEmpty() }
        picture(chat.window.decorView, "chat-unsent-message")
        tap(chat.window.decorView, "Are you free on Friday?")
        settle(16) { find(chat.window.decorView, "Delete") != null }
        picture(chat.window.decorView, "chat-failed-message")
        tap(chat.window.decorView, "Delete")
        settle(16) { find(chat.window.decorView, "Are you free on Friday?") == null }
        assertNull(find(chat.window.decorView, "Are you free on Friday?"))
        // Deleting removes both the bubble and the stored unsent row.
        assertTrue(Realm.getDefaultInstance().where(MessageUnsentItem::class.java).findAll().isEmpty())
    }

    @Test
    fun aFailedMessageIsResentOnceAndShowsOnce() {
        val chat = chat()
        val root = chat.window.decorView
        // The connection drops while the message goes out; the server answers again for the resend.
        server.server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            // Every request is dropped as soon as it connects, so the first send fails and the
            // server stores nothing.
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = okhttp3.mockwebserver.MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AT_START) }
        shown(root).filterIsInstance<EditText>().first().setText("Are you free on Friday?")
        settle(16) { find(root, "Send") != null }
        tap(root, "Send")
        settle(100) { Realm.getDefaultInstance().where(MessageUnsentItem::class.java).findAll().isNotEmpty() }
        // The DineServer is itself the dispatcher, so putting it back lets the resend reach the
        // stored state.
        server.server.dispatcher = server
        tap(root, "Are you free on Friday?")
        settle(16) { find(root, "Resend") != null }
        tap(root, "Resend")
        // Waits until the server holds the message and the Realm row is gone, so both the send and
        // the local cleanup have run.
        settle(100) { server.state.messages[match["key"]].orEmpty().isNotEmpty() && Realm.getDefaultInstance().where(MessageUnsentItem::class.java).findAll().isEmpty() }
        // A condition that never holds, so this settle stops only on its own limit and gives the
        // list time to redraw before the count.
        settle(16) { false }
        picture(root, "chat-resent-message")
        // single() fails if the resend stored a second copy.
        assertEquals("Are you free on Friday?", server.state.messages[match["key"]]!!.single()["body"])
        // The text shows exactly once, not as both a failed and a sent bubble.
        assertEquals(1, texts(root).count { it == "Are you free on Friday?" })
    }

    @Test
    fun renIsBlockedFromTheChatMenu() {
        val chat = chat()
        val root = chat.window.decorView
        tap(root, "Menu")
        // The menu opens in a PopupWindow outside the activity's views, so its items are searched
        // from the popup's root.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.rootView
        settle(16) { find(menu, "Block") != null }
        tap(menu, "Block")
        settle(16) { find(root, "Delete the chat with Ren?") != null }
        picture(root, "block-confirm")
        // This Block is the confirmation's button among the chat's own views, not the menu item.
        tap(root, "Block")
        settle(100) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The server marks the match deleted when it takes the block.
        assertNotNull(match["deleted_unixtime"])
        assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView, "Ren is blocked."))
    }

    @Test
    fun theVideoRoomOfAFixedDateConnectsAndHangsUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // Two days ahead in yyyyMMdd form with the night slot; a run on the 10th gives the 12th. A
        // fixed date that has not yet passed brings the join button awaited below.
        match["confirmed_date"] = java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date(System.currentTimeMillis() + 2 * 86400_000L)) + ":night"
        val chat = chat()
        settle(100) { find(chat.window.decorView, "Join the video chat") != null }
        tap(chat.window.decorView, "Join the video chat")
        // A lambda, so each call reads the room again; single() fails unless the server has
        // exactly one room.
        @Suppress("UNCHECKED_CAST") val connected = { server.state.videoRooms.values.single()["connected"] as Set<Any?> }
        settle(100) { connected().isNotEmpty() }
        // Only Aoi joins; Ren never connects in this test.
        assertEquals(setOf(me["key"]), connected())
        assertTrue(chat.supportFragmentManager.fragments.any { it is VideoChatFragment && it.isResumed })
        picture(chat.window.decorView, "video-chat")
        tap(chat.window.decorView, "Hang up")
        // Hanging up has to both empty the room and remove the fragment.
        settle(100) { connected().isEmpty() && chat.supportFragmentManager.fragments.none { it is VideoChatFragment } }
        assertTrue(connected().isEmpty())
        assertFalse(chat.supportFragmentManager.fragments.any { it is VideoChatFragment })
    }

    @Test
    fun aReservedTableBringsTheTieupOfferThatOpensItsPage() {
        // Added before the chat opens so the chat loads the reserved table. start_unixtime is in
        // seconds, one day (86400) after the server's now.
        @Suppress("UNCHECKED_CAST") (match["reservations"] as MutableList<JsonMap>).add(mutableMapOf("reservation_key" to "res1", "status" to "reserved",
            "proposed_user_key" to ren["key"], "restaurant_key" to "r1", "restaurant" to server.state.restaurants["r1"], "start_unixtime" to server.state.now() + 86400))
        val chat = chat()
        settle(100) { find(chat.window.decorView, "Ride to Ebisu Dining by taxi") != null }
        picture(chat.window.decorView, "chat-system-messages")
        tap(chat.window.decorView, "Ride to Ebisu Dining by taxi")
        // Fails unless the tap started the tie-up page, then builds it.
        val page = started(chat, TieupConversionActivity::class.java)
        settle(100) { server.state.list(me, "ad_events").isNotEmpty() }
        // single() fails unless exactly one event, the taxi campaign click, was recorded.
        assertEquals(mapOf("campaign_id" to "taxi", "user_key" to me["key"], "event" to "click"), server.state.list(me, "ad_events").single())
        picture(page.window.decorView, "tieup")
        // The page URL carries res1, the key of the seeded reservation.
        assertTrue(page.intent.getStringExtra("dating.dine.dine.message.spreq.ARG_TIEUP_CONVERSION_URL")!!.endsWith("/tieups/taxi?reservation=res1"))
    }

    @Test
    fun renIsReportedFromTheChatMenu() {
        val chat = chat()
        tap(chat.window.decorView, "Menu")
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.rootView
        settle(16) { find(menu, "Report") != null }
        tap(menu, "Report")
        val report = started(chat, dating.dine.dine.user.report.ReportUserActivity::class.java).window.decorView
        settle(100) { find(report, "Fake") != null }
        tap(report, "Fake")
        // The send button is awaited until it turns on after a reason is picked.
        settle(16) { find(report, "Send the report")?.isEnabled == true }
        picture(report, "report-user")
        tap(report, "Send the report")
        settle(100) { server.state.list(me, "reported_users").isNotEmpty() }
        // One report, tied to Ren's key, with the picked reason as fake.
        assertEquals(mapOf("user_key" to ren["key"], "reasons" to "fake"), server.state.list(me, "reported_users").single())
    }

    /** An auto schedule the server proposes for the match tomorrow at 19:00, with Aoi's booking contact and card on file. */
    private fun autoSchedule(): JsonMap {
        // Aoi's contact and card flags are set before the schedule is made.
        me["more"] = mapOf("family_name" to "Sato", "given_name" to "Aoi", "tel" to "0312345678", "has_reservation_profile" to true, "has_credit_info" to true)
        me["available_schedule"] = mapOf("night" to mapOf("weekday" to listOf(1, 2, 3, 4, 5, 6, 7)))
        // Tomorrow at 19:00 local time, in seconds. Seconds and milliseconds keep the current
        // time's, so a run at 10:15:42 gives tomorrow 19:00:42.
        val start = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1); set(java.util.Calendar.HOUR_OF_DAY, 19); set(java.util.Calendar.MINUTE, 0) }.timeInMillis / 1000
        // The returned map is the reservation the server keeps, so the tests see approvals and
        // changes in it.
        return server.api.autoSchedule(match, start)
    }

    @Test
    fun theAutoScheduleInTheChatIsApprovedFromItsProposal() {
        val res = autoSchedule()
        val chat = chat()
        // Home's updates told the app that auto schedules are on, as the server has Aoi's free days.
        assertTrue(dating.dine.dine.common.isAutoScheduleEnable(PreferenceManager.getDefaultSharedPreferences(chat)))
        settle(100) { find(chat.window.decorView, "Open the proposal") != null }
        picture(chat.window.decorView, "chat-auto-schedule")
        tap(chat.window.decorView, "Open the proposal")
        settle(100) { find(chat.window.decorView, "承認する") != null }
        picture(chat.window.decorView, "auto-schedule-proposal")
        tap(chat.window.decorView, "承認する")
        // Holds once Aoi is the only approver.
        settle(100) { res["approved_by"] == listOf(me["key"]) }
        assertEquals(listOf(me["key"]), res["approved_by"])
    }

    /** Opens the auto schedule's proposal from the chat, picks [people] as the party size and taps [send]. */
    private fun changeProposal(chat: MessageDetailActivity, people: String, send: String, name: String) {
        val root = chat.window.decorView
        settle(100) { find(root, "Open the proposal") != null }
        tap(root, "Open the proposal")
        // Waits for both the caller's send button and the party-size control.
        settle(100) { find(root, send) != null && find(root, "Change party size") != null }
        // Scrolled into sight above the action bar, as a finger would.
        reveal(root, "Change party size")
        // A never-true condition lets the scroll run its course before the tap.
        settle(16) { false }
        tap(root, "Change party size")
        settle(16) { find(root, people) != null }
        tap(root, people)
        settle(16) { find(root, send)?.isEnabled == true }
        picture(root, name)
        tap(root, send)
        // The proposal fragment closing marks the send as done.
        settle(100) { chat.supportFragmentManager.fragments.none { it is dating.dine.dine.message.reservations.proposed.ProposedReservationFragment } }
    }

    @Test
    fun anAutoSchedulesProposalIsChangedAndSentAnewBeforeAndAfterApprovingIt() {
        val res = autoSchedule()
        // When the chat opens, only Ren has approved.
        server.api.approve(match, ren)
        val chat = chat()
        // Not yet approved by Aoi: the changed proposal is approved as changed.
        changeProposal(chat, "3人", "承認する", "auto-schedule-changed")
        // Compared with 3L: an Int 3 in the map would not equal a Long.
        settle(100) { res["number_of_people"] == 3L }
        // After the change, Aoi is the proposer and the single approver, so Ren's earlier approval
        // no longer counts.
        assertEquals(listOf(me["key"], me["key"]), listOf(res["proposed_user_key"], (res["approved_by"] as List<*>).single()))
        // Approved by her now: the proposal offers its change.
        changeProposal(chat, "4人", "提案を変更する", "auto-schedule-reproposed")
        settle(100) { res["number_of_people"] == 4L }
        assertEquals(4L, res["number_of_people"])
        // Sending the change puts the reservation back to proposed.
        assertEquals("proposed", res["status"])
    }

    /** The sent-requests inbox, opened from the menu tab's settings, with the auto schedules below the requests. */
    private fun sentRequests(): View {
        val root = messagesTab().window.decorView
        tap(root, "Menu")
        // Taps Settings, then Sent requests, looking each one up again because the screen changes
        // between taps.
        for (word in listOf("Settings", "Sent requests")) {
            // A lambda, so each call reads the views again; only a shown TextView with exactly
            // this text counts.
            val row = { views(root).firstOrNull { (it as? TextView)?.text?.toString() == word && it.isShown } }
            settle(16) { row() != null }
            // Scrolled fully on screen before the tap.
            row()!!.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
            settle(16) { find(root, word) != null }
            tap(root, word)
        }
        settle(100) { find(root, "Requests you sent") != null }
        picture(root, "sent-requests")
        return root
    }

    @Test
    fun aSpecialRequestAddsItsMessageToTheSentRequest() {
        // Three coins, of which the special request spends one.
        me["ticket_num"] = 3
        val yui = server.state.users.values.first { it["first_name"] == "Yui" }
        val offer = server.state.offer(me, yui["key"] as String, "r1")
        // A second offer, to a newly made user, gives the list two rows.
        server.state.offer(me, server.state.newUser("Mio")["key"] as String, "r2")
        val inbox = sentRequests()
        settle(100) { find(inbox, "Special request") != null && find(inbox, "Mio") != null }
        picture(inbox, "sent-requests-two")
        // Both sent requests show whole in the list at once.
        val list = views(inbox).filterIsInstance<RecyclerView>().first { it.id == R.id.sent_recycler_view }
        // Each row is a direct child of the list and lies within its height; a row from top 0 to
        // bottom 300 in a list 600 high passes.
        assertEquals(listOf(true, true), listOf("Yui", "Mio").map { name -> views(list).single { v -> v.parent === list && texts(v).contains(name) }.let { it.top >= 0 && it.bottom <= list.height } })
        tap(inbox, "Special request")
        // Index 1 is the second of the server's sample messages.
        val message = server.state.sampleOfferMessages[1]
        settle(16) { find(inbox, message) != null }
        tap(inbox, message)
        picture(inbox, "special-request")
        tap(inbox, inbox.context.getString(R.string.button_use_dine_gold))
        settle(100) { offer["special_offer_unixtime"] != null }
        assertEquals(message, offer["message"])
        // Three coins less the one spent.
        assertEquals(2, me["ticket_num"])
    }

    @Test
    fun anAutoScheduleIsApprovedFromTheList() {
        val res = autoSchedule()
        val inbox = sentRequests()
        settle(100) { find(inbox, "OK") != null }
        // Scrolled into sight before the tap.
        reveal(inbox, "OK")
        picture(inbox, "auto-schedule-list")
        tap(inbox, "OK")
        settle(100) { res["approved_by"] == listOf(me["key"]) }
        assertEquals(listOf(me["key"]), res["approved_by"])
    }

    @Test
    fun anAutoScheduleIsRejectedFromTheList() {
        val res = autoSchedule()
        val inbox = sentRequests()
        settle(100) { find(inbox, "NG") != null }
        reveal(inbox, "NG")
        tap(inbox, "NG")
        // Rejecting cancels the reservation and records Aoi as the one who rejected it.
        settle(100) { res["status"] == "cancelled" }
        assertEquals(listOf(me["key"]), res["rejected_by"])
        settle(100) { texts(inbox).contains("提案にNGを出しました") }
        assertTrue(texts(inbox).contains("提案にNGを出しました"))
        picture(inbox, "auto-schedule-rejected")
    }

    @Test
    fun aDatePastItsTimeAsksForTheReviewWhichIsSentAndFinished() {
        // Two days back, so the date has passed and the chat asks for a review.
        match["confirmed_date"] = java.text.SimpleDateFormat("yyyyMMdd").format(java.util.Date(System.currentTimeMillis() - 2 * 86400_000L)) + ":night"
        val chat = chat()
        settle(100) { find(chat.window.decorView, "Review the date") != null }
        picture(chat.window.decorView, "chat-review-request")
        tap(chat.window.decorView, "Review the date")
        val review = started(chat, DateReviewActivity::class.java)
        // Met: yes; on time: yes; again: yes, picked from the list in place of its first answer (a no); the last page then offers the send.
        val root = review.window.decorView
        // Each pair holds the answer to tap and a text whose appearance shows that the next step
        // is ready.
        val steps = listOf("Yes, we met" to "Did your date arrive on time?", "Yes" to "Would you meet again?", "No" to "Maybe", "Yes" to "Next question", "Next question" to "Send the review")
        for ((answer, next) in steps) {
            // On the Next question step it also waits until Maybe is gone, so the answer list has
            // closed before the tap.
            frames(review) { find(root, answer) != null && (answer != "Next question" || find(root, "Maybe") == null) }
            if (answer == "No") picture(root, "date-review")
            tap(root, answer)
            frames(review) { find(root, next) != null }
        }
        tap(review.window.decorView, "Send the review")
        settle(100) { match["reviewed_unixtime"] != null }
        // Aoi's review is stored in the match under her key, with its date answer as the string 1.
        @Suppress("UNCHECKED_CAST") assertEquals("1", (match["reviews"] as Map<Any?, Map<String, String>>)[me["key"]]!!["date"])
        // The finish screen is started by the review activity, not the chat.
        val finish = started(review, DateReviewFinishActivity::class.java)
        settle(16) { texts(finish.window.decorView).isNotEmpty() }
        picture(finish.window.decorView, "date-review-finish")
        assertNotNull(find(finish.window.decorView, "Back to the chat"))
        // A second on, the rate prompt asks for stars; fewer than three close it.
        settle(100, realTime = true) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = ShadowDialog.getLatestDialog().window!!.decorView
        settle(16) { find(prompt, "Next") != null }
        picture(prompt, "rate-prompt")
        tap(prompt, "Next")
        // Next is tapped with no stars picked.
        settle(16) { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
