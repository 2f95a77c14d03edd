/*
 * Implements the Room database that holds a single ChannelIndex table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema at version 1. It
 * wraps that delegate in a framework SQLite helper using the configured context and name. The DAO
 * is created lazily on first request and then shared, the invalidation tracker watches
 * ChannelIndex, and clearAllTables empties that table inside a transaction.
 */
package com.ixtevo.opentv.data.impl;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.channels.ChannelIndexDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unsynchronized first read in channelIndexDao sees either null or a fully
   * constructed DAO.
   */
  public volatile ChannelIndexDao channelIndexDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; the first hash string below must equal the one createAllTables
    // writes into room_master_table, and RoomOpenHelper compares them when opening an existing
    // file.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only ChannelIndex is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `ChannelIndex`");
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            Objects.requireNonNull(mCallbacks.get(i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            Objects.requireNonNull(mCallbacks.get(i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker is attached before any callback's
        // onOpen runs, so callbacks see a tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // channelKey is the primary key, so there is at most one row per key; all five columns are
        // NOT NULL, and the boolean supportsChromecast is stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChannelIndex` (`channelKey` TEXT NOT NULL, `channelName` TEXT NOT NULL, `channelIconResource` TEXT NOT NULL, `supportsChromecast` INTEGER NOT NULL, `channelDescription` TEXT NOT NULL, PRIMARY KEY(`channelKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row even when the master table already exists.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a40ec9cdd899e83ff34f38ed808039b2')");
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape mirrors createAllTables: type, NOT NULL flag and primary-key
        // position, with channelKey at position 1 and the other columns at 0.
        final HashMap<String, TableInfo.Column> _columnsChannelIndex = new HashMap<String, TableInfo.Column>(5);
        _columnsChannelIndex.put("channelKey", new TableInfo.Column("channelKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelIndex.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelIndex.put("channelIconResource", new TableInfo.Column("channelIconResource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelIndex.put("supportsChromecast", new TableInfo.Column("supportsChromecast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelIndex.put("channelDescription", new TableInfo.Column("channelDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelIndex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelIndex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelIndex = new TableInfo("ChannelIndex", _columnsChannelIndex, _foreignKeysChannelIndex, _indicesChannelIndex);
        final TableInfo _existingChannelIndex = TableInfo.read(_db, "ChannelIndex");
        // Any difference from the on-disk table, such as a missing or nullable column, yields an
        // invalid result whose message prints both descriptions.
        if (! _infoChannelIndex.equals(_existingChannelIndex)) {
          return new RoomOpenHelper.ValidationResult(false, "ChannelIndex(com.ixtevo.opentv.data.impl.ChannelIndex).\n"
                  + " Expected:\n" + _infoChannelIndex + "\n"
                  + " Found:\n" + _existingChannelIndex);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a40ec9cdd899e83ff34f38ed808039b2", "c2c7cb6effdc6c532dd42c41504bb840");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
    return new FrameworkSQLiteOpenHelper(_context, _name, _openHelper, false);
  }

  @Override
  public void clearAllTables() {
    // This is rejected on the main thread; the delete commits only if execSQL returns without
    // throwing, and otherwise endTransaction rolls it back.
    super.assertNotMainThread();
    beginTransaction();
    try {
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `ChannelIndex`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, and only ChannelIndex is observed, so queries watching
    // it are notified after writes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChannelIndex");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
    // ChannelIndexDao is registered with an empty list of required classes.
    map.put(ChannelIndexDao.class, Collections.<Class<?>>emptyList());
    return map;
  }

  @Override
  public ChannelIndexDao channelIndexDao() {
    // Double-checked locking: the lock is taken only while the DAO is still null, and the second
    // check inside keeps two threads from each building one.
    if (channelIndexDao != null) {
      return channelIndexDao;
    } else {
      synchronized(this) {
        if(channelIndexDao == null) {
          channelIndexDao = new ChannelIndexDaoImpl(this);
        }
        return channelIndexDao;
      }
    }
  }
}
