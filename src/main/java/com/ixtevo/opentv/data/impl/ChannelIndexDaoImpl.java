/*
 * Room DAO for the ChannelIndex table, returning RxJava types whose database work runs only when
 * they are subscribed. Writes go through a reusable insert statement, which replaces rows with the
 * same channelKey, and a shared delete-all statement, each inside a transaction. Reads build a
 * bound RoomSQLiteQuery when the method is called and map cursor rows into ChannelIndex objects
 * column by column. The query is released when the callable is finalized. Single lookups fail with
 * EmptyResultSetException when nothing matches, while the search returns a possibly empty list.
 */
package com.ixtevo.opentv.data.impl;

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

import app.channels.ChannelIndexDao;
import app.channels.ChannelIndex;

import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class ChannelIndexDaoImpl implements ChannelIndexDao {
  /**
   * Shared by every query and transaction here; both adapters below are bound to this same
   * database.
   */
  public final RoomDatabase database;

  /**
   * Compiled insert statement reused across inserts; bind fills the five placeholders in the
   * column order of createQuery.
   */
  public final EntityInsertionAdapter<ChannelIndex> insertionAdapter;

  public final SharedSQLiteStatement deleteAdapter;

  public ChannelIndexDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ChannelIndex>(database) {

      @Override
      public String createQuery() {
        // OR REPLACE means inserting a channel whose channelKey already exists overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ChannelIndex` (`channelKey`,`channelName`,`channelIconResource`,`supportsChromecast`,`channelDescription`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelIndex value) {
        // A null field is bound as SQL NULL, which the table's NOT NULL columns reject, so the
        // insert then fails with a constraint error delivered as the Single's error.
        if (value.channelKey == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.channelKey);
        }
        if (value.channelName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.channelName);
        }
        if (value.channelIconResource == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.channelIconResource);
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0, matching the non-zero
        // test used when reading.
        _tmp = value.supportsChromecast ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.channelDescription == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.channelDescription);
        }
      }
    };
    // One prepared DELETE shared between calls; acquire hands out the statement and release
    // returns it, so each caller must release it after use.
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM ChannelIndex";
      }
    };
  }

  @Override
  public Single<Long> insertChannel(final ChannelIndex channel) {
    // SingleFromCallable defers the insert until subscription, and every subscription inserts
    // again.
    return new SingleFromCallable<Long>(new Callable<Long>() {
      public Long call() throws Exception {
        database.assertNotSuspendingTransaction();
        // The statement runs inside a transaction. setTransactionSuccessful() is reached only when
        // execution succeeds, and endTransaction() in finally always closes the transaction.
        database.beginTransaction();
        try {
          // The returned value is SQLite's row id for the newly written row, including one that
          // replaced an older row.
          final long _result = insertionAdapter.insertAndReturnId(channel);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return new CompletableFromCallable(new Callable<Void>() {
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after the
        // transaction ends, so it returns to the shared adapter even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
          deleteAdapter.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single<ChannelIndex> findChannel(String key) {
    final String _sql = "SELECT * FROM ChannelIndex WHERE channelKey = ?";
    // The query is acquired and bound when findChannel is called, not on subscription, and is
    // released only in finalize. One returned Single can therefore be subscribed repeatedly and
    // re-runs the same bound query each time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    return RxRoom.createSingle(new Callable<ChannelIndex>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public ChannelIndex call() throws Exception {
        // Column indexes are looked up by name, so they stay correct whatever column order SELECT
        // * returns.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfChannelKey = CursorUtil.getColumnIndexOrThrow(_cursor, "channelKey");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelIconResource = CursorUtil.getColumnIndexOrThrow(_cursor, "channelIconResource");
          final int _cursorIndexOfSupportsChromecast = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsChromecast");
          final int _cursorIndexOfChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "channelDescription");
          final ChannelIndex _result;
          // Only the first row is read; because channelKey is the primary key, there is at most
          // one.
          if(_cursor.moveToFirst()) {
            final String _tmpChannelKey;
            if (_cursor.isNull(_cursorIndexOfChannelKey)) {
              _tmpChannelKey = null;
            } else {
              _tmpChannelKey = _cursor.getString(_cursorIndexOfChannelKey);
            }
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            final String _tmpChannelIconResource;
            if (_cursor.isNull(_cursorIndexOfChannelIconResource)) {
              _tmpChannelIconResource = null;
            } else {
              _tmpChannelIconResource = _cursor.getString(_cursorIndexOfChannelIconResource);
            }
            final boolean _tmpSupportsChromecast;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSupportsChromecast);
            // Any non-zero stored value reads back as true; for example, 1 gives true and 0 gives
            // false.
            _tmpSupportsChromecast = _tmp != 0;
            final String _tmpChannelDescription;
            if (_cursor.isNull(_cursorIndexOfChannelDescription)) {
              _tmpChannelDescription = null;
            } else {
              _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
            }
            _result = new ChannelIndex(_tmpChannelKey,_tmpChannelName,_tmpChannelIconResource,_tmpSupportsChromecast,_tmpChannelDescription);
          } else {
            _result = null;
          }
          // A missing row becomes EmptyResultSetException, which reaches subscribers as an error
          // instead of a null item.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released on both the normal and the exception path.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<String> findChannelName(String key) {
    final String _sql = "SELECT channelName FROM ChannelIndex WHERE channelKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Index 0 is valid because the SELECT names a single column; a NULL name is treated
            // like a missing row and ends in the exception below.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<ChannelIndex>> findChannels(String key) {
    // Substring search: the argument is wrapped in % on both sides, so "news" matches "World News"
    // under SQLite's ASCII case-insensitive LIKE, and an empty key matches every row.
    final String _sql = "SELECT * FROM ChannelIndex WHERE channelName like '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    return RxRoom.createSingle(new Callable<List<ChannelIndex>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ChannelIndex> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfChannelKey = CursorUtil.getColumnIndexOrThrow(_cursor, "channelKey");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelIconResource = CursorUtil.getColumnIndexOrThrow(_cursor, "channelIconResource");
          final int _cursorIndexOfSupportsChromecast = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsChromecast");
          final int _cursorIndexOfChannelDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "channelDescription");
          // Sized from the row count; when nothing matches, the Single emits an empty list rather
          // than an error.
          final List<ChannelIndex> _result = new ArrayList<ChannelIndex>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelIndex _item;
            final String _tmpChannelKey;
            if (_cursor.isNull(_cursorIndexOfChannelKey)) {
              _tmpChannelKey = null;
            } else {
              _tmpChannelKey = _cursor.getString(_cursorIndexOfChannelKey);
            }
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            final String _tmpChannelIconResource;
            if (_cursor.isNull(_cursorIndexOfChannelIconResource)) {
              _tmpChannelIconResource = null;
            } else {
              _tmpChannelIconResource = _cursor.getString(_cursorIndexOfChannelIconResource);
            }
            final boolean _tmpSupportsChromecast;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSupportsChromecast);
            _tmpSupportsChromecast = _tmp != 0;
            final String _tmpChannelDescription;
            if (_cursor.isNull(_cursorIndexOfChannelDescription)) {
              _tmpChannelDescription = null;
            } else {
              _tmpChannelDescription = _cursor.getString(_cursorIndexOfChannelDescription);
            }
            _item = new ChannelIndex(_tmpChannelKey,_tmpChannelName,_tmpChannelIconResource,_tmpSupportsChromecast,_tmpChannelDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
