/*
 * Implements ConfigDao on top of a RoomDatabase. The constructor sets up two insert adapters and
 * two shared delete statements, and the save and clear methods reuse them on each call, each
 * inside its own database transaction that commits only after the work finishes, so an exception
 * leaves the table as it was. The read methods map cursor columns by name into MenuLink and
 * GeoPush, keeping NULL columns as null. updateMenuItems hands the interface's own body to
 * withTransaction, so its clear and save nest inside one outer transaction.
 */
package digital.wmt.mobile.android.sdsu.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import digital.wmt.mobile.android.sdsu.data.model.GeoPush;
import digital.wmt.mobile.android.sdsu.data.model.MenuLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the menu_items and push_locations tables. Suspend methods take a Continuation
 * and run their work through CoroutinesRoom. observeMenuItems returns LiveData tied to menu_items.
 * Booleans are stored as 1/0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  // Every statement and query here runs on this database, which also owns the transactions and the
  // invalidation tracker that observeMenuItems listens to.
  private final RoomDatabase __db;

  // Kept for the object's lifetime and reused by every saveMenuItems call; insert(items) binds and
  // runs the statement once per MenuLink.
  private final EntityInsertionAdapter<MenuLink> __insertionAdapterOfMenuLink;

  // Same role for savePushLocations and GeoPush rows.
  private final EntityInsertionAdapter<GeoPush> __insertionAdapterOfGeoPush;

  // Shared statements are acquired and released on each call, so the delete is reused instead of
  // being prepared every time.
  private final SharedSQLiteStatement __preparedStmtOfClearMenuItems;

  private final SharedSQLiteStatement __preparedStmtOfClearPushLocations;

  // Only stores the database and builds the four helpers; each helper takes its SQL from
  // createQuery when it first needs a statement.
  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuLink = new EntityInsertionAdapter<MenuLink>(__db) {
      @Override
      public String createQuery() {
        // The id is generated: nullif turns an id of 0 into NULL, and SQLite then gives the row a
        // new id. Any other id is stored as given and replaces the row that has it.
        return "INSERT OR REPLACE INTO `menu_items` (`id`,`name`,`link`,`imageUrl`,`sort`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MenuLink value) {
        // bindLong always gets the id, so a new item with id 0 binds 0 and the nullif in the query
        // turns it into NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds NULL when missing rather than passing null to bindString,
        // so an absent name is stored as NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        // sort is a nullable Integer: it is unboxed for bindLong only after the null check, so a
        // missing sort cannot throw here.
        if (value.getSort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSort());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
      }
    };
    this.__insertionAdapterOfGeoPush = new EntityInsertionAdapter<GeoPush>(__db) {
      @Override
      public String createQuery() {
        // A repeated id overwrites the stored location.
        return "INSERT OR REPLACE INTO `push_locations` (`id`,`title`,`enabled`,`topic`,`lat`,`lon`,`radius`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoPush value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // getPushLocations reverses this mapping by treating any non-zero stored value as true.
        final int _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // topic, lat and lon have no null branch, so these columns always receive a value from the
        // model, while title and radius may be NULL.
        stmt.bindString(4, value.getTopic());
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        if (value.getRadius() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getRadius());
        }
      }
    };
    // Deletes the rows of one menu; the type is bound on every use.
    this.__preparedStmtOfClearMenuItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from menu_items where type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPushLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from push_locations";
        return _query;
      }
    };
  }

  // Inserts the whole list as one batch: an empty list commits without writing, and a failing row
  // leaves none of the list stored.
  @Override
  public Object saveMenuItems(final List<MenuLink> items,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction dispatcher; the explicit begin and end
    // below make the batch atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only after every row is inserted, so an exception
        // skips it and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMenuLink.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Mirrors saveMenuItems for push_locations, including the all-or-nothing batch.
  @Override
  public Object savePushLocations(final List<GeoPush> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGeoPush.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The inner clearMenuItems and saveMenuItems still open their own transactions, which nest in
  // this one, so a failed save also undoes the clear.
  @Override
  public Object updateMenuItems(final List<MenuLink> items, final String type,
      final Continuation<? super Unit> continuation) {
    // The interface's default body (clear this type, then save) runs as one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ConfigDao.DefaultImpls.updateMenuItems(ConfigDao_Impl.this, items, type, __cont), continuation);
  }

  // Deletes only the rows of the given menu type, leaving other menus in menu_items untouched.
  @Override
  public Object clearMenuItems(final String type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMenuItems.acquire();
        int _argIndex = 1;
        // A null type binds NULL, and type = NULL is never true in SQL, so nothing is deleted.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        // Binding happens before the transaction; only the delete itself needs to run inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally, after the transaction ends, so the shared statement can be
          // acquired again even when the delete throws.
          __preparedStmtOfClearMenuItems.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearPushLocations(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPushLocations.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearPushLocations.release(_stmt);
        }
      }
    }, continuation);
  }

  // The type is bound once here, outside the callable, so every re-run of the LiveData query uses
  // the same value.
  @Override
  public LiveData<List<MenuLink>> observeMenuItems(final String type) {
    // A NULL sort comes before every numbered row in ascending order.
    final String _sql = "select * from menu_items where type = ? order by sort asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null type, type = NULL matches no row, so the LiveData emits an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The LiveData re-runs this query whenever menu_items changes, whichever menu changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"menu_items"}, false, new Callable<List<MenuLink>>() {
      @Override
      public List<MenuLink> call() throws Exception {
        // false: the cursor is read directly rather than copied into memory first, and no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the order of select * does not matter;
          // a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<MenuLink> _result = new ArrayList<MenuLink>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MenuLink _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Integer _tmpSort;
            // The null check keeps a missing sort as null instead of reading it as a number.
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item = new MenuLink(_tmpId,_tmpName,_tmpLink,_tmpImageUrl,_tmpSort,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failure while mapping still frees the cursor; the statement
          // itself stays bound for later runs.
          _cursor.close();
        }
      }

      // The statement is reused on every re-run of the LiveData query, so it is released only when
      // the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot read: it returns the current rows once and does not follow later changes.
  @Override
  public Object getPushLocations(final Continuation<? super List<GeoPush>> continuation) {
    final String _sql = "select * from push_locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room stop the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GeoPush>>() {
      @Override
      public List<GeoPush> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final List<GeoPush> _result = new ArrayList<GeoPush>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeoPush _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // Any non-zero stored value counts as enabled; a stored 1 reads back as true and 0 as
            // false.
            _tmpEnabled = _tmp != 0;
            final String _tmpTopic;
            _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final Double _tmpRadius;
            if (_cursor.isNull(_cursorIndexOfRadius)) {
              _tmpRadius = null;
            } else {
              _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
            }
            _item = new GeoPush(_tmpId,_tmpTitle,_tmpEnabled,_tmpTopic,_tmpLat,_tmpLon,_tmpRadius);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here, unlike in observeMenuItems, because this query runs once; each call
          // acquires a fresh statement.
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because the Boolean column is converted inline as 0/1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
