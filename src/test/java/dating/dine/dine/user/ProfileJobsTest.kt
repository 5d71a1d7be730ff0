/*
 * Drives the own-profile screens under Robolectric against an in-process DineServer, checking each
 * save by reading the server's in-memory user maps directly. menu() stores a login's preferences
 * and opens home's menu tab. profile, edit and editor then move from screen to screen by popping
 * each started intent with next() and building that activity with launch(). Since every screen is
 * built on its own, the tests hand a child's result code and intent back to its opener with
 * receiveResult or callOnActivityResult. Each test has its own server, and stop() shuts it down.
 */
package dating.dine.dine.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.items.SelfFragment
import app.tabs.ChatTabFragment
import com.google.gson.Gson
import dating.dine.dine.R
import dating.dine.dine.common.EXTRA_USER_CACHE
import dating.dine.dine.common.USER_ACCESS_TOKEN
import dating.dine.dine.common.USER_ID_EXTRA_KEY
import dating.dine.dine.find
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.optimizes.OptimizeFragment
import dating.dine.dine.picture
import dating.dine.dine.restaurants.RestaurantEditActivity
import dating.dine.dine.settle
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.user.editprofile.ProfileEditActivity
import dating.dine.dine.user.editprofile.photo.ProfileEditPhotoActivity
import dating.dine.dine.user.myprofile.UserSelfActivity
import dating.dine.dine.user.myprofile.UserSelfFragment
import dating.dine.dine.views
import java.io.File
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubs.server.DineServer
import stubs.server.JsonMap

/** The own profile, its editor and field editors, photos and optimize, for a user signed in against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts a fresh server with
     * freshly seeded state.
     */
    private val server = DineServer().start()

    @After
    fun stop() {
        // System properties live for the whole JVM, so both are cleared after the server stops to
        // keep this test's values out of the next one.
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /**
     * Waits until the activity has recorded a started intent, then takes it. nextStartedActivity
     * removes it from the shadow's queue, so each intent is returned once and a second call waits
     * for the next start.
     */
    private fun next(activity: Activity): Intent {
        settle(16) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Builds the activity named by the intent's component and takes it through setup() to resumed.
     * The component must be set, and a wrong A fails only where the caller uses the result,
     * because the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> launch(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get() as A

    /** Signs the server's first user with restaurants, given the four photos the editor asks for, in as a login leaves it stored, and opens home's menu tab. */
    private fun menu(): Pair<JsonMap, SelfFragment> {
        // first throws if the seeded server has no user with a restaurant.
        val user = server.state.users.values.first { (it["restaurants"] as List<*>).isNotEmpty() }
        // The identity key is the provider, a colon and the id that login is given below, so this
        // login resolves to the chosen user.
        server.state.identities["facebook:facebook:menu"] = user["key"] as String
        // Appends three server-made images. The photo tests trace this to four in all: six after
        // two uploads, three after one delete.
        user["profile_images"] = (user["profile_images"] as List<*>) + List(3) { server.state.image(user["key"] as String) }
        // The second element of the login pair is the access token.
        val token = server.state.login("facebook", "facebook:menu").second
        // commit() writes synchronously, so HomeActivity, set up on the next line, already reads
        // the token, key and cached user.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(USER_ACCESS_TOKEN, token)
            .putString(USER_ID_EXTRA_KEY, user["key"] as String).putString(EXTRA_USER_CACHE, Gson().toJson(user)).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Setting the selected item switches to the menu tab without a tap.
        home.getBottomNavigation().selectedItemId = R.id.tab_menu
        var self: SelfFragment? = null
        // SelfFragment is a child of ChatTabFragment. The lookup is rerun on each settle pass, and
        // the var keeps the latest find for the return.
        settle {
            self = home.supportFragmentManager.fragments.filterIsInstance<ChatTabFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<SelfFragment>()?.firstOrNull()
            self?.view != null
        }
        return user to self!!
    }

    /** A word of the app's strings, as the screen shows it. */
    private fun word(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The own profile, opened by tapping the menu's "My profile" row. */
    private fun profile(menu: SelfFragment): UserSelfActivity {
        // Taps the row, builds the activity it started, and waits until its window shows any text.
        tap(menu.requireActivity().window.decorView, "My profile")
        return launch<UserSelfActivity>(next(menu.requireActivity())).also { p -> settle(16) { texts(p.window.decorView).isNotEmpty() } }
    }

    /** Taps the own profile's Edit and then the choice by its word. */
    private fun edit(profile: UserSelfActivity, choice: String) {
        tap(profile.window.decorView, "Edit")
        // Edit opens a dialog of choices. The latest dialog is the one just shown, so the choice
        // is tapped in its window.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, choice)
    }

    /** The whole profile editor, opened from the own profile. */
    private fun editor(profile: UserSelfActivity): Pair<Intent, ProfileEditActivity> {
        edit(profile, "Whole profile")
        // The opening intent is returned too, because receiveResult needs it to match the editor's
        // result to its request.
        val opened = next(profile)
        return opened to launch<ProfileEditActivity>(opened).also { settle(16) { find(it.window.decorView, "Save") != null } }
    }

    /** Types into the text field that shows this hint, as the keyboard would. */
    private fun type(root: View, hint: String, text: String) =
        views(root).filterIsInstance<EditText>().first { it.hint == hint && it.isShown }.setText(text)

    /** Scrolls the screen, as a swipe would, until the view that shows the word is on it. */
    private fun reveal(root: View, label: String) {
        // Only TextViews are matched by exact text. A match is asked to bring its whole bounds on
        // screen at once.
        val v = views(root).firstOrNull { (it as? android.widget.TextView)?.text?.toString() == label }
        if (v != null) v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        else for (list in views(root).filterIsInstance<RecyclerView>().filter { it.isShown }) repeat(40) {
            if (find(root, label) == null) { list.scrollBy(0, list.height / 2); settle(16) { true } }
        }
        settle(16) { find(root, label) != null }
    }

    /** Waits until a field editor has loaded the user and its values (its veil is gone). */
    private fun loaded(root: View) = settle(16) { root.findViewById<View>(R.id.progress_bar)?.isShown != true }

    /** Waits, advancing the clock, until the view that shows the word is on the screen. */
    private fun await(root: () -> View, label: String) = settle(16) { find(root(), label) != null }

    @Test
    fun myProfileShowsTheUsersDataFromTheServer() {
        val (user, menu) = menu()
        val profile = profile(menu)
        val root = profile.window.decorView
        settle(16) { find(root, user["first_name"] as String) != null }
        assertTrue(find(root, user["first_name"] as String) != null)
        picture(root, "profile-self")
        views(root).filterIsInstance<android.widget.ScrollView>().first { it.isShown }.fullScroll(View.FOCUS_DOWN)
        settle(16) { find(root, word(R.string.home_restaurants)) != null }
        picture(root, "profile-self-restaurants")
        assertTrue(find(root, word(R.string.home_restaurants)) != null)
    }

    @Test
    fun anEditedSelfIntroductionIsSavedOnTheServerAndShownOnTheProfile() {
        val (user, menu) = menu()
        val profile = profile(menu)
        val (opened, editor) = editor(profile)
        val root = editor.window.decorView
        // The preview opens and closes by its string-resource labels before any field is typed
        // into.
        tap(root, word(R.string.profile_preview))
        picture(root, "profile-editor-preview")
        tap(root, word(R.string.home_close))

        type(root, word(R.string.profile_about_you), "Loves ramen")
        type(root, "Company", "Dine Inc.")
        picture(root, "profile-editor")
        tap(root, "Save")
        // The test waits until Save has finished the editor, then reads the server's user map,
        // which the save wrote to.
        settle(16) { editor.isFinishing }

        assertEquals("Loves ramen", user["profile_text"])
        assertEquals("Dine Inc.", user["company"])
        // Delivers the editor's result to the profile under the intent that opened it, as the
        // system does when the editor closes.
        shadowOf(profile).receiveResult(opened, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        val shown = profile.supportFragmentManager.fragments.filterIsInstance<UserSelfFragment>().single()
        // single() also checks that there is exactly one profile fragment. Its user shows the
        // saved text once the result arrives.
        assertEquals("Loves ramen", shown.dineUser.profile_text)
    }

    @Test
    fun restaurantsChosenFromTheEditorShowThereAfterDoneAndBackLeavesThemAsTheyWere() {
        val (user, menu) = menu()
        val (_, editor) = editor(profile(menu))
        val root = editor.window.decorView
        // opens the restaurant editor by its word, leaves it by [leave], and hands its result back to the profile editor
        fun restaurants(leave: (RestaurantEditActivity) -> Unit) {
            reveal(root, word(R.string.profile_restaurants_edit))
            tap(root, word(R.string.profile_restaurants_edit))
            val opened = next(editor)
            val chooser = launch<RestaurantEditActivity>(opened)
            settle(16) { find(chooser.window.decorView, "Done") != null }
            leave(chooser)
            settle(16) { chooser.isFinishing }
            shadowOf(editor).receiveResult(opened, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
            // One more pass lets the editor apply the returned result.
            settle(16) { true }
        }
        // Back leaves the chooser without Done, so Ginza Dining must still show afterwards.
        restaurants { it.onBackPressedDispatcher.onBackPressed() }
        reveal(root, "Ginza Dining")
        picture(root, "profile-editor-restaurants-back")
        assertTrue(find(root, "Ginza Dining") != null)
        restaurants { chooser ->
            val r = chooser.window.decorView
            picture(r, "profile-restaurant-edit")
            val field = views(r).filterIsInstance<EditText>().first { it.hint == "Keyword" && it.isShown }
            field.setText("Roppongi")
            // Only a key-down is sent. Per the trailing comment, Enter starts the search.
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            settle(16) { find(r, "Roppongi Dining") != null } // the keyboard's enter key searches
            tap(r, "Roppongi Dining")
            settle(16) { false }
            picture(r, "profile-restaurant-edit-chosen")
            tap(r, "Done")
        }
        reveal(root, "Roppongi Dining")
        picture(root, "profile-editor-restaurants")
        // Done appends the chosen Roppongi Dining after the user's two restaurants. The earlier
        // Back changed nothing.
        assertEquals(listOf("Ebisu Dining", "Ginza Dining", "Roppongi Dining"), (user["restaurants"] as List<JsonMap>).map { it["name"] })
        assertTrue(find(root, "Roppongi Dining") != null)
    }

    @Test
    fun aDetailPickedInTheEditorIsSavedOnTheServer() {
        val (user, menu) = menu()
        val (_, editor) = editor(profile(menu))
        val root = editor.window.decorView

        reveal(root, "Height")
        tap(root, "Height")
        reveal(root, "170cm")
        picture(root, "profile-editor-height")
        // The row opens a list of values. The server stores the pick without its unit, as the
        // string "170".
        tap(root, "170cm")
        tap(root, "Save")
        settle(16) { editor.isFinishing }

        assertEquals("170", user["height"])
    }

    @Test
    fun theSelfIntroductionEditorSavesTheTextAndRefusesABlankOne() {
        val (user, menu) = menu()
        val profile = profile(menu)
        edit(profile, "About you")
        // A lambda, so each use reads the decor view afresh. This field editor opens inside the
        // profile activity, and no new activity is started.
        val root = { profile.window.decorView }
        await(root, "Save")

        // Three spaces count as blank: Save shows the space-only alert, and profile_text stays
        // empty on the server.
        type(root(), word(R.string.profile_about_you), "   ")
        tap(root(), "Save")
        await(root, word(R.string.profile_space_only_alert))
        picture(root(), "profile-about-you-blank")
        assertEquals("", user["profile_text"])

        type(root(), word(R.string.profile_about_you), "Likes long walks to dinner")
        tap(root(), "Save")
        // Edit shows again only once the field editor has closed after a successful save.
        settle(16) { find(root(), "Edit") != null }
        assertEquals("Likes long walks to dinner", user["profile_text"])
    }

    @Test
    fun theBasicProfileAndDetailEditorsSaveAPickedValue() {
        val (user, menu) = menu()
        val profile = profile(menu)
        val root = { profile.window.decorView }
        // Seeds the values that the Basic profile rows are expected to show before anything is
        // picked.
        user["education"] = "Keio"; user["education_type"] = "大学卒"
        // the options are the server's profile values
        for ((choice, row, value, key) in listOf(listOf("Basic profile", "Education", "大学院卒", "education_type"), listOf("Details", "Income", "600", "income"))) {
            edit(profile, choice)
            await(root, row)
            loaded(root())
            if (choice == "Basic profile") { // each row shows its own value
                picture(root(), "profile-basic-rows")
                // Each row's parent holds exactly its label and then its value.
                assertEquals(listOf(listOf("School", "Keio"), listOf("Education", "大学卒")), listOf("School", "Education").map { texts(find(root(), it)!!.parent as View) })
            }
            reveal(root(), row)
            tap(root(), row)
            await(root, value)
            picture(root(), "profile-field-$choice")
            tap(root(), value)
            picture(root(), "profile-picked-$choice")
            // After the pick, the row shows the new value beside its label, before any save.
            assertEquals(listOf(row, value), texts(find(root(), row)!!.parent as View))
            tap(root(), "Save")
            settle(16) { find(root(), "Edit") != null }
            // Both values are stored as the picked text: "大学院卒" under education_type, "600" under
            // income.
            assertEquals(value, user[key])
        }
    }

    /** The photo permissions granted, and the device's chooser, which the editor asks for a picture. */
    private fun allowPicking() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Registering a handler for ACTION_CHOOSER lets the editor's chooser intent resolve to an
        // activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } })
    }

    /** A picture file, as the gallery hands one back. */
    private fun photo(): File = File(RuntimeEnvironment.getApplication().cacheDir, "picked${SystemClock.uptimeMillis()}.png").also { f ->
        f.outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A finger's down, moves and up from one point of the window to another; a long hold first starts a drag. */
    private fun gesture(root: View, from: View, to: View, holdMillis: Long) {
        // Centres are taken in window coordinates, the frame that dispatchTouchEvent on the decor
        // view receives.
        fun centre(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) }
        val (a, b) = centre(from) to centre(to)
        // Every event shares this down time, which ties them into one gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, a[0], a[1])
        // Holding for 1000 ms passes Android's default long-press timeout, which starts the drag.
        // A hold of 0 makes the gesture a plain tap.
        ShadowLooper.idleMainLooper(holdMillis, TimeUnit.MILLISECONDS)
        for (i in 1..12) { // a little past the target, as a finger drags a photo over its place
            // Step i is i/10 of the way, so steps 11 and 12 go 10% and 20% past the target. For
            // example, from x=100 to x=200, step 12 lands at 220.
            send(MotionEvent.ACTION_MOVE, a[0] + (b[0] - a[0]) * i / 10, a[1] + (b[1] - a[1]) * i / 10)
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        // The finger lifts exactly on the target's centre.
        send(MotionEvent.ACTION_UP, b[0], b[1])
        settle(16) { true }
    }

    @Test
    fun twoPhotosAddedInTheEditorAreUploadedAndAfterAReorderTheTappedPhotoIsDeleted() {
        val (user, menu) = menu()
        allowPicking()
        val (_, editor) = editor(profile(menu))
        val root = editor.window.decorView
        val images = { (user["profile_images"] as List<JsonMap>).map { it["image_key"] } }
        repeat(2) {
            tap(root, "Add photo")
            // The chooser the tap started is answered with a picked file's URI, as the gallery
            // would answer.
            shadowOf(editor).receiveResult(next(editor), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo())))
            await({ root }, "Upload")
            tap(root, "Upload")
            settle(16) { find(root, "Upload") == null }
        }
        // The four photos from menu() plus the two uploads.
        assertEquals(6, images().size)

        // The photo grid is the shown list that holds all six photos.
        val grid = views(root).filterIsInstance<RecyclerView>().first { it.isShown && it.adapter?.itemCount == 6 }
        val before = images()
        val cell = { i: Int -> grid.findViewHolderForAdapterPosition(i)!!.itemView }
        // Counts the cells whose first ImageView has a drawable, that is, the photos already
        // drawn.
        val drawn = { (0..5).count { views(cell(it)).filterIsInstance<android.widget.ImageView>().first().drawable != null } }
        settle(16, realTime = true) { drawn() == 6 } // the two uploaded photos are drawn from their files
        assertEquals(6, drawn())
        // A long drag from cell 1 onto cell 0 swaps the first two photos on the server.
        gesture(root, cell(1), cell(0), 1000)
        settle(16) { images().take(2) == listOf(before[1], before[0]) }
        picture(root, "profile-editor-photos")
        // A zero-hold gesture on cell 0 is a tap, which asks to delete that photo. OK confirms it.
        gesture(root, cell(0), cell(0), 0)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, word(R.string.button_ok))
        settle(16) { images().size == 5 }

        // Trace: before is [a,b,c,d,e,f]. The swap gives [b,a,c,d,e,f], and deleting cell 0
        // removes b, leaving [a,c,d,e,f].
        assertEquals(listOf(before[0]) + before.drop(2), images())
    }

    @Test
    fun aPhotoDraggedAfterADeleteInThePhotoEditorTakesItsNewPlaceOnTheServer() {
        val (user, menu) = menu()
        val profile = profile(menu)
        edit(profile, "Photos")
        val root = launch<ProfileEditPhotoActivity>(next(profile)).window.decorView
        val images = { (user["profile_images"] as List<JsonMap>).map { it["image_key"] } }
        // null while position i has no bound holder, so the waits below retry until the grid lays
        // it out.
        val cell = { i: Int -> views(root).filterIsInstance<RecyclerView>().first { it.isShown }.findViewHolderForAdapterPosition(i)?.itemView }
        settle(16) { cell(3)?.isShown == true }
        gesture(root, cell(3)!!, cell(3)!!, 0) // a tap on the fourth photo deletes it, and the editor lays its grid out anew
        tap(ShadowDialog.getLatestDialog().window!!.decorView, word(R.string.button_ok))
        // Four photos minus the deleted one leaves three on the server.
        settle(16) { images().size == 3 && cell(0)?.isShown == true }
        val before = images()
        gesture(root, cell(1)!!, cell(0)!!, 1000)
        settle(16) { images() != before }
        picture(root, "profile-photo-editor")

        // Trace: before is [a,b,c]. Dragging cell 1 onto cell 0 gives [b,a,c].
        assertEquals(listOf(before[1], before[0], before[2]), images())
    }

    @Test
    fun aPhotoPickedWhileThePhotoEditorTurnsIsUploadedFromTheTurnedEditor() {
        val (user, menu) = menu()
        allowPicking()
        val profile = profile(menu)
        edit(profile, "Photos")
        // The controller is kept, not just the activity, so the screen can be recreated below.
        val screen = Robolectric.buildActivity(ProfileEditPhotoActivity::class.java, next(profile)).setup()
        await({ screen.get().window.decorView }, "Add photo")
        val count = { (user["profile_images"] as List<JsonMap>).size }
        val before = count()
        tap(screen.get().window.decorView, "Add photo")
        // The started-for-result record keeps the request code that the answer must come back
        // under.
        val gallery = shadowOf(screen.get()).nextStartedActivityForResult
        // the screen turns while the gallery is open, and the picked photo comes back to the turned editor
        val editor = screen.recreate().get()
        // The answer reaches only the recreated activity, under the first one's request code, so
        // the pending pick must survive recreation.
        shadowOf(editor).callOnActivityResult(gallery.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo())))
        val root = editor.window.decorView
        await({ root }, "Upload")
        picture(root, "profile-photos-turned")
        tap(root, "Upload")
        settle(16) { count() > before }

        // Exactly one image was added.
        assertEquals(before + 1, count())
    }

    @Test
    fun aPhotoTakenWhileTheProfileOrPhotoEditorTurnsIsOfferedForUploadByTheTurnedEditor() {
        val (_, menu) = menu()
        allowPicking()
        val app = RuntimeEnvironment.getApplication()
        // Registers a camera for ACTION_IMAGE_CAPTURE alongside the chooser.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        val profile = profile(menu)
        // The same steps run for the whole-profile editor and then for the photo editor.
        for ((choice, screenClass) in listOf("Whole profile" to ProfileEditActivity::class.java, "Photos" to ProfileEditPhotoActivity::class.java)) {
            edit(profile, choice)
            val screen = Robolectric.buildActivity(screenClass, next(profile)).setup()
            await({ screen.get().window.decorView }, "Add photo")
            tap(screen.get().window.decorView, "Add photo")
            val chooser = shadowOf(screen.get()).nextStartedActivityForResult
            // the camera writes its picture to the file it was handed while the screen turns, and answers with no data
            val output = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // Only the URI's last path segment is used: the photo is copied under that name into
            // the app's external Pictures folder.
            photo().copyTo(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!), overwrite = true)
            val editor = screen.recreate().get()
            // RESULT_OK with no data is a camera's answer after writing to EXTRA_OUTPUT. The
            // recreated editor must find the picture from the URI alone.
            shadowOf(editor).callOnActivityResult(chooser.requestCode, Activity.RESULT_OK, null)
            await({ editor.window.decorView }, "Upload")

            // The choice is the assertion message, so a failure names the editor that failed.
            assertTrue(choice, find(editor.window.decorView, "Upload") != null)
        }
    }

    @Test
    fun optimizeSendsALikeAndAPassThatTheServerKeeps() {
        val (user, menu) = menu()
        val root = menu.requireActivity().window.decorView
        reveal(root, "Optimize photos")
        tap(root, "Optimize photos")
        val rated = { server.state.list(user, "image_preferences").map { it["like_or_dislike"] } }
        // Like is enabled only once a photo is ready to rate.
        settle(16) { find(root, "Like")?.isEnabled == true }
        picture(root, "profile-optimize")
        tap(root, "Like")
        // Waits for the server's record and for Like to be enabled again before Pass is tapped.
        settle(16) { rated().size == 1 && find(root, "Like")?.isEnabled == true }
        tap(root, "Pass")
        settle(16) { rated().size == 2 }

        // A like is stored as "1" and a pass as "0", in tap order.
        assertEquals(listOf("1", "0"), rated())
        // The two votes name two different image keys, one for each photo rated.
        assertEquals(2, server.state.list(user, "image_preferences").map { it["image_key"] }.toSet().size)
    }
}
