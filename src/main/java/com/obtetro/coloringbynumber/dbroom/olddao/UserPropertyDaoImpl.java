/*
 * Implements UserPropertyDao on a RoomDatabase by mapping a UserPropertyBean to and from a
 * twenty-column row. One adapter writes every column with INSERT OR REPLACE. A second adapter
 * rewrites every column of the row whose id matches, and query reads the columns back by name into
 * a new bean. insertAll suspends through CoroutinesRoom, while update and query block the calling
 * thread. Both writes run in transactions that commit only after setTransactionSuccessful, and
 * query always closes its cursor and releases its pooled statement.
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

import com.obtetro.coloringbynumber.database.UserPropertyBean;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserPropertyDaoImpl implements UserPropertyDao {
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insert. Its statement lists the columns in
   * the same order that bind fills indexes 1 to 20.
   */
  private final EntityInsertionAdapter<UserPropertyBean> insertionAdapterOfUserPropertyBean;

  /**
   * Holds the UPDATE OR ABORT statement that update uses; this class issues no DELETE.
   */
  private final EntityDeletionOrUpdateAdapter<UserPropertyBean> deletionAdapterOfUserPropertyBean;

  public UserPropertyDaoImpl( @NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapterOfUserPropertyBean = new EntityInsertionAdapter<UserPropertyBean>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserPropertyBean entity) {
        // id is the only nullable column bound here. A null id is bound as SQL NULL instead of
        // being unboxed, which would throw a NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Index n must match the n-th column named in createQuery, or values land in the wrong
        // columns. For example, pic_opened is index 3 because it comes third, after id and
        // pic_taped.
        statement.bindLong(2, entity.getPic_taped());
        statement.bindLong(3, entity.getPic_opened());
        statement.bindLong(4, entity.getPic_finished());
        statement.bindLong(5, entity.getReward_watched());
        statement.bindLong(6, entity.getAchievement_count());
        statement.bindLong(7, entity.getHint_used());
        statement.bindLong(8, entity.getWand_used());
        statement.bindLong(9, entity.getBrush_used());
        statement.bindLong(10, entity.getApp_opened());
        statement.bindLong(11, entity.getOpen_day());
        // open_date, abt_segment and update_type go through bindString with no null branch, unlike
        // id, so the bean must hold non-null values for them.
        statement.bindString(12, entity.getOpen_date());
        statement.bindLong(13, entity.getHint_acquired());
        statement.bindLong(14, entity.getWand_acquired());
        statement.bindLong(15, entity.getBrush_acquired());
        statement.bindLong(16, entity.getContent_test());
        statement.bindString(17, entity.getAbt_segment());
        statement.bindString(18, entity.getUpdate_type());
        statement.bindLong(19, entity.getTapGiftCount());
        statement.bindLong(20, entity.getKouzhao_activity_state());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With REPLACE, a bean whose id matches an existing row overwrites all twenty values of
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `UserPropertyBean` (`id`,`pic_taped`,`pic_opened`,`pic_finished`,`reward_watched`,`achievement_count`,`hint_used`,`wand_used`,`brush_used`,`app_opened`,`open_day`,`open_date`,`hint_acquired`,`wand_acquired`,`brush_acquired`,`content_test`,`abt_segment`,`update_type`,`tapGiftCount`,`kouzhao_activity_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the twenty SET values and then the id again for the WHERE clause, twenty-one
    // parameters in all.
    this.deletionAdapterOfUserPropertyBean = new EntityDeletionOrUpdateAdapter<UserPropertyBean>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserPropertyBean entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Uses the same order and the same non-null rule for strings as the insertion bind, so
        // keep the two in step with their queries.
        statement.bindLong(2, entity.getPic_taped());
        statement.bindLong(3, entity.getPic_opened());
        statement.bindLong(4, entity.getPic_finished());
        statement.bindLong(5, entity.getReward_watched());
        statement.bindLong(6, entity.getAchievement_count());
        statement.bindLong(7, entity.getHint_used());
        statement.bindLong(8, entity.getWand_used());
        statement.bindLong(9, entity.getBrush_used());
        statement.bindLong(10, entity.getApp_opened());
        statement.bindLong(11, entity.getOpen_day());
        statement.bindString(12, entity.getOpen_date());
        statement.bindLong(13, entity.getHint_acquired());
        statement.bindLong(14, entity.getWand_acquired());
        statement.bindLong(15, entity.getBrush_acquired());
        statement.bindLong(16, entity.getContent_test());
        statement.bindString(17, entity.getAbt_segment());
        statement.bindString(18, entity.getUpdate_type());
        statement.bindLong(19, entity.getTapGiftCount());
        statement.bindLong(20, entity.getKouzhao_activity_state());
        // Parameter 21 is the WHERE id. A null id binds NULL, which never matches, so such a bean
        // updates no row.
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint clash stops the statement with an exception. The transaction
        // is then never marked successful, so endTransaction rolls it back.
        return "UPDATE OR ABORT `UserPropertyBean` SET `id` = ?,`pic_taped` = ?,`pic_opened` = ?,`pic_finished` = ?,`reward_watched` = ?,`achievement_count` = ?,`hint_used` = ?,`wand_used` = ?,`brush_used` = ?,`app_opened` = ?,`open_day` = ?,`open_date` = ?,`hint_acquired` = ?,`wand_acquired` = ?,`brush_acquired` = ?,`content_test` = ?,`abt_segment` = ?,`update_type` = ?,`tapGiftCount` = ?,`kouzhao_activity_state` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertAll(final List<? extends UserPropertyBean> userPropertyBeans,
      final Continuation<? super Unit> continuation) {
    // With the flag set to true, Room runs the callable on its transaction executor, and the
    // caller suspends until it finishes.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // One transaction covers the whole list, so a failure on any bean discards the entire
          // batch. An empty list commits nothing.
          insertionAdapterOfUserPropertyBean.insert(userPropertyBeans);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final UserPropertyBean userPropertyBean) {
    // Throws before any work starts if the thread carries a suspending Room transaction that it is
    // not part of.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The count of changed rows is dropped, so updating an id that is not stored has no effect
      // and raises no error.
      deletionAdapterOfUserPropertyBean.handle(userPropertyBean);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public UserPropertyBean query() {
    final String _sql = "select * from UserPropertyBean";
    // Borrows a pooled query object with zero bind arguments; the finally block must give it back
    // through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // Uses no cancellation signal and makes no cursor copy; the cursor is read directly and closed
    // in the finally block.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so the order of columns in the table does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPicTaped = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_taped");
      final int _cursorIndexOfPicOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_opened");
      final int _cursorIndexOfPicFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_finished");
      final int _cursorIndexOfRewardWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_watched");
      final int _cursorIndexOfAchievementCount = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_count");
      final int _cursorIndexOfHintUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "hint_used");
      final int _cursorIndexOfWandUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "wand_used");
      final int _cursorIndexOfBrushUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_used");
      final int _cursorIndexOfAppOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "app_opened");
      final int _cursorIndexOfOpenDay = CursorUtil.getColumnIndexOrThrow(_cursor, "open_day");
      final int _cursorIndexOfOpenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "open_date");
      final int _cursorIndexOfHintAcquired = CursorUtil.getColumnIndexOrThrow(_cursor, "hint_acquired");
      final int _cursorIndexOfWandAcquired = CursorUtil.getColumnIndexOrThrow(_cursor, "wand_acquired");
      final int _cursorIndexOfBrushAcquired = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_acquired");
      final int _cursorIndexOfContentTest = CursorUtil.getColumnIndexOrThrow(_cursor, "content_test");
      final int _cursorIndexOfAbtSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "abt_segment");
      final int _cursorIndexOfUpdateType = CursorUtil.getColumnIndexOrThrow(_cursor, "update_type");
      final int _cursorIndexOfTapGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "tapGiftCount");
      final int _cursorIndexOfKouzhaoActivityState = CursorUtil.getColumnIndexOrThrow(_cursor, "kouzhao_activity_state");
      final UserPropertyBean _result;
      // Only the first row is mapped and any further rows are ignored. With no row at all, the
      // result is null.
      if(_cursor.moveToFirst()) {
        _result = new UserPropertyBean();
        final Long _tmpId;
        // isNull is checked first so that a NULL id stays null in the bean instead of going
        // through getLong.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setPic_taped(_cursor.getInt(_cursorIndexOfPicTaped));
        _result.setPic_opened(_cursor.getInt(_cursorIndexOfPicOpened));
        _result.setPic_finished(_cursor.getInt(_cursorIndexOfPicFinished));
        _result.setReward_watched(_cursor.getInt(_cursorIndexOfRewardWatched));
        _result.setAchievement_count(_cursor.getInt(_cursorIndexOfAchievementCount));
        _result.setHint_used(_cursor.getInt(_cursorIndexOfHintUsed));
        _result.setWand_used(_cursor.getInt(_cursorIndexOfWandUsed));
        _result.setBrush_used(_cursor.getInt(_cursorIndexOfBrushUsed));
        _result.setApp_opened(_cursor.getInt(_cursorIndexOfAppOpened));
        _result.setOpen_day(_cursor.getInt(_cursorIndexOfOpenDay));
        _result.setOpen_date(_cursor.getString(_cursorIndexOfOpenDate));
        _result.setHint_acquired(_cursor.getInt(_cursorIndexOfHintAcquired));
        _result.setWand_acquired(_cursor.getInt(_cursorIndexOfWandAcquired));
        _result.setBrush_acquired(_cursor.getInt(_cursorIndexOfBrushAcquired));
        _result.setContent_test(_cursor.getInt(_cursorIndexOfContentTest));
        _result.setAbt_segment(_cursor.getString(_cursorIndexOfAbtSegment));
        _result.setUpdate_type(_cursor.getString(_cursorIndexOfUpdateType));
        _result.setTapGiftCount(_cursor.getInt(_cursorIndexOfTapGiftCount));
        _result.setKouzhao_activity_state(_cursor.getInt(_cursorIndexOfKouzhaoActivityState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query object to the pool, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty, because every column is read and written with plain int, long and string calls.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
