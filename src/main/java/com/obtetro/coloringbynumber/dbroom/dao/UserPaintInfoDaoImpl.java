/*
 * Reads and writes per-user painting counters in the UserPaintInfoBean table through Room. Each
 * row holds a user id, a timestamp and two counts, for finished paintings and finished blocks. The
 * constructor builds one insertion adapter on the shared database, and insert runs it inside a
 * transaction. queryUserPaintInfo binds the user id and time, maps at most one row back to a bean,
 * and always frees its cursor and pooled statement.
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

import com.obtetro.coloringbynumber.bean.UserPaintInfoBean;

import java.util.Collections;
import java.util.List;

/**
 * 统计用户涂色信息
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPaintInfoDaoImpl implements UserPaintInfoDao {
    private final RoomDatabase database;

    // Reusable insert statement. bind fills placeholders 1 to 4 in the same order as the column
    // list in createQuery, so the two must change together.
    private final EntityInsertionAdapter<UserPaintInfoBean> insertAdapter;

    public UserPaintInfoDaoImpl(@NonNull final RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new EntityInsertionAdapter<UserPaintInfoBean>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                // With OR REPLACE, a bean whose key collides with an existing row replaces that
                // row instead of failing, so insert also works as an update.
                return "INSERT OR REPLACE INTO `UserPaintInfoBean` (`userId`,`timeStamp`,`paintFinishNum`,`blockFinishNum`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserPaintInfoBean value) {
                stmt.bindString(1, value.getUserId());
                stmt.bindLong(2, value.getTimeStamp());
                stmt.bindLong(3, value.getPaintFinishNum());
                stmt.bindLong(4, value.getBlockFinishNum());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public UserPaintInfoBean queryUserPaintInfo(final String user_id, final long time) {
        final String _sql = "SELECT * FROM UserPaintInfoBean WHERE userId = ? and timeStamp = ?";
        // Capacity 2 matches the two placeholders: the user id goes to index 1 and the time to
        // index 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, user_id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, time);
        // Room's check that this blocking call is not made from a coroutine context inherited from
        // a suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfPaintFinishNum = CursorUtil.getColumnIndexOrThrow(_cursor, "paintFinishNum");
            final int _cursorIndexOfBlockFinishNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blockFinishNum");
            final UserPaintInfoBean _result;
            // The query has no LIMIT, so if several rows match, only the first is mapped. An empty
            // result yields null; for example, a user with no row at that time gets null.
            if (_cursor.moveToFirst()) {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                final int _tmpPaintFinishNum;
                _tmpPaintFinishNum = _cursor.getInt(_cursorIndexOfPaintFinishNum);
                final int _tmpBlockFinishNum;
                _tmpBlockFinishNum = _cursor.getInt(_cursorIndexOfBlockFinishNum);
                _result = new UserPaintInfoBean(_tmpUserId,_tmpTimeStamp,_tmpPaintFinishNum,_tmpBlockFinishNum);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on success, on a null result and on an exception alike, so the cursor is closed
            // and the statement goes back to Room's query pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final UserPaintInfoBean bean) {
        database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        database.beginTransaction();
        try {
            insertAdapter.insert(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
