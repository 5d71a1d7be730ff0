/*
 * Covers a viewer's time in a live Online Snack room against a DineServer: sending a comment,
 * paying for a gift in coins, a gift the user cannot afford that opens the coin shop and returns
 * without repeating comments, and following the snack from its owner's page. signIn links two
 * identities, then, as the last user, creates a snack and starts its live through post. snackTab
 * and liveRoom open home and enter the room by building the activity that the tap started.
 * liveRoom waits until the server records the viewer as connected. binding, all and shown find
 * views by data binding and fragments across nested child managers.
 */
package dating.dine.dine.onlineSnack

import dating.dine.dine.find
import dating.dine.dine.picture
import dating.dine.dine.settle
import dating.dine.dine.signedInHome
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.views
import android.Manifest
import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.OnlineSnackMypageMainBindingImpl
import com.google.gson.Gson
import dating.dine.dine.dinegold.coins.DineGoldCoinFragment
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.onlineSnack.live.LiveState
import dating.dine.dine.onlineSnack.live.OnlineSnackLiveFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.DineServer
import stubs.server.JsonMap

/**
 * The Online Snack jobs beyond the list (OnlineSnackTabTest): a viewer's live room (comment, gift,
 * owner's page with follow, leaving), against the replacement server, from HomeActivity's Online
 * Snack tab. The user's own snack and money: OnlineSnackMineTest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnlineSnackJobsTest {
    private val server = DineServer().start()
    private lateinit var me: JsonMap
    private lateinit var snackKey: String

    @Before
    fun signIn() {
        me = server.state.users.values.first()
        me["verification_status"] = "verified"
        server.state.identities["facebook:tab"] = me["key"] as String
        server.state.identities["facebook:owner"] = server.state.users.values.last()["key"] as String
        val (_, token) = server.state.login("facebook", "owner")
        // The response's snack object carries the key that the later paths and follower asserts
        // use.
        snackKey = post(token, "snacks", "name" to "Ame", "description" to "a quiet bar")["snack"].let { (it as Map<*, *>)["key"] as String }
        // Starts the snack's live, so the viewer has a live to join.
        post(token, "snacks/$snackKey/start_live")
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /**
     * Sends a form POST with a bearer token to the server's v1 API and parses the JSON reply as a
     * map; body()!! fails on a missing body.
     */
    private fun post(token: String, path: String, vararg fields: Pair<String, String>): Map<*, *> {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url("${server.url}/api/v1/$path").header("Authorization", "bearer $token").post(body).build()
        return Gson().fromJson(OkHttpClient().newCall(request).execute().body()!!.string(), Map::class.java)
    }

    /**
     * Returns the first view, in the order views yields them, whose data binding is of type T;
     * firstNotNullOf throws if there is none.
     */
    private inline fun <reified T : ViewDataBinding> binding(view: View) = views(view).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? T }

    /**
     * Returns a fragment followed by every fragment nested under it, depth first.
     */
    private fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
    /**
     * Only fragments with a created view count, so a fragment without a view is skipped.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<T>().firstOrNull { it.view != null }

    /** Opens home as the signed-in user (the prefs an earlier sign-in left) on the Online Snack tab. */
    private fun snackTab(): HomeActivity {
        val home = signedInHome(server.state.login("facebook", "tab").second, me, "Online Snack")
        settle { texts(home.window.decorView).contains("Ame") }
        return home
    }

    /** Enters the server's live from the tab's list, as a viewer. */
    private fun liveRoom(): Pair<Activity, OnlineSnackLiveFragment> {
        val home = snackTab()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        tap(home.window.decorView, "Ame")
        settle { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        // The live activity's class is read from the started intent, and the activity is built
        // with that intent.
        val live = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // Both must hold: the server lists this user as a connected audience member, and the live
        // fragment has a view.
        settle { server.state.audiences.values.any { it["user_key"] == me["key"] && it["is_connected"] == true } && shown<OnlineSnackLiveFragment>(live as FragmentActivity) != null }
        return live to shown<OnlineSnackLiveFragment>(live as FragmentActivity)!!
    }

    /** Types [text] into the room's comment field and sends it by Enter, until it shows in the room. */
    private fun say(live: Activity, text: String) {
        tap(live.window.decorView, "Comment")
        val field = find(live.window.decorView, "Comment") as android.widget.EditText
        field.setText(text)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // Done once the server holds a live, the text shows in the room and the field is empty,
        // which shows the send went through.
        settle { server.state.lives.values.isNotEmpty() && texts(live.window.decorView).contains(text) && field.text.isEmpty() }
    }

    @Test
    fun aCommentSentInTheLiveShowsInItsChat() {
        val (live, room) = liveRoom()
        say(live, "Kanpai!")
        picture(live.window.decorView, "live-comment")
        assertTrue(texts(room.binding.chatRecyclerView).contains("Kanpai!"))
    }

    private fun sendFirstGift(room: OnlineSnackLiveFragment) {
        // Waits for the gift items to load, so the Beer choice exists in the picker.
        settle { room.viewModel.giftItems.isNotEmpty() }
        tap(room.requireActivity().window.decorView, "Gift")
        settle(16) { find(room.requireActivity().window.decorView, "Beer") != null }
        picture(room.requireActivity().window.decorView, "live-gifts")
        tap(room.requireActivity().window.decorView, "Beer")
    }

    @Test
    fun aGiftCostsTheServersPriceInCoins() {
        me["ticket_num"] = 10
        val (_, room) = liveRoom()
        sendFirstGift(room)
        // Starting from 10 coins, the gift leaves 7, so it cost 3.
        settle { me["ticket_num"] == 7 }
        assertEquals(7, me["ticket_num"])
        // The owner, the last seeded user, is credited 300 in cash.
        assertEquals(300L, server.state.cash[server.state.users.values.last()["key"]])
    }

    @Test
    fun aGiftWithoutEnoughCoinsOrCashOpensTheCoinShop() {
        // Two coins is below the 3 that a gift cost in the test above.
        me["ticket_num"] = 2
        val (live, room) = liveRoom()
        // The room has two comments before the coin shop replaces it.
        val owner = server.state.login("facebook", "owner").second
        // The owner posts both comments to the comments path of the server's first live.
        listOf("Welcome", "Otsukare").forEach { post(owner, "snack_lives/${server.state.lives.values.first()["key"]}/comments", "body" to it) }
        settle { texts(live.window.decorView).containsAll(listOf("Welcome", "Otsukare")) }
        // The room comes back in a later second than the comments' (its listener takes that second's comments too).
        val written = server.state.now()
        // Polls in real time until the server's clock passes the second in which the comments were
        // written.
        settle(realTime = true) { server.state.now() > written }
        sendFirstGift(room)
        settle(16) { shown<DineGoldCoinFragment>(live as FragmentActivity) != null }
        picture(live.window.decorView, "live-coin-shop")
        assertTrue(shown<DineGoldCoinFragment>(live as FragmentActivity) != null)
        // No coins were taken.
        assertEquals(2, me["ticket_num"])
        // Back in the room each comment shows once, and so does one written after the return.
        tap(live.window.decorView, "Back")
        // Looks up the shown live fragment again, since it may be a new instance, and waits until
        // it is connected before typing.
        settle(16) { shown<OnlineSnackLiveFragment>(live as FragmentActivity)?.viewModel?.liveState == LiveState.CONNECTED }
        say(live, "Kanpai!")
        picture(live.window.decorView, "live-coin-shop-back")
        val chat = shown<OnlineSnackLiveFragment>(live as FragmentActivity)!!.binding.chatRecyclerView
        // Each of the three comments appears exactly once, so the return did not replay the two
        // earlier comments.
        assertEquals(listOf(1, 1, 1), listOf("Welcome", "Otsukare", "Kanpai!").map { c -> texts(chat).count { it == c } })
    }

    @Test
    fun theOwnersPageInTheLiveFollowsTheSnack() {
        val (live, room) = liveRoom()
        tap(live.window.decorView, "Follow")
        // The room's Follow opens the owner's page, found here by its data binding.
        settle { views(live.window.decorView).any { DataBindingUtil.getBinding<ViewDataBinding>(it) is OnlineSnackMypageMainBindingImpl } }
        val page = binding<OnlineSnackMypageMainBindingImpl>(live.window.decorView).root
        settle(16) { find(page, "Follow") != null && texts(page).contains("Snack Ame") }
        tap(page, "Follow")
        // Waits until three things hold together: the server counts one follower, the room hides
        // its Follow and the page shows 1.
        settle { server.state.snacks[snackKey]!!["follower_num"] == 1 && room.viewModel.followVisibility == View.GONE && texts(page).contains("1") }
        picture(live.window.decorView, "live-owner-page")
        assertEquals(1, server.state.snacks[snackKey]!!["follower_num"])
        assertTrue(texts(page).contains("1"))
        assertEquals(View.GONE, room.viewModel.followVisibility)
    }
}
