package dating.dine.dine.message

import android.os.Looper
import androidx.room.Room
import com.google.firebase.firestore.FirebaseFirestore
import dating.dine.dine.data.DineRoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageRepositoryListenTest {

    @Test
    fun listenerSeesOnlyMessagesWrittenAfterItsStartWithTheirMatch() {
        val context = RuntimeEnvironment.getApplication()
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(MessageService::class.java)
        val dao = Room.inMemoryDatabaseBuilder(context, DineRoomDatabase::class.java).build().chatMessageDao()
        val repository = MessageRepositoryImpl(context, service, dao)
        // Where the replacement server writes: the same in-memory Firestore.
        val server = FirebaseFirestore.getInstance()
        server.document("users/u1/matches/m1").set(mapOf("key" to "m1", "last_action_unixtime" to 100L))
        server.document("users/u1/matches/m1/messages/old").set(mapOf("key" to "old", "body" to "before", "created_unixtime" to 100L))

        val observer = repository.listenStoreMessageDetail("u1", "m1", 100L).test()
        shadowOf(Looper.getMainLooper()).idle()
        observer.assertNoValues()

        server.document("users/u1/matches/m1/messages/new").set(mapOf("key" to "new", "body" to "hello", "created_unixtime" to 200L))
        shadowOf(Looper.getMainLooper()).idle()

        val response = observer.values().single()
        assertEquals(listOf("hello"), response.messages!!.map { it.body })
        assertEquals("m1", response.match!!.key)
        observer.dispose()
    }
}
