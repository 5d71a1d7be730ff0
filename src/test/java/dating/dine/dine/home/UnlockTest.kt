package dating.dine.dine.home

import androidx.preference.PreferenceManager
import com.google.gson.Gson
import dating.dine.dine.common.getSelfDataFromJson
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.setUserAccessToken
import dating.dine.dine.common.setUserId
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stubs.server.DineServer

/** A match's Facebook unlocked through the app's own client (the chat's unlock view sends it): it costs the coin the view names. */
@RunWith(RobolectricTestRunner::class)
class UnlockTest {
    private val server = DineServer().start()
    private val signedIn = server.state.login("facebook", "aoi")
    private val me = signedIn.first
    private val ren = server.state.login("facebook", "ren").first
    private val match = server.match(ren, me)

    @After
    fun stop() {
        server.stop()
    }

    /** Unlocks Ren's Facebook as the chat does once its unlock view's coin button is tapped. */
    private fun unlock(coins: Int) {
        me["ticket_num"] = coins
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        setUserAccessToken(signedIn.second, prefs)
        setUserId(me["key"] as String, prefs)
        setSelfData(getSelfDataFromJson(Gson().toJson(me)), prefs)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.viewModel.dineGoldRepository.unlockFacebook(match["key"] as String).subscribeOn(Schedulers.io()).blockingFirst()
    }

    @Test
    fun unlockingAMatchsFacebookCostsACoin() {
        unlock(1)

        assertEquals(true, match["can_open_facebook"])
        assertEquals(0, me["ticket_num"])
    }

    @Test
    fun theUnlockIsRefusedWithoutCoins() {
        val refused = runCatching { unlock(0) }.exceptionOrNull()

        assertEquals(400, (refused as HttpException).code())
        assertNotEquals(true, match["can_open_facebook"])
    }
}
