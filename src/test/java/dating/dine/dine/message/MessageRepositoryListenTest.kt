/*
 * Checks MessageRepositoryImpl.listenStoreMessageDetail under Robolectric. The repository is built
 * from a Retrofit service and an in-memory Room chat DAO, and its listener is subscribed with
 * test() so the emitted responses can be read. The first test writes Firestore documents directly
 * and expects only the message added after subscribing, together with its match. The second drives
 * a DineServer stub, posts with sendMessage and expects the listener to report the posted body.
 * After each write, the tests idle the main looper before asserting, because that is where the
 * callbacks are delivered in this setup.
 */
package dating.dine.dine.message

import android.os.Looper
import androidx.room.Room
import com.google.firebase.firestore.FirebaseFirestore
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.setUserAccessToken
import dating.dine.dine.data.DineRoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.DineServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageRepositoryListenTest {

    @Test
    fun listenerSeesOnlyMessagesWrittenAfterItsStartWithTheirMatch() {
        val context = RuntimeEnvironment.getApplication()
        // No server is started in this test, so the loopback base URL only has to be a valid
        // address for Retrofit to build the service.
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(MessageService::class.java)
        // An in-memory database, so no cached messages carry over between tests.
        val dao = Room.inMemoryDatabaseBuilder(context, DineRoomDatabase::class.java).build().chatMessageDao()
        val repository = MessageRepositoryImpl(context, service, dao)
        // Where the replacement server writes: the same in-memory Firestore.
        val server = FirebaseFirestore.getInstance()
        // The match document the emitted response is expected to carry as its match, with key m1.
        server.document("users/u1/matches/m1").set(mapOf("key" to "m1", "last_action_unixtime" to 100L))
        // This message is already stored before the listener starts, and its created_unixtime
        // equals the 100 passed below; the test expects it never to be emitted.
        server.document("users/u1/matches/m1/messages/old").set(mapOf("key" to "old", "body" to "before", "created_unixtime" to 100L))

        val observer = repository.listenStoreMessageDetail("u1", "m1", 100L).test()
        // Drains pending main-looper work so that any emission for the existing message would
        // already have arrived before assertNoValues.
        shadowOf(Looper.getMainLooper()).idle()
        observer.assertNoValues()

        server.document("users/u1/matches/m1/messages/new").set(mapOf("key" to "new", "body" to "hello", "created_unixtime" to 200L))
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one response arrived for the new message.
        val response = observer.values().single()
        // Only the new body is listed; "before", in the same collection, must not appear.
        assertEquals(listOf("hello"), response.messages!!.map { it.body })
        assertEquals("m1", response.match!!.key)
        observer.dispose()
    }

    @Test
    fun listenerSeesTheMessageTheServerWritesForAPost() {
        val server = DineServer().start()
        try {
            val context = RuntimeEnvironment.getApplication()
            val me = server.state.newUser("me")
            val other = server.state.newUser("other")
            // Each user offers the other, and after both offers matchOf finds the pair's match,
            // whose key the listener and sendMessage take.
            server.state.offer(other, me["key"] as String, null)
            server.state.offer(me, other["key"] as String, null)
            val match = server.state.matchOf(me["key"] as String, other["key"] as String)!!["key"] as String
            // The server maps me-token to me, and setUserAccessToken stores the same token in the
            // preferences handed to provideApiClient, so the post is made as me.
            server.state.tokens["me-token"] = me["key"] as String
            val module = DineAppModule(context)
            setUserAccessToken("me-token", module.provideSharedPreference())
            val service = MessageModule().provideApiClient(module.provideeOkHttpClient(), module.provideSharedPreference())
            val dao = Room.inMemoryDatabaseBuilder(context, DineRoomDatabase::class.java).build().chatMessageDao()
            val repository = MessageRepositoryImpl(context, service, dao)

            val observer = repository.listenStoreMessageDetail(me["key"] as String, match, 0L).test()
            // blockingFirst waits for sendMessage's first emission, so the server has handled the
            // post before the looper is idled.
            repository.sendMessage(match, "see you at eight").blockingFirst()
            shadowOf(Looper.getMainLooper()).idle()

            // last() is used because more than one response may arrive; only the final one is
            // checked.
            assertEquals(listOf("see you at eight"), observer.values().last().messages!!.map { it.body })
            assertEquals(match, observer.values().last().match!!.key)
            observer.dispose()
        } finally {
            // Runs even when an assertion fails, so the server stops and both properties are
            // cleared before the next test.
            server.stop()
            System.clearProperty("dine.host")
            System.clearProperty("dine.network.check")
        }
    }
}
