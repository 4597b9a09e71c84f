/*
 * Stores categories and their per-category local settings in two SQLite tables through Room, and
 * reads them back either as plain Category lists or as CategoryLocal pairs. Writes go through two
 * insert-or-replace adapters and two shared delete statements, all built once in the constructor.
 * Suspending reads and writes run through CoroutinesRoom, LiveData reads run through the
 * invalidation tracker, and one read blocks the calling thread. Every read that yields
 * CategoryLocal first collects the category ids from its cursor and fills them with a batched IN
 * query on the local-info table. It then rewinds the cursor and pairs each row with its entry.
 */
package digital.wmt.mobile.android.sdsu.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import digital.wmt.mobile.android.sdsu.data.model.Category;
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocal;
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocalInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements CategoriesDao against a single RoomDatabase. Every field is set once in the
 * constructor and shared by all calls, so the adapters and statements stay tied to that same
 * database for the life of the object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDao_Impl implements CategoriesDao {
  // Database that all queries, transactions and invalidation tracking go through; each adapter and
  // shared statement below is bound to it too.
  private final RoomDatabase __db;

  // Writes whole Category rows. Its ten placeholders are bound by position in the same order as
  // the column list in its query.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Writes CategoryLocalInfo rows, binding three placeholders in the order categoryId,
  // is_selected, notifications_enabled.
  private final EntityInsertionAdapter<CategoryLocalInfo> __insertionAdapterOfCategoryLocalInfo;

  // One reusable compiled DELETE for the categories table, borrowed with acquire and handed back
  // with release around each use.
  private final SharedSQLiteStatement __preparedStmtOfClearCategories;

  // Reusable compiled DELETE for the local-info table, used only by clearCategoriesLocalInfo with
  // the same acquire and release pairing.
  private final SharedSQLiteStatement __preparedStmtOfClearCategoriesLocalInfo;

  // Builds the adapters and statements but runs no SQL itself; each query text is handed to Room
  // through createQuery.
  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on the table's key replaces it
        // instead of failing. Saving the same list twice therefore succeeds, and the later values
        // win.
        return "INSERT OR REPLACE INTO `categories` (`categoryId`,`name`,`isEnabled`,`sort`,`pushTopic`,`ticketmasterAttractionId`,`carbonhouseId`,`pageId`,`iconUrl`,`hideFromTopBar`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // The id goes in with no null branch, unlike every other column, and always fills
        // parameter 1.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Nullable booleans are stored as integers: true becomes 1, false becomes 0, and null
        // stays SQL NULL. All three states survive a round trip through the reads below.
        final Integer _tmp;
        if (value.isEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.isEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // sort is bound as an integer when present. A null sort stays NULL, which SQLite places
        // before all numbers in the ascending orders the reads use.
        if (value.getSort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSort());
        }
        if (value.getPushTopic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPushTopic());
        }
        if (value.getTicketmasterAttractionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTicketmasterAttractionId());
        }
        if (value.getCarbonhouseId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCarbonhouseId());
        }
        // pageId is a nullable integer column bound with bindLong, mirroring how it is read back
        // as a Long.
        if (value.getPageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPageId());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIconUrl());
        }
        // hideFromTopBar uses the same 1/0/NULL mapping. observeTopCategories filters on
        // hideFromTopBar = 0, so a NULL here keeps the category off that list just as true does.
        final Integer _tmp_1;
        if (value.getHideFromTopBar() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHideFromTopBar() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfCategoryLocalInfo = new EntityInsertionAdapter<CategoryLocalInfo>(__db) {
      @Override
      public String createQuery() {
        // The same replace-on-conflict rule applies here, so saving settings for an existing
        // category id overwrites its earlier flags.
        return "INSERT OR REPLACE INTO `categories_local_info` (`categoryId`,`is_selected`,`notifications_enabled`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryLocalInfo value) {
        // categoryId links this row to a category; every read that builds CategoryLocal looks
        // local info up by this value.
        stmt.bindLong(1, value.getId());
        final Integer _tmp;
        // is_selected follows the 1/0/NULL encoding. getFavoriteCategories later keeps only rows
        // stored as exactly 1.
        if (value.is_selected() == null) {
          _tmp = null;
        } else {
          _tmp = value.is_selected() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        // notifications_enabled uses the same encoding. It is only read back inside the
        // relationship fetch, not filtered on by any query here.
        if (value.getNotifications_enabled() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getNotifications_enabled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row, since there is no WHERE clause. This statement touches only the
        // categories table.
        final String _query = "delete from categories";
        return _query;
      }
    };
    this.__preparedStmtOfClearCategoriesLocalInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every local-info row; the categories table is untouched by this statement.
        final String _query = "delete from categories_local_info";
        return _query;
      }
    };
  }

  @Override
  public Object saveCategories(final List<Category> items,
      final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to treat this as a write in a transaction. The explicit
    // begin and commit below make the whole list one transaction, so a failure partway leaves none
    // of it written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategory.insert(items);
          // Marking success before endTransaction is what commits. If insert throws, this line is
          // skipped and endTransaction in the finally rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveCategoriesLocalInfo(final List<CategoryLocalInfo> items,
      final Continuation<? super Unit> continuation) {
    // Same transaction shape as saveCategories, applied to the local-info table; an empty list
    // commits an empty transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryLocalInfo.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCategories(final List<Category> items,
      final Continuation<? super Unit> continuation) {
    // The body of this update lives in the interface's default implementation. withTransaction
    // wraps all of it, including any suspending calls it makes, so its steps commit or roll back
    // together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CategoriesDao.DefaultImpls.updateCategories(CategoriesDao_Impl.this, items, __cont), continuation);
  }

  @Override
  public Object updateCategoriesLocalInfo(final List<CategoryLocalInfo> items,
      final Continuation<? super Unit> continuation) {
    // Same delegation as updateCategories: the interface's default body runs inside one suspending
    // transaction on the local-info data.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CategoriesDao.DefaultImpls.updateCategoriesLocalInfo(CategoriesDao_Impl.this, items, __cont), continuation);
  }

  @Override
  public Object clearCategories(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and released in the
        // finally after it closes. It is returned even when the delete throws, so later calls can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategories.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of removed rows, which is not used. Clearing an
          // already empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearCategories.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearCategoriesLocalInfo(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, delete and release pattern as clearCategories, on the local-info table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategoriesLocalInfo.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearCategoriesLocalInfo.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getCategories(final Continuation<? super List<Category>> continuation) {
    // Reads categories without their local info, ordered by sort. Rows with equal sort come back
    // in an order the query does not fix.
    final String _sql = "select * from categories order by sort asc";
    // The query is borrowed from Room's pool with zero arguments and returned by release in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read needs no transaction, so this runs outside one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop. A missing column throws
          // here instead of filling the wrong fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPushTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTopic");
          final int _cursorIndexOfTicketmasterAttractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketmasterAttractionId");
          final int _cursorIndexOfCarbonhouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonhouseId");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfHideFromTopBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideFromTopBar");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpIsEnabled;
            final Integer _tmp;
            // The integer is read first and then mapped: any nonzero value gives true, 0 gives
            // false and NULL gives null. For example, a stored 2 would read as true.
            if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            }
            if (_tmp == null) {
              _tmpIsEnabled = null;
            } else {
              _tmpIsEnabled = _tmp != 0;
            }
            final Integer _tmpSort;
            // sort comes back as a nullable Integer, read with getInt only when the column is not
            // NULL.
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpPushTopic;
            if (_cursor.isNull(_cursorIndexOfPushTopic)) {
              _tmpPushTopic = null;
            } else {
              _tmpPushTopic = _cursor.getString(_cursorIndexOfPushTopic);
            }
            final String _tmpTicketmasterAttractionId;
            if (_cursor.isNull(_cursorIndexOfTicketmasterAttractionId)) {
              _tmpTicketmasterAttractionId = null;
            } else {
              _tmpTicketmasterAttractionId = _cursor.getString(_cursorIndexOfTicketmasterAttractionId);
            }
            final String _tmpCarbonhouseId;
            if (_cursor.isNull(_cursorIndexOfCarbonhouseId)) {
              _tmpCarbonhouseId = null;
            } else {
              _tmpCarbonhouseId = _cursor.getString(_cursorIndexOfCarbonhouseId);
            }
            final Long _tmpPageId;
            // pageId is read as a Long, matching how it was bound with bindLong.
            if (_cursor.isNull(_cursorIndexOfPageId)) {
              _tmpPageId = null;
            } else {
              _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final Boolean _tmpHideFromTopBar;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHideFromTopBar)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHideFromTopBar);
            }
            if (_tmp_1 == null) {
              _tmpHideFromTopBar = null;
            } else {
              _tmpHideFromTopBar = _tmp_1 != 0;
            }
            // Arguments follow the table's column order, which must match Category's constructor
            // parameters.
            _item = new Category(_tmpId,_tmpName,_tmpIsEnabled,_tmpSort,_tmpPushTopic,_tmpTicketmasterAttractionId,_tmpCarbonhouseId,_tmpPageId,_tmpIconUrl,_tmpHideFromTopBar);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCategory(final long id, final Continuation<? super CategoryLocal> continuation) {
    final String _sql = "select * from categories where categoryId = ?";
    // One argument slot for the id, bound at position 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true: this read runs two queries, so it is wrapped in a transaction in which the category
    // and its local info are read together.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CategoryLocal>() {
      @Override
      public CategoryLocal call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfPushTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTopic");
            final int _cursorIndexOfTicketmasterAttractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketmasterAttractionId");
            final int _cursorIndexOfCarbonhouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonhouseId");
            final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfHideFromTopBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideFromTopBar");
            // Keys are collected first with null values. A LongSparseArray keeps one entry per id,
            // so duplicate ids collapse into one lookup.
            final LongSparseArray<CategoryLocalInfo> _collectionLocalInfo = new LongSparseArray<CategoryLocalInfo>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionLocalInfo.put(_tmpKey, null);
            }
            // Rewinds to before the first row so the cursor can be walked again after the key pass
            // has left it past the end.
            _cursor.moveToPosition(-1);
            // Fills the map in place; ids with no local-info row stay mapped to null.
            __fetchRelationshipCategoriesLocalInfo(_collectionLocalInfo);
            final CategoryLocal _result;
            // Only the first matching row is used. When no row matches, the result is null instead
            // of an exception.
            if (_cursor.moveToFirst()) {
              final Category _item;
              // A row whose every column is NULL maps to a null Category. Because categoryId is in
              // this set, the test only passes for an entirely empty row.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfPushTopic) && _cursor.isNull(_cursorIndexOfTicketmasterAttractionId) && _cursor.isNull(_cursorIndexOfCarbonhouseId) && _cursor.isNull(_cursorIndexOfPageId) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfHideFromTopBar)) {
                _item = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Boolean _tmpIsEnabled;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
                }
                if (_tmp == null) {
                  _tmpIsEnabled = null;
                } else {
                  _tmpIsEnabled = _tmp != 0;
                }
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                  _tmpSort = null;
                } else {
                  _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                final String _tmpPushTopic;
                if (_cursor.isNull(_cursorIndexOfPushTopic)) {
                  _tmpPushTopic = null;
                } else {
                  _tmpPushTopic = _cursor.getString(_cursorIndexOfPushTopic);
                }
                final String _tmpTicketmasterAttractionId;
                if (_cursor.isNull(_cursorIndexOfTicketmasterAttractionId)) {
                  _tmpTicketmasterAttractionId = null;
                } else {
                  _tmpTicketmasterAttractionId = _cursor.getString(_cursorIndexOfTicketmasterAttractionId);
                }
                final String _tmpCarbonhouseId;
                if (_cursor.isNull(_cursorIndexOfCarbonhouseId)) {
                  _tmpCarbonhouseId = null;
                } else {
                  _tmpCarbonhouseId = _cursor.getString(_cursorIndexOfCarbonhouseId);
                }
                final Long _tmpPageId;
                if (_cursor.isNull(_cursorIndexOfPageId)) {
                  _tmpPageId = null;
                } else {
                  _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
                }
                final String _tmpIconUrl;
                if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                  _tmpIconUrl = null;
                } else {
                  _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                }
                final Boolean _tmpHideFromTopBar;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfHideFromTopBar)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfHideFromTopBar);
                }
                if (_tmp_1 == null) {
                  _tmpHideFromTopBar = null;
                } else {
                  _tmpHideFromTopBar = _tmp_1 != 0;
                }
                _item = new Category(_tmpId,_tmpName,_tmpIsEnabled,_tmpSort,_tmpPushTopic,_tmpTicketmasterAttractionId,_tmpCarbonhouseId,_tmpPageId,_tmpIconUrl,_tmpHideFromTopBar);
              }
              final CategoryLocalInfo _tmpLocalInfo;
              final long _tmpKey_1;
              // The local info is looked up by this row's id and is null when the category has no
              // local-info row.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpLocalInfo = _collectionLocalInfo.get(_tmpKey_1);
              _result = new CategoryLocal(_item,_tmpLocalInfo);
            } else {
              _result = null;
            }
            // Marks the read transaction successful so that endTransaction commits instead of
            // rolling back; no rows are changed either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<CategoryLocal>> observeCategories() {
    // Same ordering as getCategories, but each item also carries its local info.
    final String _sql = "select * from categories order by sort asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable when either listed table changes while the LiveData is observed.
    // Both tables are listed because the result combines them, so changing only a local setting
    // also refreshes it. false means the run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories_local_info",
        "categories"}, false, new Callable<List<CategoryLocal>>() {
      @Override
      public List<CategoryLocal> call() throws Exception {
        // Every re-run reuses the same pooled statement. That is why it is released only in
        // finalize below and not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPushTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTopic");
          final int _cursorIndexOfTicketmasterAttractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketmasterAttractionId");
          final int _cursorIndexOfCarbonhouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonhouseId");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfHideFromTopBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideFromTopBar");
          final LongSparseArray<CategoryLocalInfo> _collectionLocalInfo = new LongSparseArray<CategoryLocalInfo>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            _collectionLocalInfo.put(_tmpKey, null);
          }
          // Rewinds after the key pass so the mapping loop below starts again at the first row.
          _cursor.moveToPosition(-1);
          __fetchRelationshipCategoriesLocalInfo(_collectionLocalInfo);
          // Sized from the row count, which the rewind does not change.
          final List<CategoryLocal> _result = new ArrayList<CategoryLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryLocal _item;
            final Category _item_1;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfPushTopic) && _cursor.isNull(_cursorIndexOfTicketmasterAttractionId) && _cursor.isNull(_cursorIndexOfCarbonhouseId) && _cursor.isNull(_cursorIndexOfPageId) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfHideFromTopBar)) {
              _item_1 = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Boolean _tmpIsEnabled;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
              }
              if (_tmp == null) {
                _tmpIsEnabled = null;
              } else {
                _tmpIsEnabled = _tmp != 0;
              }
              final Integer _tmpSort;
              if (_cursor.isNull(_cursorIndexOfSort)) {
                _tmpSort = null;
              } else {
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              }
              final String _tmpPushTopic;
              if (_cursor.isNull(_cursorIndexOfPushTopic)) {
                _tmpPushTopic = null;
              } else {
                _tmpPushTopic = _cursor.getString(_cursorIndexOfPushTopic);
              }
              final String _tmpTicketmasterAttractionId;
              if (_cursor.isNull(_cursorIndexOfTicketmasterAttractionId)) {
                _tmpTicketmasterAttractionId = null;
              } else {
                _tmpTicketmasterAttractionId = _cursor.getString(_cursorIndexOfTicketmasterAttractionId);
              }
              final String _tmpCarbonhouseId;
              if (_cursor.isNull(_cursorIndexOfCarbonhouseId)) {
                _tmpCarbonhouseId = null;
              } else {
                _tmpCarbonhouseId = _cursor.getString(_cursorIndexOfCarbonhouseId);
              }
              final Long _tmpPageId;
              if (_cursor.isNull(_cursorIndexOfPageId)) {
                _tmpPageId = null;
              } else {
                _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final Boolean _tmpHideFromTopBar;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideFromTopBar)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideFromTopBar);
              }
              if (_tmp_1 == null) {
                _tmpHideFromTopBar = null;
              } else {
                _tmpHideFromTopBar = _tmp_1 != 0;
              }
              _item_1 = new Category(_tmpId,_tmpName,_tmpIsEnabled,_tmpSort,_tmpPushTopic,_tmpTicketmasterAttractionId,_tmpCarbonhouseId,_tmpPageId,_tmpIconUrl,_tmpHideFromTopBar);
            }
            final CategoryLocalInfo _tmpLocalInfo;
            final long _tmpKey_1;
            // Pairs the row with its entry from the filled map; a category with no local-info row
            // gets null.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpLocalInfo = _collectionLocalInfo.get(_tmpKey_1);
            _item = new CategoryLocal(_item_1,_tmpLocalInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement has to survive for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool when the callable is garbage collected, after which no
        // further re-run can use it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CategoryLocal>> observeTopCategories() {
    // Unlike observeCategories, only rows with hideFromTopBar stored as 0 pass. Both 1 and NULL
    // are left out, because NULL = 0 is not true in SQL.
    final String _sql = "select * from categories where hideFromTopBar = 0 order by sort asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation set still includes local info, so toggling a local setting refreshes this
    // list too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories_local_info",
        "categories"}, false, new Callable<List<CategoryLocal>>() {
      @Override
      public List<CategoryLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPushTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTopic");
          final int _cursorIndexOfTicketmasterAttractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketmasterAttractionId");
          final int _cursorIndexOfCarbonhouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonhouseId");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfHideFromTopBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideFromTopBar");
          final LongSparseArray<CategoryLocalInfo> _collectionLocalInfo = new LongSparseArray<CategoryLocalInfo>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            _collectionLocalInfo.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          // Looks up local info only for the ids that passed the hideFromTopBar filter, not for
          // the whole table.
          __fetchRelationshipCategoriesLocalInfo(_collectionLocalInfo);
          final List<CategoryLocal> _result = new ArrayList<CategoryLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryLocal _item;
            final Category _item_1;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfPushTopic) && _cursor.isNull(_cursorIndexOfTicketmasterAttractionId) && _cursor.isNull(_cursorIndexOfCarbonhouseId) && _cursor.isNull(_cursorIndexOfPageId) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfHideFromTopBar)) {
              _item_1 = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Boolean _tmpIsEnabled;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
              }
              if (_tmp == null) {
                _tmpIsEnabled = null;
              } else {
                _tmpIsEnabled = _tmp != 0;
              }
              final Integer _tmpSort;
              if (_cursor.isNull(_cursorIndexOfSort)) {
                _tmpSort = null;
              } else {
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              }
              final String _tmpPushTopic;
              if (_cursor.isNull(_cursorIndexOfPushTopic)) {
                _tmpPushTopic = null;
              } else {
                _tmpPushTopic = _cursor.getString(_cursorIndexOfPushTopic);
              }
              final String _tmpTicketmasterAttractionId;
              if (_cursor.isNull(_cursorIndexOfTicketmasterAttractionId)) {
                _tmpTicketmasterAttractionId = null;
              } else {
                _tmpTicketmasterAttractionId = _cursor.getString(_cursorIndexOfTicketmasterAttractionId);
              }
              final String _tmpCarbonhouseId;
              if (_cursor.isNull(_cursorIndexOfCarbonhouseId)) {
                _tmpCarbonhouseId = null;
              } else {
                _tmpCarbonhouseId = _cursor.getString(_cursorIndexOfCarbonhouseId);
              }
              final Long _tmpPageId;
              if (_cursor.isNull(_cursorIndexOfPageId)) {
                _tmpPageId = null;
              } else {
                _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final Boolean _tmpHideFromTopBar;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideFromTopBar)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideFromTopBar);
              }
              if (_tmp_1 == null) {
                _tmpHideFromTopBar = null;
              } else {
                _tmpHideFromTopBar = _tmp_1 != 0;
              }
              _item_1 = new Category(_tmpId,_tmpName,_tmpIsEnabled,_tmpSort,_tmpPushTopic,_tmpTicketmasterAttractionId,_tmpCarbonhouseId,_tmpPageId,_tmpIconUrl,_tmpHideFromTopBar);
            }
            final CategoryLocalInfo _tmpLocalInfo;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpLocalInfo = _collectionLocalInfo.get(_tmpKey_1);
            // Each result keeps the query's sort order, since items are appended in cursor order.
            _item = new CategoryLocal(_item_1,_tmpLocalInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same pooled-statement lifetime as observeCategories: it is released when this callable
        // is collected.
        _statement.release();
      }
    });
  }

  // Blocking form of the observeCategories read, run on the calling thread. Room by default
  // refuses queries on the main thread.
  @Override
  public List<CategoryLocal> getCategoriesLocal() {
    final String _sql = "select * from categories order by sort asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking method is called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Both queries share one transaction, so no committed write can land between reading the
    // categories and reading their local info.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
        final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
        final int _cursorIndexOfPushTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTopic");
        final int _cursorIndexOfTicketmasterAttractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketmasterAttractionId");
        final int _cursorIndexOfCarbonhouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonhouseId");
        final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
        final int _cursorIndexOfHideFromTopBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideFromTopBar");
        final LongSparseArray<CategoryLocalInfo> _collectionLocalInfo = new LongSparseArray<CategoryLocalInfo>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionLocalInfo.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        // Fills the map with one batched lookup (or several, for very many ids) before any
        // CategoryLocal is built.
        __fetchRelationshipCategoriesLocalInfo(_collectionLocalInfo);
        final List<CategoryLocal> _result = new ArrayList<CategoryLocal>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CategoryLocal _item;
          final Category _item_1;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfPushTopic) && _cursor.isNull(_cursorIndexOfTicketmasterAttractionId) && _cursor.isNull(_cursorIndexOfCarbonhouseId) && _cursor.isNull(_cursorIndexOfPageId) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfHideFromTopBar)) {
            _item_1 = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpIsEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
            }
            if (_tmp == null) {
              _tmpIsEnabled = null;
            } else {
              _tmpIsEnabled = _tmp != 0;
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpPushTopic;
            if (_cursor.isNull(_cursorIndexOfPushTopic)) {
              _tmpPushTopic = null;
            } else {
              _tmpPushTopic = _cursor.getString(_cursorIndexOfPushTopic);
            }
            final String _tmpTicketmasterAttractionId;
            if (_cursor.isNull(_cursorIndexOfTicketmasterAttractionId)) {
              _tmpTicketmasterAttractionId = null;
            } else {
              _tmpTicketmasterAttractionId = _cursor.getString(_cursorIndexOfTicketmasterAttractionId);
            }
            final String _tmpCarbonhouseId;
            if (_cursor.isNull(_cursorIndexOfCarbonhouseId)) {
              _tmpCarbonhouseId = null;
            } else {
              _tmpCarbonhouseId = _cursor.getString(_cursorIndexOfCarbonhouseId);
            }
            final Long _tmpPageId;
            if (_cursor.isNull(_cursorIndexOfPageId)) {
              _tmpPageId = null;
            } else {
              _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final Boolean _tmpHideFromTopBar;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHideFromTopBar)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHideFromTopBar);
            }
            if (_tmp_1 == null) {
              _tmpHideFromTopBar = null;
            } else {
              _tmpHideFromTopBar = _tmp_1 != 0;
            }
            _item_1 = new Category(_tmpId,_tmpName,_tmpIsEnabled,_tmpSort,_tmpPushTopic,_tmpTicketmasterAttractionId,_tmpCarbonhouseId,_tmpPageId,_tmpIconUrl,_tmpHideFromTopBar);
          }
          final CategoryLocalInfo _tmpLocalInfo;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpLocalInfo = _collectionLocalInfo.get(_tmpKey_1);
          _item = new CategoryLocal(_item_1,_tmpLocalInfo);
          _result.add(_item);
        }
        // Commits the read-only transaction only after every row has been mapped; if mapping
        // throws, the finally still ends it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction after the cursor is closed and the statement released in the inner
      // finally.
      __db.endTransaction();
    }
  }

  @Override
  public Object getFavoriteCategories(final Continuation<? super List<CategoryLocal>> continuation) {
    // The inner join keeps only categories that have a local-info row with is_selected stored as
    // 1. Rows with NULL or 0, and categories with no such row, never appear.
    final String _sql = "select * from categories inner join categories_local_info on categories.categoryId = categories_local_info.categoryId where categories_local_info.is_selected = 1 order by categories.sort asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this read is not wrapped in a transaction, even though the relationship fetch below
    // issues a second query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CategoryLocal>>() {
      @Override
      public List<CategoryLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPushTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTopic");
          final int _cursorIndexOfTicketmasterAttractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketmasterAttractionId");
          final int _cursorIndexOfCarbonhouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "carbonhouseId");
          final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfHideFromTopBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideFromTopBar");
          // categoryId is looked up a second time because both joined tables carry a column of
          // that name.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final LongSparseArray<CategoryLocalInfo> _collectionLocalInfo = new LongSparseArray<CategoryLocalInfo>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            _collectionLocalInfo.put(_tmpKey, null);
          }
          _cursor.moveToPosition(-1);
          // Each CategoryLocal takes its info from this map, filled by a separate IN query, and
          // not from the joined columns.
          __fetchRelationshipCategoriesLocalInfo(_collectionLocalInfo);
          final List<CategoryLocal> _result = new ArrayList<CategoryLocal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryLocal _item;
            final Category _item_1;
            // The all-null test also includes the second categoryId column, so a Category is built
            // whenever any one of these columns holds a value.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsEnabled) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfPushTopic) && _cursor.isNull(_cursorIndexOfTicketmasterAttractionId) && _cursor.isNull(_cursorIndexOfCarbonhouseId) && _cursor.isNull(_cursorIndexOfPageId) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfHideFromTopBar) && _cursor.isNull(_cursorIndexOfId_1)) {
              _item_1 = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Boolean _tmpIsEnabled;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
              }
              if (_tmp == null) {
                _tmpIsEnabled = null;
              } else {
                _tmpIsEnabled = _tmp != 0;
              }
              final Integer _tmpSort;
              if (_cursor.isNull(_cursorIndexOfSort)) {
                _tmpSort = null;
              } else {
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
              }
              final String _tmpPushTopic;
              if (_cursor.isNull(_cursorIndexOfPushTopic)) {
                _tmpPushTopic = null;
              } else {
                _tmpPushTopic = _cursor.getString(_cursorIndexOfPushTopic);
              }
              final String _tmpTicketmasterAttractionId;
              if (_cursor.isNull(_cursorIndexOfTicketmasterAttractionId)) {
                _tmpTicketmasterAttractionId = null;
              } else {
                _tmpTicketmasterAttractionId = _cursor.getString(_cursorIndexOfTicketmasterAttractionId);
              }
              final String _tmpCarbonhouseId;
              if (_cursor.isNull(_cursorIndexOfCarbonhouseId)) {
                _tmpCarbonhouseId = null;
              } else {
                _tmpCarbonhouseId = _cursor.getString(_cursorIndexOfCarbonhouseId);
              }
              final Long _tmpPageId;
              if (_cursor.isNull(_cursorIndexOfPageId)) {
                _tmpPageId = null;
              } else {
                _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final Boolean _tmpHideFromTopBar;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHideFromTopBar)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfHideFromTopBar);
              }
              if (_tmp_1 == null) {
                _tmpHideFromTopBar = null;
              } else {
                _tmpHideFromTopBar = _tmp_1 != 0;
              }
              _item_1 = new Category(_tmpId,_tmpName,_tmpIsEnabled,_tmpSort,_tmpPushTopic,_tmpTicketmasterAttractionId,_tmpCarbonhouseId,_tmpPageId,_tmpIconUrl,_tmpHideFromTopBar);
            }
            final CategoryLocalInfo _tmpLocalInfo;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpLocalInfo = _collectionLocalInfo.get(_tmpKey_1);
            _item = new CategoryLocal(_item_1,_tmpLocalInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list: these entities need no type converters, because their booleans are
  // encoded as integers directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills a map keyed by category id with the matching local-info rows; entries with no row stay
  // null. Callers seed it with null values beforehand and read the results back by key afterwards.
  private void __fetchRelationshipCategoriesLocalInfo(
      final LongSparseArray<CategoryLocalInfo> _map) {
    // Nothing to look up. Returning early also avoids building an IN () query with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters in one statement. More keys than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT are split into chunks of at most that size, and each
    // chunk goes through a recursive call that takes the direct path below. Exactly the cap still
    // fits in one query.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<CategoryLocalInfo> _tmpInnerMap = new LongSparseArray<CategoryLocalInfo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // With a cap of 999 and 2100 keys, the loop queries a full chunk when the key count reaches
      // 999 and again at 1998. That leaves 102 keys in the last chunk for the final call below.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCategoriesLocalInfo(_tmpInnerMap);
          // putAll copies the fetched entries back, replacing this chunk's null placeholders. Ids
          // with no row come back null and stay null.
          _map.putAll(_tmpInnerMap);
          // A fresh map for each chunk, so ids that were already queried are not sent again.
          _tmpInnerMap = new LongSparseArray<CategoryLocalInfo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the partial final chunk. When the key count is an exact multiple of the cap,
      // _tmpIndex is 0 here and nothing more is queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipCategoriesLocalInfo(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so the direct query below does not also run on the oversized map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per key; for example, three keys give IN (?,?,?).
    _stringBuilder.append("SELECT `categoryId`,`is_selected`,`notifications_enabled` FROM `categories_local_info` WHERE `categoryId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count; no arguments are bound besides the IN list.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // keyAt walks the keys in the map's order and binds them to positions 1 through the key count.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This query has no cancellation signal and opens no transaction of its own; it runs in
    // whatever transaction the caller holds.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the id column by name. If it is absent, the method returns and every entry keeps its
      // null value.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "categoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the order of the three columns in the SELECT above; reordering that
      // list would require changing these.
      final int _cursorIndexOfCategoryId = 0;
      final int _cursorIndexOfIsSelected = 1;
      final int _cursorIndexOfNotificationsEnabled = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids the caller asked for are stored; rows outside the map are skipped.
        if (_map.containsKey(_tmpKey)) {
          final CategoryLocalInfo _item_1;
          final long _tmpCategoryId;
          _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
          final Boolean _tmpIs_selected;
          final Integer _tmp;
          // Same 1/0/NULL decoding as the writers use: nonzero is true, 0 is false, NULL is null.
          if (_cursor.isNull(_cursorIndexOfIsSelected)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
          }
          if (_tmp == null) {
            _tmpIs_selected = null;
          } else {
            _tmpIs_selected = _tmp != 0;
          }
          final Boolean _tmpNotifications_enabled;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfNotificationsEnabled)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationsEnabled);
          }
          if (_tmp_1 == null) {
            _tmpNotifications_enabled = null;
          } else {
            _tmpNotifications_enabled = _tmp_1 != 0;
          }
          _item_1 = new CategoryLocalInfo(_tmpCategoryId,_tmpIs_selected,_tmpNotifications_enabled);
          // Overwrites the null placeholder. If the table held two rows for one id, the last row
          // read would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even if decoding throws partway through the rows.
      _cursor.close();
    }
  }
}
