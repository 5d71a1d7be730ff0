/*
 * Walks a signed-in user from the home screen's Online Snack tab to the official restaurant's door
 * and feeds the door's QR reader a generated code image. It then checks what the server and the
 * screens do with a valid code, a wrong code and a locked door. signIn seeds a verified user and
 * gives the last seeded user a visitor record. door writes the sign-in prefs, taps through the tab
 * and hands the reader's result back to the door by hand. listing continues from a valid door to
 * the listing activity, and the tests check cards, dialogs and the server's visitor record.
 */
package dating.dine.dine.officialRestaurant

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import dating.dine.dine.common.QRCodeReaderActivity
import dating.dine.dine.common.setFirestoreToken
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.setUserAccessToken
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.find
import dating.dine.dine.home.HomeActivity
import dating.dine.dine.picture
import dating.dine.dine.settle
import dating.dine.dine.tap
import dating.dine.dine.texts
import dating.dine.dine.views
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.DineServer
import stubs.server.JsonMap

/**
 * The Online Snack tab's "Snack Dine" entry: the official restaurant's door reads the QR code at the
 * door, whose link carries the entry code; the server checks the code and the door's lock, and the
 * listing shows the users holding a visitor pass.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfficialRestaurantTest {
    private val server = DineServer().start()
    private lateinit var me: JsonMap

    @Before
    fun signIn() {
        me = server.state.users.values.first()
        me["verification_status"] = "verified"
        // Links the identity that door signs in with to this user, so login("facebook", "me") acts
        // as the user marked verified above.
        server.state.identities["facebook:me"] = me["key"] as String
        // Another user came in earlier and holds a visitor pass.
        server.state.users.values.last()["visitor"] = mapOf("user_key" to server.state.users.values.last()["key"], "restaurant_key" to "snack_dine_ebisu",
            "created_unixtime" to server.state.now(), "expire_unixtime" to server.state.now() + 86400)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("dine.host")
        System.clearProperty("dine.network.check")
    }

    /** A picture of the door's QR code holding [text]. */
    private fun qrPicture(text: String): Uri {
        // The code is drawn module by module into a 240 by 240 bitmap, black for set modules, then
        // saved as a PNG in the app cache so the reader receives it as a file URI.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "door.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** From the tab's "Snack Dine" entry to the door, whose QR code reader is shown the door's code [code]. */
    private fun door(code: String): Activity {
        // The token, Firestore key and self data are written to the default prefs before
        // HomeActivity is built, so home starts as this user.
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        setUserAccessToken(server.state.login("facebook", "me").second, prefs)
        setFirestoreToken(me["key"] as String, prefs)
        // A round trip through Gson turns the server's user map into a DineUser.
        setSelfData(Gson().fromJson(Gson().toJson(me), DineUser::class.java), prefs)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The bottom navigation's tab, as a finger taps it.
        settle(16) { find(home.window.decorView, "Online Snack") != null }
        tap(home.window.decorView, "Online Snack")
        // Finds the tab's list by its adapter's class name; it is a local function so each call
        // looks again.
        fun list() = views(home.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter?.javaClass?.simpleName == "OnlineSnackAdapter" }
        settle { (list()?.adapter?.itemCount ?: 0) > 4 }
        val list = list()!!
        // Scrolls to the last item on each poll and waits for a view reading Snack Dine, because
        // RecyclerView only creates views for rows in range.
        settle(16) { list.scrollToPosition(list.adapter!!.itemCount - 1); find(home.window.decorView, "Snack Dine") != null }
        tap(home.window.decorView, "Snack Dine")
        val doorIntent = shadowOf(home).nextStartedActivity
        // Building the door is expected to start the QR reader right away; that intent is checked,
        // then reused with the picture as its data.
        val door = Robolectric.buildActivity(OfficialRestaurantActivity::class.java, doorIntent).setup().get()
        val readerIntent = shadowOf(door).nextStartedActivity
        assertEquals(QRCodeReaderActivity::class.java.name, readerIntent.component!!.className)
        // The QR payload is a dine link whose token parameter carries the code under test.
        val reader = Robolectric.buildActivity(QRCodeReaderActivity::class.java, Intent(readerIntent).setData(qrPicture("dine://official_restaurants/authorize?token=$code"))).setup().get()
        // Delivers the reader's result code and intent to the door as if the reader had finished.
        shadowOf(door).receiveResult(readerIntent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        return door
    }

    /** Each visitor's card in the listing shows the name as "<name>,". */
    private val visitor get() = "${server.state.users.values.last()["first_name"]},"

    /** The listing the door opens once the door's code let the user in. */
    private fun listing(): Activity {
        val door = door("EBISU-DOOR-1")
        // Waits for the door to start its next activity; the listing is built from that intent.
        settle(500) { shadowOf(door).peekNextStartedActivity() != null }
        picture(door.window.decorView, "official-door")
        // By now the server has given this user a visitor record.
        assertTrue(me["visitor"] != null)
        val listing = Robolectric.buildActivity(OfficialRestaurantListingActivity::class.java, shadowOf(door).nextStartedActivity).setup().get()
        settle(16) { find(listing.window.decorView, visitor) != null }
        return listing
    }

    @Test
    fun theDoorsCodeLetsTheUserInAndTheListingShowsTheVisitors() {
        val listing = listing()
        picture(listing.window.decorView, "official-listing")
        assertTrue(find(listing.window.decorView, visitor) != null)
        // The user's own card is absent; only other visitors are listed.
        assertTrue(texts(listing.window.decorView).none { it == "${me["first_name"]}," })
    }

    /** A visitor's card opens the visitor's detail, whose Close takes it away, back to the listing. */
    @Test
    fun aVisitorsDetailClosesBackToTheListing() {
        val root = listing().window.decorView
        tap(root, visitor)
        settle(16) { find(root, "Close") != null }
        picture(root, "official-visitor-detail")
        tap(root, "Close")
        // Waits until no view reads Close, which means the detail is gone.
        settle(16) { find(root, "Close") == null }
        picture(root, "official-visitor-closed")
        assertNull(find(root, "Close"))
        assertTrue(find(root, visitor) != null)
    }

    @Test
    fun aWrongCodeIsRefusedAndNothingOpens() {
        val door = door("NOT-A-CODE")
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        picture(ShadowDialog.getLatestDialog().window!!.decorView, "official-wrong-code")
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("入店できません"))
        // A condition that never holds makes settle run to its bound, so a late activity start or
        // server write would show up in the asserts below.
        settle(500) { false }
        assertNull(shadowOf(door).peekNextStartedActivity())
        assertNull(me["visitor"])
    }

    @Test
    fun aLockedDoorKeepsTheUserWaiting() {
        // The restaurant is locked before the door opens, so the server sees the lock when the
        // code arrives.
        server.state.officialRestaurants["snack_dine_ebisu"]!!["locked"] = true
        val door = door("EBISU-DOOR-1")
        settle(500) { false }
        picture(door.window.decorView, "official-locked")
        // The visitor record is written, yet the door stays on its own screen.
        assertTrue(me["visitor"] != null)
        assertNull(shadowOf(door).peekNextStartedActivity())
        // The waiting door still shows some text.
        assertTrue(texts(door.window.decorView).any { it.isNotEmpty() })
    }
}
