package dating.dine.dine.onlineSnack.live

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dating.dine.dine.common.setFirestoreToken
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.setUserAccessToken
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.find
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.R
import dating.dine.dine.picture
import dating.dine.dine.settle
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.views
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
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

/**
 * The live room from the Online Snack tab, against the replacement server: a viewer's like and
 * leave, and coins bought with held cash for a gift; the owner's start and finish; the guest visit's invite, promote and remove.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRoomTest {
    private val server = DineServer().start()
    private lateinit var viewer: JsonMap
    private lateinit var owner: JsonMap
    private lateinit var snackKey: String

    @Before
    fun openASnack() {
        viewer = server.state.users.values.first()
        owner = server.state.users.values.last()
        listOf(viewer, owner).forEach { it["verification_status"] = "verified" }
        server.state.identities["facebook:viewer"] = viewer["key"] as String
        server.state.identities["facebook:owner"] = owner["key"] as String
        snackKey = (post(owner, "snacks", "name" to "Ame", "description" to "a quiet bar")["snack"] as Map<*, *>)["key"] as String
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    private fun token(u: JsonMap) = server.state.login("facebook", server.state.identities.entries.first { it.value == u["key"] }.key.substringAfter(":")).second

    private fun post(u: JsonMap, path: String, vararg fields: Pair<String, String>): Map<*, *> {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url("${server.url}/api/v1/$path").header("Authorization", "bearer ${token(u)}").post(body).build()
        return Gson().fromJson(OkHttpClient().newCall(request).execute().body()!!.string(), Map::class.java)
    }

    private fun live() = server.state.lives.values.first { it["snack_key"] == snackKey }
    private fun audienceOf(u: JsonMap) = server.state.audiences.values.first { it["user_key"] == u["key"] }

    private fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
    private fun room(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<OnlineSnackLiveFragment>().first { it.view != null }

    /** Opens home as [u] (the prefs an earlier sign-in left) on the Online Snack tab, taps [label] and opens the live screen it starts. */
    private fun enterFromTab(u: JsonMap, label: String): FragmentActivity {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        setUserAccessToken(token(u), prefs)
        setFirestoreToken(u["key"] as String, prefs)
        setSelfData(Gson().fromJson(Gson().toJson(u), DineUser::class.java), prefs)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The bottom navigation's tab, as a finger taps it.
        settle(16) { find(home.window.decorView, "Online Snack") != null }
        tap(home.window.decorView, "Online Snack")
        settle { find(home.window.decorView, label) != null }
        tap(home.window.decorView, label)
        settle { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        // The started screen's window has the focus, as the top window on a phone has: key events from the keyboard reach it.
        val live = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().windowFocusChanged(true).get() as FragmentActivity
        settle(16) { runCatching { room(live) }.isSuccess }
        return live
    }

    /** A viewer in the owner's live, connected once the stream plays. */
    private fun viewerRoom(): FragmentActivity {
        post(owner, "snacks/$snackKey/start_live")
        val live = enterFromTab(viewer, "Ame")
        settle(16) { room(live).viewModel.liveState == LiveState.CONNECTED && find(live.window.decorView, "Like") != null }
        return live
    }

    @Test
    fun aViewersLikeReachesTheLive() {
        val live = viewerRoom()
        picture(live.window.decorView, "live-viewer")
        tap(live.window.decorView, "Like")
        settle { live()["like_num"] == 1 }
        assertEquals(1, live()["like_num"])
    }

    @Test
    fun aViewersBackClosesTheGiftSheetAndStaysInTheLive() {
        val live = viewerRoom()
        tap(live.window.decorView, "Gift")
        settle(16) { find(live.window.decorView, "Beer") != null }
        live.onBackPressedDispatcher.onBackPressed()
        settle(16) { find(live.window.decorView, "Beer") == null }
        picture(live.window.decorView, "live-viewer-back")
        assertEquals(null, find(live.window.decorView, "Beer"))
        assertFalse(live.isFinishing)
    }

    /** The exchange sheet, once it shows: the latest dialog with its held-cash row. */
    private fun exchangeSheet(): View {
        settle(16) { ShadowDialog.getLatestDialog()?.let { it.isShowing && find(it.window!!.decorView, "保有キャッシュと交換") != null } == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun aViewerShortOfCoinsBuysThemWithHeldCashAndSendsTheGift() {
        viewer["ticket_num"] = 2
        server.state.addCash(viewer["key"] as String, 1000, "gift")
        val live = viewerRoom()
        val root = live.window.decorView
        // The room has two comments before the exchange replaces it.
        listOf("Welcome", "Kanpai").forEach { post(owner, "snack_lives/${live()["key"]}/comments", "body" to it) }
        settle { texts(root).containsAll(listOf("Welcome", "Kanpai")) }
        // The room comes back in a later second than the comments' (its listener takes that second's comments too).
        val written = server.state.now()
        settle(realTime = true) { server.state.now() > written }
        tap(root, "Gift")
        settle(16) { find(root, "Beer") != null }
        // A 3-coin gift is refused by the server; the held cash is offered, as the sheet's Get coins offers it.
        tap(root, "Beer")
        tap(exchangeSheet(), "キャンセル")
        tap(root, "Get coins")
        picture(exchangeSheet(), "live-exchange-offer")
        tap(exchangeSheet(), "保有キャッシュと交換")
        settle(16) { find(root, "200 コイン") != null }
        picture(root, "live-exchange-conversion")
        // The tiers' list binds only the rows on screen: it is scrolled on to the 3-coin row.
        repeat(10) { if (find(root, "3 コイン") == null) views(root).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2); settle(16) { true } } }
        tap(root, "3 コイン")
        settle(16) { viewer["ticket_num"] == 5 && find(root, "Gift") != null }
        assertEquals(550L, server.state.cash[viewer["key"]])
        // Back in the room each comment shows once, and so does one written after the return.
        say(root, "Good evening")
        picture(root, "live-exchange-back")
        assertEquals(listOf(1, 1, 1), listOf("Welcome", "Kanpai", "Good evening").map { c -> texts(room(live).binding.chatRecyclerView).count { it == c } })
        tap(root, "Gift")
        settle(16) { find(root, "Beer") != null }
        tap(root, "Beer")
        settle { viewer["ticket_num"] == 2 }
        assertEquals(2, viewer["ticket_num"])
        assertEquals(3, live()["prosperity"])
    }

    /** Types [text] into the room's comment field and sends it by the keyboard's action key, until it shows in the room. */
    private fun say(root: View, text: String): EditText {
        tap(root, "Comment")
        val field = find(root, "Comment") as EditText
        // The keyboard, as a phone's does: it types into the field's input connection, and its action key performs the
        // action the field's options give it (Send), which the field hands on as the Enter key where no listener takes it.
        val info = EditorInfo()
        val input = field.onCreateInputConnection(info)
        input.commitText(text, 1)
        input.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
        settle { field.text.isEmpty() && texts(root).any { text in it } }
        return field
    }

    @Test
    fun aViewersCommentIsSentByTheKeyboardsOwnKey() {
        val root = viewerRoom().window.decorView
        val field = say(root, "Good evening")
        picture(root, "live-viewer-comment")
        assertTrue(texts(root).any { "Good evening" in it })
        assertEquals("", field.text.toString())
    }

    @Test
    fun aViewersCloseLeavesTheLiveOnTheServer() {
        val live = viewerRoom()
        assertEquals(true, audienceOf(viewer)["is_connected"])
        tap(live.window.decorView, "Close")
        settle { live.isFinishing }
        assertEquals(false, audienceOf(viewer)["is_connected"])
    }

    @Test
    fun theOwnerStartsAndFinishesTheLive() {
        val live = enterFromTab(owner, "My snack")
        settle(16) { find(live.window.decorView, "Start live") != null }
        picture(live.window.decorView, "live-owner-before-start")
        tap(live.window.decorView, "Start live")
        settle(16) { room(live).viewModel.liveState == LiveState.CONNECTED }
        assertEquals(true, live()["is_on_live"])
        picture(live.window.decorView, "live-owner-on-live")
        tap(live.window.decorView, "Close")
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "live-owner-finish-dialog")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "今すぐ終了")
        settle { live()["is_on_live"] == false && live.isFinishing }
        assertEquals(false, live()["is_on_live"])
        assertTrue(live.isFinishing)
    }

    /** The owner's own snack, on live once its Start live is tapped. */
    private fun ownerOnLive(): FragmentActivity {
        val live = enterFromTab(owner, "My snack")
        settle(16) { find(live.window.decorView, "Start live") != null }
        tap(live.window.decorView, "Start live")
        settle(16) { room(live).viewModel.liveState == LiveState.CONNECTED }
        return live
    }

    @Test
    fun theOwnerPicksTheServersBackgroundMusicFromTheMenu() {
        val live = ownerOnLive()
        tap(live.window.decorView, "Menu")
        settle(16) { find(live.window.decorView, "BGM") != null }
        tap(live.window.decorView, "BGM")
        settle(16) { find(live.window.decorView, "Enka") != null }
        tap(live.window.decorView, "Enka")
        settle(16) { find(live.window.decorView, "Playing") != null }
        picture(live.window.decorView, "live-owner-bgm")
        assertEquals(listOf(false, true), room(live).viewModel.bgmCategories.map { it.isSelected })
        assertTrue(find(live.window.decorView, "Playing") != null)
    }

    @Test
    fun theOwnersMuteShowsTheMicOff() {
        val live = ownerOnLive()
        tap(live.window.decorView, "Menu")
        settle(16) { find(live.window.decorView, "Mute") != null }
        val mute = find(live.window.decorView, "Mute") as ImageView
        val unmuted = mute.drawable.current
        tap(live.window.decorView, "Mute")
        settle(16) { room(live).viewModel.isMicOff }
        picture(live.window.decorView, "live-owner-muted")
        assertTrue(mute.isSelected)
        assertNotSame(unmuted, mute.drawable.current)
    }

    /** The owner on live with the viewer in the audience (on a mic seat when [speaking]; after a full first page of comment-seat guests when [fullPage]), the guests' sheet open. */
    private fun ownerGuests(speaking: Boolean = false, fullPage: Boolean = false): FragmentActivity {
        val live = enterFromTab(owner, "My snack")
        settle(16) { find(live.window.decorView, "Start live") != null }
        tap(live.window.decorView, "Start live")
        settle(16) { room(live).viewModel.liveState == LiveState.CONNECTED }
        post(viewer, "snack_lives/${live()["key"]}/enter")
        if (speaking) post(owner, "audiences/${audienceOf(viewer)["key"]}/promote")
        if (fullPage) repeat(10 - server.state.audiences.values.count { it["snack_live_key"] == live()["key"] && it["is_connected"] == true && it["speaker"] == null }) {
            post(server.state.login("facebook", "guest$it").first, "snack_lives/${live()["key"]}/enter") }
        tap(live.window.decorView, "Guests")
        settle(16) { find(live.window.decorView, viewer["first_name"] as String) != null }
        picture(live.window.decorView, "live-owner-guests")
        return live
    }

    @Test
    fun theOwnerInvitesAGuestToTheMicSeats() {
        val live = ownerGuests()
        tap(live.window.decorView, viewer["first_name"] as String)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "live-owner-invite-dialog")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "マイク席に招待")
        settle { audienceOf(viewer)["speaker_state"] == "1_invited" }
        assertTrue(audienceOf(viewer)["invitation"] != null)
    }

    @Test
    fun theGuestsSecondPageKeepsTheFirstPagesHeader() {
        val root = ownerGuests(speaking = true, fullPage = true).window.decorView
        // The speaker comes on the second page, after ten guests on the comment seats.
        assertEquals(listOf(true, true), listOf("マイク席", "コメント席").map { find(root, it) != null })
    }

    @Test
    fun theOwnerCancelsAnInvitation() {
        val root = ownerGuests().window.decorView
        for ((item, state) in listOf("マイク席に招待" to "1_invited", "招待を中止" to "0_none")) {
            tap(root, viewer["first_name"] as String)
            settle { ShadowDialog.getLatestDialog()?.let { it.isShowing && find(it.window!!.decorView, item) != null } == true }
            tap(ShadowDialog.getLatestDialog().window!!.decorView, item)
            settle { audienceOf(viewer)["speaker_state"] == state && views(root).any { it.id == R.id.ic_speaker_invitation && it.isShown } == (state == "1_invited") }
        }
        assertEquals(null, audienceOf(viewer)["invitation"])
    }

    @Test
    fun aSpeakingViewerGoesBackToTheCommentSeats() {
        val live = viewerRoom()
        post(owner, "audiences/${audienceOf(viewer)["key"]}/promote")
        settle(16) { room(live).viewModel.isGuestSpeaker }
        tap(live.window.decorView, "My seat")
        settle { ShadowDialog.getLatestDialog()?.let { it.isShowing && find(it.window!!.decorView, "コメント席に戻る") != null } == true }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "コメント席に戻る")
        settle { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("マイク席からコメント席に戻ります。") }
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "live-viewer-leave-dialog")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "コメント席に戻る")
        settle { audienceOf(viewer)["speaker_state"] == "0_none" }
        assertEquals(null, audienceOf(viewer)["speaker"])
    }

    @Test
    fun theOwnerSendsASpeakerBackToTheCommentSeats() {
        val live = ownerGuests(speaking = true)
        tap(live.window.decorView, viewer["first_name"] as String)
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "コメント席に戻す")
        settle { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("キャンセル") }
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "live-owner-remove-dialog")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "コメント席に戻す")
        settle { audienceOf(viewer)["speaker_state"] == "0_none" }
        assertEquals(null, audienceOf(viewer)["speaker"])
    }

    @Test
    fun anInvitedViewerTakesTheMicSeat() {
        val live = viewerRoom()
        post(owner, "audiences/${audienceOf(viewer)["key"]}/invite")
        // The notice slides in from above the screen; a finger taps it once it rests in place.
        settle(16) { find(live.window.decorView, "移動する") != null && room(live).binding.inAppNotificationView.translationY == 0f }
        picture(live.window.decorView, "live-viewer-invited")
        tap(live.window.decorView, "移動する")
        settle { audienceOf(viewer)["speaker_state"] == "2_occupying" }
        assertTrue(audienceOf(viewer)["speaker"] != null)
        assertFalse(live.isFinishing)
    }
}
