/*
 * Stores and reads UserWork rows in a SQLite table named UserWork through Room, mapping each
 * object to twenty columns. Two adapters are built once in the constructor. They hold the
 * insert-or-replace SQL and the update-by-id SQL, and they bind an object's fields to numbered
 * placeholders; insert, insertAll and update go through them inside a transaction. Each blocking
 * read binds its arguments into a pooled query, walks the cursor and copies every column into a
 * fresh UserWork, then closes the cursor and hands the query back to the pool. Booleans travel as
 * 1 or 0. The list and count reads keep only rows whose isHide and isDelete are 0, while the
 * single-row lookups apply no such filter, and observeWorksByState returns a Flow that re-runs its
 * query when the table changes.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.database.UserWork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * All state is final and set in the constructor, and each method either acquires and releases its
 * own query or borrows one of the adapters, so no method depends on another having been called
 * first.
 */
public final class UserWorkDao_Impl implements UserWorkDao {
  /**
   * The database every method runs against: it opens the transactions for writes, executes the
   * read queries, and supplies the table-change notifications that drive observeWorksByState.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert and insertAll. Its SQL uses INSERT OR REPLACE, so a new
   * row that clashes with an existing one on a uniqueness constraint replaces that row instead of
   * failing.
   */
  private final EntityInsertionAdapter<UserWork> __insertionAdapterOfUserWork;

  /**
   * Used only by update; despite the adapter type's name, it runs the UPDATE statement below and
   * never a DELETE.
   */
  private final EntityDeletionOrUpdateAdapter<UserWork> __updateAdapterOfUserWork;

  /**
   * Only stores the database and builds the two adapters on it; no SQL runs until one of the DAO
   * methods is called.
   */
  public UserWorkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserWork = new EntityInsertionAdapter<UserWork>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes placeholder positions 1 to 20, and bind below must fill them in
        // exactly this order. Adding or moving a column means changing both; if the types still
        // fit, a mismatch puts values in the wrong columns without any error.
        return "INSERT OR REPLACE INTO `UserWork` (`id`,`typeId`,`paintPathJson`,`svgFileName`,`paintTime`,`isFinished`,`finishColorJson`,`imgInfoId`,`paintProgress`,`isHide`,`signature`,`activeTime`,`thumbnailUrl`,`contentUrl`,`isRemotePic`,`finishPicUrl`,`needSave`,`isDelete`,`resWidth`,`resHeight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserWork value) {
        // id is the only field given a null check. A null id is bound as SQL NULL instead of a
        // number, which leaves the value to the column's own rules; if the column is SQLite's
        // integer primary key, SQLite then assigns one.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // The string fields from here on are bound directly without the null check that id gets,
        // so this code does not turn a null string into SQL NULL.
        stmt.bindString(2, value.getTypeId());
        stmt.bindString(3, value.getPaintPathJson());
        stmt.bindString(4, value.getSvgFileName());
        stmt.bindLong(5, value.getPaintTime());
        stmt.bindLong(6, value.getIsFinished());
        stmt.bindString(7, value.getFinishColorJson());
        stmt.bindLong(8, value.getImgInfoId());
        // paintProgress is widened from float to double for binding and read back with getFloat. A
        // value such as 0.75f therefore comes back unchanged after a write and read.
        stmt.bindDouble(9, value.getPaintProgress());
        // Booleans are written as 1 for true and 0 for false. The list queries test isHide = 0, so
        // they match exactly the rows written here with isHide false.
        final int _tmp = value.getIsHide() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindString(11, value.getSignature());
        stmt.bindString(12, value.activeTime);
        stmt.bindString(13, value.thumbnailUrl);
        stmt.bindString(14, value.contentUrl);
        final int _tmp_1 = value.isRemotePic ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindString(16, value.finishPicUrl);
        final int _tmp_2 = value.needSave ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        // isDelete is an int, not a boolean, so any number passes through as given. The list and
        // count queries keep only rows where it equals 0, so writing any other value hides the row
        // from them.
        stmt.bindLong(18, value.isDelete);
        // resWidth and resHeight are bound as doubles and read back with getFloat into float
        // fields, so their float values survive a write and read.
        stmt.bindDouble(19, value.resWidth);
        stmt.bindDouble(20, value.resHeight);
      }
    };
    // Built alongside the inserter; it wraps the update SQL, and update calls its handle method
    // once per object.
    this.__updateAdapterOfUserWork = new EntityDeletionOrUpdateAdapter<UserWork>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT changes only the rows whose id equals placeholder 21. If a new value
        // breaks a constraint, the statement aborts and throws, and update's transaction is then
        // rolled back. Positions 1 to 20 mirror the insert list, so the two bind methods must
        // change together.
        return "UPDATE OR ABORT `UserWork` SET `id` = ?,`typeId` = ?,`paintPathJson` = ?,`svgFileName` = ?,`paintTime` = ?,`isFinished` = ?,`finishColorJson` = ?,`imgInfoId` = ?,`paintProgress` = ?,`isHide` = ?,`signature` = ?,`activeTime` = ?,`thumbnailUrl` = ?,`contentUrl` = ?,`isRemotePic` = ?,`finishPicUrl` = ?,`needSave` = ?,`isDelete` = ?,`resWidth` = ?,`resHeight` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserWork value) {
        // Position 1 writes id back with the same value it is matched on at position 21, so the
        // row keeps its key.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        stmt.bindString(2, value.getTypeId());
        stmt.bindString(3, value.getPaintPathJson());
        stmt.bindString(4, value.getSvgFileName());
        stmt.bindLong(5, value.getPaintTime());
        stmt.bindLong(6, value.getIsFinished());
        stmt.bindString(7, value.getFinishColorJson());
        stmt.bindLong(8, value.getImgInfoId());
        stmt.bindDouble(9, value.getPaintProgress());
        final int _tmp = value.getIsHide() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindString(11, value.getSignature());
        stmt.bindString(12, value.activeTime);
        stmt.bindString(13, value.thumbnailUrl);
        stmt.bindString(14, value.contentUrl);
        final int _tmp_1 = value.isRemotePic ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindString(16, value.finishPicUrl);
        final int _tmp_2 = value.needSave ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        stmt.bindLong(18, value.isDelete);
        stmt.bindDouble(19, value.resWidth);
        stmt.bindDouble(20, value.resHeight);
        // Position 21 feeds the WHERE clause. With a null id it binds NULL, and because id = NULL
        // is never true in SQL, the update then matches no row and changes nothing, without
        // failing; with id 42, only the row whose id is 42 changes.
        if (value.id == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.id);
        }
      }
    };
  }

  /**
   * Returns an empty list because every column is bound as a long, double, String or NULL by the
   * code above, so this DAO needs no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * A suspending bulk insert: the trailing Continuation is how a Kotlin suspend function appears
   * in Java. CoroutinesRoom.execute lets Room choose where the Callable runs, and the true flag
   * asks for a transaction context. Inside, an explicit transaction wraps the whole list, so
   * either every row is written or, if one insert throws, none are.
   */
  @Override
  public Object insertAll(final List<? extends UserWork> users,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The begin, mark-successful, end sequence: setTransactionSuccessful is reached only after
        // every row has been inserted, and endTransaction in finally commits only when that mark
        // has been set.
        __db.beginTransaction();
        try {
          // An empty list inserts nothing; the transaction still begins and commits, with no rows
          // changed.
          __insertionAdapterOfUserWork.insert(users);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin Unit result the suspend signature requires; no row ids are
          // returned to the caller.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * A blocking single-row lookup by exact svgFileName. Unlike the list queries, it does not skip
   * hidden or deleted rows, and it returns null when nothing matches.
   */
  @Override
  public UserWork getBySvgFileName(final String svgFileName) {
    final String _sql = "select * from UserWork where svgFileName = ?";
    // acquire takes a query object from Room's pool, sized for one argument. The finally block
    // must hand it back with release, after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indices start at 1, matching the single ? in the SQL.
    _statement.bindString(_argIndex, svgFileName);
    // Checks that this blocking read is not being made inside a suspending Room transaction on
    // this thread; Room rejects that case with an exception.
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is used as returned, with no copy, and the null means this
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is missing, so renaming a table column without updating these names
      // fails here at run time rather than reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfPaintPathJson = CursorUtil.getColumnIndexOrThrow(_cursor, "paintPathJson");
      final int _cursorIndexOfSvgFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "svgFileName");
      final int _cursorIndexOfPaintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "paintTime");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfFinishColorJson = CursorUtil.getColumnIndexOrThrow(_cursor, "finishColorJson");
      final int _cursorIndexOfImgInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "imgInfoId");
      final int _cursorIndexOfPaintProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "paintProgress");
      final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfIsRemotePic = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemotePic");
      final int _cursorIndexOfFinishPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "finishPicUrl");
      final int _cursorIndexOfNeedSave = CursorUtil.getColumnIndexOrThrow(_cursor, "needSave");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfResWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resWidth");
      final int _cursorIndexOfResHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resHeight");
      final UserWork _result;
      // Only the first row is mapped. If several rows share this svgFileName, the SQL has no ORDER
      // BY, so which of them is returned is left to SQLite.
      if (_cursor.moveToFirst()) {
        _result = new UserWork();
        // id is the only column tested for NULL, so a stored NULL id comes back as null rather
        // than as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _result.setTypeId(_tmpTypeId);
        final String _tmpPaintPathJson;
        _tmpPaintPathJson = _cursor.getString(_cursorIndexOfPaintPathJson);
        _result.setPaintPathJson(_tmpPaintPathJson);
        final String _tmpSvgFileName;
        _tmpSvgFileName = _cursor.getString(_cursorIndexOfSvgFileName);
        _result.setSvgFileName(_tmpSvgFileName);
        final long _tmpPaintTime;
        _tmpPaintTime = _cursor.getLong(_cursorIndexOfPaintTime);
        _result.setPaintTime(_tmpPaintTime);
        final int _tmpIsFinished;
        _tmpIsFinished = _cursor.getInt(_cursorIndexOfIsFinished);
        _result.setIsFinished(_tmpIsFinished);
        final String _tmpFinishColorJson;
        _tmpFinishColorJson = _cursor.getString(_cursorIndexOfFinishColorJson);
        _result.setFinishColorJson(_tmpFinishColorJson);
        final long _tmpImgInfoId;
        _tmpImgInfoId = _cursor.getLong(_cursorIndexOfImgInfoId);
        _result.setImgInfoId(_tmpImgInfoId);
        final float _tmpPaintProgress;
        _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
        _result.setPaintProgress(_tmpPaintProgress);
        // Reverses the 1/0 encoding used by the adapters. Any nonzero value becomes true, so a
        // stored 2 would also read as hidden.
        final boolean _tmpIsHide;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHide);
        _tmpIsHide = _tmp != 0;
        _result.setIsHide(_tmpIsHide);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature(_tmpSignature);
        final String _tmpActiveTime;
        _tmpActiveTime = _cursor.getString(_cursorIndexOfActiveTime);
        _result.activeTime = _tmpActiveTime;
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _result.thumbnailUrl = _tmpThumbnailUrl;
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _result.contentUrl = _tmpContentUrl;
        final boolean _tmpIsRemotePic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemotePic);
        _tmpIsRemotePic = _tmp_1 != 0;
        _result.isRemotePic = _tmpIsRemotePic;
        final String _tmpFinishPicUrl;
        _tmpFinishPicUrl = _cursor.getString(_cursorIndexOfFinishPicUrl);
        _result.finishPicUrl = _tmpFinishPicUrl;
        final boolean _tmpNeedSave;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSave);
        _tmpNeedSave = _tmp_2 != 0;
        _result.needSave = _tmpNeedSave;
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _result.isDelete = _tmpIsDelete;
        final float _tmpResWidth;
        _tmpResWidth = _cursor.getFloat(_cursorIndexOfResWidth);
        _result.resWidth = _tmpResWidth;
        final float _tmpResHeight;
        _tmpResHeight = _cursor.getFloat(_cursorIndexOfResHeight);
        _result.resHeight = _tmpResHeight;
      } else {
        // With no matching row the result is null, so callers must check it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit path, including a missing-column exception, so the cursor is closed and
      // the pooled query is handed back even when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row that matches either key. Example: with imgInfoId 5 and svgFileName
   * "a.svg", a row with imgInfoId 5 and a different row named "a.svg" both qualify, and without an
   * ORDER BY the one returned depends on SQLite's scan order.
   */
  @Override
  public UserWork getByImgInfoIdOrSvgFileName(final long imgInfoId, final String svgFileName) {
    final String _sql = "select * from UserWork where imgInfoId = ? or svgFileName = ?";
    // Two arguments are bound in SQL order: the long at index 1 and the string at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imgInfoId);
    _argIndex = 2;
    _statement.bindString(_argIndex, svgFileName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfPaintPathJson = CursorUtil.getColumnIndexOrThrow(_cursor, "paintPathJson");
      final int _cursorIndexOfSvgFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "svgFileName");
      final int _cursorIndexOfPaintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "paintTime");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfFinishColorJson = CursorUtil.getColumnIndexOrThrow(_cursor, "finishColorJson");
      final int _cursorIndexOfImgInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "imgInfoId");
      final int _cursorIndexOfPaintProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "paintProgress");
      final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfIsRemotePic = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemotePic");
      final int _cursorIndexOfFinishPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "finishPicUrl");
      final int _cursorIndexOfNeedSave = CursorUtil.getColumnIndexOrThrow(_cursor, "needSave");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfResWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resWidth");
      final int _cursorIndexOfResHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resHeight");
      final UserWork _result;
      // As in getBySvgFileName, only the first row of the result is mapped, using the same column
      // order and conversions.
      if (_cursor.moveToFirst()) {
        _result = new UserWork();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _result.setTypeId(_tmpTypeId);
        final String _tmpPaintPathJson;
        _tmpPaintPathJson = _cursor.getString(_cursorIndexOfPaintPathJson);
        _result.setPaintPathJson(_tmpPaintPathJson);
        final String _tmpSvgFileName;
        _tmpSvgFileName = _cursor.getString(_cursorIndexOfSvgFileName);
        _result.setSvgFileName(_tmpSvgFileName);
        final long _tmpPaintTime;
        _tmpPaintTime = _cursor.getLong(_cursorIndexOfPaintTime);
        _result.setPaintTime(_tmpPaintTime);
        final int _tmpIsFinished;
        _tmpIsFinished = _cursor.getInt(_cursorIndexOfIsFinished);
        _result.setIsFinished(_tmpIsFinished);
        final String _tmpFinishColorJson;
        _tmpFinishColorJson = _cursor.getString(_cursorIndexOfFinishColorJson);
        _result.setFinishColorJson(_tmpFinishColorJson);
        final long _tmpImgInfoId;
        _tmpImgInfoId = _cursor.getLong(_cursorIndexOfImgInfoId);
        _result.setImgInfoId(_tmpImgInfoId);
        final float _tmpPaintProgress;
        _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
        _result.setPaintProgress(_tmpPaintProgress);
        final boolean _tmpIsHide;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHide);
        _tmpIsHide = _tmp != 0;
        _result.setIsHide(_tmpIsHide);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature(_tmpSignature);
        final String _tmpActiveTime;
        _tmpActiveTime = _cursor.getString(_cursorIndexOfActiveTime);
        _result.activeTime = _tmpActiveTime;
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _result.thumbnailUrl = _tmpThumbnailUrl;
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _result.contentUrl = _tmpContentUrl;
        final boolean _tmpIsRemotePic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemotePic);
        _tmpIsRemotePic = _tmp_1 != 0;
        _result.isRemotePic = _tmpIsRemotePic;
        final String _tmpFinishPicUrl;
        _tmpFinishPicUrl = _cursor.getString(_cursorIndexOfFinishPicUrl);
        _result.finishPicUrl = _tmpFinishPicUrl;
        final boolean _tmpNeedSave;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSave);
        _tmpNeedSave = _tmp_2 != 0;
        _result.needSave = _tmpNeedSave;
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _result.isDelete = _tmpIsDelete;
        final float _tmpResWidth;
        _tmpResWidth = _cursor.getFloat(_cursorIndexOfResWidth);
        _result.resWidth = _tmpResWidth;
        final float _tmpResHeight;
        _tmpResHeight = _cursor.getFloat(_cursorIndexOfResHeight);
        _result.resHeight = _tmpResHeight;
      } else {
        // null only when neither key matches any row at all; hidden and deleted rows still count
        // as matches here.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows for one svgFileName whose isFinished is exactly 1 and that are neither hidden
   * nor deleted. It reads only the count, so no UserWork objects are built.
   */
  @Override
  public int countFinishedBySvgFileName(final String svgFileName) {
    // Here isFinished = 1 is fixed in the SQL, while countWorksByState takes the state as an
    // argument. countWorksByState(1) applies the same filter, but across every file name.
    final String _sql = "select COUNT(*) from UserWork where svgFileName = ? and isFinished = 1 and isHide = 0 and isDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, svgFileName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even when no row matches, so the 0 fallback applies only
      // if the cursor comes back empty. Column 0 is the count, since the query selects nothing
      // else.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A single-row lookup by imgInfoId alone, mapped like the other lookups. It returns null on no
   * match, and the first row SQLite yields when the id occurs more than once.
   */
  @Override
  public UserWork getByImgInfoId(final long imgInfoId) {
    final String _sql = "select * from UserWork where imgInfoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imgInfoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfPaintPathJson = CursorUtil.getColumnIndexOrThrow(_cursor, "paintPathJson");
      final int _cursorIndexOfSvgFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "svgFileName");
      final int _cursorIndexOfPaintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "paintTime");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfFinishColorJson = CursorUtil.getColumnIndexOrThrow(_cursor, "finishColorJson");
      final int _cursorIndexOfImgInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "imgInfoId");
      final int _cursorIndexOfPaintProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "paintProgress");
      final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfIsRemotePic = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemotePic");
      final int _cursorIndexOfFinishPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "finishPicUrl");
      final int _cursorIndexOfNeedSave = CursorUtil.getColumnIndexOrThrow(_cursor, "needSave");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfResWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resWidth");
      final int _cursorIndexOfResHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resHeight");
      final UserWork _result;
      // moveToFirst returns false on an empty result, which is what selects the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new UserWork();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _result.setTypeId(_tmpTypeId);
        final String _tmpPaintPathJson;
        _tmpPaintPathJson = _cursor.getString(_cursorIndexOfPaintPathJson);
        _result.setPaintPathJson(_tmpPaintPathJson);
        final String _tmpSvgFileName;
        _tmpSvgFileName = _cursor.getString(_cursorIndexOfSvgFileName);
        _result.setSvgFileName(_tmpSvgFileName);
        final long _tmpPaintTime;
        _tmpPaintTime = _cursor.getLong(_cursorIndexOfPaintTime);
        _result.setPaintTime(_tmpPaintTime);
        final int _tmpIsFinished;
        _tmpIsFinished = _cursor.getInt(_cursorIndexOfIsFinished);
        _result.setIsFinished(_tmpIsFinished);
        final String _tmpFinishColorJson;
        _tmpFinishColorJson = _cursor.getString(_cursorIndexOfFinishColorJson);
        _result.setFinishColorJson(_tmpFinishColorJson);
        final long _tmpImgInfoId;
        _tmpImgInfoId = _cursor.getLong(_cursorIndexOfImgInfoId);
        _result.setImgInfoId(_tmpImgInfoId);
        final float _tmpPaintProgress;
        _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
        _result.setPaintProgress(_tmpPaintProgress);
        final boolean _tmpIsHide;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHide);
        _tmpIsHide = _tmp != 0;
        _result.setIsHide(_tmpIsHide);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature(_tmpSignature);
        final String _tmpActiveTime;
        _tmpActiveTime = _cursor.getString(_cursorIndexOfActiveTime);
        _result.activeTime = _tmpActiveTime;
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _result.thumbnailUrl = _tmpThumbnailUrl;
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _result.contentUrl = _tmpContentUrl;
        final boolean _tmpIsRemotePic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemotePic);
        _tmpIsRemotePic = _tmp_1 != 0;
        _result.isRemotePic = _tmpIsRemotePic;
        final String _tmpFinishPicUrl;
        _tmpFinishPicUrl = _cursor.getString(_cursorIndexOfFinishPicUrl);
        _result.finishPicUrl = _tmpFinishPicUrl;
        final boolean _tmpNeedSave;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSave);
        _tmpNeedSave = _tmp_2 != 0;
        _result.needSave = _tmpNeedSave;
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _result.isDelete = _tmpIsDelete;
        final float _tmpResWidth;
        _tmpResWidth = _cursor.getFloat(_cursorIndexOfResWidth);
        _result.resWidth = _tmpResWidth;
        final float _tmpResHeight;
        _tmpResHeight = _cursor.getFloat(_cursorIndexOfResHeight);
        _result.resHeight = _tmpResHeight;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every visible row with the given isFinished value, newest paintTime first. Example:
   * for state 1 with rows painted at 300, 100 and 200, the list comes back ordered 300, 200, 100,
   * and hidden or deleted rows are left out.
   */
  @Override
  public List<UserWork> getWorksByState(final int userWorkState) {
    final String _sql = "select * from UserWork where isFinished = ? and isHide = 0 and isDelete = 0 order by paintTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userWorkState);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfPaintPathJson = CursorUtil.getColumnIndexOrThrow(_cursor, "paintPathJson");
      final int _cursorIndexOfSvgFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "svgFileName");
      final int _cursorIndexOfPaintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "paintTime");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfFinishColorJson = CursorUtil.getColumnIndexOrThrow(_cursor, "finishColorJson");
      final int _cursorIndexOfImgInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "imgInfoId");
      final int _cursorIndexOfPaintProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "paintProgress");
      final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfIsRemotePic = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemotePic");
      final int _cursorIndexOfFinishPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "finishPicUrl");
      final int _cursorIndexOfNeedSave = CursorUtil.getColumnIndexOrThrow(_cursor, "needSave");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfResWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resWidth");
      final int _cursorIndexOfResHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resHeight");
      // The list's initial capacity comes from the cursor's row count; a result with no rows gives
      // an empty list rather than null.
      final List<UserWork> _result = new ArrayList<UserWork>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once, in ORDER BY
      // order, and appends the items in that same order.
      while (_cursor.moveToNext()) {
        final UserWork _item;
        _item = new UserWork();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final String _tmpPaintPathJson;
        _tmpPaintPathJson = _cursor.getString(_cursorIndexOfPaintPathJson);
        _item.setPaintPathJson(_tmpPaintPathJson);
        final String _tmpSvgFileName;
        _tmpSvgFileName = _cursor.getString(_cursorIndexOfSvgFileName);
        _item.setSvgFileName(_tmpSvgFileName);
        final long _tmpPaintTime;
        _tmpPaintTime = _cursor.getLong(_cursorIndexOfPaintTime);
        _item.setPaintTime(_tmpPaintTime);
        final int _tmpIsFinished;
        _tmpIsFinished = _cursor.getInt(_cursorIndexOfIsFinished);
        _item.setIsFinished(_tmpIsFinished);
        final String _tmpFinishColorJson;
        _tmpFinishColorJson = _cursor.getString(_cursorIndexOfFinishColorJson);
        _item.setFinishColorJson(_tmpFinishColorJson);
        final long _tmpImgInfoId;
        _tmpImgInfoId = _cursor.getLong(_cursorIndexOfImgInfoId);
        _item.setImgInfoId(_tmpImgInfoId);
        final float _tmpPaintProgress;
        _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
        _item.setPaintProgress(_tmpPaintProgress);
        final boolean _tmpIsHide;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHide);
        _tmpIsHide = _tmp != 0;
        _item.setIsHide(_tmpIsHide);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final String _tmpActiveTime;
        _tmpActiveTime = _cursor.getString(_cursorIndexOfActiveTime);
        _item.activeTime = _tmpActiveTime;
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _item.thumbnailUrl = _tmpThumbnailUrl;
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _item.contentUrl = _tmpContentUrl;
        final boolean _tmpIsRemotePic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemotePic);
        _tmpIsRemotePic = _tmp_1 != 0;
        _item.isRemotePic = _tmpIsRemotePic;
        final String _tmpFinishPicUrl;
        _tmpFinishPicUrl = _cursor.getString(_cursorIndexOfFinishPicUrl);
        _item.finishPicUrl = _tmpFinishPicUrl;
        final boolean _tmpNeedSave;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSave);
        _tmpNeedSave = _tmp_2 != 0;
        _item.needSave = _tmpNeedSave;
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.isDelete = _tmpIsDelete;
        final float _tmpResWidth;
        _tmpResWidth = _cursor.getFloat(_cursorIndexOfResWidth);
        _item.resWidth = _tmpResWidth;
        final float _tmpResHeight;
        _tmpResHeight = _cursor.getFloat(_cursorIndexOfResHeight);
        _item.resHeight = _tmpResHeight;
        // Every row yields its own UserWork, so changing one item does not affect another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter and ordering as getWorksByState, cut down to the newest limit rows. Example: limit
   * 3 over five matching rows returns the three with the largest paintTime. Limit 0 returns an
   * empty list, and in SQLite a negative LIMIT means no upper bound.
   */
  @Override
  public List<UserWork> getWorksByStateWithLimit(final int userWorkState, final int limit) {
    final String _sql = "select * from UserWork where isFinished = ? and isHide = 0 and isDelete = 0 order by paintTime desc LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userWorkState);
    _argIndex = 2;
    // limit is bound second because its ? comes after the isFinished placeholder in the SQL.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfPaintPathJson = CursorUtil.getColumnIndexOrThrow(_cursor, "paintPathJson");
      final int _cursorIndexOfSvgFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "svgFileName");
      final int _cursorIndexOfPaintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "paintTime");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfFinishColorJson = CursorUtil.getColumnIndexOrThrow(_cursor, "finishColorJson");
      final int _cursorIndexOfImgInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "imgInfoId");
      final int _cursorIndexOfPaintProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "paintProgress");
      final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfIsRemotePic = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemotePic");
      final int _cursorIndexOfFinishPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "finishPicUrl");
      final int _cursorIndexOfNeedSave = CursorUtil.getColumnIndexOrThrow(_cursor, "needSave");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfResWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resWidth");
      final int _cursorIndexOfResHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resHeight");
      final List<UserWork> _result = new ArrayList<UserWork>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserWork _item;
        _item = new UserWork();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final String _tmpPaintPathJson;
        _tmpPaintPathJson = _cursor.getString(_cursorIndexOfPaintPathJson);
        _item.setPaintPathJson(_tmpPaintPathJson);
        final String _tmpSvgFileName;
        _tmpSvgFileName = _cursor.getString(_cursorIndexOfSvgFileName);
        _item.setSvgFileName(_tmpSvgFileName);
        final long _tmpPaintTime;
        _tmpPaintTime = _cursor.getLong(_cursorIndexOfPaintTime);
        _item.setPaintTime(_tmpPaintTime);
        final int _tmpIsFinished;
        _tmpIsFinished = _cursor.getInt(_cursorIndexOfIsFinished);
        _item.setIsFinished(_tmpIsFinished);
        final String _tmpFinishColorJson;
        _tmpFinishColorJson = _cursor.getString(_cursorIndexOfFinishColorJson);
        _item.setFinishColorJson(_tmpFinishColorJson);
        final long _tmpImgInfoId;
        _tmpImgInfoId = _cursor.getLong(_cursorIndexOfImgInfoId);
        _item.setImgInfoId(_tmpImgInfoId);
        final float _tmpPaintProgress;
        _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
        _item.setPaintProgress(_tmpPaintProgress);
        final boolean _tmpIsHide;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHide);
        _tmpIsHide = _tmp != 0;
        _item.setIsHide(_tmpIsHide);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final String _tmpActiveTime;
        _tmpActiveTime = _cursor.getString(_cursorIndexOfActiveTime);
        _item.activeTime = _tmpActiveTime;
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _item.thumbnailUrl = _tmpThumbnailUrl;
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _item.contentUrl = _tmpContentUrl;
        final boolean _tmpIsRemotePic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemotePic);
        _tmpIsRemotePic = _tmp_1 != 0;
        _item.isRemotePic = _tmpIsRemotePic;
        final String _tmpFinishPicUrl;
        _tmpFinishPicUrl = _cursor.getString(_cursorIndexOfFinishPicUrl);
        _item.finishPicUrl = _tmpFinishPicUrl;
        final boolean _tmpNeedSave;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSave);
        _tmpNeedSave = _tmp_2 != 0;
        _item.needSave = _tmpNeedSave;
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.isDelete = _tmpIsDelete;
        final float _tmpResWidth;
        _tmpResWidth = _cursor.getFloat(_cursorIndexOfResWidth);
        _item.resWidth = _tmpResWidth;
        final float _tmpResHeight;
        _tmpResHeight = _cursor.getFloat(_cursorIndexOfResHeight);
        _item.resHeight = _tmpResHeight;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through all visible rows regardless of isFinished, newest paintTime first. offset skips
   * that many rows before limit rows are taken: limit 20 with offset 40 returns rows 41 to 60 of
   * the ordered result, and an offset past the end returns an empty list.
   */
  @Override
  public List<UserWork> findWorksLimit(final int limit, final int offset) {
    final String _sql = "select * from UserWork where isHide = 0 and isDelete = 0 order by paintTime desc LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    // offset is bound second to match the order of LIMIT ? OFFSET ? in the SQL; swapping the two
    // arguments would swap page size and start position.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfPaintPathJson = CursorUtil.getColumnIndexOrThrow(_cursor, "paintPathJson");
      final int _cursorIndexOfSvgFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "svgFileName");
      final int _cursorIndexOfPaintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "paintTime");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfFinishColorJson = CursorUtil.getColumnIndexOrThrow(_cursor, "finishColorJson");
      final int _cursorIndexOfImgInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "imgInfoId");
      final int _cursorIndexOfPaintProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "paintProgress");
      final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfIsRemotePic = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemotePic");
      final int _cursorIndexOfFinishPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "finishPicUrl");
      final int _cursorIndexOfNeedSave = CursorUtil.getColumnIndexOrThrow(_cursor, "needSave");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfResWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resWidth");
      final int _cursorIndexOfResHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resHeight");
      // As in the other list reads, the items keep the SQL order within this page.
      final List<UserWork> _result = new ArrayList<UserWork>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserWork _item;
        _item = new UserWork();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final String _tmpPaintPathJson;
        _tmpPaintPathJson = _cursor.getString(_cursorIndexOfPaintPathJson);
        _item.setPaintPathJson(_tmpPaintPathJson);
        final String _tmpSvgFileName;
        _tmpSvgFileName = _cursor.getString(_cursorIndexOfSvgFileName);
        _item.setSvgFileName(_tmpSvgFileName);
        final long _tmpPaintTime;
        _tmpPaintTime = _cursor.getLong(_cursorIndexOfPaintTime);
        _item.setPaintTime(_tmpPaintTime);
        final int _tmpIsFinished;
        _tmpIsFinished = _cursor.getInt(_cursorIndexOfIsFinished);
        _item.setIsFinished(_tmpIsFinished);
        final String _tmpFinishColorJson;
        _tmpFinishColorJson = _cursor.getString(_cursorIndexOfFinishColorJson);
        _item.setFinishColorJson(_tmpFinishColorJson);
        final long _tmpImgInfoId;
        _tmpImgInfoId = _cursor.getLong(_cursorIndexOfImgInfoId);
        _item.setImgInfoId(_tmpImgInfoId);
        final float _tmpPaintProgress;
        _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
        _item.setPaintProgress(_tmpPaintProgress);
        final boolean _tmpIsHide;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHide);
        _tmpIsHide = _tmp != 0;
        _item.setIsHide(_tmpIsHide);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final String _tmpActiveTime;
        _tmpActiveTime = _cursor.getString(_cursorIndexOfActiveTime);
        _item.activeTime = _tmpActiveTime;
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _item.thumbnailUrl = _tmpThumbnailUrl;
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _item.contentUrl = _tmpContentUrl;
        final boolean _tmpIsRemotePic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemotePic);
        _tmpIsRemotePic = _tmp_1 != 0;
        _item.isRemotePic = _tmpIsRemotePic;
        final String _tmpFinishPicUrl;
        _tmpFinishPicUrl = _cursor.getString(_cursorIndexOfFinishPicUrl);
        _item.finishPicUrl = _tmpFinishPicUrl;
        final boolean _tmpNeedSave;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSave);
        _tmpNeedSave = _tmp_2 != 0;
        _item.needSave = _tmpNeedSave;
        final int _tmpIsDelete;
        _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item.isDelete = _tmpIsDelete;
        final float _tmpResWidth;
        _tmpResWidth = _cursor.getFloat(_cursorIndexOfResWidth);
        _item.resWidth = _tmpResWidth;
        final float _tmpResHeight;
        _tmpResHeight = _cursor.getFloat(_cursorIndexOfResHeight);
        _item.resHeight = _tmpResHeight;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows under exactly the same filter as getWorksByState, so at any one moment it equals
   * the size of that list for the same state, without loading the rows.
   */
  @Override
  public int countWorksByState(final int userWorkState) {
    final String _sql = "select  COUNT(*) from UserWork where isFinished = ? and isHide = 0 and isDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userWorkState);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The single COUNT row is read from column 0. The 0 fallback covers a cursor with no rows,
      // so the method returns 0 rather than throwing.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flow that emits the same list as getWorksByState and emits again each time Room
   * reports a change to the UserWork table. The query runs when the Flow is collected, not when
   * this method returns.
   */
  @Override
  public Flow<List<UserWork>> observeWorksByState(final int userWorkState) {
    final String _sql = "select * from UserWork where isFinished = ? and isHide = 0 and isDelete = 0 order by paintTime desc";
    // Unlike the blocking reads, the statement here is acquired and bound once and then reused for
    // every emission, so it has to outlive any single query run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userWorkState);
    // The array names the tables Room watches, so a write to UserWork, such as insert, insertAll
    // or update, triggers a re-query. The false flag means each run is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"UserWork"}, new Callable<List<UserWork>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<UserWork> call() throws Exception {
        // Each emission opens a new cursor over the same bound statement, so it sees the table as
        // it stands at that re-query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfPaintPathJson = CursorUtil.getColumnIndexOrThrow(_cursor, "paintPathJson");
          final int _cursorIndexOfSvgFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "svgFileName");
          final int _cursorIndexOfPaintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "paintTime");
          final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
          final int _cursorIndexOfFinishColorJson = CursorUtil.getColumnIndexOrThrow(_cursor, "finishColorJson");
          final int _cursorIndexOfImgInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "imgInfoId");
          final int _cursorIndexOfPaintProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "paintProgress");
          final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfIsRemotePic = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemotePic");
          final int _cursorIndexOfFinishPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "finishPicUrl");
          final int _cursorIndexOfNeedSave = CursorUtil.getColumnIndexOrThrow(_cursor, "needSave");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfResWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "resWidth");
          final int _cursorIndexOfResHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "resHeight");
          final List<UserWork> _result = new ArrayList<UserWork>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserWork _item;
            _item = new UserWork();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTypeId;
            _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final String _tmpPaintPathJson;
            _tmpPaintPathJson = _cursor.getString(_cursorIndexOfPaintPathJson);
            _item.setPaintPathJson(_tmpPaintPathJson);
            final String _tmpSvgFileName;
            _tmpSvgFileName = _cursor.getString(_cursorIndexOfSvgFileName);
            _item.setSvgFileName(_tmpSvgFileName);
            final long _tmpPaintTime;
            _tmpPaintTime = _cursor.getLong(_cursorIndexOfPaintTime);
            _item.setPaintTime(_tmpPaintTime);
            final int _tmpIsFinished;
            _tmpIsFinished = _cursor.getInt(_cursorIndexOfIsFinished);
            _item.setIsFinished(_tmpIsFinished);
            final String _tmpFinishColorJson;
            _tmpFinishColorJson = _cursor.getString(_cursorIndexOfFinishColorJson);
            _item.setFinishColorJson(_tmpFinishColorJson);
            final long _tmpImgInfoId;
            _tmpImgInfoId = _cursor.getLong(_cursorIndexOfImgInfoId);
            _item.setImgInfoId(_tmpImgInfoId);
            final float _tmpPaintProgress;
            _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
            _item.setPaintProgress(_tmpPaintProgress);
            final boolean _tmpIsHide;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHide);
            _tmpIsHide = _tmp != 0;
            _item.setIsHide(_tmpIsHide);
            final String _tmpSignature;
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            _item.setSignature(_tmpSignature);
            final String _tmpActiveTime;
            _tmpActiveTime = _cursor.getString(_cursorIndexOfActiveTime);
            _item.activeTime = _tmpActiveTime;
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            _item.thumbnailUrl = _tmpThumbnailUrl;
            final String _tmpContentUrl;
            _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            _item.contentUrl = _tmpContentUrl;
            final boolean _tmpIsRemotePic;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemotePic);
            _tmpIsRemotePic = _tmp_1 != 0;
            _item.isRemotePic = _tmpIsRemotePic;
            final String _tmpFinishPicUrl;
            _tmpFinishPicUrl = _cursor.getString(_cursorIndexOfFinishPicUrl);
            _item.finishPicUrl = _tmpFinishPicUrl;
            final boolean _tmpNeedSave;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNeedSave);
            _tmpNeedSave = _tmp_2 != 0;
            _item.needSave = _tmpNeedSave;
            final int _tmpIsDelete;
            _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete);
            _item.isDelete = _tmpIsDelete;
            final float _tmpResWidth;
            _tmpResWidth = _cursor.getFloat(_cursorIndexOfResWidth);
            _item.resWidth = _tmpResWidth;
            final float _tmpResHeight;
            _tmpResHeight = _cursor.getFloat(_cursorIndexOfResHeight);
            _item.resHeight = _tmpResHeight;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays alive for the next
          // emission.
          _cursor.close();
        }
      }
    });
  }

  /**
   * A blocking single insert on the calling thread, inside its own transaction. It uses the same
   * INSERT OR REPLACE adapter as insertAll, so an object that clashes with an existing row on a
   * uniqueness constraint replaces that row.
   */
  @Override
  public void insert(final UserWork userWork) {
    // Checked before the transaction begins, for the same reason as in the blocking reads.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserWork.insert(userWork);
      // Reached only if the insert did not throw; otherwise endTransaction in finally rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A blocking update of the row whose id matches userWork.id, rewriting all twenty columns from
   * the object. handle's count of changed rows is discarded, so a call that matches no row, for
   * example one with a null id, completes without any sign.
   */
  @Override
  public void update(final UserWork userWork) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If UPDATE OR ABORT throws on a constraint, setTransactionSuccessful is skipped and the
      // finally block rolls the change back.
      __updateAdapterOfUserWork.handle(userWork);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
