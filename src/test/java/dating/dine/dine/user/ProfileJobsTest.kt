package dating.dine.dine.user

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import app.items.SelfFragment
import app.tabs.ChatTabFragment
import com.google.gson.Gson
import dating.dine.dine.R
import dating.dine.dine.common.EXTRA_USER_CACHE
import dating.dine.dine.common.USER_ACCESS_TOKEN
import dating.dine.dine.common.USER_ID_EXTRA_KEY
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.picture
import dating.dine.dine.settle
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.user.editprofile.ProfileEditActivity
import dating.dine.dine.user.myprofile.UserSelfActivity
import dating.dine.dine.user.myprofile.UserSelfFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.DineServer
import stubs.server.J

/** The own profile, its editor and field editors, photos and optimize, for a user signed in against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    private val server = DineServer().start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    private fun next(activity: Activity): Intent {
        settle(16) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> launch(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get() as A

    /** Signs the server's first user with restaurants, given the four photos the editor asks for, in as a login leaves it stored, and opens home's menu tab. */
    private fun menu(): Pair<J, SelfFragment> {
        val user = server.state.users.values.first { (it["restaurants"] as List<*>).isNotEmpty() }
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

    /** The own profile, opened from the menu's profile row (its word comes with the menu's layout). */
    private fun profile(menu: SelfFragment): UserSelfActivity {
        menu.binding.bottomLayout.performClick()
        return launch<UserSelfActivity>(next(menu.requireActivity())).also { p -> settle(16) { texts(p.window.decorView).isNotEmpty() } }
    }

    /** The choice the own profile's edit button offers, tapped by its word. */
    private fun edit(profile: UserSelfActivity, choice: String) {
        tap(profile.window.decorView, "Edit")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, choice)
        settle(16) { false }
    }

    @Test
    fun tour() {
        val (user, menu) = menu()
        val profile = profile(menu)
        picture(profile.window.decorView, "profile-self")
        tap(profile.window.decorView, "Edit")
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "profile-edit-choices")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Whole profile")
        val editor = launch<ProfileEditActivity>(next(profile))
        settle(16) { false }
        picture(editor.window.decorView, "profile-editor")
        for (choice in listOf("About you", "Basic profile", "Details")) {
            edit(profile, choice)
            picture(profile.window.decorView, "profile-field-$choice")
            profile.onBackPressedDispatcher.onBackPressed()
            settle(16) { false }
        }
        edit(profile, "Photos")
        val photos = launch<Activity>(next(profile))
        settle(16) { false }
        picture(photos.window.decorView, "profile-photos")
    }
}
