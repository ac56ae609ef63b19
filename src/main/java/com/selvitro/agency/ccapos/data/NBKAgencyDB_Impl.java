/*
 * Concrete Room database for one table, savedSAO, with an autoincrement id and thirteen nullable
 * text columns. createOpenHelper wraps a schema-version-1 delegate in a RoomOpenHelper. That
 * delegate creates the tables and drops them on destructive migration. It also passes create and
 * open events to registered callbacks and checks the table found on disk against the expected
 * layout before use. The invalidation tracker watches savedSAO, clearAllTables empties it, and
 * saOitemDao lazily builds one DAO bound to this database and reuses it.
 */
package com.selvitro.agency.ccapos.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selvitro.agency.ccapos.data.dao.SAOitemDao;
import com.selvitro.agency.ccapos.data.dao.SAOitemDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NBKAgencyDB_Impl extends NBKAgencyDB {
  private volatile SAOitemDao _sAOitemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version that the open helper compares with the
    // stored database version to decide between create, migrate or plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Only id is declared NOT NULL, so every customer, image and amount field can be stored as
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `savedSAO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CustomerFirstName` TEXT, `CustomerSecondName` TEXT, `CustomerPhone` TEXT, `CustomerId` TEXT, `correlationID` TEXT, `Applicantphoto` TEXT, `TakeOpeningFormPage1` TEXT, `OpeningFormPage2` TEXT, `IDFrontImage` TEXT, `IDBackImage` TEXT, `ProofOfAddress` TEXT, `initialAmount` TEXT, `accountType` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row holding the identity hash, which
        // the open helper reads back on later opens to detect a schema that no longer matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f149b78e764f037d47c746064f503a00')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only savedSAO is dropped. room_master_table stays, and callbacks are told after the drop
        // that the data was discarded by a destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `savedSAO`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker and callbacks run, so both already see
        // the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // FTS sync triggers are removed before any migration step runs. onPostMigrate has no
        // matching work to do.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each Column gets the name, type, not-null flag, position in the primary key (0 when not
        // part of it), default value and origin. That makes id the only NOT NULL and primary-key
        // column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsSavedSAO = new HashMap<String, TableInfo.Column>(14);
        _columnsSavedSAO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("CustomerFirstName", new TableInfo.Column("CustomerFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("CustomerSecondName", new TableInfo.Column("CustomerSecondName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("CustomerPhone", new TableInfo.Column("CustomerPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("CustomerId", new TableInfo.Column("CustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("correlationID", new TableInfo.Column("correlationID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("Applicantphoto", new TableInfo.Column("Applicantphoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("TakeOpeningFormPage1", new TableInfo.Column("TakeOpeningFormPage1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("OpeningFormPage2", new TableInfo.Column("OpeningFormPage2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("IDFrontImage", new TableInfo.Column("IDFrontImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("IDBackImage", new TableInfo.Column("IDBackImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("ProofOfAddress", new TableInfo.Column("ProofOfAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("initialAmount", new TableInfo.Column("initialAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSAO.put("accountType", new TableInfo.Column("accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedSAO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedSAO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedSAO = new TableInfo("savedSAO", _columnsSavedSAO, _foreignKeysSavedSAO, _indicesSavedSAO);
        // The live table is read from the database and compared as a whole, so any added, missing
        // or retyped column, index or foreign key counts as a mismatch.
        final TableInfo _existingSavedSAO = TableInfo.read(db, "savedSAO");
        if (!_infoSavedSAO.equals(_existingSavedSAO)) {
          // A false result carries both the expected and the found table descriptions, and the
          // open helper reports it as a failure instead of opening the database.
          return new RoomOpenHelper.ValidationResult(false, "savedSAO(com.selvitro.agency.ccapos.data.entities.SAOentry).\n"
                  + " Expected:\n" + _infoSavedSAO + "\n"
                  + " Found:\n" + _existingSavedSAO);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f149b78e764f037d47c746064f503a00", "4c646367366c1fa52e3845dcf9469be0");
    // The file name comes from the DatabaseConfiguration, and the configured factory builds the
    // actual SQLite helper around the RoomOpenHelper callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so observers are notified only for writes to savedSAO.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "savedSAO");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL, so calls from the main thread are rejected before any work
    // starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs inside a transaction, and endTransaction in finally closes it even when
      // the delete throws, rolling back anything not marked successful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `savedSAO`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL WAL checkpoint writes the logged changes into the main file before VACUUM compacts
      // it. VACUUM is skipped while an outer transaction is still open, because SQLite does not
      // allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO class is mapped to the type converters it declares, so Room can check at build time
    // that they were provided.
    _typeConvertersMap.put(SAOitemDao.class, SAOitemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are needed, so an empty set is returned.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // No auto-migrations are defined. A version change therefore depends on migrations or
    // fallbacks set on the builder.
    return _autoMigrations;
  }

  @Override
  public SAOitemDao saOitemDao() {
    // Double-checked creation locks on this database instance, so concurrent first callers get the
    // same SAOitemDao object.
    if (_sAOitemDao != null) {
      return _sAOitemDao;
    } else {
      synchronized(this) {
        if(_sAOitemDao == null) {
          _sAOitemDao = new SAOitemDao_Impl(this);
        }
        return _sAOitemDao;
      }
    }
  }
}
