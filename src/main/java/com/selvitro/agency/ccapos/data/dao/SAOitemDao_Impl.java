/*
 * Implements the savedSAO data-access interface on a RoomDatabase by mapping SAOentry objects to
 * and from the table's fourteen columns by hand. The constructor builds three statement adapters,
 * one each for insert, delete and update. Each write method runs its adapter inside its own
 * database transaction, so a failure rolls back. The two LiveData reads register a Callable with
 * the database's invalidation tracker, which reruns the query whenever savedSAO changes and passes
 * the mapped rows to observers. The correlationID lookup instead runs once, synchronously, on the
 * calling thread. Every adapter and query goes through the single database passed to the
 * constructor.
 */
package com.selvitro.agency.ccapos.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvitro.agency.ccapos.data.entities.SAOentry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SAOitemDao_Impl implements SAOitemDao {
  // Database that every statement, transaction and invalidation-tracker registration goes through;
  // it is fixed at construction.
  private final RoomDatabase __db;

  // Prepares the INSERT OR ABORT statement and fills it from one entry per call.
  private final EntityInsertionAdapter<SAOentry> __insertionAdapterOfSAOentry;

  // Binds only the entry's id, so deletion matches on id alone and ignores every other field.
  private final EntityDeletionOrUpdateAdapter<SAOentry> __deletionAdapterOfSAOentry;

  // Binds all fourteen columns, then binds the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<SAOentry> __updateAdapterOfSAOentry;

  // Each adapter is created once here and reused by every later write. Each anonymous subclass
  // supplies its SQL through createQuery and its parameter values through bind.
  public SAOitemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSAOentry = new EntityInsertionAdapter<SAOentry>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, while any other
        // id, say 7, is written as is. OR ABORT makes a constraint clash, such as an id that
        // already exists, fail the statement instead of replacing the old row.
        return "INSERT OR ABORT INTO `savedSAO` (`id`,`CustomerFirstName`,`CustomerSecondName`,`CustomerPhone`,`CustomerId`,`correlationID`,`Applicantphoto`,`TakeOpeningFormPage1`,`OpeningFormPage2`,`IDFrontImage`,`IDBackImage`,`ProofOfAddress`,`initialAmount`,`accountType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SAOentry value) {
        // Placeholders are numbered from 1 in the column order of the INSERT text. id is a
        // primitive int, so it is bound without a null check.
        stmt.bindLong(1, value.getId());
        // Each string field is tested for null and bound with bindNull in that case, so a missing
        // value is stored as SQL NULL rather than passing null to bindString.
        if (value.getCustomerFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerFirstName());
        }
        if (value.getCustomerSecondName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerSecondName());
        }
        if (value.getCustomerPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerPhone());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerId());
        }
        if (value.getCorrelationID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCorrelationID());
        }
        if (value.getApplicantphoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApplicantphoto());
        }
        if (value.getTakeOpeningFormPage1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTakeOpeningFormPage1());
        }
        if (value.getOpeningFormPage2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOpeningFormPage2());
        }
        if (value.getIDFrontImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIDFrontImage());
        }
        if (value.getIDBackImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIDBackImage());
        }
        if (value.getProofOfAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProofOfAddress());
        }
        // initialAmount is stored as text like every other non-id field, so no numeric conversion
        // happens on the way in.
        if (value.getInitialAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInitialAmount());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAccountType());
        }
      }
    };
    this.__deletionAdapterOfSAOentry = new EntityDeletionOrUpdateAdapter<SAOentry>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by id only; if no row has that id, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `savedSAO` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SAOentry value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSAOentry = new EntityDeletionOrUpdateAdapter<SAOentry>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, if the new values break a uniqueness constraint, SQLite removes the
        // conflicting rows and completes the update instead of failing. If the id matches no row,
        // nothing is updated.
        return "UPDATE OR REPLACE `savedSAO` SET `id` = ?,`CustomerFirstName` = ?,`CustomerSecondName` = ?,`CustomerPhone` = ?,`CustomerId` = ?,`correlationID` = ?,`Applicantphoto` = ?,`TakeOpeningFormPage1` = ?,`OpeningFormPage2` = ?,`IDFrontImage` = ?,`IDBackImage` = ?,`ProofOfAddress` = ?,`initialAmount` = ?,`accountType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SAOentry value) {
        // Parameter 1 sets id and parameter 15 selects the row. Both take the same getId value, so
        // an update never moves a row to a different id.
        stmt.bindLong(1, value.getId());
        if (value.getCustomerFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerFirstName());
        }
        if (value.getCustomerSecondName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerSecondName());
        }
        if (value.getCustomerPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerPhone());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerId());
        }
        if (value.getCorrelationID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCorrelationID());
        }
        if (value.getApplicantphoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApplicantphoto());
        }
        if (value.getTakeOpeningFormPage1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTakeOpeningFormPage1());
        }
        if (value.getOpeningFormPage2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOpeningFormPage2());
        }
        if (value.getIDFrontImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIDFrontImage());
        }
        if (value.getIDBackImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIDBackImage());
        }
        if (value.getProofOfAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProofOfAddress());
        }
        if (value.getInitialAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInitialAmount());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAccountType());
        }
        // This fifteenth value feeds WHERE `id` = ?; for example, an entry with id 12 rewrites
        // only row 12.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  // Writes one new entry. If the row conflicts, the adapter throws, setTransactionSuccessful is
  // skipped, and endTransaction rolls the write back.
  @Override
  public void insertSAOEntry(SAOentry mSAOentry) {
    // Room's guard that stops this blocking call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSAOentry.insert(mSAOentry);
      // Reached only when insert returns normally; marking success before endTransaction is what
      // lets the write commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths, committing if the transaction was marked successful and rolling back
      // otherwise, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entry, inside its own transaction, committed the same way
  // as the insert.
  @Override
  public void deleteSAOEntry(SAOentry mSAOentry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSAOentry.handle(mSAOentry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row with the entry's id; nothing changes if no such row exists.
  @Override
  public void updateSAOEntry(SAOentry mSAOentry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE OR REPLACE with the entry's values. A thrown error skips the success mark
      // below, so endTransaction undoes any partial change.
      __updateAdapterOfSAOentry.handle(mSAOentry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData holding every row, highest id first; for example, ids 1, 2 and 5 come back as
  // 5, 2, 1. The query does not run here, but through the Callable once the LiveData is observed
  // and again after savedSAO changes.
  @Override
  public LiveData<List<SAOentry>> loadAllSavedSAOentrie() {
    final String _sql = "SELECT * FROM savedSAO  ORDER by id DESC";
    // There are no arguments to bind. This one statement object is reused by every rerun of the
    // Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the table name savedSAO means any write to that table through this database
    // triggers a fresh query. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"savedSAO"}, false, new Callable<List<SAOentry>>() {
      @Override
      public List<SAOentry> call() throws Exception {
        // Each run opens a fresh cursor over the current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not per row. A missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerFirstName");
          final int _cursorIndexOfCustomerSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerSecondName");
          final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerPhone");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfCorrelationID = CursorUtil.getColumnIndexOrThrow(_cursor, "correlationID");
          final int _cursorIndexOfApplicantphoto = CursorUtil.getColumnIndexOrThrow(_cursor, "Applicantphoto");
          final int _cursorIndexOfTakeOpeningFormPage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TakeOpeningFormPage1");
          final int _cursorIndexOfOpeningFormPage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "OpeningFormPage2");
          final int _cursorIndexOfIDFrontImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IDFrontImage");
          final int _cursorIndexOfIDBackImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IDBackImage");
          final int _cursorIndexOfProofOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ProofOfAddress");
          final int _cursorIndexOfInitialAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "initialAmount");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          // Sized from the row count so the list does not need to grow. An empty table yields an
          // empty list, not null.
          final List<SAOentry> _result = new ArrayList<SAOentry>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once, in the
          // query's id-descending order.
          while(_cursor.moveToNext()) {
            final SAOentry _item;
            _item = new SAOentry();
            final int _tmpId;
            // id is read without a null check because the entity holds it as an int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCustomerFirstName;
            // isNull keeps a SQL NULL as a Java null. The same test repeats for each of the
            // thirteen string columns below.
            if (_cursor.isNull(_cursorIndexOfCustomerFirstName)) {
              _tmpCustomerFirstName = null;
            } else {
              _tmpCustomerFirstName = _cursor.getString(_cursorIndexOfCustomerFirstName);
            }
            _item.setCustomerFirstName(_tmpCustomerFirstName);
            final String _tmpCustomerSecondName;
            if (_cursor.isNull(_cursorIndexOfCustomerSecondName)) {
              _tmpCustomerSecondName = null;
            } else {
              _tmpCustomerSecondName = _cursor.getString(_cursorIndexOfCustomerSecondName);
            }
            _item.setCustomerSecondName(_tmpCustomerSecondName);
            final String _tmpCustomerPhone;
            if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
              _tmpCustomerPhone = null;
            } else {
              _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
            }
            _item.setCustomerPhone(_tmpCustomerPhone);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpCorrelationID;
            if (_cursor.isNull(_cursorIndexOfCorrelationID)) {
              _tmpCorrelationID = null;
            } else {
              _tmpCorrelationID = _cursor.getString(_cursorIndexOfCorrelationID);
            }
            _item.setCorrelationID(_tmpCorrelationID);
            final String _tmpApplicantphoto;
            if (_cursor.isNull(_cursorIndexOfApplicantphoto)) {
              _tmpApplicantphoto = null;
            } else {
              _tmpApplicantphoto = _cursor.getString(_cursorIndexOfApplicantphoto);
            }
            _item.setApplicantphoto(_tmpApplicantphoto);
            final String _tmpTakeOpeningFormPage1;
            if (_cursor.isNull(_cursorIndexOfTakeOpeningFormPage1)) {
              _tmpTakeOpeningFormPage1 = null;
            } else {
              _tmpTakeOpeningFormPage1 = _cursor.getString(_cursorIndexOfTakeOpeningFormPage1);
            }
            _item.setTakeOpeningFormPage1(_tmpTakeOpeningFormPage1);
            final String _tmpOpeningFormPage2;
            if (_cursor.isNull(_cursorIndexOfOpeningFormPage2)) {
              _tmpOpeningFormPage2 = null;
            } else {
              _tmpOpeningFormPage2 = _cursor.getString(_cursorIndexOfOpeningFormPage2);
            }
            _item.setOpeningFormPage2(_tmpOpeningFormPage2);
            final String _tmpIDFrontImage;
            if (_cursor.isNull(_cursorIndexOfIDFrontImage)) {
              _tmpIDFrontImage = null;
            } else {
              _tmpIDFrontImage = _cursor.getString(_cursorIndexOfIDFrontImage);
            }
            _item.setIDFrontImage(_tmpIDFrontImage);
            final String _tmpIDBackImage;
            if (_cursor.isNull(_cursorIndexOfIDBackImage)) {
              _tmpIDBackImage = null;
            } else {
              _tmpIDBackImage = _cursor.getString(_cursorIndexOfIDBackImage);
            }
            _item.setIDBackImage(_tmpIDBackImage);
            final String _tmpProofOfAddress;
            if (_cursor.isNull(_cursorIndexOfProofOfAddress)) {
              _tmpProofOfAddress = null;
            } else {
              _tmpProofOfAddress = _cursor.getString(_cursorIndexOfProofOfAddress);
            }
            _item.setProofOfAddress(_tmpProofOfAddress);
            final String _tmpInitialAmount;
            if (_cursor.isNull(_cursorIndexOfInitialAmount)) {
              _tmpInitialAmount = null;
            } else {
              _tmpInitialAmount = _cursor.getString(_cursorIndexOfInitialAmount);
            }
            _item.setInitialAmount(_tmpInitialAmount);
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            _item.setAccountType(_tmpAccountType);
            _result.add(_item);
          }
          // A new list is built on every run, so observers receive a fresh list after each change.
          return _result;
        } finally {
          // Closed in finally so a mapping error does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this Callable is garbage-collected. The
        // LiveData may rerun the query for as long as it lives.
        _statement.release();
      }
    });
  }

  // Observes the single row with the given id. Its value is null while no such row exists, and it
  // updates when that row is inserted, changed or deleted.
  @Override
  public LiveData<SAOentry> loadSAOentryById(final int id) {
    final String _sql = "SELECT * FROM savedSAO WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every rerun of the Callable looks up the same row.
    _statement.bindLong(_argIndex, id);
    // Shares the whole-table invalidation with the list query, so a write to any other row also
    // reruns this lookup.
    return __db.getInvalidationTracker().createLiveData(new String[]{"savedSAO"}, false, new Callable<SAOentry>() {
      @Override
      public SAOentry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerFirstName");
          final int _cursorIndexOfCustomerSecondName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerSecondName");
          final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerPhone");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfCorrelationID = CursorUtil.getColumnIndexOrThrow(_cursor, "correlationID");
          final int _cursorIndexOfApplicantphoto = CursorUtil.getColumnIndexOrThrow(_cursor, "Applicantphoto");
          final int _cursorIndexOfTakeOpeningFormPage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "TakeOpeningFormPage1");
          final int _cursorIndexOfOpeningFormPage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "OpeningFormPage2");
          final int _cursorIndexOfIDFrontImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IDFrontImage");
          final int _cursorIndexOfIDBackImage = CursorUtil.getColumnIndexOrThrow(_cursor, "IDBackImage");
          final int _cursorIndexOfProofOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ProofOfAddress");
          final int _cursorIndexOfInitialAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "initialAmount");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final SAOentry _result;
          // Only the first returned row is read; when the query returns none, the else branch
          // yields null.
          if(_cursor.moveToFirst()) {
            _result = new SAOentry();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpCustomerFirstName;
            if (_cursor.isNull(_cursorIndexOfCustomerFirstName)) {
              _tmpCustomerFirstName = null;
            } else {
              _tmpCustomerFirstName = _cursor.getString(_cursorIndexOfCustomerFirstName);
            }
            _result.setCustomerFirstName(_tmpCustomerFirstName);
            final String _tmpCustomerSecondName;
            if (_cursor.isNull(_cursorIndexOfCustomerSecondName)) {
              _tmpCustomerSecondName = null;
            } else {
              _tmpCustomerSecondName = _cursor.getString(_cursorIndexOfCustomerSecondName);
            }
            _result.setCustomerSecondName(_tmpCustomerSecondName);
            final String _tmpCustomerPhone;
            if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
              _tmpCustomerPhone = null;
            } else {
              _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
            }
            _result.setCustomerPhone(_tmpCustomerPhone);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            _result.setCustomerId(_tmpCustomerId);
            final String _tmpCorrelationID;
            if (_cursor.isNull(_cursorIndexOfCorrelationID)) {
              _tmpCorrelationID = null;
            } else {
              _tmpCorrelationID = _cursor.getString(_cursorIndexOfCorrelationID);
            }
            _result.setCorrelationID(_tmpCorrelationID);
            final String _tmpApplicantphoto;
            if (_cursor.isNull(_cursorIndexOfApplicantphoto)) {
              _tmpApplicantphoto = null;
            } else {
              _tmpApplicantphoto = _cursor.getString(_cursorIndexOfApplicantphoto);
            }
            _result.setApplicantphoto(_tmpApplicantphoto);
            final String _tmpTakeOpeningFormPage1;
            if (_cursor.isNull(_cursorIndexOfTakeOpeningFormPage1)) {
              _tmpTakeOpeningFormPage1 = null;
            } else {
              _tmpTakeOpeningFormPage1 = _cursor.getString(_cursorIndexOfTakeOpeningFormPage1);
            }
            _result.setTakeOpeningFormPage1(_tmpTakeOpeningFormPage1);
            final String _tmpOpeningFormPage2;
            if (_cursor.isNull(_cursorIndexOfOpeningFormPage2)) {
              _tmpOpeningFormPage2 = null;
            } else {
              _tmpOpeningFormPage2 = _cursor.getString(_cursorIndexOfOpeningFormPage2);
            }
            _result.setOpeningFormPage2(_tmpOpeningFormPage2);
            final String _tmpIDFrontImage;
            if (_cursor.isNull(_cursorIndexOfIDFrontImage)) {
              _tmpIDFrontImage = null;
            } else {
              _tmpIDFrontImage = _cursor.getString(_cursorIndexOfIDFrontImage);
            }
            _result.setIDFrontImage(_tmpIDFrontImage);
            final String _tmpIDBackImage;
            if (_cursor.isNull(_cursorIndexOfIDBackImage)) {
              _tmpIDBackImage = null;
            } else {
              _tmpIDBackImage = _cursor.getString(_cursorIndexOfIDBackImage);
            }
            _result.setIDBackImage(_tmpIDBackImage);
            final String _tmpProofOfAddress;
            if (_cursor.isNull(_cursorIndexOfProofOfAddress)) {
              _tmpProofOfAddress = null;
            } else {
              _tmpProofOfAddress = _cursor.getString(_cursorIndexOfProofOfAddress);
            }
            _result.setProofOfAddress(_tmpProofOfAddress);
            final String _tmpInitialAmount;
            if (_cursor.isNull(_cursorIndexOfInitialAmount)) {
              _tmpInitialAmount = null;
            } else {
              _tmpInitialAmount = _cursor.getString(_cursorIndexOfInitialAmount);
            }
            _result.setInitialAmount(_tmpInitialAmount);
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            _result.setAccountType(_tmpAccountType);
          } else {
            // Observers receive null rather than an exception for an absent id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released here for the same reason as in the list query: reruns keep
        // using it until the Callable is collected.
        _statement.release();
      }
    });
  }

  // Blocking lookup of one row's correlationID. It returns the stored text, or null both when the
  // row is missing and when the column holds NULL, so a null result alone does not tell the two
  // cases apart.
  @Override
  public String loadSADbyID(final int id) {
    final String _sql = "SELECT correlationID FROM savedSAO WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Checked after binding and before querying, so the blocking read does not start inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread; no LiveData or tracker is involved.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is correct because the query selects exactly one column.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this statement is used only once, so it returns to the pool
      // as soon as the cursor closes.
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to int or String, so no type
  // converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
