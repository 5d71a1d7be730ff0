package dating.dine.dine.message.suggestList

import dating.dine.dine.settle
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
import dating.dine.dine.message.chat.MessageDetailActivity
import dating.dine.dine.message.chat.MessageDetailFragment
import dating.dine.dine.message.reservations.fixed.FixedReservationFragment
import dating.dine.dine.message.reservations.proposed.ProposedReservationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import app.databinding.ReservationScheduleItemBinding
import dating.dine.dine.autoschedule.view.AutoDateSettingScheduleItem
import dating.dine.dine.message.reservations.timeview.EditReservationTimeViewActivity
import dating.dine.dine.message.reservations.timeview.EditReservationTimeViewFragment
import dating.dine.dine.verification.VerificationFragment
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleFragment
import app.databinding.FixedReservationBinding2
import app.databinding.ProposedReservationBinding
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleActivity
import dating.dine.dine.message.reservations.infoedit.ReservationInfoEditActivity
import dating.dine.dine.message.reservations.infoedit.ReservationInfoEditFragment
import org.robolectric.shadows.ShadowDialog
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
        // The Firestore stand-in outlives the test and the next test's match has the same key: its auto schedules go.
        @Suppress("UNCHECKED_CAST") for (u in listOf(me, ren)) for (res in match["reservations"] as List<J>)
            com.google.firebase.firestore.FirebaseFirestore.getInstance().document("users/${u["key"]}/auto_schedules/${res["reservation_key"]}").delete()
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
        settle(100) { dating.dine.dine.find(home.window.decorView, "Messages") != null }
        dating.dine.dine.tap(home.window.decorView, "Messages")
        return home
    }

    /** Opens the inbox row of the match and the chat screen the tab starts for it. */
    private fun chat(): Activity {
        val home = messagesTab()
        settle(100) { dating.dine.dine.find(home.window.decorView, "Ren") != null }
        dating.dine.dine.tap(home.window.decorView, "Ren")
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
        server.api.post(match, ren, "Shall we have dinner?")
        val chat = chat()
        settle(100) { texts(chat.window.decorView).contains("Shall we have dinner?") }
        assertTrue(texts(chat.window.decorView).contains("Shall we have dinner?"))
    }

    @Test
    fun aSentMessageGoesToTheServerAndShowsInTheChat() {
        val chat = chat() as MessageDetailActivity
        val binding = chat.supportFragmentManager.fragments.filterIsInstance<MessageDetailFragment>().single().binding
        settle(100) { binding.messageRecyclerView.visibility == View.VISIBLE }

        binding.editMessageText.setText("See you at eight")
        settle(16) { dating.dine.dine.find(chat.window.decorView, "Send") != null }
        dating.dine.dine.tap(chat.window.decorView, "Send")

        settle(100) { server.state.messages[match["key"]].orEmpty().any { it["body"] == "See you at eight" } }
        assertEquals(me["key"], server.state.messages[match["key"]]!!.single()["from_user_key"])
        settle(100) { texts(chat.window.decorView).contains("See you at eight") }
        assertEquals(1, texts(chat.window.decorView).count { it == "See you at eight" })
    }

    /** Opens the chat of the match with a reservation in this status (proposed by `by`) and taps its reservation bar. */
    private fun reservationFromChat(status: String, by: J = ren, range: Long = 0): MessageDetailActivity {
        val restaurant = server.state.restaurants["r1"]!!
        match["reservation_enabled"] = true
        @Suppress("UNCHECKED_CAST") (match["reservations"] as MutableList<J>).add(mutableMapOf("reservation_key" to "res1", "status" to status,
            "proposed_user_key" to by["key"], "restaurant_key" to "r1", "restaurant" to restaurant, "restaurants" to listOf(restaurant),
            "start_unixtime" to server.state.now() + 86400, "later_range" to range, "number_of_people" to 2, "updated_unixtime" to server.state.now()))
        server.api.post(match, ren, "I booked a table")
        val chat = chat() as MessageDetailActivity
        val binding = chat.supportFragmentManager.fragments.filterIsInstance<MessageDetailFragment>().single().binding
        settle(100) { binding.messageRecyclerView.visibility == View.VISIBLE }
        binding.actionFrame.performClick()
        settle(100) { chat.supportFragmentManager.fragments.any { (it is ProposedReservationFragment || it is FixedReservationFragment) && it.isResumed }
            && texts(chat.window.decorView).contains(restaurant["name"]) }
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

    private fun <T> fragment(chat: MessageDetailActivity, type: Class<T>): T = chat.supportFragmentManager.fragments.filterIsInstance(type).single()
    @Suppress("UNCHECKED_CAST") private fun reservation() = (match["reservations"] as List<J>).last()
    /** Aoi's booking contact and card, as the reservation info screen and the card page leave them on the server. */
    private fun bookingProfile() { me["more"] = mapOf("family_name" to "Sato", "given_name" to "Aoi", "tel" to "0312345678", "has_reservation_profile" to true, "has_credit_info" to true) }

    @Test
    fun approvingRensProposalApprovesItOnTheServer() {
        bookingProfile()
        val chat = reservationFromChat("proposed")
        val screen = fragment(chat, ProposedReservationFragment::class.java)
        // The action button (bound to onActionButtonClick) reads 承認する for the other user's proposal.
        val action = (screen.binding as ProposedReservationBinding).cancelButton
        assertEquals("承認する", screen.viewModel.getActionButtonLabel())
        action.performClick()
        settle(100) { reservation()["status"] == "approved" }
        assertEquals(listOf(me["key"]), reservation()["approved_by"])
        settle(100) { !screen.isAdded }
        assertFalse(screen.isAdded)
    }

    @Test
    fun approvingWithoutABookingContactAsksForItAndSavesAValidOne() {
        me["more"] = mapOf("has_credit_info" to true)
        val chat = reservationFromChat("proposed")
        (fragment(chat, ProposedReservationFragment::class.java).binding as ProposedReservationBinding).cancelButton.performClick()
        settle(100) { shadowOf(chat).peekNextStartedActivity() != null }
        val started = shadowOf(chat).nextStartedActivityForResult
        assertEquals(ReservationInfoEditActivity::class.java.name, started.intent.component!!.className)
        assertEquals("proposed", reservation()["status"])

        val editor = Robolectric.buildActivity(ReservationInfoEditActivity::class.java, started.intent).setup().get()
        val form = editor.supportFragmentManager.fragments.filterIsInstance<ReservationInfoEditFragment>().single().binding
        settle(100) { form.viewModel!!.isUserInfoLoaded }
        // The binding's emailInput, noteInput and remarkInput hold family name, given name and phone; familyNameInput saves.
        form.emailInput.setText("Sato"); form.noteInput.setText("Aoi"); form.remarkInput.setText("0312345678")
        form.familyNameInput.performClick()
        assertEquals(null, (me["more"] as Map<*, *>)["tel"])
        form.remarkInput.setText("09012345678")
        form.familyNameInput.performClick()
        settle(100) { (me["more"] as Map<*, *>)["tel"] == "09012345678" }
        assertEquals(listOf("Sato", "Aoi"), listOf((me["more"] as Map<*, *>)["family_name"], (me["more"] as Map<*, *>)["given_name"]))
        settle(100) { shadowOf(editor).resultCode == Activity.RESULT_OK }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
    }

    @Test
    fun cancellingTheReservedTableCancelsItOnTheServer() {
        val chat = reservationFromChat("reserved")
        (fragment(chat, FixedReservationFragment::class.java).binding as FixedReservationBinding2).cancelText.performClick()
        // The table is for tomorrow, past the 16:00 two-days-before line: the dialog's destructive button cancels.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle(100) { reservation()["status"] == "cancelled" }
        assertEquals("cancelled", reservation()["status"])
    }

    @Test
    fun aNewDateFromTheScheduleEditorIsProposedAgain() {
        bookingProfile()
        val chat = reservationFromChat("proposed", by = me)
        val screen = fragment(chat, ProposedReservationFragment::class.java)
        (screen.binding as ProposedReservationBinding).dayEditCard.performClick()
        val started = shadowOf(chat).nextStartedActivityForResult
        assertEquals(EditReservationScheduleActivity::class.java.name, started.intent.component!!.className)

        val editor = Robolectric.buildActivity(EditReservationScheduleActivity::class.java, started.intent).setup().get()
        val edit = editor.supportFragmentManager.fragments.filterIsInstance<EditReservationScheduleFragment>().single().binding
        settle(100) { edit.secondLayout.childCount > 0 }
        // The server's first suggested schedule: tomorrow 10:00 UTC.
        val first = (System.currentTimeMillis() / 1000 / 86400 + 1) * 86400 + 10 * 3600
        DataBindingUtil.getBinding<ReservationScheduleItemBinding>(edit.secondLayout.getChildAt(0))!!.scheduleLayout.performClick()
        edit.confirmButton.performClick()
        shadowOf(chat).receiveResult(started.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)

        (screen.binding as ProposedReservationBinding).cancelButton.performClick()
        settle(100) { reservation()["start_unixtime"] == first }
        assertEquals(first, reservation()["start_unixtime"])
    }

    @Test
    fun inJapanAnUnverifiedUserSeesALockInPlaceOfTheText() {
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
        val start = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1); set(java.util.Calendar.HOUR_OF_DAY, 19); set(java.util.Calendar.MINUTE, 0) }.timeInMillis / 1000
        server.api.autoSchedule(match, start)
        server.api.approve(match, me)
        val home = messagesTab()
        val strip = { home.findViewById<RecyclerView>(R.id.suggestion_message_weekday_recycler_view) }
        // Position 0 is the settings cell, 1 today, 2 tomorrow.
        val list = { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SuggestMessageListFragment>().single() }
        settle(100) { list().viewModel!!.weekdayListDataSources.getOrNull(2)?.let { it.dayScheduleList + it.nightScheduleList }?.isNotEmpty() == true }
        dating.dine.dine.tap(home.window.decorView, (strip().findViewHolderForAdapterPosition(2) as SuggestMessageWeekdayItemViewHolder).centerDayTextView.text.toString())
        val sheet = com.google.android.material.bottomsheet.BottomSheetBehavior.from(home.findViewById<View>(R.id.bottom_sheet_mypage_layout))
        settle(100) { sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }
        assertTrue(texts(home.findViewById(R.id.auto_suggestion_recycler_view)).containsAll(listOf("相手の承認待ち", "Ren")))
    }

    @Test
    fun aTimeRangePickedInTheTimeViewGoesBackToTheScheduleEditor() {
        val chat = reservationFromChat("proposed", by = me, range = 3600)
        (fragment(chat, ProposedReservationFragment::class.java).binding as ProposedReservationBinding).dayEditCard.performClick()
        val editor = Robolectric.buildActivity(EditReservationScheduleActivity::class.java, shadowOf(chat).nextStartedActivityForResult.intent).setup().get()
        val edit = editor.supportFragmentManager.fragments.filterIsInstance<EditReservationScheduleFragment>().single()
        edit.binding.secondCard.performClick()
        val started = shadowOf(editor).nextStartedActivityForResult
        val timeView = Robolectric.buildActivity(EditReservationTimeViewActivity::class.java, started.intent).setup().get()
        val slots = { all(timeView.window.decorView).filterIsInstance<AutoDateSettingScheduleItem>() }
        settle(100) { slots().isNotEmpty() }
        for (time in listOf("20:00", "21:00")) slots().first { texts(it).containsAll(time.split(":")) }.performClick()
        timeView.supportFragmentManager.fragments.filterIsInstance<EditReservationTimeViewFragment>().single().binding.finishButton.performClick()
        assertEquals(3600L, shadowOf(timeView).resultIntent.getLongExtra(EditReservationTimeViewFragment.RESPONSE_EDIT_RESERVATION_TIME_VIEW_LATER_RANGE, 0))

        shadowOf(editor).receiveResult(started.intent, shadowOf(timeView).resultCode, shadowOf(timeView).resultIntent)
        assertEquals("20:00〜", edit.viewModel.scheduleTime)
        assertEquals("最遅21:00〜", edit.viewModel.scheduleLaterRange)
    }

    private fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
