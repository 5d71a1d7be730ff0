/*
 * Drives the Online Snack tab under Robolectric against an in-process DineServer and checks the
 * screens that manage the signed-in user's own snack and money, from my page through edit,
 * settings, follow lists, rankings, cash, coin purchase, bank account and transfer. Setup makes
 * the first seeded user the signed-in one and the last the owner of a snack that is already live.
 * Each test seeds the server, by raw HTTP posts or by writing into server.state, before it opens a
 * screen. Navigation is layered: snackTab opens home, myPage builds on it, and cashTop builds on
 * myPage. Every step waits with settle until the UI and the server's state agree, and only then
 * asserts.
 */
package dating.dine.dine.onlineSnack

import dating.dine.dine.R
import dating.dine.dine.find
import dating.dine.dine.picture
import dating.dine.dine.settle
import dating.dine.dine.signedInHome
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.views
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageFragment
import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialFragment
import dating.dine.dine.verification.VerificationFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.DineServer
import stubs.server.JsonMap

/**
 * The user's own snack and money, from the Online Snack tab's my page, against the replacement
 * server: my page edit, snack settings, follow lists, rankings, cash, coins to cash, bank account
 * and transfer. Each screen is reached by tapping the word its control shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnlineSnackMineTest {
    /**
     * Started as the instance is built; JUnit makes a new instance per test, so each test gets its
     * own server and state, stopped again in stop().
     */
    private val server = DineServer().start()
    /**
     * The live user map held in server.state, not a copy: writes here change what the server
     * answers, and server-side changes such as snack_key show up here.
     */
    private lateinit var me: JsonMap
    /**
     * The last seeded user; it differs from me only when the server seeds more than one user.
     */
    private lateinit var owner: JsonMap
    /**
     * Bearer token for the owner, used by post for the owner's own actions.
     */
    private lateinit var ownerToken: String
    /**
     * Key of the owner's snack created in setup; it is live before any test runs.
     */
    private lateinit var snackKey: String

    @Before
    fun signIn() {
        // Marked verified so that My snack leads to the tutorial; the unverified test sets this
        // back to "none".
        me = server.state.users.values.first()
        me["verification_status"] = "verified"
        owner = server.state.users.values.last()
        // Maps the "facebook"/"tab" login to me, so login("facebook", "tab") below signs in as
        // this user.
        server.state.identities["facebook:tab"] = me["key"] as String
        server.state.identities["facebook:owner"] = owner["key"] as String
        // login returns a pair whose second element is the access token.
        ownerToken = server.state.login("facebook", "owner").second
        // The create route answers with a "snack" object whose "key" names the new snack.
        snackKey = (post(ownerToken, "snacks", "name" to "Ame", "description" to "a quiet bar")["snack"] as Map<*, *>)["key"] as String
        // Putting the owner's snack on live is what makes "Ame" appear on the tab, which snackTab
        // waits for.
        post(ownerToken, "snacks/$snackKey/start_live")
    }

    @After
    fun stop() {
        // Clears the two system properties as well, so the next test's setup starts without them.
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /**
     * Sends a form-encoded POST to /api/v1/<path> and returns the JSON body as an untyped map, in
     * which Gson turns numbers into Double. The status code is not checked, so an error body is
     * parsed the same way.
     */
    private fun post(token: String, path: String, vararg fields: Pair<String, String>): Map<*, *> {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url("${server.url}/api/v1/$path").header("Authorization", "bearer $token").post(body).build()
        // Runs synchronously on the test thread; a response without a body throws at the !!.
        return Gson().fromJson(OkHttpClient().newCall(request).execute().body()!!.string(), Map::class.java)
    }

    /**
     * Computed on every read, so each use calls login again for the "tab" identity.
     */
    private val myToken get() = server.state.login("facebook", "tab").second

    /** Gives the signed-in user a snack of their own through the server's route. */
    private fun ownSnack(): String = (post(myToken, "snacks", "name" to "Yoru", "description" to "a late bar")["snack"] as Map<*, *>)["key"] as String

    /**
     * Flattens a fragment tree depth-first, each fragment ahead of its children, through every
     * level of child fragment managers.
     */
    private fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
    /**
     * Takes the first fragment of type T anywhere in the activity that currently has a view, which
     * skips fragments that are added but not yet or no longer inflated.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<T>().firstOrNull { it.view != null }

    /** Opens home as the signed-in user (the prefs an earlier sign-in left) on the Online Snack tab. */
    private fun snackTab(): HomeActivity {
        val home = signedInHome(myToken, me, "Online Snack")
        // The owner's live snack name on screen is the sign that the tab's list has loaded.
        settle { texts(home.window.decorView).contains("Ame") }
        return home
    }

    /** My page, opened by the tab's My page button. */
    private fun myPage(): HomeActivity = snackTab().also { home ->
        tapWord(home, "My page")
        // Waits both for the my page fragment with a view and for its Cash row, so callers can tap
        // rows straight away.
        settle(16) { shown<OnlineSnackMyPageFragment>(home) != null && find(home.window.decorView, "Cash") != null }
    }

    /** Scrolls, as a swipe would, until the word is on the screen, then taps it and lets the screen settle. */
    private fun tapWord(home: HomeActivity, word: String) {
        val root = home.window.decorView
        // Matches exactly, against a TextView's text or any view's content description, and only
        // among views that are shown.
        val showing = { views(root).any { it.isShown && ((it as? TextView)?.text?.toString() == word || it.contentDescription?.toString() == word) } }
        settle(16) { showing() }
        // A list binds only the rows on screen: scroll it on until the row comes.
        repeat(10) { if (!showing()) views(root).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2); settle(16) { true } } }
        // Throws if the word never showed after ten scroll steps; requestRectangleOnScreen asks
        // enclosing scroll containers to bring the view fully into view.
        views(root).first { it.isShown && ((it as? TextView)?.text?.toString() == word || it.contentDescription?.toString() == word) }
            .let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
        settle(16) { find(root, word) != null }
        tap(root, word)
        // Extra settle passes let the tap's navigation and any server reply land before the caller
        // checks the result.
        repeat(5) { settle(16) { true } }
    }

    /** Types into the field that [label] describes (its hint, word or text) as a user would. */
    private fun type(home: HomeActivity, label: String, text: String) {
        // The label is compared with hint, content description and current text, so a prefilled
        // field can be found by what it already holds, as the edit test does with "Yoru".
        val field = { views(home.window.decorView).filterIsInstance<EditText>().firstOrNull { it.isShown && label in listOf(it.hint?.toString(), it.contentDescription?.toString(), it.text.toString()) } }
        settle(16) { field() != null }
        // setText replaces the whole content rather than appending.
        field()!!.setText(text)
    }

    /**
     * Empty when no dialog was shown or the latest one is closed, so waits on isNotEmpty only pass
     * once a new dialog is open.
     */
    private fun dialogText(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }.orEmpty()

    /**
     * Reads the app's own string resources, so assertions follow the resource text instead of a
     * literal copy.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun myPageEditFetchesMySnackAndRegistersItsNewName() {
        // Creating my snack before opening my page gives the page something to edit.
        val key = ownSnack()
        val home = myPage()
        picture(home.window.decorView, "mine-mypage")
        tapWord(home, "Edit")
        // The edit form counts as loaded once a field holds the current name fetched from the
        // server.
        settle(16) { views(home.window.decorView).any { it is EditText && it.text.toString() == "Yoru" } }
        picture(home.window.decorView, "mine-edit")
        // The field is found by its current text "Yoru" and then replaced.
        type(home, "Yoru", "Yoru no Ame")
        tapWord(home, "Save")
        // Waits for both the server's new name and the return to my page, so the asserts read a
        // finished save.
        settle(16) { server.state.snacks[key]!!["name"] == "Yoru no Ame" && shown<OnlineSnackMyPageFragment>(home) != null }
        assertEquals("Yoru no Ame", server.state.snacks[key]!!["name"])
        // The create route recorded the new snack's key on the user, and the save left it
        // unchanged.
        assertEquals(key, me["snack_key"])
    }

    @Test
    fun snackSettingsSwitchTurnsGuestRequestsOff() {
        val key = ownSnack()
        val home = myPage()
        tapWord(home, "Snack settings")
        // A checked switch shows that guest requests start out on.
        settle(16) { views(home.window.decorView).any { it is androidx.appcompat.widget.SwitchCompat && it.isChecked } }
        picture(home.window.decorView, "mine-settings")
        tapWord(home, "Accept requests from guests")
        // Tapping the switch's label turns the setting off on the server.
        settle(16) { server.state.snacks[key]!!["allow_request"] == false }
        assertEquals(false, server.state.snacks[key]!!["allow_request"])
    }

    @Test
    fun followersListShowsWhoFollowsMySnack() {
        val key = ownSnack()
        // The owner follows my snack, so the followers list should show the owner's first name.
        post(ownerToken, "snacks/$key/follow")
        val home = myPage()
        tapWord(home, "Followers")
        settle(16) { texts(home.window.decorView).contains(owner["first_name"]) }
        picture(home.window.decorView, "mine-followers")
        assertTrue(texts(home.window.decorView).contains(owner["first_name"]))
    }

    @Test
    fun myPagesFollowCountListsTheFollowedSnacks() {
        post(myToken, "snacks/$snackKey/follow")
        val home = myPage()
        assertTrue(texts(home.window.decorView).contains("1"))
        tapWord(home, "Following")
        settle(16) { shown<dating.dine.dine.onlineSnack.follower.FollowListFragment>(home) != null && texts(home.window.decorView).contains("Ame") }
        picture(home.window.decorView, "mine-follows")
        // Looks only inside the follow list's own view, so an "Ame" elsewhere in the window cannot
        // satisfy the check.
        assertTrue(texts(shown<dating.dine.dine.onlineSnack.follower.FollowListFragment>(home)!!.requireView()).contains("Ame"))
    }

    @Test
    fun guestRankingListsTheGuestsWhoSentGifts() {
        val key = ownSnack()
        // Starting a live on my own snack returns a "live" object whose key the gift routes use.
        val live = (post(myToken, "snacks/$key/start_live")["live"] as Map<*, *>)["key"] as String
        post(ownerToken, "snack_lives/$live/enter")
        // The owner gets 10 coins so the gift below can be paid for.
        server.state.addCoins(owner, 10, "test")
        // The owner sends the first gift item on my live, which places the owner on my snack's
        // guest ranking.
        post(ownerToken, "snack_lives/$live/gifts", "gift_item_key" to server.state.giftItems.first()["key"] as String)
        val home = myPage()
        tapWord(home, "Guest ranking")
        settle(16) { texts(home.window.decorView).contains(owner["first_name"]) }
        picture(home.window.decorView, "mine-guest-ranking")
        assertTrue(texts(home.window.decorView).contains(owner["first_name"]))
    }

    @Test
    fun snackRankingShowsMySnacksRank() {
        // The owner's snack gets prosperity 10 and my new snack is created after it, so my page
        // should show my snack at rank 2 as "2位".
        server.state.snacks[snackKey]!!["prosperity"] = 10
        ownSnack()
        val home = myPage()
        settle(16) { texts(home.window.decorView).contains("2位") }
        assertTrue(texts(home.window.decorView).contains("2位"))
        tapWord(home, "Snack ranking")
        settle(16) { texts(home.window.decorView).containsAll(listOf("Snack Ame", "Snack Yoru", "Rewards")) }
        picture(home.window.decorView, "mine-snack-ranking")
        // Keeps only the rank numbers and names, then the first four in screen order: rank 1 is
        // "Snack Ame" and rank 2 "Snack Yoru", each name shown with a "Snack " prefix.
        assertEquals(listOf("1", "Snack Ame", "2", "Snack Yoru"), texts(home.window.decorView).filter { it in listOf("1", "2", "Snack Ame", "Snack Yoru") }.take(4))
    }

    /** The cash top, through my page's cash row. */
    private fun cashTop(): HomeActivity = myPage().also { home ->
        tapWord(home, "Cash")
        // Loading is over once the loading text is gone and the balance label is shown.
        settle(16) { find(home.window.decorView, "Loading…") == null && find(home.window.decorView, "Balance") != null }
    }

    @Test
    fun cashBuysCoinsFromTheCashTop() {
        // Starting values: ticket_num 5 and cash 1000. Buying the "3 コイン" option should leave
        // ticket_num at 8 (5 + 3) and cash at 550, so 450 cash is spent.
        me["ticket_num"] = 5
        server.state.addCash(me["key"] as String, 1000, "gift")
        val home = cashTop()
        picture(home.window.decorView, "mine-cash")
        tapWord(home, "Exchange cash for coins")
        // Accepts the option either through find or in the screen's text list.
        settle(16) { find(home.window.decorView, "3 コイン") != null || texts(home.window.decorView).contains("3 コイン") }
        picture(home.window.decorView, "mine-convert")
        tapWord(home, "3 コイン")
        settle(16) { me["ticket_num"] == 8 && texts(home.window.decorView).contains("550") }
        assertEquals(8, me["ticket_num"])
        // The server keeps cash as a Long.
        assertEquals(550L, server.state.cash[me["key"]])
        assertTrue(texts(home.window.decorView).contains("550"))
    }

    @Test
    fun aConversionBeyondTheCashShowsTheServersMessage() {
        me["ticket_num"] = 5
        server.state.addCash(me["key"] as String, 1000, "gift")
        val home = cashTop()
        tapWord(home, "Exchange cash for coins")
        // The 10 coin option costs more than the 1000 cash held, so the server refuses it.
        tapWord(home, "10 コイン")
        settle(16) { dialogText().isNotEmpty() }
        assertTrue(dialogText().contains("Not enough cash"))
        // After the refusal both counts are unchanged: ticket_num stays 5 and cash stays 1000.
        assertEquals(5, me["ticket_num"])
        assertEquals(1000L, server.state.cash[me["key"]])
    }

    @Test
    fun registeringABankAccountFromTheTransferScreen() {
        server.state.addCash(me["key"] as String, 5000, "gift")
        val home = cashTop()
        tapWord(home, "Transfer to bank")
        tapWord(home, "Register a bank account")
        tapWord(home, "Choose bank and branch")
        tapWord(home, "みずほ")
        tapWord(home, "渋谷")
        // The chosen bank and branch are shown joined as a single "みずほ・渋谷" label.
        settle(16) { texts(home.window.decorView).contains("みずほ・渋谷") }
        type(home, string(R.string.snackmine_account_number), "1234567")
        type(home, string(R.string.snackmine_account_holder), "AOI DINE")
        // Without an account type the form is not valid: the save shown is the disabled one.
        assertFalse(find(home.window.decorView, "Save")!!.isEnabled)
        tapWord(home, "Account type")
        tapWord(home, "普通")
        picture(home.window.decorView, "mine-register-bank")
        tapWord(home, "Save")
        settle(16) { server.state.banks[me["key"]] != null && texts(home.window.decorView).contains("みずほ") }
        // The server stores every field as a string, the account type included, with the chosen
        // bank and branch saved as codes next to the typed fields.
        assertEquals(mapOf("bank_code" to "0001", "branch_code" to "003", "account_type" to "1", "account_number" to "1234567", "account_holder_name" to "AOI DINE"),
            server.state.banks[me["key"]])
        assertTrue(texts(home.window.decorView).contains("みずほ"))
    }

    @Test
    fun cashTransferToTheRegisteredBank() {
        server.state.addCash(me["key"] as String, 5000, "gift")
        // Seeding a registered account lets the transfer screen open straight onto it.
        server.state.banks[me["key"] as String] = mutableMapOf("bank_code" to "0001", "branch_code" to "001", "account_type" to "1", "account_number" to "1234567", "account_holder_name" to "AOI")
        val home = cashTop()
        tapWord(home, "Transfer to bank")
        settle(16) { texts(home.window.decorView).contains("みずほ") }
        tapWord(home, "Choose amount")
        // Chooses 5000, the whole balance, so the balance should drop to 0 (5000 − 5000).
        tapWord(home, "5000")
        picture(home.window.decorView, "mine-transfer")
        tapWord(home, "Request transfer")
        settle(16) { dialogText().isNotEmpty() }
        // The request goes through only after the confirmation dialog's yes button is tapped.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, string(R.string.button_yes))
        // Waits for both the conversion record on the server and the in-progress status on the
        // cash top.
        settle(16) { server.state.conversions[me["key"]] != null && texts(home.window.decorView).contains("振込申請中") }
        assertEquals("requested", server.state.conversions[me["key"]]!!["state"])
        assertEquals(0L, server.state.cash[me["key"]])
        picture(home.window.decorView, "mine-cash-requested")
        assertTrue(texts(home.window.decorView).contains("振込申請中"))
    }

    @Test
    fun theRegisteredAccountNumberKeepsItsLeadingZero() {
        server.state.addCash(me["key"] as String, 5000, "gift")
        // The account number starts with a zero, which a numeric round trip would drop, so the
        // screen must show all seven digits "0123456".
        server.state.banks[me["key"] as String] = mutableMapOf("bank_code" to "0001", "branch_code" to "001", "account_type" to "1", "account_number" to "0123456", "account_holder_name" to "AOI")
        val home = cashTop()
        tapWord(home, "Transfer to bank")
        tapWord(home, "Bank account")
        settle(16) { texts(home.window.decorView).contains("AOI") }
        picture(home.window.decorView, "mine-bank-account")
        assertTrue(texts(home.window.decorView).contains("0123456"))
        // With every field filled from the stored account, the Save button is enabled at once.
        assertTrue(find(home.window.decorView, "Save")!!.isEnabled)
    }

    @Test
    fun aFailedTransfersCardExplainsItAndBlocksANewTransfer() {
        server.state.addCash(me["key"] as String, 5000, "gift")
        // Seeds a bank conversion already in the "failed" state, stamped with the server's current
        // time.
        server.state.conversions[me["key"] as String] = mutableMapOf("payment_type" to "bank", "cash_amount" to 3000, "state" to "failed", "state_updated_unixtime" to server.state.now())
        val home = cashTop()
        picture(home.window.decorView, "mine-cash-failed")
        tapWord(home, "Transfer failed: see why")
        settle(16) { dialogText().isNotEmpty() }
        assertTrue(dialogText().contains("振込が失敗しました"))
        // Closed first, so that the next wait only passes once the alert from the transfer button
        // opens.
        ShadowDialog.getLatestDialog().dismiss()
        tapWord(home, "Transfer to bank")
        settle(16) { dialogText().isNotEmpty() }
        // A failed transfer still on record makes the transfer button show this alert instead of
        // opening the transfer screen.
        assertTrue(dialogText().contains(string(R.string.online_snack_cash_exchange_alert_title)))
    }

    @Test
    fun mySnackWithoutASnackSignsOneUpThroughTheTutorial() {
        // No own snack here, so My snack should start the tutorial.
        val home = snackTab()
        tapWord(home, "My snack")
        settle { shown<OnlineSnackTutorialFragment>(home) != null }
        val root = home.window.decorView
        // Forward through the two pages of pictures, one page back and on again, to the name and description.
        listOf("Next", "Next", "Back", "Next").forEach { settle { find(root, it) != null }; tap(root, it); settle(16) { true } }
        // Reaches the tutorial's data binding through its views in order to read the pager
        // position.
        val tutorial = views(shown<OnlineSnackTutorialFragment>(home)!!.requireView())
            .firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? app.databinding.FragmentOnlineSnackTutorialBindingImpl }
        // Pages go 0 → 1 → 2 → 1 → 2 for Next, Next, Back, Next, ending on page 2.
        assertEquals(2, tutorial.pager.currentItem)
        type(home, "Snack name", "Yoru")
        // Next moves from the name page on to the description.
        tap(root, "Next")
        type(home, "Description", "a late bar")
        tap(root, "Register")
        // Registration is over once the server has recorded the new snack's key on the user.
        settle { me["snack_key"] != null }
        assertEquals(listOf("Yoru", "a late bar"), server.state.snacks[me["snack_key"]]?.let { listOf(it["name"], it["description"]) })
    }

    @Test
    fun myPageWithoutASnackOpensOneThroughTheTutorial() {
        // Without a snack, my page shows the "Open a snack" entry.
        val home = myPage()
        picture(home.window.decorView, "mine-mypage-empty")
        tapWord(home, "Open a snack")
        settle { shown<OnlineSnackTutorialFragment>(home) != null }
        assertTrue(shown<OnlineSnackTutorialFragment>(home) != null)
    }

    @Test
    fun mySnackAsksAnUnverifiedUserForVerification() {
        // A user who is not verified is sent to verification, and the tutorial must not open.
        me["verification_status"] = "none"
        val home = snackTab()
        tapWord(home, "My snack")
        settle { shown<VerificationFragment>(home) != null }
        assertTrue(shown<VerificationFragment>(home) != null)
        assertTrue(shown<OnlineSnackTutorialFragment>(home) == null)
    }
}
