/*
 * Saves and loads TaskBean rows through a Room database. insert binds the nine stored columns into
 * one INSERT OR REPLACE and runs it inside a transaction. queryTask reads the row for one taskId
 * and userId back into a new TaskBean, or returns null when there is none. The insertion adapter
 * is built once in the constructor and reused for every insert. The query statement is taken from
 * Room's pool on each call and given back in a finally block.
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

import com.obtetro.coloringbynumber.bean.TaskBean;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of TaskDao. The two id maps of TaskBean are @Ignore and are not stored;
 * their JSON columns are.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDaoImpl implements TaskDao {
    private final RoomDatabase database;

    // Holds the compiled INSERT OR REPLACE. The column order in createQuery must match bind
    // indices 1 to 9; if one is added or moved without the other, values land in the wrong
    // columns.
    private final EntityInsertionAdapter<TaskBean> insertAdapter;

    public TaskDaoImpl(@NonNull final RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new EntityInsertionAdapter<TaskBean>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `TaskBean` (`taskId`,`userId`,`finishTimestamp`,`blockFinishNum`,`blockGrandFinishNum`,`alreadyReceivePicIdJson`,`waitReceivePicIdJson`,`continuousFinishNum`,`totalFinishNum`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // taskId and userId are bound with no null check, so they must be non-null. Only
            // columns 6 and 7 turn a null getter value into SQL NULL. All numeric fields are bound
            // as longs whatever their Java width.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TaskBean value) {
                stmt.bindString(1, value.getTaskId());
                stmt.bindString(2, value.getUserId());
                stmt.bindLong(3, value.getFinishTimestamp());
                stmt.bindLong(4, value.getBlockFinishNum());
                stmt.bindLong(5, value.getBlockGrandFinishNum());
                if (value.getAlreadyReceivePicIdJson() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAlreadyReceivePicIdJson());
                }
                if (value.getWaitReceivePicIdJson() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getWaitReceivePicIdJson());
                }
                stmt.bindLong(8, value.getContinuousFinishNum());
                stmt.bindLong(9, value.getTotalFinishNum());
            }
        };
    }

    // An empty list means the stored fields need no type converters; each maps straight to a
    // SQLite type.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public TaskBean queryTask(final String taskId, final String userId) {
        final String _sql = "SELECT * FROM TaskBean WHERE taskId = ? and userId = ?";
        // acquire takes a pooled statement sized for two arguments: taskId goes in slot 1 and
        // userId in slot 2, matching the order of the placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindString(1, taskId);
        _statement.bindString(2, userId);
        // Throws if this blocking read is made from inside a suspending Room transaction, instead
        // of running it on the wrong connection.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // An empty cursor gives null. If several rows matched, only the first is read.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final TaskBean _result = new TaskBean();
            // getColumnIndexOrThrow fails loudly when a column is missing from the result, so a
            // renamed column shows up here rather than as a silently default field.
            _result.setTaskId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "taskId")));
            _result.setUserId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")));
            _result.setFinishTimestamp(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "finishTimestamp")));
            // blockFinishNum, continuousFinishNum and totalFinishNum are read as int, while
            // finishTimestamp and blockGrandFinishNum are read as long. A stored value too large
            // for an int is narrowed.
            _result.setBlockFinishNum(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "blockFinishNum")));
            _result.setBlockGrandFinishNum(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "blockGrandFinishNum")));
            final int _cursorIndexOfAlready = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyReceivePicIdJson");
            // Both JSON columns are checked with isNull first, so a NULL stored by bind comes back
            // as null rather than as a value chosen by the cursor.
            _result.setAlreadyReceivePicIdJson(_cursor.isNull(_cursorIndexOfAlready) ? null : _cursor.getString(_cursorIndexOfAlready));
            final int _cursorIndexOfWait = CursorUtil.getColumnIndexOrThrow(_cursor, "waitReceivePicIdJson");
            _result.setWaitReceivePicIdJson(_cursor.isNull(_cursorIndexOfWait) ? null : _cursor.getString(_cursorIndexOfWait));
            _result.setContinuousFinishNum(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "continuousFinishNum")));
            _result.setTotalFinishNum(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "totalFinishNum")));
            return _result;
        } finally {
            // Runs on every path, including exceptions. It closes the cursor and returns the
            // statement to the pool; the statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final TaskBean bean) {
        database.assertNotSuspendingTransaction();
        // setTransactionSuccessful marks the single insert to commit. If insertAdapter.insert
        // throws, the finally's endTransaction rolls it back.
        database.beginTransaction();
        try {
            insertAdapter.insert(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
