/*
 * Robolectric tests drive home's swipe cards, tutorial cards, match overlay, profile menu,
 * restaurant editor, more-picks offer and menu rows against a DineServer, then check the offers,
 * skips, matches and coins the server records. open() writes the first user's sign-in, and whether
 * home's tutorials are done, to preferences, starts HomeActivity and keeps its controller in
 * started. home() also waits for the first card of a given type. Gestures go through drag(), which
 * sends touch events to the window's root, while tap, reveal, settle and find locate views by
 * their visible text. Some tests replace RxJava's computation scheduler with a TestScheduler to
 * step its timers, and stop() resets it along with the stored tokens.
 */
package dating.dine.dine.home

import dating.dine.dine.find
import dating.dine.dine.picture
import dating.dine.dine.drawn
import dating.dine.dine.reveal
import dating.dine.dine.settle
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.views
import android.graphics.Color
import android.os.SystemClock
import com.makeramen.roundedimageview.RoundedImageView
import java.net.URL
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfferedUserCardViewBinding
import app.databinding.SuggestedUserCardViewBinding
import com.google.gson.Gson
import dating.dine.dine.common.EXTRA_USER_CACHE
import dating.dine.dine.common.REQUEST_TUTORIAL
import dating.dine.dine.common.SKIP_TUTORIAL
import dating.dine.dine.common.USER_ACCESS_TOKEN
import dating.dine.dine.common.clearTokens
import dating.dine.dine.common.USER_ID_EXTRA_KEY
import app.items.SelfFragment
import app.tabs.ChatTabFragment
import dating.dine.dine.R
import dating.dine.dine.dinegold.UnlockView
import app.tonight.view.TonightView
import dating.dine.dine.dinegold.coins.DineGoldCoinFragment
import dating.dine.dine.home.match.MatchView
import dating.dine.dine.tonight.TonightListAdapter
import dating.dine.dine.tonight.TonightRequestView
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.home.suspended.SuspendedActivity
import dating.dine.dine.home.tonight.DineTonightFragment
import dating.dine.dine.user.report.ReportUserActivity
import dating.dine.dine.home.toppicks.TopPicksFragment
import dating.dine.dine.home.suggesteduser.SuggestedUserCardView
import dating.dine.dine.home.tutorial.TutorialRequestView
import app.databinding.RequestTurorialViewBinding
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import me.OfferedUserCardView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.DineServer
import stubs.server.JsonMap

/** The home tab's cards for a signed-in user against the replacement server: liking, skipping, matching. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabTest {
    private val server = DineServer().start()
    /**
     * The server's users are taken as a list once per test: index 0 signs in, index 1 is the other
     * user whose card shows first, and index 2 serves as a third user.
     */
    private val users = server.state.users.values.toList()
    /**
     * These are the server's own maps, so setting a key on them here (location, ticket_num, flags)
     * changes what the server answers.
     */
    private val me = users[0]
    private val other = users[1]

    /** The skips and likes kept on the device (the in-memory Realm outlives a test) go, as on logging out. */
    @After
    fun stop() {
        clearTokens(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
        // This puts back RxJava's default computation scheduler, which some tests replace with a
        // TestScheduler.
        RxJavaPlugins.reset()
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /** Signs the first user in as a login leaves it stored and opens home; a device that has been through home's tutorial cards unless [newDevice]. */
    private fun open(newDevice: Boolean = false): HomeActivity {
        server.state.identities["facebook:facebook:home"] = me["key"] as String
        // The identity points at the first user, so the login signs in as that user; the second
        // element of the result is the token.
        val token = server.state.login("facebook", "facebook:home").second
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(USER_ACCESS_TOKEN, token)
            .putString(USER_ID_EXTRA_KEY, me["key"] as String).putString(EXTRA_USER_CACHE, Gson().toJson(me))
            .putBoolean(REQUEST_TUTORIAL, !newDevice).putBoolean(SKIP_TUTORIAL, !newDevice).commit()
        // The controller is kept in started so a test can pause and resume this same activity.
        return Robolectric.buildActivity(HomeActivity::class.java).setup().also { started = it }.get()
    }

    /** The home [open] started, to pause and resume it as leaving and coming back does. */
    private lateinit var started: ActivityController<HomeActivity>

    /** Home opened as [open] does, once the first card of the given type shows. */
    private inline fun <reified V : SwipeCardView> home(newDevice: Boolean = false): Pair<HomeActivity, V> {
        val home = open(newDevice)
        var card: V? = null
        // The condition stores the first card of type V it finds, so waiting and looking up happen
        // in one pass.
        settle(50) { card = views(home.window.decorView).filterIsInstance<V>().firstOrNull(); card != null }
        // !! fails the test if the wait ran out without any card of that type.
        return home to card!!
    }

    /**
     * A finger put down on the centre of the view, moved by (dx, dy) in four steps after the given hold, and lifted after [held] ran:
     * each touch dispatched to the window's root, so it goes to whatever lies there on the screen.
     */
    private fun drag(v: View, dx: Float, dy: Float, holdMs: Long, held: () -> Unit = {}) {
        // The centre is the view's position in the window plus half its size: a 100×40 view at
        // (20, 300) gives (70, 320).
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val (x, y) = at[0] + v.width / 2f to at[1] + v.height / 2f
        // Every event uses this same down time, as the events of one gesture do.
        val t = SystemClock.uptimeMillis()
        // Each event sits f of the way along the path: f = 0.5 with dx 600 puts x 300 past the
        // start.
        fun touch(action: Int, f: Float) = v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x + f * dx, y + f * dy, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        // The method sleeps for holdMs between the down and the first move; callers pass 150 for
        // sideways swipes and 250 for upward drags.
        Thread.sleep(holdMs)
        // There are four moves, at 1/4, 2/4, 3/4 and the full offset, so the view receives a path
        // rather than a single jump.
        for (step in 1..4) touch(MotionEvent.ACTION_MOVE, step / 4f)
        // held runs while the finger is still down, so a caller can settle or draw the screen in
        // the middle of the drag.
        held()
        // The lift happens at the full offset, the same point as the last move.
        touch(MotionEvent.ACTION_UP, 1f)
    }

    /**
     * The card's first child is its data-bound root, so its binding gives access to the named
     * views; !! fails if that child is not bound.
     */
    private fun binding(card: SuggestedUserCardView) = DataBindingUtil.getBinding<SuggestedUserCardViewBinding>(card.getChildAt(0))!!

    /** Swipes the card aside from its restaurant panel's label, the panel's background above the restaurants. */
    private fun swipe(card: SuggestedUserCardView, dx: Float = 2000f) = drag(binding(card).contentBgLayout.getChildAt(0), dx, 0f, 150)

    /** The card home shows after [before] (crossfaded in over it), once [before] has left and the new one has faded in. */
    private inline fun <reified V : SwipeCardView> next(root: View, before: V): V {
        var card: V? = null
        // The wait is for a card of type V other than before, fully faded in (alpha 1), while
        // before has left the window; singleOrNull keeps waiting while two such cards exist.
        settle(50) { card = views(root).filterIsInstance<V>().singleOrNull { it !== before && it.alpha == 1f }; card != null && !before.isAttachedToWindow }
        return card!!
    }

    /**
     * Returns the offers the server holds from the given user, in the order the server keeps them.
     */
    private fun sent(from: JsonMap) = server.state.offers.filter { it["from_user_key"] == from["key"] }

    @Test
    fun draggingARestaurantUpLikesTheUserOnTheServer() {
        val (home, card) = home<SuggestedUserCardView>()

        var turns = 0
        // held runs in the middle of the drag: settle's condition counts its checks and holds on
        // the 16th, and the picture then catches the card still lifted.
        drag(binding(card).firstCard, 0f, -2000f, 250) { settle(16) { ++turns > 15 }; picture(home.window.decorView, "home-drag-treat") }
        // The like is sent after the finger lifts, and the test waits for the server to record it.
        settle(50) { sent(me).isNotEmpty() }

        // Exactly one offer must exist, so a drag that sent twice fails here.
        assertEquals(1, sent(me).size)
    }

    /**
     * The tutorial card's first child is its data-bound root; !! fails if it is not bound.
     */
    private fun tutorial(card: TutorialRequestView) = DataBindingUtil.getBinding<RequestTurorialViewBinding>(card.getChildAt(0))!!

    /** [dialog] once it has faded in, drawn to [name] and closed by its OK. */
    private fun closedByOk(root: View, dialog: View, name: String) {
        // The wait lasts until the dialog's fade-in reaches alpha 1, so the picture shows it fully
        // drawn.
        settle(16) { dialog.isShown && dialog.alpha == 1f }
        picture(root, name)
        assertTrue(dialog.isShown)
        tap(dialog, "OK")
        settle(16) { !dialog.isShown }
        assertFalse(dialog.isShown)
    }

    @Test
    fun aNewDeviceShowsTheRequestTutorialCardThenTheSkipOneEachTakingOnlyItsOwnGestureThenTheRealCards() {
        val (home, request) = home<TutorialRequestView>(newDevice = true)
        val root = home.window.decorView
        val prefs = PreferenceManager.getDefaultSharedPreferences(root.context)
        val card = tutorial(request)
        // The test waits for the card's first restaurant and for the card to come to rest at
        // translationX 0.
        settle(16) { find(root, "Ebisu Dining") != null && request.translationX == 0f }
        settle(16) { false }
        picture(root, "home-tutorial-request")
        val detail = root.findViewById<View>(R.id.restaurant_detail_list_view)
        for (name in listOf("Ginza Dining", "Roppongi Dining")) { // the server's search (no area set) gives four; the card shows the first three
            tap(root, name)
            settle(16) { find(detail, name) != null }
            assertNotNull(find(detail, name)) // its page, not a neighbour's, is on the screen
            picture(root, "home-tutorial-request-restaurant")
            // Back closes the restaurant page, and waiting until the list is hidden keeps the next
            // tap from landing on it.
            home.onBackPressedDispatcher.onBackPressed()
            settle(16) { !detail.isShown }
        }

        drag(find(request, "Send a request")!!, 600f, 0f, 150) // a swipe from the panel's hint, which this card refuses
        closedByOk(root, card.secondDialogView, "home-tutorial-request-warning")
        // translationX 0 shows that the refused swipe did not move the card's content.
        assertEquals(0f, card.cardContentLayout.translationX)
        // An upward drag on the first restaurant is a request, the one gesture this card accepts.
        drag(card.firstCard, 0f, -2000f, 250)
        closedByOk(root, root.findViewById(R.id.request_tutorial_done_dialog_view), "home-tutorial-request-done")
        assertTrue(prefs.getBoolean(REQUEST_TUTORIAL, false))

        // The skip tutorial card follows, crossfaded in; next also waits for the request card to
        // leave the window.
        val skip = next(root, request)
        val second = tutorial(skip)
        picture(root, "home-tutorial-skip")
        drag(second.firstCard, 0f, -2000f, 250) // a request, which this card refuses
        closedByOk(root, second.dialogView, "home-tutorial-skip-warning")
        // translationY 0 shows that the refused request did not lift the restaurant.
        assertEquals(0f, second.firstCard.translationY)
        drag(find(skip, "Skip")!!, 600f, 0f, 150)
        closedByOk(root, root.findViewById(R.id.skip_tutorial_done_dialog_view), "home-tutorial-skip-done")
        assertTrue(prefs.getBoolean(SKIP_TUTORIAL, false))

        // Once both tutorials are done, the real cards load, and the other user's name marks the
        // first of them.
        settle(50) { find(root, other["first_name"] as String) != null }
        assertNotNull(views(root).filterIsInstance<SuggestedUserCardView>().singleOrNull { it.isShown })
        // The tutorial gestures reach the server as neither skips nor offers.
        assertTrue(server.state.skips.isEmpty() && sent(me).isEmpty())
    }

    @Test
    fun aNewDeviceInAnAreaWithoutRestaurantsShowsTheRequestTutorialCard() {
        me["location"] = "hokkaido" // the server's restaurants are in tokyo and kanagawa: its search gives none
        val (home, request) = home<TutorialRequestView>(newDevice = true)
        val root = home.window.decorView
        val prefs = PreferenceManager.getDefaultSharedPreferences(root.context)
        // An empty JSON list stored for the tutorial's restaurants shows that the search ran and
        // found nothing.
        settle(16) { prefs.getString("dating.dine.dine.common.TUTORIAL_RESTAURANT_LIST_KEY", "") == "[]" }
        settle(16) { false }
        picture(root, "home-tutorial-no-restaurants")
        assertTrue(request.isShown)
        // The card still shows its request hint even though no restaurants were found.
        assertNotNull(find(request, "Send a request"))
    }

    @Test
    fun swipingCardsAsideSkipsEachOnTheServerTheSecondBroughtByReload() {
        val yui = users[2].apply { put("block_listing", true) } // hidden from the listing by her own setting
        val (home, card) = home<SuggestedUserCardView>()
        val root = home.window.decorView

        // The test expects one swipe to empty today's list, and the panel offering more picks then
        // shows.
        swipe(card)
        settle(50) { find(root, "Get more picks") != null }
        // With the flag removed, Reload lists the third user again and brings that user's card.
        yui.remove("block_listing")
        tap(root, "Reload")
        val second = next(root, card)
        picture(root, "home-reload-card")
        // The second card is swiped the other way, with a negative dx; both directions skip.
        swipe(second, -2000f)
        settle(50) { server.state.skips.size == 2 }

        // Skips are stored as (from key, to key) pairs, and they must be exactly the two swiped
        // users.
        assertEquals(setOf(other, yui).map { me["key"] to it["key"] }.toSet(), server.state.skips)
        // No skipped user may remain in what the server lists for the first user.
        assertFalse(server.state.listed(me).any { (me["key"] to it["key"]) in server.state.skips })
    }

    @Test
    fun acceptingTwoReceivedLikesInARowShowsEachMatchAndChecksItsAnimation() {
        val yui = users[2]
        // Both offers to the first user exist before home opens, so home starts with an offered
        // card.
        server.state.offer(other, me["key"] as String, "r1")
        server.state.offer(yui, me["key"] as String, "r1")
        val (home, _) = home<OfferedUserCardView>()
        val root = home.window.decorView

        tap(root, root.context.getString(R.string.request_accept_button))
        // The match overlay's action button appearing marks the match.
        settle(16) { find(root, root.context.getString(R.string.matched_action_button)) != null }

        val match = server.state.matchOf(me["key"] as String, other["key"] as String)!!
        // The app reports that it showed the match animation, and the server keeps that report
        // under anim_checked, keyed by user.
        settle(16) { (match["anim_checked"] as Map<*, *>?)?.containsKey(me["key"]) == true }
        assertTrue((match["anim_checked"] as Map<*, *>).containsKey(me["key"]))
        val message = root.context.getString(R.string.matched_message, other["first_name"])
        // These are the centre colours of the visible rounded images; 0, which is fully
        // transparent, means an image that has not been drawn yet.
        val cards = { views(root).filterIsInstance<RoundedImageView>().filter { it.isShown }.map { centreColour(it) } }
        settle(16) { find(root, message) != null && 0 !in cards() } // both cards' images loaded
        // The picture draws outside the window's frames (drawing time 0), so the overlay's ended fade-ins (0 to 1, kept after) are drawn in the end state the user sees.
        views(root).filter { it.animation?.hasEnded() == true }.forEach { it.clearAnimation() }
        picture(root, "home-match")
        assertTrue(drawsWord(root, "Close"))
        // Both users' profile images, as the server serves them, on the overlay's two cards.
        assertEquals(listOf(me, other).map { served(it) }.toSet(), cards().toSet())

        // Closed, the next offer is accepted: the overlay shows again and checks the second match too.
        tap(root, "Close")
        val accept = root.context.getString(R.string.request_accept_button)
        // The test waits for the second offer's Accept, which shows once the overlay is closed.
        settle(16) { find(root, accept) != null }
        tap(root, accept)
        val second = root.context.getString(R.string.matched_message, yui["first_name"])
        // The second overlay must show the third user's name, its Close and both drawn images
        // before the picture is taken.
        settle(16) { find(root, second) != null && find(root, "Close") != null && 0 !in cards() }
        // Fade-ins that have ended are cleared again, as they were for the first overlay.
        views(root).filter { it.animation?.hasEnded() == true }.forEach { it.clearAnimation() }
        picture(root, "home-match-second")
        tap(root, "Close")
        val match2 = server.state.matchOf(me["key"] as String, yui["key"] as String)!!
        // The wait covers both the second animation check and the overlay closing.
        settle(16) { (match2["anim_checked"] as Map<*, *>?)?.containsKey(me["key"]) == true && find(root, second) == null }
        assertTrue((match2["anim_checked"] as Map<*, *>?)?.containsKey(me["key"]) == true)
        assertNull(find(root, second))
    }

    /** The colour of the picture the server serves as the user's first profile image (one colour a picture, see DineServer). */
    private fun served(user: JsonMap) = URL((user["profile_images"] as List<JsonMap>).first()["image_url"] as String).path.trim('/')
        .let { 0xFF000000.toInt() or 0x404040 or (it.hashCode() and 0xBFBFBF) }

    /**
     * This reads the pixel at the view's centre from its drawing. served always gives full alpha
     * and every channel between 0x40 and 0xFF, because 0x404040 is OR-ed into the hash masked by
     * 0xBFBFBF, so its colour never equals the 0 of an image not yet drawn.
     */
    private fun centreColour(v: View) = drawn(v).getPixel(v.width / 2, v.height / 2)

    /** Whether the control a user finds by [word] draws a word on itself (white letters on its placeholder), not a shape alone. */
    private fun drawsWord(root: View, word: String) = drawn(find(root, word)!!).let { b -> (0 until b.width * b.height).count { b.getPixel(it % b.width, it / b.width) == Color.WHITE } > 20 }

    @Test
    fun aMatchMadeWhileAwayShowsWhenHomeOpens() {
        // Offers in both directions exist before home opens, so home must find the match when it
        // starts rather than after a tap.
        server.state.offer(me, other["key"] as String, "r1")
        server.state.offer(other, me["key"] as String, "r1")
        val root = open().window.decorView

        val action = root.context.getString(R.string.matched_action_button)
        settle(16) { find(root, action) != null }

        assertNotNull(find(root, action))
    }

    @Test
    fun aLikeWhileTheOwnPhotoIsReportedAsksForANewPhotoAndSendsNothing() {
        // With the user's own photo flagged as reported, a like is stopped before anything is
        // sent.
        me["image_reported"] = true
        val (_, card) = home<SuggestedUserCardView>()

        drag(binding(card).firstCard, 0f, -2000f, 250)
        settle(50) { ShadowAlertDialog.getLatestAlertDialog() != null }

        // The dialog's message must be the reported-image text from resources.
        assertEquals(card.context.getString(R.string.image_reported_description), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertTrue(sent(me).isEmpty())
    }

    @Test
    fun tappedRestaurantsAreRequestedFromTwoCardsInARowTheFirstAsATreatOnceItsTreatButtonIsOn() {
        val (home, card) = home<SuggestedUserCardView>()
        val root = home.window.decorView
        tap(root, "Ebisu Dining")
        settle(16) { find(root, "Send a request") != null }
        // The treat toggle shows its state in its label, and tapping "No" turns it to "Yes".
        tap(root, "I'll treat: No")
        settle(16) { find(root, "I'll treat: Yes") != null }
        picture(root, "home-restaurant-treat")
        tap(root, "Send a request")
        // The first request sends the card away, and the test waits for the next card before
        // tapping its restaurant.
        next(root, card)
        tap(root, "Ginza Dining")
        settle(16) { find(root, "Send a request") != null }
        picture(root, "home-second-card-request")
        tap(root, "Send a request")
        settle(50) { sent(me).size == 2 }

        assertEquals(listOf(other, users[2]).map { it["key"] }, sent(me).map { it["to_user_key"] })
        // Offers are listed in sending order: the first with r1 and the treat on, the second with
        // r2 and the treat off.
        assertEquals(listOf("r1" to true, "r2" to false), sent(me).map { it["business_id"] to it["will_treat"] })
    }

    @Test
    fun aReceivedOfferSwipedAsideIsSkippedOnTheServerByTheWarningsSkipAndTheNextOfferIsAccepted() {
        val yui = users[2]
        server.state.offer(other, me["key"] as String, "r1")
        server.state.offer(yui, me["key"] as String, "r1")
        val (home, card) = home<OfferedUserCardView>()
        val root = home.window.decorView

        drag(card.findViewById(R.id.offer_message_text), 600f, 0f, 150) // on the gesture view's own text, not its buttons
        settle(16) { find(root, "Skip") != null }
        picture(root, "home-offer-skip-warning")
        tap(views(root).filterIsInstance<TextView>().last { it.text == "Skip" }.parent as View, "Skip") // the button, not the title above it
        settle(50) { server.state.skips.isNotEmpty() }
        // There must be exactly one skip, for the sender of the swiped offer, while the second
        // offer stays.
        assertEquals(listOf(me["key"] to other["key"]), server.state.skips.toList())

        // The second offer, crossfaded in over the skipped one, shows its Accept to the finger.
        val accept = root.context.getString(R.string.request_accept_button)
        settle(16) { find(root, accept) != null }
        picture(root, "home-offer-second")
        tap(root, accept)
        // Accepting the second offer produces the match that the server then holds.
        settle(50) { server.state.matchOf(me["key"] as String, yui["key"] as String) != null }
        assertNotNull(server.state.matchOf(me["key"] as String, yui["key"] as String))
    }

    @Test
    fun theProfileOpensFromTheCardAndItsCloseIconClosesIt() {
        val (home, card) = home<SuggestedUserCardView>()
        val root = home.window.decorView

        // Tapping the name opens the profile over home, which hides the bottom navigation.
        tap(root, other["first_name"] as String)
        settle(16) { find(root, "Close") != null }
        assertFalse(home.getBottomNavigation().isShown)
        picture(root, "home-profile")
        tap(root, "Close")
        settle(16) { find(root, "Close") == null }

        // After closing, the card's avatar image is gone again and the bottom navigation is back.
        assertEquals(View.GONE, card.userDetailView.binding.avatarImage.visibility)
        assertTrue(home.getBottomNavigation().isShown)
    }

    /** The card's profile opened by the user's name, and its Menu's popup once it shows [item]. */
    private fun profileMenu(root: View, item: String): View {
        tap(root, other["first_name"] as String)
        settle(16) { find(root, "Menu") != null }
        tap(root, "Menu")
        // The popup is a window of its own, the last one added, so it is searched there rather
        // than in home's decor view.
        val menu = WindowManagerGlobal.getInstance().windowViews.last()
        settle(16) { find(menu, item) != null }
        return menu
    }

    @Test
    fun theProfileMenuReportsTheUser() {
        val (home, _) = home<SuggestedUserCardView>()
        val menu = profileMenu(home.window.decorView, "Report")
        tap(menu, "Report")
        // peekNextStartedActivity waits without consuming the intent, so the next line can still
        // take it.
        settle(16) { shadowOf(home).peekNextStartedActivity() != null }

        val report = shadowOf(home).nextStartedActivity
        assertEquals(ReportUserActivity::class.java.name, report.component!!.className)
    }

    @Test
    fun theProfileMenuBlocksTheUserOnTheServerAndTheCardGoes() {
        val (home, card) = home<SuggestedUserCardView>()
        val root = home.window.decorView
        val menu = profileMenu(root, "Block")
        picture(menu, "home-profile-menu")
        tap(menu, "Block")
        settle(16) { ShadowAlertDialog.getLatestAlertDialog() != null }
        // The confirmation is an AlertDialog, and its own decor view holds the second Block
        // button.
        val confirm = ShadowAlertDialog.getLatestAlertDialog().window!!.decorView
        picture(confirm, "home-profile-block-confirm")
        tap(confirm, "Block")
        // The wait ends when the blocked user's card is no longer shown.
        settle(16) { !card.isShown }

        picture(root, "home-profile-blocked")
        // The server keeps blocked users as maps with a user_key, and only the blocked user may be
        // there.
        assertEquals(listOf(other["key"]), (me["blocked_users"] as List<*>).map { (it as Map<*, *>)["user_key"] })
        assertFalse(card.isShown)
        assertTrue(find(root, "Messages")!!.isShown)
    }

    @Test
    fun aSuspendedUserSeesTheSuspensionScreen() {
        // With this flag set, home starts SuspendedActivity on opening.
        me["suspended_by_device"] = true
        val home = open()
        settle(16) { shadowOf(home).peekNextStartedActivity() != null }

        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SuspendedActivity::class.java.name, intent.component!!.className)
        // The screen is built from the recorded intent, since Robolectric does not start it.
        val screen = Robolectric.buildActivity(SuspendedActivity::class.java, intent).setup().get()
        settle(16) { texts(screen.window.decorView).contains("Account suspended") }
        picture(screen.window.decorView, "suspended")
        assertTrue(texts(screen.window.decorView).contains("Account suspended"))
    }

    @Test
    fun aDecidedVerificationShowsItsPopupUntilOk() {
        // A decided verification status makes home show a popup when it opens.
        me["verification_status"] = "verified"
        val root = open().window.decorView
        val ok = root.context.getString(R.string.button_ok)
        settle(16) { find(root, ok) != null }
        picture(root, "home-verified")

        tap(root, ok)
        settle(16) { find(root, ok) == null }
        picture(root, "home")

        assertNull(find(root, ok))
        // Once the popup is closed, home's Reload control must draw its word.
        assertTrue(drawsWord(root, "Reload"))
    }

    @Test
    fun theReservationHeadlinesAreTheCallersOnly() {
        // Every other user is already skipped for the first user before home opens.
        users.filter { it !== me }.forEach { server.state.skips.add(me["key"] to it["key"]) }
        // There are two matches, one that the first user is in and one between two others, and
        // each gets one reservation at a different restaurant.
        val mine = server.match(me, other); val theirs = server.match(other, users[2])
        (mine["reservations"] as MutableList<JsonMap>).add(mutableMapOf("reservation_key" to "res1", "status" to "reserved", "restaurant" to server.state.restaurants["r1"]))
        (theirs["reservations"] as MutableList<JsonMap>).add(mutableMapOf("reservation_key" to "res2", "status" to "reserved", "restaurant" to server.state.restaurants["r3"]))
        // The TestScheduler replaces the computation scheduler before home opens, so its timers
        // only move when the test advances it.
        val ticker = TestScheduler().also { t -> RxJavaPlugins.setComputationSchedulerHandler { t } }
        val root = open().window.decorView

        settle(16) { ticker.advanceTimeBy(1, TimeUnit.SECONDS); texts(root).contains("Ebisu Dining") } // the headline rotates in on its 8-second ticker, a second of it a turn

        assertTrue(texts(root).contains("Ebisu Dining"))
        // Only the caller's own reservation may show; the other match's restaurant must not
        // appear.
        assertFalse(texts(root).contains("Roppongi Dining"))
    }

    /** Home's "Restaurant unavailable" dialog, shown on a like, opens the restaurant editor. */
    private fun restaurantEditor(): View {
        me["restaurant_unavailable"] = true
        val (home, card) = home<SuggestedUserCardView>()
        val root = home.window.decorView
        drag(binding(card).firstCard, 0f, -2000f, 250)
        settle(50) { ShadowAlertDialog.getLatestAlertDialog() != null }
        // The dialog's edit button, labelled with the image_reported_edit string, opens the
        // restaurant editor.
        tap(ShadowAlertDialog.getLatestAlertDialog().window!!.decorView, root.context.getString(R.string.image_reported_edit))
        // The editor counts as open once Done exists.
        settle(16) { find(root, "Done") != null }
        return root
    }

    /** Types the keyword into the editor's keyword field and sends it with the keyboard's enter key, until the restaurant shows. */
    private fun search(root: View, keyword: String, shows: String) {
        val field = views(root).filterIsInstance<EditText>().first { it.hint == "Keyword" && it.isShown }
        field.setText(keyword)
        // Only the key-down event of enter is dispatched.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        settle(16) { find(root, shows) != null }
    }

    @Test
    fun aSearchedRestaurantIsChosenByATapAndAChosenOneTakenOffAndBothAreOnTheServerAfterDone() {
        val root = restaurantEditor()
        // Ebisu Dining is already among the chosen restaurants, so tapping it offers Remove.
        search(root, "Ebisu", "Ebisu Dining")
        tap(root, "Ebisu Dining")
        settle(16) { find(root, "Remove") != null }
        picture(root, "restaurant-edit-remove")
        tap(root, "Remove")
        settle(16) { find(root, "Remove") == null }

        search(root, "Roppongi", "Roppongi Dining")
        picture(root, "restaurant-edit-search")
        tap(root, "Roppongi Dining")
        settle(16) { false }
        picture(root, "restaurant-edit-chosen")
        tap(root, "Done")
        // Done saves the choice on the server, and the test waits until the added restaurant is in
        // the user's list.
        settle(50) { (me["restaurants"] as List<*>).any { (it as JsonMap)["name"] == "Roppongi Dining" } }

        // The list after Done is Ginza Dining followed by Roppongi Dining: Ebisu Dining was
        // removed and Roppongi Dining added.
        assertEquals(listOf("Ginza Dining", "Roppongi Dining"), (me["restaurants"] as List<JsonMap>).map { it["name"] })
    }

    /** A user the server has not listed today, with an age and restaurants as the server's users have. */
    private fun newPick(name: String) = server.state.newUser(name).apply { put("age", 26); put("restaurants", server.state.restaurants.values.take(2)) }

    /** Today's people all passed, one more user on the server: the more-picks offer opened from the no-more-cards panel showing [coins], and its coin button tapped. */
    private fun buyMorePicks(coins: Int, onServer: Int = coins): View {
        users.filter { it !== me }.forEach { server.state.skips.add(me["key"] to it["key"]) }
        // This adds a user the server has not listed today, for the more picks to bring.
        newPick("Mio")
        // The count is set before open so the app takes it in; changing it on the server
        // afterwards lets the offer show coins while the server holds onServer.
        me["ticket_num"] = coins
        val root = open().window.decorView
        me["ticket_num"] = onServer
        settle(16) { find(root, "Get more picks") != null }
        tap(root, "Get more picks")
        val useGold = root.context.getString(R.string.button_use_dine_gold)
        settle(16) { find(root, useGold) != null }
        picture(root, "home-more-picks")
        // What happens after the tap depends on the server's count, not on the one the app shows.
        tap(root, useGold)
        return root
    }

    @Test
    fun morePicksCostACoinAndBringTwoCardsTheFirstSkippedByASwipeTheSecondLikedThenTheOfferShowsTheCoinSpent() {
        // This user is created before buyMorePicks, so together with that one two new picks are
        // waiting.
        val sora = newPick("Sora")
        val root = buyMorePicks(1)
        settle(50) { find(root, "Sora") != null }
        picture(root, "home-more-picks-card")
        // One coin is spent, 1 − 1 = 0 on the server, with a history entry named more picks.
        assertEquals(0, me["ticket_num"])
        assertEquals("more picks", server.state.coinHistory[me["key"]]!!.first()["name"])

        val first = views(root).filterIsInstance<SuggestedUserCardView>().single()
        // The first card is the new user created first, skipped by a swipe; the second is liked by
        // an upward drag.
        swipe(first)
        val second = next(root, first)
        picture(root, "home-more-picks-second-card")
        drag(binding(second).firstCard, 0f, -2000f, 250)
        settle(50) { sent(me).isNotEmpty() }

        assertEquals(listOf("Mio"), server.state.sentTo(me).map { it["first_name"] })
        assertTrue((me["key"] to sora["key"]) in server.state.skips)

        // The offer opened again shows the coin spent and sends its button to the shop.
        settle(50) { find(root, "Get more picks") != null }
        tap(root, "Get more picks")
        settle(16) { find(root, "Get coins") != null }
        picture(root, "home-more-picks-spent")
        // The reopened offer shows the 0 coins left.
        assertNotNull(find(root, "0"))
        tap(root, "Get coins")
        settle(50) { find(root, "Dine Coin") != null }
        assertNotNull(find(root, "Dine Coin"))
        // Opening the offer again did not spend another coin.
        assertEquals(1, server.state.coinHistory[me["key"]]!!.size)
    }

    @Test
    fun morePicksAreRefusedWhenTheServerHasNoCoins() {
        // The app shows one coin while the server holds none.
        buyMorePicks(1, onServer = 0)
        settle(16) { ShadowAlertDialog.getLatestAlertDialog() != null }

        assertNotNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(0, me["ticket_num"])
        assertNull(server.state.coinHistory[me["key"]])
        // No picks were added for today on the server.
        assertTrue(server.state.today(me).isEmpty())
    }

    /** Home's menu tab once shown, its tonight entry as the server's switch gives it. */
    private fun menu(): SelfFragment {
        val (home, _) = home<SuggestedUserCardView>()
        // Setting the selected item id works like tapping the menu tab in the bottom navigation.
        home.getBottomNavigation().selectedItemId = R.id.tab_menu
        var self: SelfFragment? = null
        // The menu fragment is a child of the chat tab fragment, and the wait lasts until it
        // exists and has its view.
        settle(50) {
            self = home.supportFragmentManager.fragments.filterIsInstance<ChatTabFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<SelfFragment>()?.firstOrNull()
            self?.view != null
        }
        return self!!
    }

    /** Scrolls the control showing [label] into view, as a finger would, and taps it. */
    private fun row(menu: Fragment, label: String) {
        val root = menu.requireActivity().window.decorView
        reveal(root, label)
        // No settle follows the tap; callers wait for whatever they need next.
        tap(root, label)
    }

    private inline fun <reified F : Fragment> opened(menu: SelfFragment): F {
        val tab = menu.parentFragment as ChatTabFragment
        // The wait is for a child fragment of type F that has its view; single then fails if there
        // are several.
        settle(50) { tab.childFragmentManager.fragments.any { it is F && it.view != null } }
        return tab.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    @Test
    fun topPicksListThePopularUsersAndAnUnpaidTapShowsTheUnlockOffer() {
        val menu = menu()
        row(menu, "Top Picks")
        val picks = opened<TopPicksFragment>(menu)
        settle(50) { texts(picks.requireView()).any { it.contains(other["first_name"] as String) } }
        picture(picks.requireActivity().window.decorView, "top-picks")
        assertTrue(drawsWord(picks.requireActivity().window.decorView, "Back"))
        // The list's item at adapter position 1 must be the other user's row.
        val item = views(picks.requireView()).filterIsInstance<RecyclerView>().single().findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(texts(item).any { it.contains(other["first_name"] as String) })
        assertFalse(views(picks.requireView()).any { it is UnlockView && it.isShown })

        // The row is tapped through its own text that contains the name.
        tap(picks.requireActivity().window.decorView, texts(item).first { it.contains(other["first_name"] as String) })
        settle(50) { false }
        picture(picks.requireActivity().window.decorView, "top-picks-unlock")

        // For an unpaid user, the tap shows the unlock offer instead of the profile.
        assertTrue(views(picks.requireView()).any { it is UnlockView && it.isShown })
        assertFalse(views(picks.requireView()).any { it is UserDetailView && it.isShown })
    }

    /** Tonight from the menu: the first area picked, the application sent and one coin offered. */
    private fun applyTonight(): DineTonightFragment {
        val menu = menu()
        row(menu, "Dine Tonight")
        val tonight = opened<DineTonightFragment>(menu)
        val panel = views(tonight.requireView()).filterIsInstance<TonightView>().single()
        var areas: RecyclerView.ViewHolder? = null
        // The wait is for the areas list, whose adapter is TonightListAdapter, to have a holder at
        // position 1; that row is the area picked.
        settle(50) { areas = views(panel).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is TonightListAdapter }?.findViewHolderForAdapterPosition(1); areas != null }
        picture(tonight.requireActivity().window.decorView, "dine-tonight")
        assertTrue(drawsWord(tonight.requireActivity().window.decorView, "Back"))
        // The area row is tapped by its first non-blank text.
        row(tonight, texts(areas!!.itemView).first { it.isNotBlank() })
        settle(50) { false }
        row(tonight, panel.context.getString(R.string.tonight_send_application))
        val request = views(panel).filterIsInstance<TonightRequestView>().single()
        settle(50) { request.isShown }
        picture(tonight.requireActivity().window.decorView, "dine-tonight-offer")
        // This taps the button that applies with one coin.
        tap(request, request.context.getString(R.string.home_apply_one))
        settle(50) { false }
        return tonight
    }

    @Test
    fun tonightAsksTheServerForItsSummariesAgainOnceBackFromAPause() {
        val ticker = TestScheduler().also { t -> RxJavaPlugins.setComputationSchedulerHandler { t } }
        val menu = menu()
        row(menu, "Dine Tonight")
        val panel = views(opened<DineTonightFragment>(menu).requireView()).filterIsInstance<TonightView>().single()
        settle(50) { views(panel).filterIsInstance<RecyclerView>().any { it.adapter is TonightListAdapter && it.childCount > 0 } }
        // The same activity is paused and resumed through its controller, as leaving and coming
        // back would do.
        started.pause().resume()
        // Requests already received are drained, so the check below only sees those made after the
        // resume.
        while (server.server.takeRequest(0, TimeUnit.MILLISECONDS) != null) Unit
        var asked = false
        // the summaries are polled on a 5-second ticker, five seconds of it a turn
        settle(50) { ticker.advanceTimeBy(5, TimeUnit.SECONDS)
            // takeRequest removes each request as it reads it, so asked stays true once a
            // summaries request has been seen.
            asked = asked || generateSequence { server.server.takeRequest(0, TimeUnit.MILLISECONDS) }.any { it.path!!.contains("tonight/summaries") }; asked }

        assertTrue(asked)
    }

    @Test
    fun applyingForTonightWithACoinIsRecordedOnTheServer() {
        // One coin before applying, so 1 − 1 = 0 afterwards.
        me["ticket_num"] = 1
        applyTonight()

        // The application is recorded as one tonight summary.
        assertEquals(1, server.state.list(me, "tonight_summaries").size)
        assertEquals(0, me["ticket_num"])
    }

    @Test
    fun applyingForTonightWithoutCoinsOpensTheCoinShopInstead() {
        // No coins are set here, and the test expects the first user to have none when applying.
        val tonight = applyTonight()

        assertTrue(server.state.list(me, "tonight_summaries").isEmpty())
        // The coin shop opens as a child fragment of the chat tab.
        assertTrue((tonight.parentFragment as ChatTabFragment).childFragmentManager.fragments.any { it is DineGoldCoinFragment })
    }
}
