package dating.dine.dine

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.ActivityManager
import android.app.NotificationManager
import android.os.Bundle
import android.os.SystemClock
import android.webkit.WebView
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.RemoteMessage
import dating.dine.dine.notifications.AnnouncementActivity
import dating.dine.dine.notifications.DineMessagingService
import org.junit.Assert.assertNotNull
import android.widget.EditText
import com.firebase.ui.auth.PhoneSignInActivity
import dating.dine.dine.common.views.TwitterOAuthActivity
import dating.dine.dine.user.editprofile.ProfileEditActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.StandInStore
import com.facebook.login.FacebookLoginActivity
import dating.dine.dine.common.USER_ACCESS_TOKEN
import dating.dine.dine.common.navigateToAccessTokenLogin
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.login.LoginActivity
import dating.dine.dine.tutorial.TutorialActivity
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowLooper
import stubs.server.DineServer
import stubs.server.JsonMap

/**
 * The way in, from the launcher with the app's own Application against the replacement server:
 * login screen on a fresh install, sign-in to home or through the tutorial, and the access-token
 * screen's result.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartPathTest {
    private val server = DineServer().start()
    private val started = ArrayList<ActivityController<out Activity>>()

    /** The device's id, which Robolectric leaves unset and the login request sends. */
    @Before
    fun device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device")
        // A new process has no snackbar queued: the library's static queue would hold an earlier test's snackbar.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        // Nor an earlier test's timers: a home left open there reloads each minute, fails, checks the network against this
        // test's server and shows its network snackbar, which takes the queue from the one this test looks for.
        Schedulers.shutdown()
        Schedulers.start()
    }

    /** Screens are left as the user leaves them (paused, stopped, destroyed), so their timers stop. */
    @After
    fun stop() {
        started.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /** Types into the field that shows this hint, as a user does. */
    private fun type(root: View, hint: String, text: String) =
        views(root).filterIsInstance<EditText>().first { it.isShown && it.hint == hint }.setText(text)

    /**
     * The next of the app's own screens the activity starts, once it has started one; system screens
     * (the login screen's notification permission request) are passed over.
     */
    private fun next(activity: Activity): Intent {
        val shadow = shadowOf(activity)
        var intent: Intent? = null
        settle { intent = generateSequence { shadow.nextStartedActivity }.firstOrNull { it.component != null }; intent != null }
        return intent!!
    }

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** A user of the server who has restaurants, signed in through Facebook under this account name. */
    private fun facebookUserWithRestaurants(account: String): JsonMap {
        val user = server.state.users.values.first { (it["restaurants"] as List<*>).isNotEmpty() }
        server.state.identities["facebook:facebook:$account"] = user["key"] as String
        return user
    }

    /** Signs in on the login screen with the Facebook route, the stand-in's screen answering for the account. */
    private fun signInWithFacebook(login: LoginActivity, account: String): Intent {
        tap(login.window.decorView, "Continue with Facebook")
        val facebook = next(login)
        assertEquals(FacebookLoginActivity::class.java.name, facebook.component!!.className)
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK, Intent().putExtra(FacebookLoginActivity.EXTRA_TOKEN, "facebook:$account"))
        return next(login)
    }

    /** The home screen's texts once the cards of today's picks are on it. */
    private fun homeTexts(home: Activity, expected: String): List<String> {
        settle { texts(home.window.decorView).contains(expected) }
        return texts(home.window.decorView)
    }

    @Test
    fun aFreshInstallStartsOnTheLoginScreenWhoseThreeRoutesOpenTheirSignIn() {
        val home = launch(HomeActivity::class.java)
        val login = next(home)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)

        for ((route, opens) in listOf("Continue with Facebook" to FacebookLoginActivity::class.java, "Continue with phone number" to PhoneSignInActivity::class.java,
                "Continue with Twitter" to TwitterOAuthActivity::class.java)) {
            val screen = launch(login)
            assertTrue(texts(screen.window.decorView).contains(screen.getString(R.string.login_walkthrough_intro)))
            picture(screen.window.decorView, "login")
            tap(screen.window.decorView, route)
            assertEquals(opens.name, next(screen).component!!.className)
        }
    }

    /** On a new install home's first card is the request tutorial card, its restaurants from the server. */
    @Test
    fun signingInAUserWithRestaurantsOpensHomeWithCardsFromTheServer() {
        facebookUserWithRestaurants("aoi")
        val login = fromTheLauncher()

        val home = signInWithFacebook(login, "aoi")

        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        val restaurant = server.state.restaurants.values.first()["name"] as String
        assertTrue(homeTexts(launch(home), restaurant).contains(restaurant))
    }

    /** The login screen that the launcher opens on a fresh install; home, which finished on opening it, is destroyed as the system does. */
    private fun fromTheLauncher(): LoginActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val login = next(home.get())
        home.pause().stop().destroy()
        return launch(login) as LoginActivity
    }

    /**
     * A new user signed in from the launcher with the Facebook route, taken by taps through the tutorial (gender and
     * email given) to the profile editor it opens: the tutorial and the editor, each with the intent that opened it.
     */
    private fun throughTheTutorialToTheEditor(signIn: (LoginActivity) -> Intent = { signInWithFacebook(it, "newcomer") }): List<Pair<Intent, Activity>> {
        val login = fromTheLauncher()
        val tutorial = signIn(login)
        assertEquals(TutorialActivity::class.java.name, tutorial.component!!.className)
        val activity = launch(tutorial) as TutorialActivity
        val root = activity.window.decorView
        picture(root, "tutorial-intro")
        tap(root, "Start")
        settle(16) { find(root, "Register") != null }
        picture(root, "tutorial-basic-profile")
        type(root, "First name", "Mio")
        tap(root, "Choose your birthday")
        tap((ShadowDialog.getLatestDialog() as DatePickerDialog).window!!.decorView, "OK")
        tap(root, "Female")
        type(root, "Email", "mio@example.com")
        reveal(root, "I accept the Privacy Policy")
        tap(root, "I accept the Terms of Use")
        tap(root, "I accept the Privacy Policy")
        tap(root, "Register")
        tap(ShadowAlertDialog.getLatestAlertDialog().window.decorView, activity.getString(R.string.button_ok))
        settle(16) { find(root, "tokyo") != null }
        picture(root, "tutorial-area")
        tap(root, "tokyo")
        val profileEdit = next(activity)
        assertEquals(ProfileEditActivity::class.java.name, profileEdit.component!!.className)
        val editor = launch(profileEdit)
        settle(16) { find(editor.window.decorView, "Save") != null }
        picture(editor.window.decorView, "tutorial-editor")
        return listOf(tutorial to activity, profileEdit to editor)
    }

    /** As [throughTheTutorialToTheEditor], then the editor's save and install sources (a source chosen and sent) to all at once. */
    private fun throughTheTutorialToAllAtOnce(signIn: (LoginActivity) -> Intent = { signInWithFacebook(it, "newcomer") }): List<Pair<Intent, Activity>> {
        val (tutorial, editor) = throughTheTutorialToTheEditor(signIn)
        tap(editor.second.window.decorView, "Save")
        val sourcesIntent = next(editor.second)
        val sources = launch(sourcesIntent)
        settle { find(sources.window.decorView, "Search") != null }
        tap(sources.window.decorView, "Search")
        picture(sources.window.decorView, "install-sources")
        tap(sources.window.decorView, "Submit")
        val allAtOnceIntent = next(sources)
        val allAtOnce = launch(allAtOnceIntent)
        settle(16) { find(allAtOnce.window.decorView, "Ren") != null }
        picture(allAtOnce.window.decorView, "all-at-once")
        return listOf(tutorial, editor, sourcesIntent to sources, allAtOnceIntent to allAtOnce)
    }

    /** Each screen, once finished, hands its result back to the one that opened it, as the system does; the first's next screen. */
    private fun handBack(screens: List<Pair<Intent, Activity>>): Intent {
        for (k in screens.indices.reversed().filter { it > 0 }) {
            val (intent, screen) = screens[k]
            settle { screen.isFinishing }
            shadowOf(screens[k - 1].second).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        }
        return next(screens[0].second)
    }

    private fun newcomer() = server.state.users[server.state.identities["facebook:facebook:newcomer"]]!!

    @Test
    fun aUserWithoutRestaurantsGoesThroughTheTutorialToHome() {
        val screens = throughTheTutorialToAllAtOnce()
        tap(screens.last().second.window.decorView, "Skip")

        assertEquals(HomeActivity::class.java.name, handBack(screens).component!!.className)
        val user = newcomer()
        assertEquals(listOf("Mio", "female", "mio@example.com"), listOf(user["first_name"], user["gender"], user["email"]))
        // All at once skipped: no request sent, and the offer step is over.
        assertTrue(server.state.offers.none { it["from_user_key"] == user["key"] })
        assertEquals(false, user["tutorial_offer"])
        assertTrue((user["restaurants"] as List<*>).isNotEmpty())
        assertEquals(listOf("search"), user["install_sources"])
    }

    /** "Not now" and the system Back close the basic profile to the intro, whose "Back to sign-in" logs out to the login screen. */
    @Test
    fun theTutorialsWaysBackLeadToTheIntroAndFromItToSignIn() {
        val tutorial = launch(signInWithFacebook(fromTheLauncher(), "newcomer")) as TutorialActivity
        val root = tutorial.window.decorView
        for (back in listOf({ tap(root, "Not now") }, { tutorial.onBackPressed() })) {
            tap(root, "Start")
            settle(16) { find(root, "Register") != null }
            back()
            settle(16) { find(root, "Register") == null }
            assertEquals(null, find(root, "Register"))
        }
        picture(root, "tutorial-intro-again")
        tap(root, "Back to sign-in")

        val login = next(tutorial)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        picture(launch(login).window.decorView, "login-from-tutorial")
        assertTrue(tutorial.isFinishing)
        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(tutorial).getString(USER_ACCESS_TOKEN, null))
    }

    @Test
    fun theUsersLikedInAllAtOnceGetRequestsAndHomeOpens() {
        val screens = throughTheTutorialToAllAtOnce()
        val root = screens.last().second.window.decorView
        tap(root, "Ren")
        tap(root, "Send requests")

        assertEquals(HomeActivity::class.java.name, handBack(screens).component!!.className)
        val me = newcomer()
        val liked = server.state.offers.filter { it["from_user_key"] == me["key"] }.map { server.state.users[it["to_user_key"]]!!["first_name"] }
        assertEquals(setOf("Aoi", "Yui"), liked.toSet())
        assertEquals(false, me["tutorial_offer"])
    }

    /**
     * A newcomer whose account holds four photos taps the tutorial editor's Next: plan select opens, the plan the store
     * sells on the test's approval is bought and kept on the server, and the editor opens again for the tutorial's next step.
     */
    @Test
    fun theTutorialEditorsNextOpensPlanSelectWhereABoughtPlanGoesOnToTheNextStep() {
        val me = server.state.newUser().apply { put("tutorial_offer", true) }
        me["profile_images"] = ArrayList(List(4) { server.state.image(me["key"] as String) })
        server.state.identities["facebook:facebook:newcomer"] = me["key"] as String
        StandInStore.addProduct("app.dine.a.premium.tuto.u25.6month", "subs", 17_400_000_000, "JPY")
        StandInStore.approveNextPurchase("app.dine.a.premium.tuto.u25.6month")
        val editor = throughTheTutorialToTheEditor()[1].second
        reveal(editor.window.decorView, "Next")
        tap(editor.window.decorView, "Next")
        val plans = launch(next(editor))
        val root = plans.window.decorView
        settle(16) { find(root, "6") != null }
        picture(root, "plan-select")
        tap(root, "6")
        tap(root, "Confirm")

        val step = next(plans)
        assertEquals(ProfileEditActivity::class.java.name, step.component!!.className)
        assertEquals(5, step.getIntExtra("dating.dine.dine.user.myprofile.ProfileEditActivity.TUTORIAL_STEP", 0))
        assertEquals("app.dine.a.premium.tuto.u25.6month", ((me["campaigns"] as List<JsonMap>).single()["option"] as Map<*, *>)["product_id"])
    }

    /**
     * Twitter's route: the OAuth screen gets its request token from the stand-in, the account is entered on the authorize page, the
     * browser follows its redirect (as [callback] leaves it) back to the app's callback, and the screen's result goes back to login.
     */
    private fun signInWithTwitter(login: LoginActivity, account: String, callback: (String) -> String = { it }): TwitterOAuthActivity {
        tap(login.window.decorView, "Continue with Twitter")
        val opened = next(login)
        val oauth = launch(opened) as TwitterOAuthActivity
        val web = shadowOf(oauth.binding.webView)
        settle { web.lastLoadedUrl != null }
        picture(oauth.window.decorView, "twitter-oauth")
        val page = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url("${web.lastLoadedUrl}&account=$account").build()).execute()
        web.webViewClient.shouldOverrideUrlLoading(oauth.binding.webView, callback(page.header("Location")!!))
        settle { oauth.isFinishing }
        shadowOf(login).receiveResult(opened, shadowOf(oauth).resultCode, shadowOf(oauth).resultIntent)
        return oauth
    }

    @Test
    fun twitterSignInOpensTheTutorialForANewUser() {
        val login = fromTheLauncher()
        val oauth = signInWithTwitter(login, "kai")

        assertEquals(TutorialActivity::class.java.name, next(login).component!!.className)
        val token = shadowOf(oauth).resultIntent.getStringExtra("token")
        assertTrue(server.state.users[server.state.identities["twitter:$token"]]!!["authentications"].toString().contains("twitter"))
    }

    /** A verifier the server refuses ends the OAuth screen as cancelled with the server's message, which login shows, ready to try again. */
    @Test
    fun aRefusedTwitterVerifierEndsOnTheLoginScreenWithItsMessage() {
        val login = fromTheLauncher()
        val oauth = signInWithTwitter(login, "kai") { it.replace(Regex("oauth_verifier=[^&]*"), "oauth_verifier=wrong") }

        assertEquals(Activity.RESULT_CANCELED, shadowOf(oauth).resultCode)
        val message = shadowOf(oauth).resultIntent.getStringExtra("error_message")!!
        val root = login.window.decorView
        settle(16) { find(root, message) != null }
        picture(root, "twitter-refused")
        assertNotNull(find(root, message))
        assertNotNull(find(root, "Continue with Twitter"))
        assertTrue(server.state.identities.keys.none { it.startsWith("twitter:") })
    }

    /** Without a network the OAuth screen gets no request token: it ends as cancelled with the reason, which login shows. */
    @Test
    fun twitterWithoutANetworkEndsOnTheLoginScreenWithTheReason() {
        val login = fromTheLauncher()
        server.stop()
        tap(login.window.decorView, "Continue with Twitter")
        val opened = next(login)
        val oauth = launch(opened) as TwitterOAuthActivity
        settle { oauth.isFinishing }

        assertTrue(oauth.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(oauth).resultCode)
        shadowOf(login).receiveResult(opened, shadowOf(oauth).resultCode, shadowOf(oauth).resultIntent)
        val message = shadowOf(oauth).resultIntent.getStringExtra("error_message")!!
        val root = login.window.decorView
        settle(16) { find(root, message) != null }
        picture(root, "twitter-offline")
        assertNotNull(find(root, message))
        assertNotNull(find(root, "Continue with Twitter"))
    }

    /** The account that went through the tutorial signs in again on a new install to the same user, now to home. */
    @Test
    fun theSameTwitterAccountSignsInAgainToItsUserAndHome() {
        val screens = throughTheTutorialToAllAtOnce { signInWithTwitter(it, "kai"); next(it) }
        tap(screens.last().second.window.decorView, "Skip")
        assertEquals(HomeActivity::class.java.name, handBack(screens).component!!.className)
        val users = server.state.users.keys.toList()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit()

        val login = fromTheLauncher()
        signInWithTwitter(login, "kai")

        assertEquals(HomeActivity::class.java.name, next(login).component!!.className)
        assertEquals(users, server.state.users.keys.toList())
    }

    /** A push message arrives, the app gone (its screens closed) unless [running]: the intent the system starts when its notification is tapped. */
    private fun tappedNotification(vararg data: Pair<String, String>, running: Boolean = false): Intent {
        if (running) shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)).setAppTasks(listOf(ShadowAppTask.newInstance()))
        else { started.reversed().forEach { it.pause().stop().destroy() }; started.clear() }
        Robolectric.setupService(DineMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.title", "Dine"); data.forEach { (k, v) -> putString(k, v) } }))
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        return shadowOf(notifications.last().contentIntent).savedIntent
    }

    @Test
    fun aWebNotificationTappedWithTheAppGoneOpensItsAnnouncement() {
        facebookUserWithRestaurants("aoi")
        launch(signInWithFacebook(fromTheLauncher(), "aoi"))
        val url = server.state.banners.first()["link_url"] as String

        val home = launch(tappedNotification("notification_type" to "NEWS", "action_type" to "web", "url" to url))

        val announcement = next(home)
        assertEquals(AnnouncementActivity::class.java.name, announcement.component!!.className)
        val screen = launch(announcement)
        picture(screen.window.decorView, "notification-announcement")
        assertEquals(url, shadowOf(views(screen.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }

    @Test
    fun theOlderOfTwoWebNotificationsStillOpensItsPage() {
        facebookUserWithRestaurants("aoi")
        launch(signInWithFacebook(fromTheLauncher(), "aoi"))
        val url = server.state.banners.first()["link_url"] as String
        tappedNotification("notification_type" to "NEWS", "action_type" to "web", "url" to url, running = true)
        SystemClock.sleep(1000) // the second comes a second later
        tappedNotification("notification_type" to "NEWS", "action_type" to "web", "url" to "$url?page=2", running = true)

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.minBy { it.`when` }.contentIntent.send()

        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AnnouncementActivity::class.java.name, opened.component!!.className)
        assertEquals(url, opened.getStringExtra("dating.dine.dine.notifications.ARG_ANNOUNCEMENT_URL"))
    }

    @Test
    fun aMessageNotificationTappedWithTheAppGoneOpensTheChatOfAKnownMatch() = aMessageNotificationOpensTheChatOfAKnownMatch(running = false)

    @Test
    fun aMessageNotificationTappedWhileTheAppRunsOpensTheChatOfAKnownMatch() = aMessageNotificationOpensTheChatOfAKnownMatch(running = true)

    private fun aMessageNotificationOpensTheChatOfAKnownMatch(running: Boolean) {
        val me = facebookUserWithRestaurants("aoi").apply { put("verification_status", "verified") }
        val ren = server.state.users.values.first { it["first_name"] == "Ren" }
        val match = server.api.match(ren, me)
        server.api.post(match, ren, "See you at Ebisu on Friday")
        val home = launch(signInWithFacebook(fromTheLauncher(), "aoi"))
        settle(100) { find(home.window.decorView, "Messages") != null }
        tap(home.window.decorView, "Messages")
        settle(100) { find(home.window.decorView, "Ren") != null }
        // The chat reads messages older or newer than the second it opens in: the server's messages of this second wait for the next.
        val second = server.state.now()
        settle(100, realTime = true) { server.state.now() > second }

        val opened = launch(tappedNotification("notification_type" to "MESSAGE", "action_type" to "message", "match_key" to match["key"] as String, running = running))

        settle(100) { find(opened.window.decorView, "See you at Ebisu on Friday") != null }
        picture(opened.window.decorView, if (running) "notification-chat-running" else "notification-chat")
        assertNotNull(find(opened.window.decorView, "See you at Ebisu on Friday"))
    }

    /** A married warning the server holds for the user comes with the sign-in: the menu's warning opens the single certificate, whose photo the camera takes and sends. */
    @Test
    fun aMarriedWarningOpensTheSingleCertificateFromTheMenuAndItsPhotoIsSent() {
        val user = facebookUserWithRestaurants("aoi")
        val now = server.state.now()
        server.state.warnings[user["key"] as String] = mutableMapOf("key" to "w1", "reason" to "Reported as married", "reason_type" to "married",
            "start_unixtime" to now - 60, "expire_unixtime" to now + 86400)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = launch(signInWithFacebook(fromTheLauncher(), "aoi"))
        settle(16) { find(home.window.decorView, "Menu") != null }
        tap(home.window.decorView, "Menu")
        settle(16) { find(home.window.decorView, "Warning") != null }
        tap(home.window.decorView, "Warning")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Details")

        val certificate = launch(next(home))
        val root = certificate.window.decorView
        picture(root, "single-certificate")
        tap(root, "Start")
        tap(root, "Take photo")
        picture(root, "single-certificate-photo")
        tap(root, "この画像を送信する")
        settle { certificate.isFinishing }
        assertEquals("pending", user["single_certification_status"])
    }

    @Test
    fun theAccessTokenScreensResultSignsIn() {
        val user = facebookUserWithRestaurants("ren")
        server.state.tokens["typed-token"] = user["key"] as String
        val login = launch(LoginActivity::class.java)
        navigateToAccessTokenLogin(login)
        val opened = next(login)
        val tokenScreen = launch(opened) as AccessTokenLoginActivity
        tokenScreen.binding.inputField.setText("typed-token")
        tap(tokenScreen.window.decorView, "Submit")

        shadowOf(login).receiveResult(opened, shadowOf(tokenScreen).resultCode, shadowOf(tokenScreen).resultIntent)

        assertEquals(HomeActivity::class.java.name, next(login).component!!.className)
    }
}
