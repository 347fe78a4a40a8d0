/*
 * Implements CalendarThemeDao on a Room database with an INSERT OR REPLACE adapter, an UPDATE
 * adapter keyed on id, and hand-built read queries. Every write runs inside a database
 * transaction, so a batch either commits as a whole or rolls back. The suspending insert hands the
 * same transactional work to Room's coroutine executor instead of running it on the caller's
 * thread. Reads map each cursor row to a new CalendarThemeBean, keep a NULL id as null, and always
 * close the cursor and release the pooled statement.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.database.CalendarThemeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarThemeDaoImpl implements CalendarThemeDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<CalendarThemeBean> insertAdapter;

    private final EntityDeletionOrUpdateAdapter<CalendarThemeBean> updateAdapter;

    public CalendarThemeDaoImpl(@NonNull final RoomDatabase db) {
        this.database = db;
        // Upsert adapter: a bean whose key matches an existing row replaces it.
        this.insertAdapter = new EntityInsertionAdapter<CalendarThemeBean>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `CalendarThemeBean` (`id`,`year`,`month`,`bgAnimatorUrl`,`themeColor`,`bgAnimatorIpadUrl`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CalendarThemeBean value) {
                // id is a nullable Long, so a missing id binds SQL NULL. Passing null straight to
                // bindLong would unbox it and throw a NullPointerException.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                stmt.bindString(2, value.getYear());
                stmt.bindString(3, value.getMonth());
                stmt.bindString(4, value.getBgAnimatorUrl());
                stmt.bindString(5, value.getThemeColor());
                stmt.bindString(6, value.getBgAnimatorIpadUrl());
            }
        };
        // Update adapter: it rewrites all six columns, including id, and finds the target row by
        // id.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CalendarThemeBean>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR ABORT makes a constraint violation abort this statement and undo its changes.
                // The exception then reaches update, whose transaction is rolled back.
                return "UPDATE OR ABORT `CalendarThemeBean` SET `id` = ?,`year` = ?,`month` = ?,`bgAnimatorUrl` = ?,`themeColor` = ?,`bgAnimatorIpadUrl` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CalendarThemeBean value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                stmt.bindString(2, value.getYear());
                stmt.bindString(3, value.getMonth());
                stmt.bindString(4, value.getBgAnimatorUrl());
                stmt.bindString(5, value.getThemeColor());
                stmt.bindString(6, value.getBgAnimatorIpadUrl());
                // Index 7 fills the WHERE clause with the same id as index 1, so the row keeps its
                // id. A null id gives "id = NULL", which matches no row, so nothing changes.
                if (value.id == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.id);
                }
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public Object insertSuspend(
            @NonNull final List<? extends CalendarThemeBean> modelResultBeans,
            @NonNull final Continuation<? super Unit> continuation) {
        // true tells Room the callable needs a transaction, so it runs on Room's transaction
        // dispatcher. The Object returned is either Unit or Kotlin's suspension marker while the
        // work is still pending.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The transaction is opened inside the callable so the whole batch commits
                // together on the executor thread.
                database.beginTransaction();
                try {
                    insertAdapter.insert(modelResultBeans);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<CalendarThemeBean> getAll() {
        final String _sql = "select * from CalendarThemeBean";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
            final int _cursorIndexOfBgAnimatorUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAnimatorUrl");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
            final int _cursorIndexOfBgAnimatorIpadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAnimatorIpadUrl");
            // The list is sized from getCount. An empty table yields an empty list, never null.
            final List<CalendarThemeBean> _result = new ArrayList<CalendarThemeBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CalendarThemeBean _item;
                _item = new CalendarThemeBean();
                final Long _tmpId;
                // The NULL check comes first so a NULL id stays null in the Long field rather than
                // being read as a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                _item.setYear(_cursor.getString(_cursorIndexOfYear));
                _item.setMonth(_cursor.getString(_cursorIndexOfMonth));
                _item.setBgAnimatorUrl(_cursor.getString(_cursorIndexOfBgAnimatorUrl));
                _item.setThemeColor(_cursor.getString(_cursorIndexOfThemeColor));
                _item.setBgAnimatorIpadUrl(_cursor.getString(_cursorIndexOfBgAnimatorIpadUrl));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CalendarThemeBean findByYearAndMonth(final String year, final String month) {
        final String _sql = "select * from CalendarThemeBean where year=? and month=? limit 1";
        // Two placeholders: year binds to index 1 and month to index 2, both as strings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, year);
        _argIndex = 2;
        _statement.bindString(_argIndex, month);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
            final int _cursorIndexOfBgAnimatorUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAnimatorUrl");
            final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
            final int _cursorIndexOfBgAnimatorIpadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgAnimatorIpadUrl");
            final CalendarThemeBean _result;
            // An empty cursor means no theme for that year and month, and the caller gets null.
            if (_cursor.moveToFirst()) {
                _result = new CalendarThemeBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.id = _tmpId;
                _result.setYear(_cursor.getString(_cursorIndexOfYear));
                _result.setMonth(_cursor.getString(_cursorIndexOfMonth));
                _result.setBgAnimatorUrl(_cursor.getString(_cursorIndexOfBgAnimatorUrl));
                _result.setThemeColor(_cursor.getString(_cursorIndexOfThemeColor));
                _result.setBgAnimatorIpadUrl(_cursor.getString(_cursorIndexOfBgAnimatorIpadUrl));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final List<? extends CalendarThemeBean> modelResultBeans) {
        database.assertNotSuspendingTransaction();
        // A failure in any element skips setTransactionSuccessful, so no part of the batch is
        // kept.
        database.beginTransaction();
        try {
            insertAdapter.insert(modelResultBeans);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final List<? extends CalendarThemeBean> modelResultBeans) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the update once per bean. The affected-row total it returns is
            // dropped, so beans with no matching id pass without notice.
            updateAdapter.handleMultiple(modelResultBeans);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
