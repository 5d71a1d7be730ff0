/*
 * Implements the Room database with one table, chat_message, whose primary key is the pair
 * match_id and message_id. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops,
 * validates and opens the version 1 schema, and hands it to the configured SQLite helper factory.
 * onOpen stores the database and starts change tracking for chat_message, the one table
 * createInvalidationTracker registers. chatMessageDao builds its DAO lazily, at most one per
 * database object, and clearAllTables empties the table inside a transaction, then checkpoints and
 * vacuums the file.
 */
package dating.dine.dine.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import dating.dine.dine.message.chat.ChatMessageDao;
import dating.dine.dine.message.chat.ChatMessageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DineRoomDatabase_Impl extends DineRoomDatabase {
  private volatile ChatMessageDao _chatMessageDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // A stored database at any other version than 1 goes through the configured migrations; the
    // two strings after the delegate are the identity hash and legacy hash that RoomOpenHelper
    // checks against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`match_id` TEXT NOT NULL, `message_id` TEXT NOT NULL, `to_user_key` TEXT, `from_user_key` TEXT, `body` TEXT, `created_time_mill` INTEGER NOT NULL, `created_unixtime` INTEGER NOT NULL, `updated_unixtime` INTEGER NOT NULL, `option` TEXT, PRIMARY KEY(`match_id`, `message_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This row must hold the same hash as the first string given to RoomOpenHelper, otherwise
        // opening fails with a schema identity mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '554287d7f9857991bb786fee4ad2a101')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when the schema is rebuilt destructively; after the table is dropped, each
        // registered callback gets onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `chat_message`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and tracking set up before user callbacks run, so their onOpen sees a
        // ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each Column gives name, type, not-null flag, position in the primary key (0 when outside
      // it) and default, so match_id is key column 1 and message_id key column 2. Any difference
      // in columns, foreign keys or indices with the live table returns a failed result carrying
      // both descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(9);
        _columnsChatMessage.put("match_id", new TableInfo.Column("match_id", "TEXT", true, 1, null, 1));
        _columnsChatMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 2, null, 1));
        _columnsChatMessage.put("to_user_key", new TableInfo.Column("to_user_key", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("from_user_key", new TableInfo.Column("from_user_key", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsChatMessage.put("created_time_mill", new TableInfo.Column("created_time_mill", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("created_unixtime", new TableInfo.Column("created_unixtime", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("updated_unixtime", new TableInfo.Column("updated_unixtime", "INTEGER", true, 0, null, 1));
        _columnsChatMessage.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessage = new TableInfo("chat_message", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(_db, "chat_message");
        if (!_infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_message(dating.dine.dine.data.matches.ChatMessageTable).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "554287d7f9857991bb786fee4ad2a101", "9fb6d25e0d2200f066f966ef9220c8b7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The file is only opened later, when getWritableDatabase or getReadableDatabase is first
    // called on this helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables exist, so only writes to chat_message notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_message");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chat_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even if the delete failed: the FULL checkpoint writes the WAL back into
      // the main file, and VACUUM runs only outside a transaction because SQLite rejects it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room check that each type converter the DAO needs was supplied when the database was
    // built.
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist, so this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ChatMessageDao chatMessageDao() {
    // The volatile field lets later calls skip the lock; the second null check inside synchronized
    // keeps racing threads from creating two DAOs.
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }
}
