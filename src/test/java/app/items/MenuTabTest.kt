package app.items

import dating.dine.dine.settle
import dating.dine.dine.texts
import dating.dine.dine.tap
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.AboutBinding
import app.databinding.PlanSelectBinding
import app.tabs.ChatTabFragment
import android.preference.PreferenceManager
import com.google.gson.Gson
import dating.dine.dine.common.EXTRA_USER_CACHE
import dating.dine.dine.common.USER_ACCESS_TOKEN
import dating.dine.dine.common.USER_ID_EXTRA_KEY
import dating.dine.dine.R
import dating.dine.dine.abouts.AboutFragment
import dating.dine.dine.common.getSelfData
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.planSelect.PlanSelectActivity
import dating.dine.dine.planSelect.PlanSelectFragment
import dating.dine.dine.user.editprofile.ProfileEditActivity
import dating.dine.dine.user.editprofile.ProfileEditFragment
import dating.dine.dine.user.editprofile.privacysecret.ProfileEditPrivacySecretFragment
import dating.dine.dine.user.myprofile.UserSelfActivity
import dating.dine.dine.verification.VerificationFragment
import com.android.billingclient.api.StandInStore
import dating.dine.dine.common.navigateToOfficialRestaurantAdmission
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
import dating.dine.dine.officialRestaurant.OfficialRestaurantAdmissionActivity
import app.databinding.DineGoldShopBinding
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
import org.robolectric.shadows.ShadowLooper
import stubs.server.DineServer
import stubs.server.J

/** The menu tab of home and the screens it opens, for a user signed in against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class MenuTabTest {
    private val server = DineServer().start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    private fun next(activity: Activity): Intent {
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Signs the server's first user with restaurants, given the four photos the editor asks for, in as a login leaves it stored, and opens home's menu tab. */
    private fun menu(prepare: (J) -> Unit = {}): Pair<J, SelfFragment> {
        val user = server.state.users.values.first { (it["restaurants"] as List<*>).isNotEmpty() }.also(prepare)
        server.state.identities["facebook:facebook:menu"] = user["key"] as String
        user["profile_images"] = (user["profile_images"] as List<*>) + List(3) { server.state.image(user["key"] as String) }
        val token = server.state.login("facebook", "facebook:menu").second
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(USER_ACCESS_TOKEN, token)
            .putString(USER_ID_EXTRA_KEY, user["key"] as String).putString(EXTRA_USER_CACHE, Gson().toJson(user)).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.getBottomNavigation().selectedItemId = R.id.tab_menu
        var self: SelfFragment? = null
        settle {
            self = home.supportFragmentManager.fragments.filterIsInstance<ChatTabFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<SelfFragment>()?.firstOrNull()
            self?.view != null
        }
        return user to self!!
    }

    /** The self profile screen opened from the menu's profile row. */
    private fun profile(menu: SelfFragment): UserSelfActivity {
        menu.binding.bottomLayout.performClick()
        return launch(next(menu.requireActivity())) as UserSelfActivity
    }

    /** The profile editor opened from the self profile's edit button. */
    private fun editor(user: J, profile: UserSelfActivity): Pair<Intent, ProfileEditFragment> {
        tap(profile.window.decorView, "Edit")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Whole profile")
        settle(16) { shadowOf(profile).peekNextStartedActivity() != null }
        val opened = next(profile)
        val editor = launch(opened) as ProfileEditActivity
        settle { false }
        return opened to editor.supportFragmentManager.fragments.filterIsInstance<ProfileEditFragment>().single()
    }

    @Test
    fun thePlanScreenShowsPlansAndAPurchaseLeavesTheUserUnpaid() {
        val (user, menu) = menu()
        val (_, editor) = editor(user, profile(menu))
        editor.viewModel.mode = 4
        editor.viewModel.onPhotoActionClick(editor.requireView())
        val plans = launch(next(editor.requireActivity())) as PlanSelectActivity
        settle { false }
        assertTrue(texts(plans.window.decorView).containsAll(listOf("6ヶ月", "12ヶ月")))
        val fragment = plans.supportFragmentManager.fragments.filterIsInstance<PlanSelectFragment>().single()

        val buttons = DataBindingUtil.getBinding<PlanSelectBinding>(fragment.requireView())!!
        buttons.primaryPlanCard!!.performClick()
        buttons.confirmButton.performClick()
        settle { false }

        assertFalse(plans.isFinishing)
        assertTrue((user["campaigns"] as List<*>).isEmpty())
        assertFalse(getSelfData(PreferenceManager.getDefaultSharedPreferences(plans))!!.isPremium())
    }

    /** The fragment of this type that the menu tab shows once it has a view. */
    private inline fun <reified F> shown(tab: ChatTabFragment): F {
        settle { tab.childFragmentManager.fragments.any { it is F && it.view != null } }
        return tab.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    @Test
    fun theMenuOpensSettingsAndTheirPrivacyScreen() {
        val (_, menu) = menu()
        val tab = menu.parentFragment as ChatTabFragment
        menu.binding.topLayout.performClick()
        val about = shown<AboutFragment>(tab)

        DataBindingUtil.getBinding<AboutBinding>(about.requireView())!!.restoreText.performClick()

        shown<ProfileEditPrivacySecretFragment>(tab)
    }

    @Test
    fun theMenuOpensVerification() {
        val (_, menu) = menu()
        menu.binding.headerLayout.performClick()

        shown<VerificationFragment>(menu.parentFragment as ChatTabFragment)
    }

    /** The coin shop opened from the menu's coin row, once it lists the server's packs. */
    private fun coinShop(menu: SelfFragment): DineGoldCoinFragment {
        menu.binding.frameLayout.performClick()
        val shop = shown<DineGoldCoinFragment>(menu.parentFragment as ChatTabFragment)
        settle { (shop.binding.coinList.adapter?.itemCount ?: 0) > 0 && !shop.viewModel.loading }
        return shop
    }

    /** Clicks the first view under this one that listens for clicks. */
    private fun click(view: View): Boolean = if (view.hasOnClickListeners()) view.performClick()
        else view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it)) }

    private fun buy(shop: DineGoldCoinFragment) {
        click(shop.binding.coinList.findViewHolderForAdapterPosition(0)!!.itemView)
        settle { false }
    }

    @Test
    fun aCoinPackTheStoreSellsAddsCoinsThatTheHistoryLists() {
        val (user, menu) = menu()
        StandInStore.addProduct("app.dine.coin.10", "inapp", 1_200_000_000, "JPY")
        StandInStore.approveNextPurchase("app.dine.coin.10")
        val shop = coinShop(menu)
        buy(shop)
        assertEquals(10, user["ticket_num"])

        (shop.binding as DineGoldShopBinding).coinHistoryButton.performClick()
        val history = shown<CoinHistoryFragment>(menu.parentFragment as ChatTabFragment)
        settle { texts(history.requireView()).contains("10") }
        assertTrue(texts(history.requireView()).contains("10"))
    }

    @Test
    fun aPurchaseTheServerRefusesAddsNoCoinsAndIsSentAgainWhenTheShopReopens() {
        val (user, menu) = menu()
        StandInStore.addProduct("app.dine.coin.10", "inapp", 1_200_000_000, "JPY")
        StandInStore.approveNextPurchase("app.dine.coin.10")
        val shop = coinShop(menu)
        val tokens = HashMap(server.state.tokens)
        server.state.tokens.clear()
        buy(shop)
        assertEquals(0, user["ticket_num"])

        server.state.tokens.putAll(tokens)
        shop.requireActivity().onBackPressedDispatcher.onBackPressed()
        settle { menu.view != null && menu.isResumed }
        coinShop(menu)
        settle { user["ticket_num"] == 10 }
        assertEquals(10, user["ticket_num"])
    }

    @Test
    fun theShopOpensTheCoinShopForAnUnpaidUser() {
        val (_, menu) = menu()
        menu.binding.section5.performClick()
        val shop = shown<ShopSelectFragment>(menu.parentFragment as ChatTabFragment)
        assertFalse(shop.viewModel.isGold())
        shop.viewModel.onCoinShop(shop.requireView())
        shown<DineGoldCoinFragment>(menu.parentFragment as ChatTabFragment)
    }

    @Test
    fun aFriendsInviteCodeIsSavedAndAnUnknownOneRefused() {
        val (user, menu) = menu()
        val friend = server.state.users.values.first { it !== user }
        menu.binding.section6.performClick()
        val invite = shown<InvitationFragment>(menu.parentFragment as ChatTabFragment)
        assertTrue(texts(invite.requireView()).contains(user["invite_code"]))
        val model = invite.binding.viewModel!!

        model.onSearchTextChanged("NOPE", 0, 0, 4)
        model.onSubmitClick(invite.requireView())
        settle { !model.isLoading() }
        assertEquals(null, user["inputted_invite_code"])

        model.onSearchTextChanged(friend["invite_code"] as String, 0, 0, 4)
        model.onSubmitClick(invite.requireView())
        settle { !model.isLoading() }
        assertEquals(friend["invite_code"], user["inputted_invite_code"])
        assertFalse(model.isSubmitEnabled())
    }

    @Test
    fun dinePassListsTheCouponRestaurantsAndSendsAnUnpaidCheckInToTheGoldPlan() {
        val (user, menu) = menu()
        menu.binding.section7.performClick()
        val pass = launch(next(menu.requireActivity())) as DinepassActivity
        settle { !pass.viewModel.isLoading }
        assertTrue(texts(pass.window.decorView).any { it.contains("Dining") })

        pass.onCheckin(Gson().fromJson(Gson().toJson(server.state.restaurants["r1"]), Restaurant::class.java), 0)
        assertEquals(DineGoldPlanActivity::class.java.name, next(pass).component!!.className)
        assertTrue(server.state.list(user, "checkins").isEmpty())
    }

    @Test
    fun aPaidCheckInIsSentWithTheLocationAndItsCouponStaysActivatedWhenThePassReopens() {
        val (user, menu) = menu { it["campaigns"] = listOf(mapOf("campaign_key" to "premium1", "expire_unixtime" to server.state.now() + 86400,
            "option" to mapOf("product_id" to "app.dine.a.premium.1month"))) }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.6; longitude = 139.7; time = 1 })
        menu.binding.section7.performClick()
        val opened = next(menu.requireActivity())
        val pass = launch(opened) as DinepassActivity
        settle { !pass.viewModel.isLoading }
        val coupons = pass.binding.listView.adapter as DinePassAdapter

        pass.onCheckin(coupons.getRestaurants()[0], 0)
        settle { coupons.getRestaurants()[0].coupon!!.isActivated }
        assertEquals("35.6", server.state.list(user, "checkins").single()["lat"])

        val again = launch(opened) as DinepassActivity
        settle { !again.viewModel.isLoading }
        assertTrue((again.binding.listView.adapter as DinePassAdapter).getRestaurants()[0].coupon!!.isActivated)
    }

    @Test
    fun theOfficialRestaurantAdmissionSendsAMembershipRequest() {
        val (user, menu) = menu()
        navigateToOfficialRestaurantAdmission(menu.requireActivity())
        val admission = launch(next(menu.requireActivity())) as OfficialRestaurantAdmissionActivity
        admission.viewModel.onRequestClick(admission.window.decorView)
        settle { admission.isFinishing }
        assertEquals("requested", (user["member_request"] as Map<*, *>)["status"])
    }
}
