/*
 * Implements UserWorkThemeDao on a RoomDatabase with one insertion adapter, built in the
 * constructor and shared by insert and insertAll. The adapter writes six columns with INSERT OR
 * REPLACE. insertAll suspends through CoroutinesRoom, while insert and getAllOrderedByInsertTime
 * block the caller. Writes commit only after setTransactionSuccessful, and the read maps each row
 * into a new bean and always frees its cursor and statement.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.database.UserWorkThemeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserWorkThemeDaoImpl implements UserWorkThemeDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<UserWorkThemeBean> insertionAdapterOfUserWorkThemeBean;

    public UserWorkThemeDaoImpl(@NonNull final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapterOfUserWorkThemeBean = new EntityInsertionAdapter<UserWorkThemeBean>(__db) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final UserWorkThemeBean entity) {
                // id and needSave are read as fields and the other values through getters. A null
                // id is bound as SQL NULL rather than unboxed.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                // The three string columns have no null branch, so themeUrl, themeImg and
                // themeFlag must be non-null when the bean is inserted.
                statement.bindString(2, entity.getThemeUrl());
                statement.bindString(3, entity.getThemeImg());
                statement.bindString(4, entity.getThemeFlag());
                // Indexes follow the column list in createQuery, which is why insertTime is 5 and
                // needSave is 6.
                statement.bindLong(5, entity.getInsertTime());
                statement.bindLong(6, entity.needSave);
            }

            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `UserWorkThemeBean` (`id`,`themeUrl`,`themeImg`,`themeFlag`,`insertTime`,`needSave`) VALUES (?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public Object insertAll(final List<? extends UserWorkThemeBean> themeBeans,
                            final Continuation<? super Unit> continuation) {
        // With the flag set to true, Room runs the callable on its transaction executor, and the
        // caller suspends until the batch commits or fails.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list shares one transaction, so a failing bean discards the batch.
                    // An empty list commits nothing.
                    insertionAdapterOfUserWorkThemeBean.insert(themeBeans);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void insert(final UserWorkThemeBean themeBean) {
        // Throws first if the thread carries a suspending Room transaction that it is not part of.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapterOfUserWorkThemeBean.insert(themeBean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<UserWorkThemeBean> getAllOrderedByInsertTime() {
        final String _sql = "select * from UserWorkThemeBean order by insertTime desc";
        // Uses zero bind arguments; the pooled query object is given back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfThemeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "themeUrl");
            final int _cursorIndexOfThemeImg = CursorUtil.getColumnIndexOrThrow(_cursor, "themeImg");
            final int _cursorIndexOfThemeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "themeFlag");
            final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
            final int _cursorIndexOfNeedSave = CursorUtil.getColumnIndexOrThrow(_cursor, "needSave");
            // Sized to the row count. An empty table yields an empty list, never null.
            final List<UserWorkThemeBean> _result = new ArrayList<UserWorkThemeBean>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, newest
            // insertTime first. Rows with equal insertTime have no fixed order.
            while (_cursor.moveToNext()) {
                final UserWorkThemeBean _item;
                _item = new UserWorkThemeBean();
                final Long _tmpId;
                // isNull is checked first so that a NULL id stays null in the bean.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                _item.setThemeUrl(_cursor.getString(_cursorIndexOfThemeUrl));
                _item.setThemeImg(_cursor.getString(_cursorIndexOfThemeImg));
                _item.setThemeFlag(_cursor.getString(_cursorIndexOfThemeFlag));
                _item.setInsertTime(_cursor.getLong(_cursorIndexOfInsertTime));
                _item.needSave = _cursor.getInt(_cursorIndexOfNeedSave);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the statement goes back to
            // the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty, because every column maps through plain long, int or string calls.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
