/*
 * Drives home's menu tab end to end under Robolectric in native graphics mode, against a
 * DineServer started with each test instance and stopped after each test. The menu helper seeds
 * the server's state, stores a sign-in in the default shared preferences, opens the tab and
 * returns the server's user map with the SelfFragment. Tests then tap controls by the words they
 * show, wait with settle, and check the server's user map or the screen, drawing screens to PNG
 * files along the way. paidMenu, coinShop, pass and checkIn build longer paths on top of menu, and
 * started keeps home's controller so a test can recreate it.
 */
package app.items

import dating.dine.dine.find
import dating.dine.dine.picture
import dating.dine.dine.drawn
import org.robolectric.annotation.GraphicsMode
import dating.dine.dine.reveal
import dating.dine.dine.settle
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.views
import android.widget.EditText
import dating.dine.dine.common.setCountry
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import java.io.File
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.tabs.ChatTabFragment
import android.preference.PreferenceManager
import com.google.gson.Gson
import dating.dine.dine.common.EXTRA_USER_CACHE
import dating.dine.dine.common.USER_ACCESS_TOKEN
import dating.dine.dine.common.USER_ID_EXTRA_KEY
import dating.dine.dine.R
import dating.dine.dine.abouts.AboutFragment
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.user.editprofile.privacysecret.ProfileEditPrivacySecretFragment
import dating.dine.dine.verification.VerificationFragment
import com.android.billingclient.api.StandInStore
import dating.dine.dine.dinegold.coins.CoinHistoryActivity
import dating.dine.dine.dinegold.coins.CoinHistoryFragment
import dating.dine.dine.dinegold.coins.DineGoldCoinFragment
import dating.dine.dine.dinegold.shopselects.ShopSelectFragment
import dating.dine.dine.dinepass.DinePassAdapter
import dating.dine.dine.dinepass.DinepassActivity
import android.Manifest
import android.location.Location
import android.location.LocationManager
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.dinegold.premiumplan.DineGoldPlanActivity
import dating.dine.dine.invitations.InvitationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import android.widget.Button
import dating.dine.dine.common.saveUserWarning
import dating.dine.dine.data.users.UserWarning
import stubs.server.DineServer
import stubs.server.JsonMap

/** The menu tab of home and the screens it opens, for a user signed in against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuTabTest {
    /**
     * JUnit makes a fresh instance for each test, so each test gets its own server and server
     * state.
     */
    private val server = DineServer().start()

    @After
    fun stop() {
        server.stop()
        // Cleared so that a value left in these properties does not carry into the next test in
        // the same JVM.
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    private fun next(activity: Activity): Intent {
        // Waits until the activity has started another activity, then takes that intent;
        // nextStartedActivity removes it, so a later call returns the start after it.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The menu of a user in the US with a month of the premium plan. */
    private fun paidMenu() = menu {
        // A campaign whose expire_unixtime is 86400 past the server's now. It runs inside prepare,
        // so it is in the user's map before the login and before the map is cached in the
        // preferences.
        it["campaigns"] = listOf(mapOf("campaign_key" to "premium1", "expire_unixtime" to server.state.now() + 86400,
            "option" to mapOf("product_id" to "app.dine.a.premium.1month")))
        setCountry(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), "US")
    }

    /** Signs the server's first user with restaurants, given the four photos the editor asks for, in as a login leaves it stored, and opens home's menu tab. */
    private fun menu(prepare: (JsonMap) -> Unit = {}): Pair<JsonMap, SelfFragment> {
        // Picks the first user with at least one restaurant; also(prepare) lets the caller change
        // that user's map before anything reads it.
        val user = server.state.users.values.first { (it["restaurants"] as List<*>).isNotEmpty() }.also(prepare)
        // Maps the facebook identity used below to this user's key, so the login signs in as this
        // user.
        server.state.identities["facebook:facebook:menu"] = user["key"] as String
        // Appends three more images from server.state.image, made under this user's key, to the
        // photos the user already has.
        user["profile_images"] = (user["profile_images"] as List<*>) + List(3) { server.state.image(user["key"] as String) }
        val token = server.state.login("facebook", "facebook:menu").second
        // commit writes synchronously, so the token, id and cached user are stored before
        // HomeActivity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(USER_ACCESS_TOKEN, token)
            .putString(USER_ID_EXTRA_KEY, user["key"] as String).putString(EXTRA_USER_CACHE, Gson().toJson(user)).commit()
        // also stores the controller before get(), so started is set by the time menu returns.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().also { started = it }.get()
        // Looper turns of 16 ms run until the menu tab's label is among the shown views; tap would
        // throw without it.
        settle(16) { find(home.window.decorView, home.getString(R.string.tab_menu)) != null }
        tap(home.window.decorView, home.getString(R.string.tab_menu))
        var self: SelfFragment? = null
        // SelfFragment lives among ChatTabFragment's child fragments, so the search goes through
        // both fragment managers. settle gives up quietly after its 200 turns, and self!! then
        // throws.
        settle {
            self = home.supportFragmentManager.fragments.filterIsInstance<ChatTabFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<SelfFragment>()?.firstOrNull()
            self?.view != null
        }
        return user to self!!
    }

    /** The home [menu] started, to turn the screen as a rotation does. */
    private lateinit var started: ActivityController<HomeActivity>

    /** The fragment of this type that the menu tab shows once it has a view. */
    private inline fun <reified F> shown(tab: ChatTabFragment): F {
        // Reified F lets `is` and filterIsInstance test the type at run time; single() fails if
        // the tab holds none or more than one fragment of that type.
        settle { tab.childFragmentManager.fragments.any { it is F && it.view != null } }
        return tab.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** Scrolls the control showing [label] into view, as a finger would, and taps it. */
    private fun go(activity: Activity, label: String) {
        // find and tap only see views inside the window, hence reveal first. A false condition
        // makes settle run all 200 turns, 3200 ms of looper clock, before the tap and again after
        // it.
        reveal(activity.window.decorView, label)
        settle(16) { false }
        tap(activity.window.decorView, label)
        settle(16) { false }
    }

    /** Scrolls the screen's shown list to its end and draws it. */
    private fun bottom(activity: Activity, name: String) {
        // fullScroll moves each shown ScrollView to its bottom, and the settle lets the scroll
        // finish before picture draws.
        views(activity.window.decorView).filterIsInstance<android.widget.ScrollView>().filter { it.isShown }.forEach { it.fullScroll(View.FOCUS_DOWN) }
        settle(16) { false }
        picture(activity.window.decorView, name)
    }

    @Test
    fun theMenuOpensSettingsAndTheirPrivacyScreen() {
        val (_, menu) = menu()
        // Drawn only after the rounded image has a drawable, so the picture shows the loaded
        // image.
        settle(16) { menu.binding.roundedImage.drawable != null }
        picture(menu.requireActivity().window.decorView, "menu")
        bottom(menu.requireActivity(), "menu-rows")
        go(menu.requireActivity(), "Settings")
        // shown is called here for its wait: it returns once the tab's AboutFragment has a view.
        shown<AboutFragment>(menu.parentFragment as ChatTabFragment)
        picture(menu.requireActivity().window.decorView, "settings")
        bottom(menu.requireActivity(), "settings-rows")

        go(menu.requireActivity(), "Privacy settings")

        shown<ProfileEditPrivacySecretFragment>(menu.parentFragment as ChatTabFragment)
        settle(16) { false }
        picture(menu.requireActivity().window.decorView, "privacy-secret")
    }

    @Test
    fun theSettingsOpenedFromTheMenuStayWhenTheScreenTurns() {
        val (_, menu) = menu()
        go(menu.requireActivity(), "Settings")
        shown<AboutFragment>(menu.parentFragment as ChatTabFragment)
        // recreate destroys home and builds a new instance from its saved state, as a rotation
        // does; the settings must come back from that state.
        val turned = started.recreate().get()
        settle(16) { find(turned.window.decorView, "Email settings") != null }
        picture(turned.window.decorView, "settings-turned")
        assertTrue(find(turned.window.decorView, "Email settings") != null)
    }

    @Test
    fun theMenuTabTappedAgainAfterTheScreenTurnsLeavesTheSettingsForTheMenu() {
        val (_, menu) = menu()
        go(menu.requireActivity(), "Settings")
        val turned = started.recreate().get()
        settle(16) { find(turned.window.decorView, "Email settings") != null }
        // Tapping the menu tab on the recreated home must replace the settings with the menu: Top
        // Picks appears and Email settings is gone.
        tap(turned.window.decorView, turned.getString(R.string.tab_menu))
        settle(16) { find(turned.window.decorView, "Top Picks") != null }

        assertTrue(find(turned.window.decorView, "Top Picks") != null)
        assertTrue(find(turned.window.decorView, "Email settings") == null)
    }

    @Test
    fun emailNotificationsAreTurnedOnAndOffAndStoredOnTheServer() {
        val (user, menu) = menu()
        val activity = menu.requireActivity()
        go(activity, "Settings")
        go(activity, "Email settings")
        // A function rather than a value, so each call searches the views as they are then for the
        // one shown SwitchCompat.
        val switch = { views(activity.window.decorView).filterIsInstance<SwitchCompat>().single { it.isShown } }
        go(activity, "Email notifications")
        settle(16) { switch().isChecked }
        picture(activity.window.decorView, "email-settings")
        // user is the server's live map for this user, so the switch's effect is read from what
        // the server stored.
        assertEquals(true, user["email_enabled"])

        go(activity, "Email notifications")
        settle(16) { !switch().isChecked }
        assertEquals(false, user["email_enabled"])
        // The elvis treats a missing auto_profile_image_sorting as false, so the check holds
        // whether the key was left out or set to false.
        assertEquals(false, user["auto_profile_image_sorting"] ?: false)
    }

    @Test
    fun verificationSendsThePassportPhotoTheCameraTookAndTheServerHoldsItPending() {
        val (user, menu) = menu()
        // Granted up front, so a permission check for CAMERA passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = menu.requireActivity()
        go(activity, "Verification")
        shown<VerificationFragment>(menu.parentFragment as ChatTabFragment)
        settle(16) { false }
        picture(activity.window.decorView, "verification")
        // A Send before a document is chosen must not reach the server, so verification_status
        // stays null.
        go(activity, "Send")
        assertEquals(null, user["verification_status"])

        go(activity, "Passport")
        picture(activity.window.decorView, "verification-profile-check")
        go(activity, "OK")
        picture(activity.window.decorView, "verification-camera")
        go(activity, "Take photo")
        picture(activity.window.decorView, "verification-photo")
        go(activity, "Send")

        settle { user["verification_status"] == "pending" }
        assertEquals("pending", user["verification_status"])
        // The photo sent is read back from verification.png in the app's files directory, and its
        // centre pixel must be Color.GRAY.
        val sent = BitmapFactory.decodeFile(File(activity.filesDir, "verification.png").path)
        assertEquals(Color.GRAY, sent.getPixel(sent.width / 2, sent.height / 2))
    }

    @Test
    fun aWarningTheLoginStoredOpensFromTheMenuWithItsReasonAndButtonsThatShowTheirWord() {
        // The warning is saved inside prepare, so it is in the preferences before home starts. It
        // carries two times: one 86400 after the server's now and one 60 before it.
        val (_, menu) = menu { saveUserWarning(UserWarning("w1", "Rude messages", "rude", server.state.now() + 86400, server.state.now() - 60, null, null),
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())) }
        go(menu.requireActivity(), "Warning")
        // The warning opens as a dialog, so the dialog's decor view, not the activity's, is
        // searched and drawn.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        settle(16) { false }
        picture(dialog, "menu-warning")
        assertTrue(texts(dialog).containsAll(listOf("Warning", "Rude messages")))
        val drawn = drawn(dialog)
        for (word in listOf("Contact support", "Close")) { // the word stands out from what lies under it
            val button = views(dialog).filterIsInstance<Button>().single { it.text == word && it.isShown }
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            // Reads the button's pixels row by row from the dialog drawing. Index `it` maps to x =
            // it % width and y = it / width, so on a 100-wide button index 250 is (50, 2), offset
            // by the button's position in the window.
            val light = (0 until button.width * button.height).map { drawn.getPixel(at[0] + it % button.width, at[1] + it / button.width) }
                .map { (Color.red(it) * 3 + Color.green(it) * 6 + Color.blue(it)) / 10 }
            // The brightest and darkest pixels must differ by more than 128, half the range, or
            // the word blends into its background; white on black gives 255.
            assertTrue(word, light.max() - light.min() > 128)
        }
        tap(dialog, "Contact support")
        // The started intent carries another intent in EXTRA_INTENT, and that inner intent's
        // action must be ACTION_SENDTO.
        assertEquals(Intent.ACTION_SENDTO, next(menu.requireActivity()).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }

    /** The coin shop opened from the menu's coin row, once it lists the server's packs. */
    private fun coinShop(menu: SelfFragment): DineGoldCoinFragment {
        go(menu.requireActivity(), "Coins")
        val shop = shown<DineGoldCoinFragment>(menu.parentFragment as ChatTabFragment)
        // Waits until the coin list has rows and the view model has stopped loading, so the taps
        // land on a filled list.
        settle { (shop.binding.coinList.adapter?.itemCount ?: 0) > 0 && !shop.viewModel.loading }
        return shop
    }

    @Test
    fun aCoinPackTheStoreSellsAddsCoinsThatTheHistoryListsAndTheMenuShows() {
        val (user, menu) = menu()
        // The store is given the product and told to approve its next purchase before the shop
        // loads, so the tap on 10 coins completes a purchase.
        StandInStore.addProduct("app.dine.coin.10", "inapp", 1_200_000_000, "JPY")
        StandInStore.approveNextPurchase("app.dine.coin.10")
        val shop = coinShop(menu)
        picture(shop.requireActivity().window.decorView, "coin-shop")
        go(shop.requireActivity(), "10 coins")
        settle { user["ticket_num"] == 10 }
        assertEquals(10, user["ticket_num"])

        go(shop.requireActivity(), "Coin history")
        val history = shown<CoinHistoryFragment>(menu.parentFragment as ChatTabFragment)
        settle { texts(history.requireView()).contains("10") }
        assertTrue(texts(history.requireView()).contains("10"))
        picture(shop.requireActivity().window.decorView, "coin-history")

        // The two Backs leave the history and then the shop, and the tab's SelfFragment must then
        // show the new count.
        go(shop.requireActivity(), "Back")
        go(shop.requireActivity(), "Back")
        val again = shown<SelfFragment>(menu.parentFragment as ChatTabFragment)
        assertEquals("10", again.binding.viewModel!!.ticketNumber)
        assertTrue(texts(again.requireView()).contains("10"))
        picture(again.requireActivity().window.decorView, "menu-coins")
    }

    @Test
    fun theBackControlOfTheCoinHistoryActivityClosesIt() {
        menu()
        // Built straight from its class with no intent; menu() only supplies the stored sign-in
        // and the server.
        val history = Robolectric.buildActivity(CoinHistoryActivity::class.java).setup().get()
        settle(16) { find(history.window.decorView, "Back") != null }
        tap(history.window.decorView, "Back")
        settle(16) { history.isFinishing }
        assertTrue(history.isFinishing)
    }

    @Test
    fun aPurchaseTheServerRefusesAddsNoCoinsAndIsSentAgainWhenTheShopReopens() {
        val (user, menu) = menu()
        StandInStore.addProduct("app.dine.coin.10", "inapp", 1_200_000_000, "JPY")
        StandInStore.approveNextPurchase("app.dine.coin.10")
        val shop = coinShop(menu)
        // Keeps a copy of the server's tokens and empties the map, so the purchase report is
        // refused; putting them back lets the reopened shop send the purchase again.
        val tokens = HashMap(server.state.tokens)
        server.state.tokens.clear()
        go(shop.requireActivity(), "10 coins")
        // go's full waits have already run, so the count is read after the refused report.
        assertEquals(0, user["ticket_num"])

        server.state.tokens.putAll(tokens)
        go(shop.requireActivity(), "Back")
        // Back returns to a SelfFragment, and the coin shop is reopened from it; the earlier
        // purchase then reaches the server and the count becomes 10.
        coinShop(shown<SelfFragment>(menu.parentFragment as ChatTabFragment))
        settle { user["ticket_num"] == 10 }
        assertEquals(10, user["ticket_num"])
    }

    @Test
    fun theShopOpensTheCoinShopForAnUnpaidUser() {
        val (_, menu) = menu()
        go(menu.requireActivity(), "Shop")
        val shop = shown<ShopSelectFragment>(menu.parentFragment as ChatTabFragment)
        // menu() adds no premium campaign for this user, so isGold is false.
        assertFalse(shop.viewModel.isGold())
        go(menu.requireActivity(), "Dine Coin")
        shown<DineGoldCoinFragment>(menu.parentFragment as ChatTabFragment)
    }

    @Test
    fun aFriendsInviteCodeIsSavedAndAnUnknownOneRefused() {
        val (user, menu) = menu()
        // Another user's code is the valid one; the identity check `!==` keeps out the signed-in
        // user's own map.
        val friend = server.state.users.values.first { it !== user }
        go(menu.requireActivity(), "Invite friends")
        val invite = shown<InvitationFragment>(menu.parentFragment as ChatTabFragment)
        assertTrue(texts(invite.requireView()).contains(user["invite_code"]))
        val code = views(invite.requireView()).filterIsInstance<EditText>().single()

        picture(invite.requireActivity().window.decorView, "invitations")
        // NOPE is the code the server must refuse, so inputted_invite_code stays null.
        code.setText("NOPE")
        go(menu.requireActivity(), "Submit")
        settle { !invite.binding.viewModel!!.isLoading() }
        assertEquals(null, user["inputted_invite_code"])

        code.setText(friend["invite_code"] as String)
        go(menu.requireActivity(), "Submit")
        settle { user["inputted_invite_code"] != null && !invite.binding.viewModel!!.isLoading() }
        assertEquals(friend["invite_code"], user["inputted_invite_code"])
        // Once a code is saved, isSubmitEnabled is false.
        assertFalse(invite.binding.viewModel!!.isSubmitEnabled())
    }

    /** Dine Pass, which the menu shows to a US user, opened from its row and listing the coupon restaurants. */
    private fun pass(menu: SelfFragment): Pair<Intent, DinepassActivity> {
        go(menu.requireActivity(), "Dine Pass")
        // The pass opens as a separate activity. Its intent is returned too, so a test can launch
        // the pass again.
        val opened = next(menu.requireActivity())
        val pass = launch(opened) as DinepassActivity
        settle { !pass.viewModel.isLoading }
        return opened to pass
    }

    /** Opens the pass of a coupon restaurant and taps its check-in. */
    private fun checkIn(pass: DinepassActivity, restaurant: String) {
        go(pass, restaurant)
        // Waits until the restaurant's pass shows Check in, then draws it and taps the button.
        settle(16) { find(pass.window.decorView, "Check in") != null }
        picture(pass.window.decorView, "dine-pass-check-in")
        go(pass, "Check in")
    }

    @Test
    fun dinePassListsTheCouponRestaurantsAndSendsAnUnpaidCheckInToTheGoldPlan() {
        // A US user without the premium campaign, so the check-in opens DineGoldPlanActivity and
        // no check-in reaches the server.
        val (user, menu) = menu { setCountry(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), "US") }
        val (_, pass) = pass(menu)
        assertTrue(texts(pass.window.decorView).containsAll(listOf("Ebisu Dining", "Ginza Dining")))
        picture(pass.window.decorView, "dine-pass")

        checkIn(pass, "Ginza Dining")
        assertEquals(DineGoldPlanActivity::class.java.name, next(pass).component!!.className)
        assertTrue(server.state.list(user, "checkins").isEmpty())
    }

    @Test
    fun aPaidCheckInIsSentWithTheLocationAndItsCouponStaysActivatedWhenThePassReopens() {
        val (user, menu) = paidMenu()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Location permissions are granted and the GPS provider is enabled with a last known fix
        // at latitude 35.6 and longitude 139.7. The server then keeps the check-in's lat as the
        // string "35.6".
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.6; longitude = 139.7; time = 1 })
        val (opened, pass) = pass(menu)
        val coupons = pass.binding.listView.adapter as DinePassAdapter

        checkIn(pass, "Ebisu Dining")
        // The check-in on Ebisu Dining must activate the coupon of the adapter's first restaurant.
        settle { coupons.getRestaurants()[0].coupon!!.isActivated }
        assertEquals("35.6", server.state.list(user, "checkins").single()["lat"])

        // The same intent launches a new DinepassActivity, and its first coupon must still be
        // activated, so that state outlives the first activity.
        val again = launch(opened) as DinepassActivity
        settle { !again.viewModel.isLoading }
        assertTrue((again.binding.listView.adapter as DinePassAdapter).getRestaurants()[0].coupon!!.isActivated)
    }

    @Test
    fun theGoldPlanAnUnpaidCheckInOpensIsLeftByItsBack() {
        val (_, menu) = menu { setCountry(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), "US") }
        val (_, pass) = pass(menu)
        checkIn(pass, "Ginza Dining")
        // The intent the unpaid check-in started is launched as its own activity, and its Back
        // must finish it.
        val plan = launch(next(pass))
        settle { find(plan.window.decorView, "Back") != null }
        picture(plan.window.decorView, "dine-pass-gold-plan")
        tap(plan.window.decorView, "Back")
        settle(16) { plan.isFinishing }
        assertTrue(plan.isFinishing)
    }

    @Test
    fun aPaidCheckInAfterTheLocationWasDeniedOnceAsksForItAgain() {
        val (_, menu) = paidMenu()
        val app = RuntimeEnvironment.getApplication()
        // Denied once before: the system would now show its rationale.
        for (p in listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(p, true)
        val (_, pass) = pass(menu)

        checkIn(pass, "Ginza Dining") // Ebisu's pass may be activated on the device by an earlier check-in
        // lastRequestedPermission holds what the activity asked for through requestPermissions,
        // and fine location must be among the requested permissions.
        val asked = shadowOf(pass).lastRequestedPermission
        assertTrue(asked != null && Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
    }
}
