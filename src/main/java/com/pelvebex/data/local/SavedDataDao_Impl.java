/*
 * Keeps CategoryData records in the Room table savedTable and reads them back for callers of the
 * SavedDataDao interface. Inserts and deletes run at once on the caller's thread, each inside its
 * own transaction. The three reads instead return RxJava Single objects whose SQL runs only when
 * the Single is subscribed. One reusable statement per write query is built in the constructor and
 * is acquired and released around each call. Rows move to and from CategoryData by a fixed column
 * order on insert and by column name on read, and the three boolean flags are stored as 1 or 0.
 */
package com.pelvebex.data.local;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvebex.data.model.CategoryData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SavedDataDao by holding one database handle and four prepared-statement helpers that
 * all methods share. Instances hold no per-call state, so one instance can serve the DAO for the
 * life of its database.
 */
public final class SavedDataDao_Impl implements SavedDataDao {
  /**
   * Database that every statement, transaction and query below runs against. It is set once in the
   * constructor and never replaced, so all helpers stay bound to the same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many CategoryData rows with INSERT OR REPLACE. Under SQLite semantics, a new row
   * that collides with an existing row on a unique or primary key replaces that row instead of
   * failing.
   */
  private final EntityInsertionAdapter<CategoryData> __insertionAdapterOfCategoryData;

  /**
   * Reusable statement that empties savedTable. It is shared across calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that removes the row or rows whose post_id equals the bound argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that removes every row whose postType equals the bound argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflinePosts;

  /**
   * Builds the insertion adapter and the three delete statements against the given database. Each
   * helper only supplies its SQL text here; statements are compiled and reused as the methods
   * below acquire them.
   */
  public SavedDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryData = new EntityInsertionAdapter<CategoryData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 16 used in bind below. A column
        // added or moved here must be mirrored in bind, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `savedTable` (`post_id`,`post_title`,`post_content`,`post_img`,`publish_date`,`post_modified`,`publish_time`,`post_permalink`,`post_img_caption`,`categories`,`authorname`,`postTypeTitle`,`isShowAdd`,`postType`,`isSaved`,`isMainStory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryData value) {
        // Each nullable object field is bound as SQL NULL when absent, so a missing title or image
        // stays NULL in the table instead of becoming an empty string. The Integer post id is
        // widened to a long for bindLong.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPostId());
        }
        if (value.getPostTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostTitle());
        }
        if (value.getPostContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPostContent());
        }
        if (value.getPostImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostImg());
        }
        if (value.getPublishDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublishDate());
        }
        if (value.getPostModified() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostModified());
        }
        if (value.getPublishTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPublishTime());
        }
        if (value.getPostPermalink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostPermalink());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCaption());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategories());
        }
        if (value.getAuthorname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAuthorname());
        }
        if (value.getPostTypeTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPostTypeTitle());
        }
        // SQLite has no boolean column type, so each flag is stored as 1 for true and 0 for false.
        // The read paths turn it back with a nonzero test.
        final int _tmp;
        _tmp = value.isShowAdd() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // The post type is bound as an integer with no null branch, unlike the object fields
        // above.
        stmt.bindLong(14, value.getPostType());
        final int _tmp_1;
        _tmp_1 = value.isSaved() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMainStory() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so executing it removes every row in savedTable.
        final String _query = "DELETE from savedTable";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound to the id passed to delete before each execution.
        final String _query = "DELETE  from savedTable where post_id =  ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfflinePosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound to the type passed to deleteOfflinePosts, so one call
        // clears all rows of that type.
        final String _query = "DELETE  FROM savedTable WHERE postType =  ?";
        return _query;
      }
    };
  }

  /**
   * Stores one post, replacing a conflicting row, inside a transaction of its own.
   */
  @Override
  public void insert(final CategoryData categoryData) {
    // Room's check that this blocking call is not made from inside a suspending transaction. The
    // method fails at once instead of mixing the two transaction styles.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryData.insert(categoryData);
      // Marks the work as committed. If the insert throws, this line is skipped and endTransaction
      // in the finally block rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores a whole list in one transaction, so the batch is all-or-nothing. If the tenth of twenty
   * posts fails to insert, none of the twenty stay. An empty list commits without writing any row.
   */
  @Override
  public void saveOfflinePosts(final List<CategoryData> postList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryData.insert(postList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every saved row in one transaction. Nothing is returned to the caller.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts. It is handed back in the
    // finally block after endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. Deleting from an already empty table is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes saved posts by post_id. An id that matches no row deletes nothing and raises no error.
   */
  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binds before the transaction begins. Because the statement is shared, the id must be bound
    // on every call, overwriting whatever an earlier call left in position 1.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction frees the shared statement for the next delete call.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Clears all rows of one postType in a single transaction, for example every row stored with
   * type 2, leaving rows of other types untouched.
   */
  @Override
  public void deleteOfflinePosts(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflinePosts.acquire();
    int _argIndex = 1;
    // The type is bound as a long in the only placeholder position.
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfflinePosts.release(_stmt);
    }
  }

  /**
   * Returns a Single that, on each subscription, reads the whole table into a list of CategoryData
   * in the order SQLite returns rows.
   */
  @Override
  public Single<List<CategoryData>> getAll() {
    final String _sql = "SELECT * from savedTable";
    // Takes a query object from Room's pool sized for zero arguments. It is returned to the pool
    // only by finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs each time the Single is subscribed, on whatever thread the subscriber
    // arranges. An exception thrown inside it, such as a missing column, reaches the subscriber as
    // an error rather than being thrown here.
    return RxRoom.createSingle(new Callable<List<CategoryData>>() {
      @Override
      public List<CategoryData> call() throws Exception {
        // The false argument means the cursor is not copied into memory first, and null means the
        // query cannot be cancelled part-way.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop, and reused for every
          // row. Each lookup throws if the table lacks that column, which surfaces a schema
          // mismatch instead of reading wrong data.
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "post_title");
          final int _cursorIndexOfPostContent = CursorUtil.getColumnIndexOrThrow(_cursor, "post_content");
          final int _cursorIndexOfPostImg = CursorUtil.getColumnIndexOrThrow(_cursor, "post_img");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
          final int _cursorIndexOfPostModified = CursorUtil.getColumnIndexOrThrow(_cursor, "post_modified");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfPostPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "post_permalink");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "post_img_caption");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfAuthorname = CursorUtil.getColumnIndexOrThrow(_cursor, "authorname");
          final int _cursorIndexOfPostTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTypeTitle");
          final int _cursorIndexOfIsShowAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowAdd");
          final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsMainStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainStory");
          // The list is presized to the row count. An empty table yields an empty list, not an
          // error.
          final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryData _item;
            _item = new CategoryData();
            final Integer _tmpPostId;
            // A NULL post_id stays null in the Integer field instead of collapsing to 0, so
            // callers can tell an absent id from id 0.
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            }
            _item.setPostId(_tmpPostId);
            final String _tmpPostTitle;
            if (_cursor.isNull(_cursorIndexOfPostTitle)) {
              _tmpPostTitle = null;
            } else {
              _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
            }
            _item.setPostTitle(_tmpPostTitle);
            final String _tmpPostContent;
            if (_cursor.isNull(_cursorIndexOfPostContent)) {
              _tmpPostContent = null;
            } else {
              _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
            }
            _item.setPostContent(_tmpPostContent);
            final String _tmpPostImg;
            if (_cursor.isNull(_cursorIndexOfPostImg)) {
              _tmpPostImg = null;
            } else {
              _tmpPostImg = _cursor.getString(_cursorIndexOfPostImg);
            }
            _item.setPostImg(_tmpPostImg);
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _item.setPublishDate(_tmpPublishDate);
            final String _tmpPostModified;
            if (_cursor.isNull(_cursorIndexOfPostModified)) {
              _tmpPostModified = null;
            } else {
              _tmpPostModified = _cursor.getString(_cursorIndexOfPostModified);
            }
            _item.setPostModified(_tmpPostModified);
            final String _tmpPublishTime;
            if (_cursor.isNull(_cursorIndexOfPublishTime)) {
              _tmpPublishTime = null;
            } else {
              _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
            }
            _item.setPublishTime(_tmpPublishTime);
            final String _tmpPostPermalink;
            if (_cursor.isNull(_cursorIndexOfPostPermalink)) {
              _tmpPostPermalink = null;
            } else {
              _tmpPostPermalink = _cursor.getString(_cursorIndexOfPostPermalink);
            }
            _item.setPostPermalink(_tmpPostPermalink);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            }
            _item.setCategories(_tmpCategories);
            final String _tmpAuthorname;
            if (_cursor.isNull(_cursorIndexOfAuthorname)) {
              _tmpAuthorname = null;
            } else {
              _tmpAuthorname = _cursor.getString(_cursorIndexOfAuthorname);
            }
            _item.setAuthorname(_tmpAuthorname);
            final String _tmpPostTypeTitle;
            if (_cursor.isNull(_cursorIndexOfPostTypeTitle)) {
              _tmpPostTypeTitle = null;
            } else {
              _tmpPostTypeTitle = _cursor.getString(_cursorIndexOfPostTypeTitle);
            }
            _item.setPostTypeTitle(_tmpPostTypeTitle);
            final boolean _tmpIsShowAdd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShowAdd);
            // Any nonzero stored value reads as true, so both 1 and 5 give true and only 0 gives
            // false.
            _tmpIsShowAdd = _tmp != 0;
            _item.setShowAdd(_tmpIsShowAdd);
            // The post type is read straight as an int with no null check, mirroring how bind
            // stores it without a null branch.
            _item.setPostType(_cursor.getInt(_cursorIndexOfPostType));
            final boolean _tmpIsSaved;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_1 != 0;
            _item.setSaved(_tmpIsSaved);
            final boolean _tmpIsMainStory;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMainStory);
            _tmpIsMainStory = _tmp_2 != 0;
            _item.setMainStory(_tmpIsMainStory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a column lookup or setter throws.
          _cursor.close();
        }
      }

      // Hands the pooled query back only when this callable is garbage-collected. This lets the
      // same Single be subscribed many times with its bound arguments intact.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Single that emits the saved post with the given post_id, or fails when no row
   * matches.
   */
  @Override
  public Single<CategoryData> getPost(final int postId) {
    final String _sql = "SELECT * from savedTable where post_id =  ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, at call time, so every subscription to the returned Single queries the
    // same id.
    _statement.bindLong(_argIndex, postId);
    return RxRoom.createSingle(new Callable<CategoryData>() {
      @Override
      public CategoryData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "post_title");
          final int _cursorIndexOfPostContent = CursorUtil.getColumnIndexOrThrow(_cursor, "post_content");
          final int _cursorIndexOfPostImg = CursorUtil.getColumnIndexOrThrow(_cursor, "post_img");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
          final int _cursorIndexOfPostModified = CursorUtil.getColumnIndexOrThrow(_cursor, "post_modified");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfPostPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "post_permalink");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "post_img_caption");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfAuthorname = CursorUtil.getColumnIndexOrThrow(_cursor, "authorname");
          final int _cursorIndexOfPostTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTypeTitle");
          final int _cursorIndexOfIsShowAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowAdd");
          final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsMainStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainStory");
          final CategoryData _result;
          // Only the first matching row is mapped; any further rows with the same post_id are
          // ignored. When moveToFirst finds no row, the result is left null and handled below.
          if(_cursor.moveToFirst()) {
            _result = new CategoryData();
            final Integer _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              // The mapping from here on matches the list readers field for field: null checks for
              // object columns and nonzero tests for flags.
              _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            }
            _result.setPostId(_tmpPostId);
            final String _tmpPostTitle;
            if (_cursor.isNull(_cursorIndexOfPostTitle)) {
              _tmpPostTitle = null;
            } else {
              _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
            }
            _result.setPostTitle(_tmpPostTitle);
            final String _tmpPostContent;
            if (_cursor.isNull(_cursorIndexOfPostContent)) {
              _tmpPostContent = null;
            } else {
              _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
            }
            _result.setPostContent(_tmpPostContent);
            final String _tmpPostImg;
            if (_cursor.isNull(_cursorIndexOfPostImg)) {
              _tmpPostImg = null;
            } else {
              _tmpPostImg = _cursor.getString(_cursorIndexOfPostImg);
            }
            _result.setPostImg(_tmpPostImg);
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _result.setPublishDate(_tmpPublishDate);
            final String _tmpPostModified;
            if (_cursor.isNull(_cursorIndexOfPostModified)) {
              _tmpPostModified = null;
            } else {
              _tmpPostModified = _cursor.getString(_cursorIndexOfPostModified);
            }
            _result.setPostModified(_tmpPostModified);
            final String _tmpPublishTime;
            if (_cursor.isNull(_cursorIndexOfPublishTime)) {
              _tmpPublishTime = null;
            } else {
              _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
            }
            _result.setPublishTime(_tmpPublishTime);
            final String _tmpPostPermalink;
            if (_cursor.isNull(_cursorIndexOfPostPermalink)) {
              _tmpPostPermalink = null;
            } else {
              _tmpPostPermalink = _cursor.getString(_cursorIndexOfPostPermalink);
            }
            _result.setPostPermalink(_tmpPostPermalink);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _result.setCaption(_tmpCaption);
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            }
            _result.setCategories(_tmpCategories);
            final String _tmpAuthorname;
            if (_cursor.isNull(_cursorIndexOfAuthorname)) {
              _tmpAuthorname = null;
            } else {
              _tmpAuthorname = _cursor.getString(_cursorIndexOfAuthorname);
            }
            _result.setAuthorname(_tmpAuthorname);
            final String _tmpPostTypeTitle;
            if (_cursor.isNull(_cursorIndexOfPostTypeTitle)) {
              _tmpPostTypeTitle = null;
            } else {
              _tmpPostTypeTitle = _cursor.getString(_cursorIndexOfPostTypeTitle);
            }
            _result.setPostTypeTitle(_tmpPostTypeTitle);
            final boolean _tmpIsShowAdd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShowAdd);
            _tmpIsShowAdd = _tmp != 0;
            _result.setShowAdd(_tmpIsShowAdd);
            _result.setPostType(_cursor.getInt(_cursorIndexOfPostType));
            final boolean _tmpIsSaved;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_1 != 0;
            _result.setSaved(_tmpIsSaved);
            final boolean _tmpIsMainStory;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMainStory);
            _tmpIsMainStory = _tmp_2 != 0;
            _result.setMainStory(_tmpIsMainStory);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing post becomes an EmptyResultSetException that
          // reaches subscribers as an error. The message carries the SQL text, not the bound id.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the single-argument pooled query once this callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Single that lists every saved row whose postType equals the argument, read fresh on
   * each subscription.
   */
  @Override
  public Single<List<CategoryData>> getOfflinePosts(final int postType) {
    final String _sql = "SELECT * from savedTable where postType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is fixed when this method is called. Later subscriptions reuse that bound value
    // rather than reading a new one.
    _statement.bindLong(_argIndex, postType);
    return RxRoom.createSingle(new Callable<List<CategoryData>>() {
      @Override
      public List<CategoryData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfPostTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "post_title");
          final int _cursorIndexOfPostContent = CursorUtil.getColumnIndexOrThrow(_cursor, "post_content");
          final int _cursorIndexOfPostImg = CursorUtil.getColumnIndexOrThrow(_cursor, "post_img");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
          final int _cursorIndexOfPostModified = CursorUtil.getColumnIndexOrThrow(_cursor, "post_modified");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfPostPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "post_permalink");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "post_img_caption");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfAuthorname = CursorUtil.getColumnIndexOrThrow(_cursor, "authorname");
          final int _cursorIndexOfPostTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "postTypeTitle");
          final int _cursorIndexOfIsShowAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowAdd");
          final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final int _cursorIndexOfIsMainStory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainStory");
          // When no row has the requested type, the Single emits an empty list rather than
          // failing, unlike getPost.
          final List<CategoryData> _result = new ArrayList<CategoryData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryData _item;
            _item = new CategoryData();
            final Integer _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              // Same null handling as getAll: a NULL id stays null and is not read as 0.
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            }
            _item.setPostId(_tmpPostId);
            final String _tmpPostTitle;
            if (_cursor.isNull(_cursorIndexOfPostTitle)) {
              _tmpPostTitle = null;
            } else {
              _tmpPostTitle = _cursor.getString(_cursorIndexOfPostTitle);
            }
            _item.setPostTitle(_tmpPostTitle);
            final String _tmpPostContent;
            if (_cursor.isNull(_cursorIndexOfPostContent)) {
              _tmpPostContent = null;
            } else {
              _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
            }
            _item.setPostContent(_tmpPostContent);
            final String _tmpPostImg;
            if (_cursor.isNull(_cursorIndexOfPostImg)) {
              _tmpPostImg = null;
            } else {
              _tmpPostImg = _cursor.getString(_cursorIndexOfPostImg);
            }
            _item.setPostImg(_tmpPostImg);
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            _item.setPublishDate(_tmpPublishDate);
            final String _tmpPostModified;
            if (_cursor.isNull(_cursorIndexOfPostModified)) {
              _tmpPostModified = null;
            } else {
              _tmpPostModified = _cursor.getString(_cursorIndexOfPostModified);
            }
            _item.setPostModified(_tmpPostModified);
            final String _tmpPublishTime;
            if (_cursor.isNull(_cursorIndexOfPublishTime)) {
              _tmpPublishTime = null;
            } else {
              _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
            }
            _item.setPublishTime(_tmpPublishTime);
            final String _tmpPostPermalink;
            if (_cursor.isNull(_cursorIndexOfPostPermalink)) {
              _tmpPostPermalink = null;
            } else {
              _tmpPostPermalink = _cursor.getString(_cursorIndexOfPostPermalink);
            }
            _item.setPostPermalink(_tmpPostPermalink);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            }
            _item.setCategories(_tmpCategories);
            final String _tmpAuthorname;
            if (_cursor.isNull(_cursorIndexOfAuthorname)) {
              _tmpAuthorname = null;
            } else {
              _tmpAuthorname = _cursor.getString(_cursorIndexOfAuthorname);
            }
            _item.setAuthorname(_tmpAuthorname);
            final String _tmpPostTypeTitle;
            if (_cursor.isNull(_cursorIndexOfPostTypeTitle)) {
              _tmpPostTypeTitle = null;
            } else {
              _tmpPostTypeTitle = _cursor.getString(_cursorIndexOfPostTypeTitle);
            }
            _item.setPostTypeTitle(_tmpPostTypeTitle);
            final boolean _tmpIsShowAdd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShowAdd);
            // A stored 0 maps to false; any other value maps to true.
            _tmpIsShowAdd = _tmp != 0;
            _item.setShowAdd(_tmpIsShowAdd);
            // The post type read here always equals the filter value, since the WHERE clause only
            // lets rows of that type through.
            _item.setPostType(_cursor.getInt(_cursorIndexOfPostType));
            final boolean _tmpIsSaved;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_1 != 0;
            _item.setSaved(_tmpIsSaved);
            final boolean _tmpIsMainStory;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMainStory);
            _tmpIsMainStory = _tmp_2 != 0;
            _item.setMainStory(_tmpIsMainStory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping completes or throws part-way through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when this callable is collected, keeping the bound type
        // available for repeat subscriptions until then.
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no Room type converters. Every column maps directly to a string,
   * integer or boolean field, so the returned list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
