/*
 * Opens and checks the SQLite database behind AppDataBase for the savedTable rows, and hands out
 * one shared DAO that reads and writes them. createOpenDelegate returns the callbacks Room runs on
 * open. createAllTables builds a new file, onValidateSchema compares the table it finds with the
 * expected one, and onOpen starts change tracking. createInvalidationTracker watches savedTable so
 * observers learn of writes. savedDao builds one SavedDataDao_Impl bound to this database.
 */
package com.pelvebex.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDataBase: one table, savedTable, with the sixteen columns that
 * SavedDataDao_Impl writes and reads, keyed by post_id. Room.databaseBuilder finds this class by
 * name and calls createOpenDelegate when it opens the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Kept volatile so that the unlocked read in savedDao sees the DAO only after another thread has
  // fully built and published it.
  private volatile SavedDataDao _savedDataDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The identity hash is stored in room_master_table when the tables are created; a file whose
    // stored hash differs is refused on open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "18bb34cd22c9d1679e203ab1bbfc8717", "18bb34cd22c9d1679e203ab1bbfc8717") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The columns follow the order of SavedDataDao_Impl's INSERT. post_id is the primary key,
        // so INSERT OR REPLACE overwrites the row of a post saved again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `savedTable` (`post_id` INTEGER, `post_title` TEXT, `post_content` TEXT, `post_img` TEXT, `publish_date` TEXT, `post_modified` TEXT, `publish_time` TEXT, `post_permalink` TEXT, `post_img_caption` TEXT, `categories` TEXT, `authorname` TEXT, `postTypeTitle` TEXT, `isShowAdd` INTEGER NOT NULL, `postType` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `isMainStory` INTEGER NOT NULL, PRIMARY KEY(`post_id`))");
        // room_master_table holds a single row with id 42, and INSERT OR REPLACE keeps it at one
        // row if this runs again on the same file.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18bb34cd22c9d1679e203ab1bbfc8717')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only savedTable is dropped; room_master_table is not touched here.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `savedTable`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Each open connects the tracker made by createInvalidationTracker to this connection.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Clears Room's FTS content-sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      /**
       * The table found in the file must match the one createAllTables makes: the same columns,
       * types, NOT NULL flags and key.
       */
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsSavedTable = new HashMap<String, TableInfo.Column>(16);
        // Position 1 marks post_id as the only primary-key column, and 0 on the others keeps them
        // out of the key. The third argument is the NOT NULL flag.
        _columnsSavedTable.put("post_id", new TableInfo.Column("post_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("post_title", new TableInfo.Column("post_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("post_content", new TableInfo.Column("post_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("post_img", new TableInfo.Column("post_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("publish_date", new TableInfo.Column("publish_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("post_modified", new TableInfo.Column("post_modified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("publish_time", new TableInfo.Column("publish_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("post_permalink", new TableInfo.Column("post_permalink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("post_img_caption", new TableInfo.Column("post_img_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("authorname", new TableInfo.Column("authorname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("postTypeTitle", new TableInfo.Column("postTypeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isShowAdd, postType, isSaved and isMainStory are the only columns with the NOT NULL flag
        // true, matching createAllTables. A file where any of them differs fails validation.
        _columnsSavedTable.put("isShowAdd", new TableInfo.Column("isShowAdd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("postType", new TableInfo.Column("postType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTable.put("isMainStory", new TableInfo.Column("isMainStory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSavedTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSavedTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedTable = new TableInfo("savedTable", _columnsSavedTable, _foreignKeysSavedTable, _indicesSavedTable);
        // Reads the live table's columns, keys and indices from the file. A missing table has no
        // columns, so it too compares unequal and fails.
        final TableInfo _existingSavedTable = TableInfo.read(connection, "savedTable");
        if (!_infoSavedTable.equals(_existingSavedTable)) {
          // The message prints the expected and the found table, so a mismatch can be compared
          // column by column.
          return new RoomOpenDelegate.ValidationResult(false, "savedTable(com.pelvebex.data.model.CategoryData).\n"
                  + " Expected:\n" + _infoSavedTable + "\n"
                  + " Found:\n" + _existingSavedTable);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // savedTable is the only table watched, and the two empty maps declare no shadow tables and no
    // views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "savedTable");
  }

  /**
   * Deletes every row of savedTable; the table itself stays.
   */
  @Override
  public void clearAllTables() {
    super.performClear(false, "savedTable");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list comes from SavedDataDao_Impl and is keyed by the DAO interface it
    // implements.
    _typeConvertersMap.put(SavedDataDao.class, SavedDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * The DAO is made on first use and then shared.
   */
  @Override
  public SavedDataDao savedDao() {
    // Fast path with no lock once the DAO exists.
    if (_savedDataDao != null) {
      return _savedDataDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // DAO.
        if(_savedDataDao == null) {
          _savedDataDao = new SavedDataDao_Impl(this);
        }
        return _savedDataDao;
      }
    }
  }
}
