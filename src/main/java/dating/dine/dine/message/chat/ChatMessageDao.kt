/*
 * Room access to stored chat messages: reads one match's messages newest first, saves batches and
 * deletes single rows.
 */
package dating.dine.dine.message.chat

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import dating.dine.dine.data.matches.ChatMessageTable

@Dao
interface ChatMessageDao {

    @Query("SELECT * FROM chat_message WHERE match_id = :chatId ORDER BY created_unixtime DESC")
    fun getAll(chatId: String): List<ChatMessageTable>

    /**
     * Rows whose primary key already exists are overwritten, so saving a batch again updates
     * rather than duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun post(messages: List<ChatMessageTable>)

    @Delete
    fun delete(chatMessageTable: ChatMessageTable)

}
