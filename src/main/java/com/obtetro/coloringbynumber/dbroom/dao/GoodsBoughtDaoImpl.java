/*
 * Implements GoodsBoughtDao over a Room database, writing and reading rows of the GoodsBoughtBean
 * table with columns userId, goodsId, goodsLinkInfo, goodsType, goodsNum and boughtTime. Writes go
 * through two adapters built once in the constructor. One is an insert-or-replace adapter shared
 * by the single and list inserts, and the other deletes by userId, goodsId and goodsLinkInfo.
 * Blocking reads acquire a pooled statement, bind arguments by position, map each cursor row into
 * a new bean, then close the cursor and release the statement in a finally block. Methods taking a
 * Continuation are Kotlin suspend functions that hand the same work to CoroutinesRoom.execute.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.bean.GoodsBoughtBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one database reference and two write adapters for its whole life; each query method builds
 * its own statement per call, so no query state is shared between calls.
 */
public final class GoodsBoughtDaoImpl implements GoodsBoughtDao {
  /**
   * Database that every method queries and whose transactions wrap the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Reused by insertGoodsBought and insertGoodsBoughtsAsync, so both write with the same
   * replace-on-conflict statement.
   */
  private final EntityInsertionAdapter<GoodsBoughtBean> __insertionAdapterOfGoodsBoughtBean;

  /**
   * Used only by deleteGoodsBoughtList; it matches rows on three columns and ignores goodsType,
   * goodsNum and boughtTime.
   */
  private final EntityDeletionOrUpdateAdapter<GoodsBoughtBean> __deletionAdapterOfGoodsBoughtBean;

  /**
   * Creates both write adapters against the given database, so each write method reuses them
   * instead of building its statement per call.
   */
  public GoodsBoughtDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsBoughtBean = new EntityInsertionAdapter<GoodsBoughtBean>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoodsBoughtBean entity) {
        // Binding positions 1 to 6 follow the column order in createQuery; reordering either side
        // writes values into the wrong columns.
        statement.bindString(1, entity.getUserId());
        statement.bindString(2, entity.getGoodsId());
        statement.bindString(3, entity.getGoodsLinkInfo());
        statement.bindLong(4, entity.getGoodsType());
        statement.bindLong(5, entity.getGoodsNum());
        statement.bindLong(6, entity.getBoughtTime());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint overwrites the stored row
        // instead of failing, so a second insert with the same key values replaces the earlier row
        // rather than throwing.
        return "INSERT OR REPLACE INTO `GoodsBoughtBean` (`userId`,`goodsId`,`goodsLinkInfo`,`goodsType`,`goodsNum`,`boughtTime`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfGoodsBoughtBean = new EntityDeletionOrUpdateAdapter<GoodsBoughtBean>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoodsBoughtBean entity) {
        // Positions 1 to 3 follow the WHERE clause order userId, goodsId, goodsLinkInfo; the
        // bean's other fields play no part in the match.
        statement.bindString(1, entity.getUserId());
        statement.bindString(2, entity.getGoodsId());
        statement.bindString(3, entity.getGoodsLinkInfo());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A row is deleted only when all three columns equal the bean's values; a bean with no
        // matching row deletes nothing and raises no error.
        return "DELETE FROM `GoodsBoughtBean` WHERE `userId` = ? AND `goodsId` = ? AND `goodsLinkInfo` = ?";
      }
    };
  }

  /**
   * Returns an empty list because no column needs a type converter: every field is bound and read
   * as text or an integer.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one bean in a transaction. setTransactionSuccessful must run before endTransaction in
   * the finally block, otherwise the insert is rolled back; an exception from insert skips it and
   * so rolls back.
   */
  @Override
  public void insertGoodsBought(final GoodsBoughtBean goodsBoughtBean) {
    // Fails fast if the calling thread is inside a coroutine-based Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoodsBoughtBean.insert(goodsBoughtBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the given user's rows whose goodsLinkInfo is any of the ids, building the IN list at
   * run time because its length varies. For ids [a, b] the SQL becomes IN (?,?) AND userId = ?
   * with 3 arguments: a at 1, b at 2 and userId at 3.
   */
  @Override
  public List<GoodsBoughtBean> queryGoodsBoughtByLinkInfoIds(final List<String> goodsLinkInfoIds,
      final String userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM GoodsBoughtBean WHERE goodsLinkInfo IN (");
    // A null list throws here before any query runs.
    final int _inputSize = goodsLinkInfoIds.size();
    // With an empty list nothing is appended, leaving IN (), which SQLite evaluates as false, so
    // the method returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND userId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : goodsLinkInfoIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // userId's position is computed from the list size because the id placeholders come first in
    // the SQL.
    _argIndex = 1 + _inputSize;
    _statement.bindString(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the loop reads by index and the mapping does
      // not depend on the table's column order; a missing column throws.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsLinkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsLinkInfo");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNum");
      final int _cursorIndexOfBoughtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtTime");
      // Capacity is the row count, so the list does not grow while it fills.
      final List<GoodsBoughtBean> _result = new ArrayList<GoodsBoughtBean>(_cursor.getCount());
      // Each row yields a new bean; the list keeps the cursor's row order, which SQL leaves
      // unspecified without ORDER BY.
      while (_cursor.moveToNext()) {
        final GoodsBoughtBean _item_1;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        final String _tmpGoodsLinkInfo;
        _tmpGoodsLinkInfo = _cursor.getString(_cursorIndexOfGoodsLinkInfo);
        final int _tmpGoodsType;
        _tmpGoodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        final int _tmpGoodsNum;
        _tmpGoodsNum = _cursor.getInt(_cursorIndexOfGoodsNum);
        final long _tmpBoughtTime;
        _tmpBoughtTime = _cursor.getLong(_cursorIndexOfBoughtTime);
        _item_1 = new GoodsBoughtBean(_tmpUserId,_tmpGoodsId,_tmpGoodsLinkInfo,_tmpGoodsType,_tmpGoodsNum,_tmpBoughtTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's shared pool even when mapping
      // throws; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by user and link info. Only the first cursor row is mapped, so if several
   * rows share these two values the rest are ignored; with no row the method returns null, which
   * callers must handle.
   */
  @Override
  public GoodsBoughtBean queryGoodsBoughtByLinkInfo(final String userId, final String goodsLinkInfo) {
    final String _sql = "SELECT * FROM GoodsBoughtBean WHERE userId = ? AND goodsLinkInfo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, goodsLinkInfo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsLinkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsLinkInfo");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNum");
      final int _cursorIndexOfBoughtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtTime");
      final GoodsBoughtBean _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        final String _tmpGoodsLinkInfo;
        _tmpGoodsLinkInfo = _cursor.getString(_cursorIndexOfGoodsLinkInfo);
        final int _tmpGoodsType;
        _tmpGoodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        final int _tmpGoodsNum;
        _tmpGoodsNum = _cursor.getInt(_cursorIndexOfGoodsNum);
        final long _tmpBoughtTime;
        _tmpBoughtTime = _cursor.getLong(_cursorIndexOfBoughtTime);
        _result = new GoodsBoughtBean(_tmpUserId,_tmpGoodsId,_tmpGoodsLinkInfo,_tmpGoodsType,_tmpGoodsNum,_tmpBoughtTime);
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
   * Same single-row lookup narrowed by goodsId as well; arguments are bound in the SQL order
   * goodsId, goodsLinkInfo, userId, and null is returned when nothing matches.
   */
  @Override
  public GoodsBoughtBean queryGoodsBoughtByGoodsAndLinkInfo(final String goodsId,
      final String goodsLinkInfo, final String userId) {
    final String _sql = "SELECT * FROM GoodsBoughtBean WHERE goodsId = ? AND goodsLinkInfo = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, goodsId);
    _argIndex = 2;
    _statement.bindString(_argIndex, goodsLinkInfo);
    _argIndex = 3;
    _statement.bindString(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsLinkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsLinkInfo");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNum");
      final int _cursorIndexOfBoughtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtTime");
      final GoodsBoughtBean _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        final String _tmpGoodsLinkInfo;
        _tmpGoodsLinkInfo = _cursor.getString(_cursorIndexOfGoodsLinkInfo);
        final int _tmpGoodsType;
        _tmpGoodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        final int _tmpGoodsNum;
        _tmpGoodsNum = _cursor.getInt(_cursorIndexOfGoodsNum);
        final long _tmpBoughtTime;
        _tmpBoughtTime = _cursor.getLong(_cursorIndexOfBoughtTime);
        _result = new GoodsBoughtBean(_tmpUserId,_tmpGoodsId,_tmpGoodsLinkInfo,_tmpGoodsType,_tmpGoodsNum,_tmpBoughtTime);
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
   * Suspend form of the list insert: CoroutinesRoom.execute runs the callable with the true flag
   * for a transaction and resumes $completion with Unit; the returned Object is either that result
   * or Kotlin's suspension marker.
   */
  @Override
  public Object insertGoodsBoughtsAsync(final List<GoodsBoughtBean> goodsBoughtList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list is written in one transaction, so a failure on any bean rolls back every
        // bean of this call; an empty list writes nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGoodsBoughtBean.insert(goodsBoughtList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Counts the user's rows of one goodsType, e.g. two such rows give 2. Arguments are bound before
   * execute, and the statement is released inside the callable after the query, so it must not be
   * released earlier.
   */
  @Override
  public Object queryBoughtTemplateNumber(final String userId, final int goodsType,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM GoodsBoughtBean WHERE userId = ? AND goodsType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodsType);
    // The signal lets Room cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even when nothing matches, so moveToFirst succeeds and column
          // 0 holds the count, 0 in that case.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every bean in the list inside one transaction; handleMultiple binds and runs the
   * delete once per bean, and a throw on any of them rolls back the deletions already done.
   */
  @Override
  public void deleteGoodsBoughtList(final List<GoodsBoughtBean> goodsBoughtList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoodsBoughtBean.handleMultiple(goodsBoughtList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists the user's rows of one goodsType with the largest boughtTime first; for boughtTime
   * values 5, 9 and 7 the order is 9, 7, 5.
   */
  @Override
  public List<GoodsBoughtBean> queryGoodsBoughtByType(final String userId, final int goodsType) {
    final String _sql = "SELECT * FROM GoodsBoughtBean WHERE userId = ? AND goodsType = ? ORDER BY boughtTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodsType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsLinkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsLinkInfo");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNum");
      final int _cursorIndexOfBoughtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtTime");
      final List<GoodsBoughtBean> _result = new ArrayList<GoodsBoughtBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsBoughtBean _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        final String _tmpGoodsLinkInfo;
        _tmpGoodsLinkInfo = _cursor.getString(_cursorIndexOfGoodsLinkInfo);
        final int _tmpGoodsType;
        _tmpGoodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        final int _tmpGoodsNum;
        _tmpGoodsNum = _cursor.getInt(_cursorIndexOfGoodsNum);
        final long _tmpBoughtTime;
        _tmpBoughtTime = _cursor.getLong(_cursorIndexOfBoughtTime);
        _item = new GoodsBoughtBean(_tmpUserId,_tmpGoodsId,_tmpGoodsLinkInfo,_tmpGoodsType,_tmpGoodsNum,_tmpBoughtTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose goodsId differs from all three given ids, across every user, since no
   * userId condition is applied. Passing the same id three times excludes just that one id.
   */
  @Override
  public List<GoodsBoughtBean> queryGoodsBoughtExcludingGoods(final String goodsIdToExclude1,
      final String goodsIdToExclude2, final String goodsIdToExclude3) {
    final String _sql = "SELECT * FROM GoodsBoughtBean WHERE goodsId != ? AND goodsId != ? AND goodsId != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, goodsIdToExclude1);
    _argIndex = 2;
    _statement.bindString(_argIndex, goodsIdToExclude2);
    _argIndex = 3;
    _statement.bindString(_argIndex, goodsIdToExclude3);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsLinkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsLinkInfo");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNum");
      final int _cursorIndexOfBoughtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtTime");
      final List<GoodsBoughtBean> _result = new ArrayList<GoodsBoughtBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsBoughtBean _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        final String _tmpGoodsLinkInfo;
        _tmpGoodsLinkInfo = _cursor.getString(_cursorIndexOfGoodsLinkInfo);
        final int _tmpGoodsType;
        _tmpGoodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        final int _tmpGoodsNum;
        _tmpGoodsNum = _cursor.getInt(_cursorIndexOfGoodsNum);
        final long _tmpBoughtTime;
        _tmpBoughtTime = _cursor.getLong(_cursorIndexOfBoughtTime);
        _item = new GoodsBoughtBean(_tmpUserId,_tmpGoodsId,_tmpGoodsLinkInfo,_tmpGoodsType,_tmpGoodsNum,_tmpBoughtTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows for one user, goodsId and goodsType whose goodsLinkInfo is in the given list. For two ids
   * the SQL ends IN (?,?) and argCount is 5: userId at 1, goodsId at 2, goodsType at 3, ids at 4
   * and 5. An empty list leaves IN () and yields no rows.
   */
  @Override
  public List<GoodsBoughtBean> queryGoodsBoughtByGoodsTypeAndLinks(final String userId,
      final String goodsId, final int goodsType, final List<String> goodsLinkInfoIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM GoodsBoughtBean WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND goodsId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND goodsType = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND goodsLinkInfo in (");
    final int _inputSize = goodsLinkInfoIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, goodsId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, goodsType);
    // Ids start after the three fixed arguments; this offset must change if a fixed condition is
    // added before the IN list.
    _argIndex = 4;
    for (String _item : goodsLinkInfoIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
      final int _cursorIndexOfGoodsLinkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsLinkInfo");
      final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
      final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNum");
      final int _cursorIndexOfBoughtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtTime");
      final List<GoodsBoughtBean> _result = new ArrayList<GoodsBoughtBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GoodsBoughtBean _item_1;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpGoodsId;
        _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        final String _tmpGoodsLinkInfo;
        _tmpGoodsLinkInfo = _cursor.getString(_cursorIndexOfGoodsLinkInfo);
        final int _tmpGoodsType;
        _tmpGoodsType = _cursor.getInt(_cursorIndexOfGoodsType);
        final int _tmpGoodsNum;
        _tmpGoodsNum = _cursor.getInt(_cursorIndexOfGoodsNum);
        final long _tmpBoughtTime;
        _tmpBoughtTime = _cursor.getLong(_cursorIndexOfBoughtTime);
        _item_1 = new GoodsBoughtBean(_tmpUserId,_tmpGoodsId,_tmpGoodsLinkInfo,_tmpGoodsType,_tmpGoodsNum,_tmpBoughtTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend read of every row for every user. The statement has no arguments, so acquire gets 0,
   * and the callable maps rows exactly as the blocking list queries do.
   */
  @Override
  public Object queryAllGoodsBought(
      final Continuation<? super List<GoodsBoughtBean>> $completion) {
    final String _sql = "SELECT * FROM GoodsBoughtBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GoodsBoughtBean>>() {
      @Override
      @Nullable
      public List<GoodsBoughtBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsId");
          final int _cursorIndexOfGoodsLinkInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsLinkInfo");
          final int _cursorIndexOfGoodsType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsType");
          final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNum");
          final int _cursorIndexOfBoughtTime = CursorUtil.getColumnIndexOrThrow(_cursor, "boughtTime");
          final List<GoodsBoughtBean> _result = new ArrayList<GoodsBoughtBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GoodsBoughtBean _item;
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGoodsId;
            _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
            final String _tmpGoodsLinkInfo;
            _tmpGoodsLinkInfo = _cursor.getString(_cursorIndexOfGoodsLinkInfo);
            final int _tmpGoodsType;
            _tmpGoodsType = _cursor.getInt(_cursorIndexOfGoodsType);
            final int _tmpGoodsNum;
            _tmpGoodsNum = _cursor.getInt(_cursorIndexOfGoodsNum);
            final long _tmpBoughtTime;
            _tmpBoughtTime = _cursor.getLong(_cursorIndexOfBoughtTime);
            _item = new GoodsBoughtBean(_tmpUserId,_tmpGoodsId,_tmpGoodsLinkInfo,_tmpGoodsType,_tmpGoodsNum,_tmpBoughtTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released inside the callable, after the query, because execute may run it on another
          // thread after this method has returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
