/*
 * Checks the chat message DAO against a Room database under Robolectric. Rows are posted for two
 * matches, and one row is posted again with the same match and message ids; then getAll and delete
 * are checked. Every DAO call goes through offMain, which runs it on a fresh single-thread
 * executor and waits for its result.
 */
package dating.dine.dine.message.chat

import androidx.room.Room
import dating.dine.dine.data.DineRoomDatabase
import dating.dine.dine.data.matches.ChatMessageTable
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatMessageDaoTest {

    // The app runs the DAO on an io scheduler; Room refuses the main thread.
    private fun <T> offMain(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            // get() blocks until the block ends and rethrows any failure wrapped in an
            // ExecutionException, so the test still fails on it.
            return executor.submit(Callable { block() }).get()
        } finally {
            // In finally, so the worker thread is released even when the block throws.
            executor.shutdown()
        }
    }

    @Test
    fun cachedMessagesComeBackPerMatchNewestFirstReplacedByKeyAndDeletable() {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(context, DineRoomDatabase::class.java, "dine_database")
            .fallbackToDestructiveMigration()
            .build()
        val dao = db.chatMessageDao()
        val second = ChatMessageTable("m1", "b", "u1", "u2", "second", 2000L, 200L, 200L, "{}")

        val rows = offMain {
            dao.post(listOf(
                ChatMessageTable("m1", "a", "u2", "u1", "first", 1000L, 100L, 100L, null),
                second,
                ChatMessageTable("m2", "a", "u1", "u3", "other match", 3000L, 300L, 300L, null)))
            // Same m1 and a ids as the first row, with body edited: the earlier row is replaced
            // rather than duplicated.
            dao.post(listOf(ChatMessageTable("m1", "a", "u2", "u1", "edited", 1000L, 100L, 150L, null)))
            dao.getAll("m1")
        }

        // The m2 row is left out, and second (2000, 200) comes before the edited row (1000, 100):
        // newest first.
        assertEquals(listOf(second, ChatMessageTable("m1", "a", "u2", "u1", "edited", 1000L, 100L, 150L, null)), rows)

        val left = offMain {
            // Only the match and message ids agree with the stored row; the body and other fields
            // differ, yet the row is removed.
            dao.delete(ChatMessageTable("m1", "b", body = "ignored"))
            dao.getAll("m1").map { it.message_id }
        }
        assertEquals(listOf("a"), left)
        db.close()
    }
}
