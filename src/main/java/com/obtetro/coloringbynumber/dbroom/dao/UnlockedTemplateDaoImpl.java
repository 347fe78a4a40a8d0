/*
 * Implements UnlockedTemplateDao against a Room database. Each query binds its string arguments
 * into a pooled RoomSQLiteQuery and reads columns by name. It builds each UnlockedLibTemplateBean
 * through its four-argument constructor, then closes the cursor and releases the statement in a
 * finally block. The blocking queries run on the calling thread after checking that no suspending
 * transaction is active, while the async query hands the same work to CoroutinesRoom. Inserts
 * reuse one adapter inside a transaction with INSERT OR REPLACE.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.bean.UnlockedLibTemplateBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class UnlockedTemplateDaoImpl implements UnlockedTemplateDao {
  /**
   * Shared by every query, the insert and the insertion adapter.
   */
  private final RoomDatabase db;

  /**
   * Created once in the constructor and reused for every insert.
   */
  private final EntityInsertionAdapter<UnlockedLibTemplateBean> __insertionAdapterOfUnlockedLibTemplateBean;

  public UnlockedTemplateDaoImpl(@NonNull final RoomDatabase db) {
    this.db = db;
    // bind fills the four placeholders in the order of createQuery's column list: userId,
    // categoryId, businessPackageId, unlockTime.
    this.__insertionAdapterOfUnlockedLibTemplateBean = new EntityInsertionAdapter<UnlockedLibTemplateBean>(db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnlockedLibTemplateBean value) {
        statement.bindString(1, value.getUserId());
        statement.bindString(2, value.getCategoryId());
        statement.bindString(3, value.getBusinessPackageId());
        statement.bindLong(4, value.getUnlockTime());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UnlockedLibTemplateBean` (`userId`,`categoryId`,`businessPackageId`,`unlockTime`) VALUES (?,?,?,?)";
      }
    };
  }

  /**
   * Empty because all four columns are plain strings or a long, so no type converters are
   * involved.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the first row matching user and package, or null on an empty result; with several
   * matches, which one comes first is left to SQLite since there is no ORDER BY.
   */
  @Override
  public UnlockedLibTemplateBean queryUnlockedTemplateByPackage(final String userId,
      final String businessPackageId) {
    final String _sql = "SELECT * FROM UnlockedLibTemplateBean WHERE userId = ? and businessPackageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, businessPackageId);
    // Throws if a suspending transaction is active on this thread, because this read blocks the
    // caller.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfBusinessPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessPackageId");
      final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockTime");
      final UnlockedLibTemplateBean _result;
      // Values are read into locals first because the bean is built through its constructor rather
      // than through setters.
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpBusinessPackageId;
        _tmpBusinessPackageId = _cursor.getString(_cursorIndexOfBusinessPackageId);
        final long _tmpUnlockTime;
        _tmpUnlockTime = _cursor.getLong(_cursorIndexOfUnlockTime);
        _result = new UnlockedLibTemplateBean(_tmpUserId,_tmpCategoryId,_tmpBusinessPackageId,_tmpUnlockTime);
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
   * Rows for one user and category, newest unlockTime first; unlockTime 5, 9 and 7 come back as 9,
   * 7, 5. No match yields an empty list.
   */
  @Override
  public List<UnlockedLibTemplateBean> queryUnlockedTemplatesByCategory(final String userId,
      final String categoryId) {
    final String _sql = "SELECT * FROM UnlockedLibTemplateBean WHERE userId = ? and categoryId = ? ORDER BY unlockTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfBusinessPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessPackageId");
      final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockTime");
      // Pre-sized from getCount so the list does not resize while filling.
      final List<UnlockedLibTemplateBean> _result = new ArrayList<UnlockedLibTemplateBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnlockedLibTemplateBean _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpBusinessPackageId;
        _tmpBusinessPackageId = _cursor.getString(_cursorIndexOfBusinessPackageId);
        final long _tmpUnlockTime;
        _tmpUnlockTime = _cursor.getLong(_cursorIndexOfUnlockTime);
        _item = new UnlockedLibTemplateBean(_tmpUserId,_tmpCategoryId,_tmpBusinessPackageId,_tmpUnlockTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same SQL as queryUnlockedTemplatesByCategory, run through CoroutinesRoom.execute so that a
   * coroutine caller suspends instead of blocking; the return value is whatever execute returns
   * for the continuation.
   */
  @Override
  public Object queryUnlockedTemplatesByCategoryAsync(final String userId, final String categoryId,
      final Continuation<? super List<UnlockedLibTemplateBean>> continuation) {
    final String _sql = "SELECT * FROM UnlockedLibTemplateBean WHERE userId = ? and categoryId = ? ORDER BY unlockTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryId);
    // Handed to CoroutinesRoom.execute, which ties it to cancellation of the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the callable does not run inside a transaction; no
    // assertNotSuspendingTransaction check is made on this path, unlike the blocking queries.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<UnlockedLibTemplateBean>>() {
      @Override
      @Nullable
      public List<UnlockedLibTemplateBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfBusinessPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessPackageId");
          final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockTime");
          final List<UnlockedLibTemplateBean> _result = new ArrayList<UnlockedLibTemplateBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UnlockedLibTemplateBean _item;
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpCategoryId;
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final String _tmpBusinessPackageId;
            _tmpBusinessPackageId = _cursor.getString(_cursorIndexOfBusinessPackageId);
            final long _tmpUnlockTime;
            _tmpUnlockTime = _cursor.getLong(_cursorIndexOfUnlockTime);
            _item = new UnlockedLibTemplateBean(_tmpUserId,_tmpCategoryId,_tmpBusinessPackageId,_tmpUnlockTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside the callable, after the query has run, because the bound statement has
          // to stay alive until the callable executes.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Commit happens only if the adapter returns normally; an exception skips
   * setTransactionSuccessful, and endTransaction then rolls back.
   */
  @Override
  public void insert(final UnlockedLibTemplateBean bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUnlockedLibTemplateBean.insert(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Takes categoryId first, then userId, and binds them in that order; rows come back in no
   * guaranteed order because the SQL has no ORDER BY.
   */
  @Override
  public List<UnlockedLibTemplateBean> queryUnlockedTemplates(final String categoryId,
      final String userId) {
    final String _sql = "SELECT * FROM UnlockedLibTemplateBean WHERE categoryId = ? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindString(_argIndex, userId);
    db.assertNotSuspendingTransaction();
    // Opened without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfBusinessPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessPackageId");
      final int _cursorIndexOfUnlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockTime");
      final List<UnlockedLibTemplateBean> _result = new ArrayList<UnlockedLibTemplateBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnlockedLibTemplateBean _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpBusinessPackageId;
        _tmpBusinessPackageId = _cursor.getString(_cursorIndexOfBusinessPackageId);
        final long _tmpUnlockTime;
        _tmpUnlockTime = _cursor.getLong(_cursorIndexOfUnlockTime);
        _item = new UnlockedLibTemplateBean(_tmpUserId,_tmpCategoryId,_tmpBusinessPackageId,_tmpUnlockTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
