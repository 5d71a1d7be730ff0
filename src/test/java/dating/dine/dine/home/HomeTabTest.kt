package dating.dine.dine.home

import dating.dine.dine.settle
import dating.dine.dine.texts
import dating.dine.dine.views
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentItemBinding
import app.databinding.SuggestedUserBinding
import app.databinding.TonightOfferBinding
import com.google.gson.Gson
import dating.dine.dine.common.EXTRA_USER_CACHE
import dating.dine.dine.common.USER_ACCESS_TOKEN
import dating.dine.dine.common.clearTokens
import dating.dine.dine.common.USER_ID_EXTRA_KEY
import app.items.SelfFragment
import app.tabs.ChatTabFragment
import dating.dine.dine.R
import dating.dine.dine.common.EXTRA_TO_NIGHT_ENABLED
import dating.dine.dine.dinegold.UnlockView
import app.tonight.view.TonightView
import dating.dine.dine.dinegold.coins.DineGoldCoinFragment
import dating.dine.dine.home.match.MatchView
import dating.dine.dine.tonight.TonightListAdapter
import dating.dine.dine.tonight.TonightRequestView
import dating.dine.dine.user.detail.UserDetailView
import dating.dine.dine.home.tonight.DineTonightFragment
import dating.dine.dine.home.toppicks.TopPicksFragment
import dating.dine.dine.home.suggesteduser.SuggestedUserCardView
import java.util.concurrent.TimeUnit
import me.OfferedUserCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.DineServer
import stubs.server.J

/** The home tab's cards for a signed-in user against the replacement server: liking, skipping, matching. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val server = DineServer().start()
    private val users = server.state.users.values.toList()
    private val me = users[0]
    private val other = users[1]

    /** The skips and likes kept on the device (the in-memory Realm outlives a test) go, as on logging out. */
    @After
    fun stop() {
        clearTokens(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /** Runs the main looper (its clock too, for animations), giving server calls time to come back. */

    /** Signs the first user in as a login leaves it stored, opens home and waits for the first card of the given type. */
    private inline fun <reified V : SwipeCardView> home(): Pair<HomeActivity, V> {
        server.state.identities["facebook:facebook:home"] = me["key"] as String
        val token = server.state.login("facebook", "facebook:home").second
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(USER_ACCESS_TOKEN, token)
            .putString(USER_ID_EXTRA_KEY, me["key"] as String).putString(EXTRA_USER_CACHE, Gson().toJson(me)).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var card: V? = null
        settle(50) { card = views(home.window.decorView).filterIsInstance<V>().firstOrNull(); card != null }
        return home to card!!
    }

    /** A finger put down on the view, moved by (dx, dy) after the given hold and lifted. */
    private fun drag(v: View, dx: Float, dy: Float, holdMs: Long) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
        Thread.sleep(holdMs)
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100f + dx, 300f + dy, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100f + dx, 300f + dy, 0))
    }

    private fun binding(card: SuggestedUserCardView) = DataBindingUtil.getBinding<SuggestedUserBinding>(card.getChildAt(0))!!

    private fun sent(from: J) = server.state.offers.filter { it["from_user_key"] == from["key"] }

    @Test
    fun draggingARestaurantUpLikesTheUserOnTheServer() {
        val (_, card) = home<SuggestedUserCardView>()

        drag(binding(card).firstCard, 0f, -2000f, 250)
        settle(50) { sent(me).isNotEmpty() }

        assertEquals(1, sent(me).size)
    }

    @Test
    fun swipingACardAsideSkipsTheUserOnTheServer() {
        val (_, card) = home<SuggestedUserCardView>()

        drag(binding(card).contentBgLayout, 2000f, 0f, 150)
        settle(50) { server.state.skips.isNotEmpty() }

        assertEquals(1, server.state.skips.size)
        assertFalse(server.state.listed(me).any { (me["key"] to it["key"]) in server.state.skips })
    }

    @Test
    fun acceptingAReceivedLikeMakesAMatchAndShowsIt() {
        server.state.offer(other, me["key"] as String, "r1")
        val (home, card) = home<OfferedUserCardView>()

        DataBindingUtil.getBinding<ContentItemBinding>(card.getChildAt(0))!!.actionText.performClick()
        settle(50) { views(home.window.decorView).any { it is MatchView } }

        assertNotNull(server.state.matchOf(me["key"] as String, other["key"] as String))
        assertTrue(views(home.window.decorView).any { it is MatchView })
    }

    @Test
    fun aLikeWhileTheOwnPhotoIsReportedAsksForANewPhotoAndSendsNothing() {
        me["image_reported"] = true
        val (_, card) = home<SuggestedUserCardView>()

        drag(binding(card).firstCard, 0f, -2000f, 250)
        settle(50) { ShadowAlertDialog.getLatestAlertDialog() != null }

        assertEquals(card.context.getString(R.string.image_reported_description), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertTrue(sent(me).isEmpty())
    }

    @Test
    fun tappingACardsProfileOpensTheUsersDetail() {
        val (home, card) = home<SuggestedUserCardView>()

        binding(card).topLayout.performClick()
        settle(50) { card.userDetailView.binding.avatarImage.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, card.userDetailView.binding.avatarImage.visibility)
        assertFalse(home.getBottomNavigation().isShown)
    }

    /** Home's menu tab once shown, the tonight entry enabled as a login leaves it. */
    private fun menu(): SelfFragment {
        val (home, _) = home<SuggestedUserCardView>()
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean(EXTRA_TO_NIGHT_ENABLED, true).commit()
        home.getBottomNavigation().selectedItemId = R.id.tab_menu
        var self: SelfFragment? = null
        settle(50) {
            self = home.supportFragmentManager.fragments.filterIsInstance<ChatTabFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<SelfFragment>()?.firstOrNull()
            self?.view != null
        }
        return self!!
    }

    private inline fun <reified F : Fragment> opened(menu: SelfFragment): F {
        val tab = menu.parentFragment as ChatTabFragment
        settle(50) { tab.childFragmentManager.fragments.any { it is F && it.view != null } }
        return tab.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    @Test
    fun topPicksListThePopularUsersAndAnUnpaidTapShowsTheUnlockOffer() {
        val menu = menu()
        menu.binding.section8.performClick()
        val picks = opened<TopPicksFragment>(menu)
        settle(50) { texts(picks.requireView()).any { it.contains(other["first_name"] as String) } }
        val item = views(picks.requireView()).filterIsInstance<RecyclerView>().single().findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(texts(item).any { it.contains(other["first_name"] as String) })
        assertFalse(views(picks.requireView()).any { it is UnlockView && it.isShown })

        views(item).first { it.hasOnClickListeners() }.performClick()
        settle(50) { false }

        assertTrue(views(picks.requireView()).any { it is UnlockView && it.isShown })
        assertFalse(views(picks.requireView()).any { it is UserDetailView && it.isShown })
    }

    /** Tonight from the menu: the first area picked, the application sent and one coin offered. */
    private fun applyTonight(): DineTonightFragment {
        val menu = menu()
        menu.binding.section1.performClick()
        val tonight = opened<DineTonightFragment>(menu)
        val panel = views(tonight.requireView()).filterIsInstance<TonightView>().single()
        var areas: RecyclerView.ViewHolder? = null
        settle(50) { areas = views(panel).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is TonightListAdapter }?.findViewHolderForAdapterPosition(1); areas != null }
        views(areas!!.itemView).first { it.hasOnClickListeners() }.performClick()
        settle(50) { false }
        views(panel).filterIsInstance<TextView>().first { it.text == "Tonight send application" }.performClick()
        val request = views(panel).filterIsInstance<TonightRequestView>().single()
        settle(50) { request.isShown }
        (request.binding as TonightOfferBinding).primaryButton.performClick()
        settle(50) { false }
        return tonight
    }

    @Test
    fun applyingForTonightWithACoinIsRecordedOnTheServer() {
        me["ticket_num"] = 1
        applyTonight()

        assertEquals(1, server.state.list(me, "tonight_summaries").size)
        assertEquals(0, me["ticket_num"])
    }

    @Test
    fun applyingForTonightWithoutCoinsOpensTheCoinShopInstead() {
        val tonight = applyTonight()

        assertTrue(server.state.list(me, "tonight_summaries").isEmpty())
        assertTrue((tonight.parentFragment as ChatTabFragment).childFragmentManager.fragments.any { it is DineGoldCoinFragment })
    }
}
