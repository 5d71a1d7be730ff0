/*
 * Robolectric tests buy the shop's plans and coin packs for a user signed in against a DineServer,
 * with StandInStore supplying the products and approving the purchases each test queues. menu()
 * signs in a chosen server user and opens the menu tab. go(), reveal() and dialog() then step
 * through screens and dialogs by visible label, settling after each step. Every path that buys
 * something registers its product and approves the next purchase before the buy button is tapped.
 * Assertions check the server's user map (campaigns, ticket_num) and the self data cached in
 * preferences.
 */
package dating.dine.dine.dinegold

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.android.billingclient.api.StandInStore
import com.google.gson.Gson
import dating.dine.dine.R
import dating.dine.dine.common.EXTRA_USER_CACHE
import dating.dine.dine.common.USER_ACCESS_TOKEN
import dating.dine.dine.common.USER_ID_EXTRA_KEY
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.setCountry
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.find
import dating.dine.dine.picture
import dating.dine.dine.reveal
import dating.dine.dine.settle
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.DineServer
import stubs.server.JsonMap

/** The menu's shop and the paid plans it sells, bought through the billing stand-in's approval, for a user signed in against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopTest {
    private val server = DineServer().start()

    @After
    fun stop() {
        server.stop()
        // These are cleared so they do not carry over into later tests.
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /** Stores the sign-in of the server's user [index] as a login leaves it, and opens home's menu tab. */
    private fun menu(index: Int = 0, prepare: (JsonMap) -> Unit = {}): Pair<JsonMap, HomeActivity> {
        // prepare runs on the user map before the login and the cached JSON are written, so any
        // change it makes reaches both of them.
        val user = server.state.users.values.elementAt(index).also(prepare)
        // The identity includes the index, so two users signed in during one test each get their
        // own identity.
        server.state.identities["facebook:facebook:shop$index"] = user["key"] as String
        val token = server.state.login("facebook", "facebook:shop$index").second
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(USER_ACCESS_TOKEN, token)
            .putString(USER_ID_EXTRA_KEY, user["key"] as String).putString(EXTRA_USER_CACHE, Gson().toJson(user)).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The test waits for the menu tab's label to exist before tapping it, then for Shop to
        // show, which marks the menu as loaded.
        settle(16) { find(home.window.decorView, home.getString(R.string.tab_menu)) != null }
        tap(home.window.decorView, home.getString(R.string.tab_menu))
        settle(16) { shows(home, "Shop") }
        // The user map returned is the same object the server holds, so tests can read the
        // campaigns or ticket_num that later purchases change on it.
        return user to home
    }

    private fun shows(a: Activity, text: String) = texts(a.window.decorView).contains(text)

    /** Scrolls the control showing [label] into view, as a finger would. */
    private fun reveal(a: Activity, label: String) {
        // decorView is a View, not an Activity, so this call resolves to the imported top-level
        // reveal rather than to this member, and it does not recurse.
        reveal(a.window.decorView, label)
        settle(16) { false }
    }

    /** Scrolls the control showing [label] into view, taps it and lets the screen settle. */
    private fun go(a: Activity, label: String) {
        reveal(a, label)
        tap(a.window.decorView, label)
        settle(16) { false }
    }

    private fun dialog(label: String, name: String? = null) {
        // When a name is given, the latest dialog is drawn before the tap closes it; both steps
        // use the dialog ShadowDialog saw shown last.
        name?.let { picture(ShadowDialog.getLatestDialog().window!!.decorView, it) }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, label)
        settle(16) { false }
    }

    /** Buys the server's Gold plan in the menu's shop, the store approving the test's purchase. */
    private fun buyGold(home: HomeActivity) {
        // The product is registered and its purchase approved before the plan is tapped, so the
        // store answers the buy with a completed purchase.
        StandInStore.addProduct("app.dine.a.premium.1month", "subs", 980_000_000, "JPY")
        StandInStore.approveNextPurchase("app.dine.a.premium.1month")
        go(home, "Shop")
        picture(home.window.decorView, "shop")
        go(home, "Dine Gold")
        settle(16) { shows(home, "Gold 1 month") }
        picture(home.window.decorView, "gold-plan")
        go(home, "Gold 1 month")
        // This taps the purchase button in the confirmation dialog; its label is taken from
        // resources so that it matches the app's own string.
        dialog(home.getString(R.string.credit_mail_dialog_purchase), "gold-confirm")
        // The purchase completes asynchronously, and the activation text marks the moment the
        // server has accepted it.
        settle(16) { shows(home, "Your Dine Gold plan is active") }
    }

    @Test
    fun aGoldPlanBoughtInTheShopIsPaidOnTheServerAndShownAsActive() {
        val (user, home) = menu()
        buyGold(home)
        picture(home.window.decorView, "gold-bought")
        // Exactly one campaign on the server's user stands for one paid plan, and the self data
        // cached in preferences must report premium as well.
        assertEquals(1, (user["campaigns"] as List<*>).size)
        assertTrue(getSelfData(PreferenceManager.getDefaultSharedPreferences(home))!!.isPremium())

        // Back returns to the shop, whose Gold row must then read Subscribed.
        go(home, "Back")
        settle(16) { shows(home, "Subscribed") }
        assertTrue(shows(home, "Subscribed"))
    }

    @Test
    fun aSubscriptionTheServerAcceptedIsNotSentAgainWhenTheNextUserOpensThePlan() {
        val (first, home) = menu()
        buyGold(home)
        // Home is finished before the second user signs in, while the store still holds the first
        // user's subscription.
        home.finish()
        // The second server user signs in on the same device, under its own identity.
        val (second, next) = menu(1)
        go(next, "Shop")
        go(next, "Dine Gold")
        settle(16) { shows(next, "Gold 1 month") }
        // The plan settles with no Loading… visible, so the stored subscription is not being sent
        // for the second user.
        assertFalse(views(next.window.decorView).any { it is TextView && it.text == "Loading…" && it.isShown })

        go(next, "Restore purchases")
        // Restore must not move the first user's plan to the second: the second user's campaigns
        // stay empty and the first user keeps exactly one.
        assertTrue((second["campaigns"] as List<*>).isEmpty())
        assertEquals(1, (first["campaigns"] as List<*>).size)
        go(next, "Back")
        assertTrue(shows(next, "Dine Platinum"))
    }

    @Test
    fun aPlatinumPlanBoughtAfterItsWarningIsPaidOnTheServerAndShownAsActive() {
        val (user, home) = menu()
        StandInStore.addProduct("app.dine.a.platinumplan.1month", "subs", 1_980_000_000, "JPY")
        StandInStore.approveNextPurchase("app.dine.a.platinumplan.1month")
        go(home, "Shop")
        go(home, "Dine Platinum")
        settle(16) { shows(home, "Platinum 1 month") }
        picture(home.window.decorView, "platinum-plan")
        go(home, "Platinum 1 month")
        // Platinum shows a warning first, and its ignore button leads on to the same purchase
        // confirmation that Gold uses.
        dialog(home.getString(R.string.button_ignore), "platinum-warning")
        dialog(home.getString(R.string.credit_mail_dialog_purchase))
        settle(16) { shows(home, "Your Dine Platinum plan is active") }
        picture(home.window.decorView, "platinum-bought")

        assertTrue(getSelfData(PreferenceManager.getDefaultSharedPreferences(home))!!.isPlatinum())
        // The single campaign's option must hold the Platinum product id the store sold, so a
        // campaign for any other product fails here.
        assertEquals("app.dine.a.platinumplan.1month", ((user["campaigns"] as List<JsonMap>).single()["option"] as Map<*, *>)["product_id"])
        go(home, "Back")
        // All three strings must be on screen; because the list is compared with its filtered
        // copy, a failure shows which one is missing.
        val words = listOf(R.string.shop_gold, R.string.shop_detail, R.string.subscribed).map { home.getString(it) }
        assertEquals(words, words.filter { shows(home, it) })
    }

    @Test
    fun twoCoinPacksBoughtOneAfterTheOtherAddUpInTheMenu() {
        val (user, home) = menu()
        StandInStore.addProduct("app.dine.coin.10", "inapp", 1_200_000_000, "JPY")
        StandInStore.addProduct("app.dine.coin.50", "inapp", 4_800_000_000, "JPY")
        go(home, "Coins")
        // Waiting for the larger pack makes sure the list has loaded before either pack is tapped.
        settle(16) { shows(home, "50 coins") }
        // Approvals are queued one at a time, each just before its own pack is tapped.
        StandInStore.approveNextPurchase("app.dine.coin.10")
        go(home, "10 coins")
        // The first pack must land on the server before the second is bought, so the test sees the
        // count go to 10 and then from 10 to 60 (10 + 50).
        settle(16) { user["ticket_num"] == 10 }
        StandInStore.approveNextPurchase("app.dine.coin.50")
        go(home, "50 coins")
        settle(16) { user["ticket_num"] == 60 }
        picture(home.window.decorView, "coin-packs")
        assertEquals(60, user["ticket_num"])
        go(home, "Back")
        // The menu must show the summed count, 60, as a text of its own.
        settle(16) { find(home.window.decorView, "60") != null }
        picture(home.window.decorView, "menu-coin-sum")
        assertTrue(find(home.window.decorView, "60") != null)
    }

    @Test
    fun aGoldPlanTheServerRefusedIsRestoredFromTheReopenedPlanWhichCanThenBeLeft() {
        val (user, home) = menu()
        StandInStore.addProduct("app.dine.a.premium.1month", "subs", 980_000_000, "JPY")
        StandInStore.approveNextPurchase("app.dine.a.premium.1month")
        go(home, "Shop")
        go(home, "Dine Gold")
        settle(16) { shows(home, "Gold 1 month") }
        // The server refuses the receipt: the app's sign-in is not known to it for now.
        val tokens = HashMap(server.state.tokens)
        server.state.tokens.clear()
        go(home, "Gold 1 month")
        dialog(home.getString(R.string.credit_mail_dialog_purchase))
        // The store approved the purchase but the server refused it, so no campaign is recorded.
        assertTrue((user["campaigns"] as List<*>).isEmpty())

        // With the tokens restored, the server accepts the app's sign-in again for the restore
        // below.
        server.state.tokens.putAll(tokens)
        go(home, "Back")
        go(home, "Dine Gold")
        val loading = { views(home.window.decorView).any { it is TextView && it.text == "Loading…" && it.isShown } }
        // The test waits until a Loading… text is visible on the reopened plan before it restores.
        settle(16) { loading() }
        reveal(home, "Restore purchases")
        picture(home.window.decorView, "gold-restore")
        go(home, "Restore purchases")
        // The wait ends only when the server holds the campaign and Loading… is gone, so the whole
        // restore has finished.
        settle(16) { (user["campaigns"] as List<*>).isNotEmpty() && !loading() }
        assertEquals(1, (user["campaigns"] as List<*>).size)
        go(home, "Back")
        assertTrue(shows(home, "Dine Platinum"))
    }

    @Test
    fun theCardPaymentLinkIsMailedFromThePlansDialog() {
        val (user, home) = menu()
        go(home, "Shop")
        go(home, "Dine Gold")
        settle(16) { shows(home, "Gold 1 month") }
        go(home, "Gold 1 month")
        // No product is registered or approved in this test; the dialog's resend button mails a
        // card payment link instead of buying.
        dialog(home.getString(R.string.credit_mail_dialog_resend), "credit-mail-dialog")
        settle(16) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("We sent you the link to pay for gold by card", ShadowToast.getTextOfLatestToast())
        // The mail is recorded under campaign_mails with shop_type gold, and no campaign is
        // created.
        assertEquals("gold", server.state.list(user, "campaign_mails").single()["shop_type"])
        assertTrue((user["campaigns"] as List<*>).isEmpty())
    }

    @Test
    fun aBoughtPlanIsListedInTheSubscriptionsAndManagedOnGooglePlay() {
        val (_, home) = menu()
        buyGold(home)
        go(home, "Back")
        // The two Backs leave the plan and shop screens before Settings is reached.
        go(home, "Back")
        go(home, "Settings")
        go(home, "Subscriptions")
        settle(16) { shows(home, "Gold 1 month") }
        picture(home.window.decorView, "subscriptions")

        go(home, "Manage on Google Play")
        // Robolectric records the activity the button starts instead of opening it, so the
        // intent's data string can be compared.
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(home).nextStartedActivity.dataString)
    }
}
