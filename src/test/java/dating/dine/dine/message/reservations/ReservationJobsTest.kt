/*
 * Drives the chat's reservation and date-scheduling screens through Robolectric against a
 * DineServer stub, whose state maps the tests both seed and assert on. A new server starts for
 * each test instance. The fields below build, in declaration order, the signed-in me, ren and
 * their match, so server must come first. Each test seeds server state, either directly or through
 * asRen's HTTP call made as ren, then opens the chat from the messages tab. It follows screens
 * with started and returnFrom, which replay the system's activity start and result delivery.
 * Checks wait through settle with a condition, then read the match's newest reservation or the
 * user maps as the app left them on the server.
 */
package dating.dine.dine.message.reservations

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import dating.dine.dine.R
import dating.dine.dine.find
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.message.chat.MessageDetailActivity
import app.databinding.FragmentEditReservationScheduleBindingImpl
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleActivity
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleFragment
import dating.dine.dine.message.reservations.fixed.FixedReservationFragment
import dating.dine.dine.message.reservations.infoedit.ReservationInfoEditActivity
import dating.dine.dine.message.reservations.proposed.ProposedReservationFragment
import dating.dine.dine.message.reservations.timeview.EditReservationTimeViewActivity
import dating.dine.dine.picture
import dating.dine.dine.restaurants.editnote.RestaurantEditNoteActivity
import dating.dine.dine.reveal
import dating.dine.dine.settle
import dating.dine.dine.signedInHome
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.user.editprofile.freeschedule.ProfileEditFreeScheduleActivity
import dating.dine.dine.views
import java.util.Calendar
import java.util.TimeZone
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.DineServer
import stubs.server.JsonMap

/**
 * The reservation screens reached from a chat: Aoi, signed in and matched with Ren, opens the chat from the messages tab
 * and follows the screens by tapping the words they show, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReservationJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own started server;
     * the property initialisers below read from it.
     */
    private val server = DineServer().start()

    @After
    fun stop() {
        // Stops this test's server and clears the dine.host and dine.network.check properties, so
        // no later test starts with them.
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /**
     * first is me's user map held by the server; second is what signedInHome takes to sign the app
     * in.
     */
    private val signedIn = server.state.login("facebook", "aoi")
    /**
     * Mutates the server's own map, so the server answers with me as verified.
     */
    private val me = signedIn.first.apply { put("verification_status", "verified") }
    /**
     * first throws if the seeded users have nobody with first name Ren.
     */
    private val ren = server.state.users.values.first { it["first_name"] == "Ren" }
    private val match = server.match(ren, me)
    /**
     * Read on each call, so it sees reservations the server adds later; the newest is the last
     * entry, and an empty list throws.
     */
    @Suppress("UNCHECKED_CAST") private fun reservation() = (match["reservations"] as List<JsonMap>).last()
    /**
     * Tomorrow at 19:00:00 in the default time zone, in epoch seconds; the integer division drops
     * the milliseconds left in the Calendar.
     */
    private val tomorrow7pm = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 19); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis / 1000

    /** Aoi's booking contact and card, as the reservation info screen and the card page leave them on the server. */
    private fun bookingProfile() { me["more"] = mapOf("family_name" to "Sato", "given_name" to "Aoi", "tel" to "09012345678", "has_reservation_profile" to true, "has_credit_info" to true) }

    /** Ren's call to the server, as his app makes it. */
    private fun asRen(path: String, vararg form: Pair<String, String>) {
        // Re-registering the fixed token on each call only points the same entry at ren again.
        server.state.tokens["ren"] = ren["key"] as String
        // Each pair becomes a form field, in the order given.
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        // Sent synchronously, so the server has applied the call before the test goes on; the
        // response is closed unread, since the tests check server state instead.
        OkHttpClient().newCall(Request.Builder().url("${server.url}/api/v1/$path").header("Authorization", "bearer ren").post(body).build()).execute().close()
    }

    /** Ren proposes a table at Ebisu Dining for tomorrow 19:00 with a note to the restaurant. */
    private fun renProposes(note: String) = asRen("schedules", "match_key" to match["key"] as String, "restaurant_keys" to "r1", "start_unixtime" to "$tomorrow7pm",
        "earlier_range" to "0", "later_range" to "3600", "number_of_people" to "2", "note_1" to note)

    /** A reservation in this status that the server holds for the match (proposed by `by`), which neither user has seen yet. */
    private fun serverHolds(status: String, by: JsonMap = ren, range: Long = 0) {
        // !! throws if the seeded restaurants have no r1.
        val restaurant = server.state.restaurants["r1"]!!
        // Appended last so reservation() returns it; it starts at tomorrow7pm, its later_range is
        // range seconds (0 unless given), and it has no checked_by entry.
        @Suppress("UNCHECKED_CAST") (match["reservations"] as MutableList<JsonMap>).add(mutableMapOf("reservation_key" to "res1", "status" to status,
            "proposed_user_key" to by["key"], "restaurant_key" to "r1", "restaurant" to restaurant, "restaurants" to listOf(restaurant),
            "start_unixtime" to tomorrow7pm, "later_range" to range, "number_of_people" to 2, "updated_unixtime" to server.state.now()))
        server.api.post(match, ren, "I booked a table")
    }

    /** Signs Aoi in as the login would leave her and opens home on the messages tab. */
    private fun messagesTab(): HomeActivity = signedInHome(signedIn.second, me, "Messages")

    /** Taps Ren's row in the messages tab: the chat. */
    private fun chat(): MessageDetailActivity {
        val home = messagesTab()
        // Ren's row appears only once the list has loaded, hence the wait before tapping.
        settle(100) { find(home.window.decorView, "Ren") != null }
        tap(home.window.decorView, "Ren")
        return started(home, MessageDetailActivity::class.java).second
    }

    /** The activity that [from] started last, set up as the system would start it, with the intent that started it. */
    private fun <T : Activity> started(from: Activity, type: Class<T>): Pair<Intent, T> {
        // Waits until from has queued an activity start; peeking leaves the start in the queue.
        settle(16) { shadowOf(from).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent, so the next call to started sees only later
        // starts.
        val intent = shadowOf(from).nextStartedActivity
        // Fails the test if the tap opened a different screen.
        assertEquals(type.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume, so its views exist before
        // the test taps them.
        return intent to Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Hands the finished activity's result back to the one that started it. */
    private fun returnFrom(child: Activity, intent: Intent, to: Activity) = shadowOf(to).receiveResult(intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)


    /** Taps the chat's reservation bar, shown while the newest reservation has something Aoi has not seen. */
    private fun reservationBar(chat: FragmentActivity, screen: Class<*>): View {
        val root = chat.window.decorView
        settle(100) { find(root, "Reservation") != null }
        tap(root, "Reservation")
        // The wait ends only once a resumed fragment of the requested class is present and the
        // restaurant's name has loaded, so callers can tap inside it straight away.
        settle(100) { chat.supportFragmentManager.fragments.any { screen.isInstance(it) && it.isResumed } && find(root, "Ebisu Dining") != null }
        // The chat's decor view is returned, because the fragment's views are found within it.
        return root
    }

    @Test
    fun theReservationBarOpensRensProposalWithItsNoteAndMarksItSeen() {
        renProposes("Window seat, please")
        val root = reservationBar(chat(), ProposedReservationFragment::class.java)
        picture(root, "proposed-reservation")
        // The note ren sent with the proposal is shown, along with 承認する.
        assertTrue(texts(root).containsAll(listOf("Ebisu Dining", "Window seat, please", "承認する")))
        // Opening it confirms it: the server records that Aoi, as Ren before her, has seen the reservation as it stands.
        settle(100) { me["key"] in reservation()["checked_by"] as List<*> }
        // ren, as proposer, is listed first, and me is appended after him.
        assertEquals(listOf(ren["key"], me["key"]), reservation()["checked_by"])
    }

    @Test
    fun aNoteWrittenForTheRestaurantIsKeptWithTheProposal() {
        bookingProfile()
        // With by = me, the reservation is one that me proposed herself.
        serverHolds("proposed", by = me)
        val chat = chat()
        val root = reservationBar(chat, ProposedReservationFragment::class.java)
        reveal(root, "Edit notes")
        tap(root, "Edit notes")
        val (intent, editor) = started(chat, RestaurantEditNoteActivity::class.java)
        val noteScreen = editor.window.decorView
        // The first shown EditText is the note field; hidden ones are skipped.
        views(noteScreen).filterIsInstance<EditText>().first { it.isShown }.setText("Window seat, please")
        picture(noteScreen, "restaurant-edit-note")
        tap(noteScreen, "Done")
        // Robolectric does not deliver the editor's result by itself; until it is handed back, the
        // chat does not show the note.
        returnFrom(editor, intent, chat)
        settle(16) { find(root, "Window seat, please") != null }
        tap(root, "承認する")
        // Tapping 承認する sends the reservation with the edited note, and the wait polls the server's
        // copy.
        settle(100) { reservation()["note"] == "Window seat, please" }
        assertEquals("Window seat, please", reservation()["note"])
    }

    @Test
    fun aTableProposedFromATonightChatGoesToTheServerWithItsNote() {
        bookingProfile()
        // A match made tonight at Ebisu Dining, as the server holds it until the night is over.
        match.putAll(mapOf("tonight_finish_unixtime" to server.state.now() + 3 * 3600, "business_id" to "r1", "match_restaurant" to server.state.restaurants["r1"]))
        server.api.post(match, ren, "Dinner tonight?")
        val chat = chat()
        val root = chat.window.decorView
        settle(100) { find(root, "Tonight") != null }
        tap(root, "Tonight")
        // A lambda rather than a value: each call fetches the latest dialog, which exists only
        // once the Tonight tap has shown it.
        val sheet = { ShadowDialog.getLatestDialog().window!!.decorView }
        settle(16) { find(sheet(), "お店を予約する") != null }
        tap(sheet(), "お店を予約する")
        // No reservation exists yet, so the proposed screen opens for a new one.
        settle(100) { chat.supportFragmentManager.fragments.any { it is ProposedReservationFragment && it.isResumed } && find(root, "Ebisu Dining") != null }
        reveal(root, "Edit notes")
        tap(root, "Edit notes")
        val (intent, editor) = started(chat, RestaurantEditNoteActivity::class.java)
        views(editor.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText("Window seat, please")
        tap(editor.window.decorView, "Done")
        returnFrom(editor, intent, chat)
        settle(16) { find(root, "Window seat, please") != null }
        picture(root, "proposed-new-reservation")
        tap(root, "提案する")
        // The match started with no reservations, so a non-empty list means 提案する reached the
        // server.
        settle(100) { (match["reservations"] as List<*>).isNotEmpty() }
        // The new reservation carries the note, me as proposer and r1 from the tonight match.
        assertEquals(listOf("Window seat, please", me["key"], "r1"), listOf(reservation()["note"], reservation()["proposed_user_key"], reservation()["restaurant_key"]))
    }

    @Test
    fun approvingRensProposalApprovesItOnTheServer() {
        bookingProfile()
        renProposes("")
        val chat = chat()
        val root = reservationBar(chat, ProposedReservationFragment::class.java)
        tap(root, "承認する")
        settle(100) { reservation()["status"] == "approved" }
        // The wait on status ensures the server has processed the approval; only me is in
        // approved_by.
        assertEquals(listOf(me["key"]), reservation()["approved_by"])
        // The proposed screen is then removed from the chat.
        settle(100) { chat.supportFragmentManager.fragments.none { it is ProposedReservationFragment } }
        assertTrue(chat.supportFragmentManager.fragments.none { it is ProposedReservationFragment })
    }

    @Test
    fun approvingWithoutABookingContactAsksForItAndSavesAValidOne() {
        // Card info but no name or phone, so approving has to ask for the booking contact first.
        me["more"] = mapOf("has_credit_info" to true)
        renProposes("")
        val chat = chat()
        tap(reservationBar(chat, ProposedReservationFragment::class.java), "承認する")
        val (_, editor) = started(chat, ReservationInfoEditActivity::class.java)
        // The approval is held back by the missing contact, so the server still has the
        // reservation as proposed.
        assertEquals("proposed", reservation()["status"])
        val form = editor.window.decorView
        settle(100) { find(form, "Change card") != null }
        // The card control opens the card page (the server's, which registers no card here).
        tap(form, "Change card")
        // started also checks that the card control opened CreditPaymentActivity.
        picture(started(editor, dating.dine.dine.dinegold.CreditPaymentActivity::class.java).second.window.decorView, "credit-card-page")
        // Looks the field up by hint on each call; first throws if no EditText has that hint.
        val field = { hint: String -> views(form).filterIsInstance<EditText>().first { it.hint == hint } }
        field("Family name").setText("Sato"); field("Given name").setText("Aoi"); field("Phone number").setText("0312345678")
        tap(form, "Save")
        // 0312345678 is refused with Enter a valid phone number, and nothing reaches the server:
        // tel stays unset.
        settle(16) { find(form, "Enter a valid phone number") != null }
        picture(form, "reservation-info-edit")
        assertNull((me["more"] as Map<*, *>)["tel"])
        // 09012345678, the number bookingProfile uses, is accepted.
        field("Phone number").setText("09012345678")
        tap(form, "Save")
        settle(100) { (me["more"] as Map<*, *>)["tel"] == "09012345678" }
        assertEquals(listOf("Sato", "Aoi"), listOf((me["more"] as Map<*, *>)["family_name"], (me["more"] as Map<*, *>)["given_name"]))
        // After the save, the form sets RESULT_OK as its result.
        settle(100) { shadowOf(editor).resultCode == Activity.RESULT_OK }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
    }

    @Test
    fun theBookingContactFormKeepsTheSavedAllergy() {
        me["more"] = mapOf("has_credit_info" to true, "allergy" to "Shrimp")
        renProposes("")
        val chat = chat()
        tap(reservationBar(chat, ProposedReservationFragment::class.java), "承認する")
        val form = started(chat, ReservationInfoEditActivity::class.java).second.window.decorView
        val allergy = { views(form).filterIsInstance<EditText>().first { it.hint == "Allergies" }.text.toString() }
        // The form is filled in after it opens, so the test waits until the field is non-empty.
        settle(100) { allergy().isNotEmpty() }
        assertEquals("Shrimp", allergy())
    }

    @Test
    fun cancellingTheReservedTableCancelsItOnTheServer() {
        // A reservation already reserved, proposed by ren by default.
        serverHolds("reserved")
        val root = reservationBar(chat(), FixedReservationFragment::class.java)
        picture(root, "fixed-reservation")
        // Opening the reserved table confirms it: the server records that Aoi has seen it.
        settle(100) { me["key"] in (reservation()["checked_by"] as List<*>? ?: emptyList<Any>()) }
        // Only me is listed, because serverHolds creates the reservation without any checked_by.
        assertEquals(listOf(me["key"]), reservation()["checked_by"])
        reveal(root, "Cancel reservation")
        tap(root, "Cancel reservation")
        // The table is for tomorrow, past the 16:00 two-days-before line: the dialog's destructive button cancels.
        val dialog = { ShadowDialog.getLatestDialog().window!!.decorView }
        // The button is found by its string resource, so the check follows the resource's text.
        val cancel = root.context.getString(R.string.reservation_detail_just_before_alert_cancel_exec)
        settle(16) { find(dialog(), cancel) != null }
        tap(dialog(), cancel)
        settle(100) { reservation()["status"] == "cancelled" }
        assertEquals("cancelled", reservation()["status"])
    }

    /** Aoi is free for dinner from 19:00 to 21:00 and Ren from 20:00 to 22:00, every day (free schedules: seconds after 09:00). */
    private fun freeEvenings() {
        // 10 * 3600 and 12 * 3600 after 09:00 give 19:00 to 21:00 for me, and weekdays 0..6 cover
        // all seven days.
        me["available_schedule"] = mapOf("night" to mapOf("weekday" to (0..6).toList(), "min_start_time" to 10 * 3600, "max_start_time" to 12 * 3600))
        // 11 and 13 hours after 09:00 give 20:00 to 22:00 for ren, so the overlap with me is 20:00
        // to 21:00.
        ren["available_schedule"] = mapOf("night" to mapOf("weekday" to (0..6).toList(), "min_start_time" to 11 * 3600, "max_start_time" to 13 * 3600))
    }

    @Test
    fun aSuggestedDateFromTheScheduleEditorIsProposedAgain() {
        bookingProfile(); freeEvenings()
        serverHolds("proposed", by = me)
        val chat = chat()
        val root = reservationBar(chat, ProposedReservationFragment::class.java)
        tap(root, "Change date")
        val (intent, editor) = started(chat, EditReservationScheduleActivity::class.java)
        val edit = editor.window.decorView
        // The suggestion is where both are free: tomorrow 20:00 in Tokyo, for an hour.
        val first = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo")).apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 20); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis / 1000
        // Looked up on each call, because the layout is filled after the screen opens.
        val suggestions = { edit.findViewById<android.widget.LinearLayout>(R.id.linearLayout3) }
        settle(100) { suggestions().childCount > 0 }
        picture(edit, "edit-reservation-schedule")
        // Taps the first suggestion by its own text, which depends on the date, so the text is
        // read rather than written out.
        tap(suggestions(), views(suggestions()).filterIsInstance<TextView>().first().text.toString())
        tap(edit, "Done")
        returnFrom(editor, intent, chat)
        tap(root, "承認する")
        // Compares epoch seconds for 20:00 tomorrow in Tokyo, the start of the shared free hour.
        settle(100) { reservation()["start_unixtime"] == first }
        assertEquals(first, reservation()["start_unixtime"])
        // 3600 is the hour from 20:00 to 21:00 when both are free.
        assertEquals(3600L, reservation()["later_range"])
    }

    @Test
    fun anEveningTableStaysAtNightWhenItsDayIsPickedAgain() {
        // The proposal starts at tomorrow7pm, an evening time.
        serverHolds("proposed", by = me)
        val chat = chat()
        tap(reservationBar(chat, ProposedReservationFragment::class.java), "Change date")
        val editor = started(chat, EditReservationScheduleActivity::class.java).second
        // The binding is cast to its generated implementation to reach nightIcon; single() fails
        // unless exactly one such fragment exists.
        val night = (editor.supportFragmentManager.fragments.filterIsInstance<EditReservationScheduleFragment>().single().binding as FragmentEditReservationScheduleBindingImpl).nightIcon
        assertTrue(night.isShown)
        tap(editor.window.decorView, "Change date")
        val picker = { ShadowDialog.getLatestDialog().window!!.decorView }
        settle(16) { find(picker(), "OK") != null }
        // OK is tapped without moving the picker, so the same day is picked again.
        tap(picker(), "OK")
        settle(16) { !ShadowDialog.getLatestDialog().isShowing }
        picture(editor.window.decorView, "edit-reservation-schedule-picked")
        assertTrue(night.isShown)
    }

    @Test
    fun aTimeRangePickedInTheTimeViewGoesBackToTheScheduleEditor() {
        // range 3600 makes the latest start one hour after the start.
        serverHolds("proposed", by = me, range = 3600)
        val chat = chat()
        tap(reservationBar(chat, ProposedReservationFragment::class.java), "Change date")
        val (_, editor) = started(chat, EditReservationScheduleActivity::class.java)
        tap(editor.window.decorView, "Change time")
        val (intent, timeView) = started(editor, EditReservationTimeViewActivity::class.java)
        val times = timeView.window.decorView
        settle(16) { find(times, "20") != null }
        tap(times, "20"); tap(times, "21")
        picture(times, "edit-reservation-time")
        tap(times, "Done")
        returnFrom(timeView, intent, editor)
        // The editor shows the two taps, 20 then 21, as 20:00〜 and 最遅21:00〜.
        settle(16) { texts(editor.window.decorView).contains("20:00〜") }
        assertTrue(texts(editor.window.decorView).containsAll(listOf("20:00〜", "最遅21:00〜")))
    }

    @Test
    fun theDateProposalMarksTheServersHolidayAndSendsTheChosenDates() {
        // A holiday the server keeps, the day after tomorrow in Tokyo.
        val day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo")).apply { add(Calendar.DATE, 2) }
        // Calendar.MONTH counts from 0, hence the + 1 passed to dayStart.
        server.state.holidays.add(mutableMapOf("name" to "Dine day", "holiday_unixtime" to server.state.dayStart(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))))
        server.api.post(match, ren, "Shall we have dinner?")
        val chat = chat()
        val root = chat.window.decorView
        settle(100) { find(root, "Schedule") != null }
        tap(root, "Schedule")
        // Fetched on each call, so each lookup sees the list's current children.
        val rows = { chat.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.schedule_recycler_view) }
        // Waits until the holiday's day number is on screen, which happens once the list has
        // loaded.
        settle(16) { find(rows(), "${day.get(Calendar.DAY_OF_MONTH)}") != null }
        picture(root, "schedule-selection")
        // Finds the first attached row whose texts contain the day number, so only rows laid out
        // in the RecyclerView are searched.
        val row = { d: Int -> (0 until rows().childCount).map { rows().getChildAt(it) }.first { v -> texts(v).contains("$d") } }
        val holiday = row(day.get(Calendar.DAY_OF_MONTH))
        // The weekday label is the TextView whose text starts with （, and its colour is what marks
        // the holiday.
        val weekday = views(holiday).filterIsInstance<TextView>().first { it.text.startsWith("（") }
        assertEquals(ContextCompat.getColor(chat, R.color.holiday), weekday.currentTextColor)
        // Lunch on the holiday and Dinner three days from today give two proposed dates.
        tap(holiday, "Lunch")
        tap(row(Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo")).apply { add(Calendar.DATE, 3) }.get(Calendar.DAY_OF_MONTH)), "Dinner")
        tap(root, "Propose these dates")
        settle(100) { match["proposed_dates"] != null }
        assertEquals(2, (match["proposed_dates"] as List<*>).size)
        assertEquals(me["key"], match["proposed_user_key"])
    }

    @Test
    fun showingMoreDatesListsFourWeeksAndTheLastOneCanBeProposed() {
        server.api.post(match, ren, "Shall we have dinner?")
        val chat = chat()
        val root = chat.window.decorView
        settle(100) { find(root, "Schedule") != null }
        tap(root, "Schedule")
        val rows = chat.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.schedule_recycler_view)
        // Scrolls to the last adapter item, then waits until no layout is pending, so the last row
        // is attached.
        val end = { rows.scrollToPosition(rows.adapter!!.itemCount - 1); settle(16) { !rows.isLayoutRequested } }
        // The first scroll reaches Show more dates; after tapping it, the second scroll reaches
        // the new end of the list.
        end()
        tap(root, "Show more dates")
        end()
        picture(root, "schedule-more-dates")
        // Four weeks from today: the 28th date ends the list, with nothing to load after it.
        val day = { n: Int -> Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo")).apply { add(Calendar.DATE, n) } }
        val last = rows.getChildAt(rows.childCount - 1)
        // Today is day(0), so the 28th date is day(27).
        assertTrue(texts(last).contains("${day(27).get(Calendar.DAY_OF_MONTH)}"))
        tap(last, "Dinner")
        // The row before it, day(26), gets Lunch.
        tap(rows.getChildAt(rows.childCount - 2), "Lunch")
        tap(root, "Propose these dates")
        settle(100) { match["proposed_dates"] != null }
        // Each date is sent as a four-digit year, a two-digit month and a two-digit day, then a
        // colon and night for Dinner or day for Lunch; comparing as sets ignores their order.
        assertEquals(setOf("%tY%<tm%<td:night".format(day(27)), "%tY%<tm%<td:day".format(day(26))), (match["proposed_dates"] as List<*>).toSet())
    }

    @Test
    fun aNewDateForAConfirmedDinnerIsASingleDate() {
        val night = { n: Int -> "%tY%<tm%<td:night".format(Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo")).apply { add(Calendar.DATE, n) }) }
        // A dinner confirmed for five days from today.
        match["confirmed_date"] = night(5)
        server.api.post(match, ren, "See you then")
        val chat = chat()
        val root = chat.window.decorView
        settle(100) { find(root, "Schedule") != null }
        tap(root, "Schedule")
        settle(16) { find(root, "Choose a new date") != null }
        val rows = chat.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.schedule_recycler_view)
        // Child 1 is expected to be tomorrow, as the result below is night(1).
        tap(rows.getChildAt(1), "Dinner")
        // A second pick is refused: the confirmed date moves to one new date.
        tap(rows.getChildAt(2), "Lunch")
        picture(root, "schedule-new-date")
        tap(root, "Propose these dates")
        // Waits until confirmed_date differs from the old night(5).
        settle(100) { match["confirmed_date"] != night(5) }
        assertEquals(night(1), match["confirmed_date"])
    }

    @Test
    fun aDateRenProposedIsConfirmedFromTheChat() {
        // Uses the default time zone, unlike the Tokyo calendars in the other tests.
        val day = { n: Int -> Calendar.getInstance().apply { add(Calendar.DATE, n) } }
        val key = { c: Calendar, period: String -> "%tY%<tm%<td:%s".format(c, period) }
        // ren proposes two comma-separated dates through the API: day(2) with period day and
        // day(3) with period night.
        asRen("matches/${match["key"]}/proposed_dates", "proposed_dates" to "${key(day(2), "day")},${key(day(3), "night")}")
        val chat = chat()
        val root = chat.window.decorView
        // The chat labels a proposed date by its two-digit month and day in this format, so
        // waiting for the label waits for day(3)'s entry.
        val label = "%tm月%<td日".format(day(3))
        settle(100) { find(root, label) != null }
        picture(root, "proposed-dates")
        // Tapping day(3)'s label confirms that date, with the night period ren gave it.
        tap(root, label)
        settle(100) { match["confirmed_date"] != null }
        assertEquals(key(day(3), "night"), match["confirmed_date"])
    }

    @Test
    fun freeTimeSetFromTheMessagesTabIsSavedOnTheServer() {
        val home = messagesTab()
        settle(100) { find(home.window.decorView, "Schedule settings") != null }
        tap(home.window.decorView, "Schedule settings")
        val (_, page) = started(home, ProfileEditFreeScheduleActivity::class.java)
        val root = page.window.decorView
        settle(100) { find(root, "月") != null }
        // Both areas show the same labels, so each tap is scoped to one area's view.
        val lunch = page.findViewById<View>(R.id.free_schedule_launch_area)
        val dinner = page.findViewById<View>(R.id.free_schedule_dinner_area)
        tap(lunch, "月"); tap(lunch, "12"); tap(lunch, "13")
        picture(root, "free-schedule")
        // Scrolls the dinner area into view so its cells are shown and can be tapped.
        views(root).filterIsInstance<ScrollView>().first().scrollTo(0, dinner.top)
        settle(16) { find(dinner, "21") != null }
        tap(dinner, "月"); tap(dinner, "19"); tap(dinner, "21")
        tap(root, "Save")
        settle(100) { me["available_schedule"] != null }
        // Hours are stored as seconds after 09:00, so 19 and 21 become 10 * 3600 and 12 * 3600; 月
        // is stored as weekday 1.
        assertEquals(mapOf("weekday" to listOf(1), "min_start_time" to 10 * 3600, "max_start_time" to 12 * 3600), (me["available_schedule"] as Map<*, *>)["night"])
        // 12 and 13 in the lunch area become 3 * 3600 and 4 * 3600, stored under day.
        assertEquals(mapOf("weekday" to listOf(1), "min_start_time" to 3 * 3600, "max_start_time" to 4 * 3600), (me["available_schedule"] as Map<*, *>)["day"])
    }
}
