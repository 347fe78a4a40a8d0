/*
 * Stores and reads HobbyCollectedBean rows in a Room database, scoped by user. The constructor
 * builds one insertion adapter that insert reuses, running it inside a transaction with INSERT OR
 * REPLACE so that a conflicting row is overwritten. Each of the three queries binds its arguments
 * into a pooled RoomSQLiteQuery and runs it through DBUtil.query. It then copies cursor rows into
 * new beans through their setters, and closes the cursor and releases the statement in a finally
 * block. Booleans are stored as 1 or 0 and read back as true for any nonzero value.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.bean.HobbyCollectedBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HobbyCollectedDaoImpl implements HobbyCollectedDao {
  /**
   * Database handed in at construction; every query and the insert run against it, and the
   * insertion adapter is bound to this same instance.
   */
  private final RoomDatabase db;

  /**
   * Built once and reused by insert; it holds the INSERT OR REPLACE statement and the bind logic
   * that fills its nine placeholders.
   */
  private final EntityInsertionAdapter<HobbyCollectedBean> __insertionAdapterOfHobbyCollectedBean;

  public HobbyCollectedDaoImpl(@NonNull final RoomDatabase db) {
    this.db = db;
    // Placeholder positions in bind match the column list in createQuery one for one, so adding or
    // reordering a column means changing both in step.
    this.__insertionAdapterOfHobbyCollectedBean = new EntityInsertionAdapter<HobbyCollectedBean>(db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HobbyCollectedBean value) {
        statement.bindString(1, value.getCategoryId());
        statement.bindString(2, value.getCategoryName());
        statement.bindString(3, value.getUserId());
        statement.bindString(4, value.getBadgeUrl());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below turn it back with a nonzero test.
        final int _tmp = value.isReceived() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = value.isShowTips() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        statement.bindLong(7, value.getReceivedTime());
        statement.bindLong(8, value.getTemplateTotalNum());
        // The JSON column may hold null, so in that case it is written as SQL NULL, and the
        // readers map a stored NULL back to null.
        if (value.getAlreadyCollectionPicIdJson() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getAlreadyCollectionPicIdJson());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `HobbyCollectedBean` (`categoryId`,`categoryName`,`userId`,`badgeUrl`,`isReceived`,`isShowTips`,`receivedTime`,`templateTotalNum`,`alreadyCollectionPicIdJson`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  /**
   * Empty because every column maps directly to a string, int or long, so no type converters are
   * involved.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns every row for the user whose isReceived flag equals the argument, newest receivedTime
   * first; rows with receivedTime 100, 300 and 200 come back as 300, 200, 100. No match yields an
   * empty list, not null.
   */
  @Override
  public List<HobbyCollectedBean> queryReceivedHobbyCollected(final boolean isReceived,
      final String userId) {
    final String _sql = "SELECT * FROM HobbyCollectedBean WHERE isReceived = ? AND userId = ? ORDER BY receivedTime DESC";
    // Takes a pooled statement sized for the two placeholders in _sql; the finally block below
    // hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound as 1 or 0 to match how insert stores the flag, so passing true finds the rows that
    // were written with isReceived true.
    final int _tmp = isReceived ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindString(_argIndex, userId);
    // Throws if a suspending transaction is in progress on the calling thread, since this blocking
    // read cannot take part in it.
    db.assertNotSuspendingTransaction();
    // The false argument asks for no in-memory copy of the cursor, and no cancellation signal is
    // given, so the read runs to completion once started.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw rather than read a wrong column.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBadgeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeUrl");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfIsShowTips = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowTips");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfTemplateTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "templateTotalNum");
      final int _cursorIndexOfAlreadyCollectionPicIdJson = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyCollectionPicIdJson");
      // Sized from the cursor's row count so the list does not grow while it is filled.
      final List<HobbyCollectedBean> _result = new ArrayList<HobbyCollectedBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HobbyCollectedBean _item;
        _item = new HobbyCollectedBean();
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpBadgeUrl;
        _tmpBadgeUrl = _cursor.getString(_cursorIndexOfBadgeUrl);
        _item.setBadgeUrl(_tmpBadgeUrl);
        final boolean _tmpIsReceived;
        final int _tmp_1;
        // Any nonzero stored value reads back as true: 1 gives true, 0 gives false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsReceived);
        _tmpIsReceived = _tmp_1 != 0;
        _item.setReceived(_tmpIsReceived);
        final boolean _tmpIsShowTips;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowTips);
        _tmpIsShowTips = _tmp_2 != 0;
        _item.setShowTips(_tmpIsShowTips);
        final long _tmpReceivedTime;
        _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        _item.setReceivedTime(_tmpReceivedTime);
        final int _tmpTemplateTotalNum;
        _tmpTemplateTotalNum = _cursor.getInt(_cursorIndexOfTemplateTotalNum);
        _item.setTemplateTotalNum(_tmpTemplateTotalNum);
        final String _tmpAlreadyCollectionPicIdJson;
        // A stored NULL is detected with isNull and passed to the setter as null.
        if (_cursor.isNull(_cursorIndexOfAlreadyCollectionPicIdJson)) {
          _tmpAlreadyCollectionPicIdJson = null;
        } else {
          _tmpAlreadyCollectionPicIdJson = _cursor.getString(_cursorIndexOfAlreadyCollectionPicIdJson);
        }
        _item.setAlreadyCollectionPicIdJson(_tmpAlreadyCollectionPicIdJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Wraps the single insert in a transaction: setTransactionSuccessful marks it for commit, and
   * endTransaction in finally commits it, or rolls it back if the adapter threw before that mark.
   */
  @Override
  public void insert(final HobbyCollectedBean bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfHobbyCollectedBean.insert(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Looks up the row for one category and user; returns null when none matches and, if several
   * match, only the first row the cursor yields, whose choice SQLite leaves open because there is
   * no ORDER BY.
   */
  @Override
  public HobbyCollectedBean findByCategoryAndUser(final String categoryId, final String userId) {
    final String _sql = "SELECT * FROM HobbyCollectedBean WHERE categoryId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindString(_argIndex, userId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBadgeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeUrl");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfIsShowTips = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowTips");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfTemplateTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "templateTotalNum");
      final int _cursorIndexOfAlreadyCollectionPicIdJson = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyCollectionPicIdJson");
      final HobbyCollectedBean _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch.
      if (_cursor.moveToFirst()) {
        _result = new HobbyCollectedBean();
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpBadgeUrl;
        _tmpBadgeUrl = _cursor.getString(_cursorIndexOfBadgeUrl);
        _result.setBadgeUrl(_tmpBadgeUrl);
        final boolean _tmpIsReceived;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReceived);
        _tmpIsReceived = _tmp != 0;
        _result.setReceived(_tmpIsReceived);
        final boolean _tmpIsShowTips;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowTips);
        _tmpIsShowTips = _tmp_1 != 0;
        _result.setShowTips(_tmpIsShowTips);
        final long _tmpReceivedTime;
        _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        _result.setReceivedTime(_tmpReceivedTime);
        final int _tmpTemplateTotalNum;
        _tmpTemplateTotalNum = _cursor.getInt(_cursorIndexOfTemplateTotalNum);
        _result.setTemplateTotalNum(_tmpTemplateTotalNum);
        final String _tmpAlreadyCollectionPicIdJson;
        if (_cursor.isNull(_cursorIndexOfAlreadyCollectionPicIdJson)) {
          _tmpAlreadyCollectionPicIdJson = null;
        } else {
          _tmpAlreadyCollectionPicIdJson = _cursor.getString(_cursorIndexOfAlreadyCollectionPicIdJson);
        }
        _result.setAlreadyCollectionPicIdJson(_tmpAlreadyCollectionPicIdJson);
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
   * Like findByCategoryAndUser but also requires categoryName to match, so a row whose stored name
   * differs from the argument is not found even when id and user match.
   */
  @Override
  public HobbyCollectedBean findByCategoryNameAndUser(final String categoryId,
      final String categoryName, final String userId) {
    final String _sql = "SELECT * FROM HobbyCollectedBean WHERE categoryId = ? AND categoryName = ? AND userId = ?";
    // Three placeholders, bound by position below: 1 for categoryId, 2 for categoryName, 3 for
    // userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryId);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryName);
    _argIndex = 3;
    _statement.bindString(_argIndex, userId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBadgeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeUrl");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfIsShowTips = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowTips");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfTemplateTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "templateTotalNum");
      final int _cursorIndexOfAlreadyCollectionPicIdJson = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyCollectionPicIdJson");
      final HobbyCollectedBean _result;
      // Only the first matching row is mapped; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = new HobbyCollectedBean();
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        _result.setCategoryName(_tmpCategoryName);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpBadgeUrl;
        _tmpBadgeUrl = _cursor.getString(_cursorIndexOfBadgeUrl);
        _result.setBadgeUrl(_tmpBadgeUrl);
        final boolean _tmpIsReceived;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReceived);
        _tmpIsReceived = _tmp != 0;
        _result.setReceived(_tmpIsReceived);
        final boolean _tmpIsShowTips;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowTips);
        _tmpIsShowTips = _tmp_1 != 0;
        _result.setShowTips(_tmpIsShowTips);
        final long _tmpReceivedTime;
        _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        _result.setReceivedTime(_tmpReceivedTime);
        final int _tmpTemplateTotalNum;
        _tmpTemplateTotalNum = _cursor.getInt(_cursorIndexOfTemplateTotalNum);
        _result.setTemplateTotalNum(_tmpTemplateTotalNum);
        final String _tmpAlreadyCollectionPicIdJson;
        if (_cursor.isNull(_cursorIndexOfAlreadyCollectionPicIdJson)) {
          _tmpAlreadyCollectionPicIdJson = null;
        } else {
          _tmpAlreadyCollectionPicIdJson = _cursor.getString(_cursorIndexOfAlreadyCollectionPicIdJson);
        }
        _result.setAlreadyCollectionPicIdJson(_tmpAlreadyCollectionPicIdJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
