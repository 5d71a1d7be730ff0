/*
 * Stores and reads chat messages in the `chat_message` table through Room. A shared RoomDatabase
 * and two prebuilt statement adapters do the work: one upserts whole rows and one deletes a row by
 * its `match_id` and `message_id` pair. post and delete wrap their adapter call in a transaction
 * that commits only if the call returns without throwing. getAll returns one match's messages
 * newest first and rebuilds each cursor row into a ChatMessageTable. All three methods assert
 * first that they are not inside a suspending transaction.
 */
package dating.dine.dine.message.chat;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import dating.dine.dine.data.matches.ChatMessageTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  // Database handle shared by both adapters and the query in getAll; every transaction in this
  // class begins and ends on it.
  private final RoomDatabase __db;

  // Upsert adapter: because its statement is INSERT OR REPLACE, a row that collides on a unique or
  // primary key replaces the stored row instead of failing.
  private final EntityInsertionAdapter<ChatMessageTable> __insertionAdapterOfChatMessageTable;

  // Delete adapter keyed only on `match_id` and `message_id`; the other fields of the passed table
  // object are ignored.
  private final EntityDeletionOrUpdateAdapter<ChatMessageTable> __deletionAdapterOfChatMessageTable;

  public ChatMessageDao_Impl(RoomDatabase __ARoomDatabase) {
    this.__db = __ARoomDatabase;
    this.__insertionAdapterOfChatMessageTable = new EntityInsertionAdapter<ChatMessageTable>(__ARoomDatabase) {
      @Override
      public String createQuery() {
        // The nine placeholders are filled by index in bind below, so the column order here and
        // the bind indices 1 to 9 must change together.
        return "INSERT OR REPLACE INTO `chat_message` (`match_id`,`message_id`,`to_user_key`,`from_user_key`,`body`,`created_time_mill`,`created_unixtime`,`updated_unixtime`,`option`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageTable value) {
        // Each String column is null-checked and bound as SQL NULL when absent; the three
        // timestamps are primitive longs, so they are bound directly with no null case.
        if (value.getMatch_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMatch_id());
        }
        if (value.getMessage_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage_id());
        }
        if (value.getTo_user_key() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTo_user_key());
        }
        if (value.getFrom_user_key() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFrom_user_key());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        stmt.bindLong(6, value.getCreated_time_mill());
        stmt.bindLong(7, value.getCreated_unixtime());
        stmt.bindLong(8, value.getUpdated_unixtime());
        if (value.getOption() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOption());
        }
      }
    };
    this.__deletionAdapterOfChatMessageTable = new EntityDeletionOrUpdateAdapter<ChatMessageTable>(__ARoomDatabase) {
      @Override
      public String createQuery() {
        // A row whose key column holds NULL can never be deleted this way, because `= NULL` is
        // never true in SQL.
        return "DELETE FROM `chat_message` WHERE `match_id` = ? AND `message_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageTable value) {
        if (value.getMatch_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMatch_id());
        }
        if (value.getMessage_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage_id());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void post(final List<ChatMessageTable> tables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessageTable.insert(tables);
      // Success is marked only after every insert has returned; the endTransaction in finally then
      // commits, or rolls back if an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatMessageTable table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so deleting a message
      // that is not stored is silently a no-op.
      __deletionAdapterOfChatMessageTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatMessageTable> getAll(final String matchId) {
    // The pooled query is acquired for one bind argument and must be released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from chat_message where match_id = ? order by created_unixtime desc", 1);
    int _argIndex = 1;
    // A null matchId binds NULL, and since `match_id = NULL` matches nothing, the result is then
    // an empty list, not an error.
    if (matchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here before
      // any row is read.
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfToUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_key");
      final int _cursorIndexOfFromUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_key");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfCreatedTimeMill = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time_mill");
      final int _cursorIndexOfCreatedUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_unixtime");
      final int _cursorIndexOfUpdatedUnixtime = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_unixtime");
      final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
      final List<ChatMessageTable> _result = new ArrayList<ChatMessageTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessageTable _item;
        final String _tmpMatch_id;
        if (_cursor.isNull(_cursorIndexOfMatchId)) {
          _tmpMatch_id = null;
        } else {
          _tmpMatch_id = _cursor.getString(_cursorIndexOfMatchId);
        }
        final String _tmpMessage_id;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessage_id = null;
        } else {
          _tmpMessage_id = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpTo_user_key;
        if (_cursor.isNull(_cursorIndexOfToUserKey)) {
          _tmpTo_user_key = null;
        } else {
          _tmpTo_user_key = _cursor.getString(_cursorIndexOfToUserKey);
        }
        final String _tmpFrom_user_key;
        if (_cursor.isNull(_cursorIndexOfFromUserKey)) {
          _tmpFrom_user_key = null;
        } else {
          _tmpFrom_user_key = _cursor.getString(_cursorIndexOfFromUserKey);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final long _tmpCreated_time_mill;
        _tmpCreated_time_mill = _cursor.getLong(_cursorIndexOfCreatedTimeMill);
        final long _tmpCreated_unixtime;
        _tmpCreated_unixtime = _cursor.getLong(_cursorIndexOfCreatedUnixtime);
        final long _tmpUpdated_unixtime;
        _tmpUpdated_unixtime = _cursor.getLong(_cursorIndexOfUpdatedUnixtime);
        final String _tmpOption;
        if (_cursor.isNull(_cursorIndexOfOption)) {
          _tmpOption = null;
        } else {
          _tmpOption = _cursor.getString(_cursorIndexOfOption);
        }
        // Arguments are passed positionally in the table's column order, so reordering the
        // constructor means reordering this call.
        _item = new ChatMessageTable(_tmpMatch_id,_tmpMessage_id,_tmpTo_user_key,_tmpFrom_user_key,_tmpBody,_tmpCreated_time_mill,_tmpCreated_unixtime,_tmpUpdated_unixtime,_tmpOption);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement is returned to
      // the pool on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
